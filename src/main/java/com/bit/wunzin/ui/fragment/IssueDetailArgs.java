/*
 * Navigation directions for the issue-detail action. The constructor stores a required issue id
 * and issue type in a map, and getArguments copies the map into a Bundle. equals and hashCode
 * compare the same keys. The constructor never sets notification_id, so unless a caller adds it to
 * the public map, the bundle and getNotificationId both report 0.
 */
package com.bit.wunzin.ui.fragment;

import androidx.navigation.NavDirections;
import android.os.Bundle;

import java.util.HashMap;

public final class IssueDetailArgs implements NavDirections {
  public final HashMap arguments = new HashMap();

  @SuppressWarnings("unchecked")
  public IssueDetailArgs(String issueId, String issueType) {
    // A null argument throws IllegalArgumentException and the object is never returned, so every
    // constructed instance holds non-null issue_id and issue_type.
    if (issueId == null) {
      throw new IllegalArgumentException("Argument \"issue_id\" is marked as non-null but was passed a null value.");
    }
    arguments.put("issue_id", issueId);
    if (issueType == null) {
      throw new IllegalArgumentException("Argument \"issue_type\" is marked as non-null but was passed a null value.");
    }
    arguments.put("issue_type", issueType);
  }

  @Override
  public final Bundle getArguments() {
    Bundle __outBundle = new Bundle();
    if (arguments.containsKey("issue_id")) {
      String issueId = (String) arguments.get("issue_id");
      __outBundle.putString("issue_id", issueId);
    }
    if (arguments.containsKey("issue_type")) {
      String issueType = (String) arguments.get("issue_type");
      __outBundle.putString("issue_type", issueType);
    }
    // A missing notification_id is written as 0, so the bundle carries an int under that key in
    // both branches.
    if (arguments.containsKey("notification_id")) {
      int notificationId = (int) arguments.get("notification_id");
      __outBundle.putInt("notification_id", notificationId);
    } else {
      __outBundle.putInt("notification_id", 0);
    }
    return __outBundle;
  }

  @Override
  public final int getActionId() {
    return 2131362540;
  }

  public final String getIssueId() {
    return (String) arguments.get("issue_id");
  }

  public final String getIssueType() {
    return (String) arguments.get("issue_type");
  }

  public final int getNotificationId() {
    // A missing key returns 0 without unboxing, which avoids a NullPointerException from casting a
    // null value to int.
    return arguments.containsKey("notification_id") ? (int) arguments.get("notification_id") : 0;
  }

  @Override
  public final boolean equals(Object object) {
    if (this == object) {
      return true;
    }
    if (object == null || getClass() != object.getClass()) {
      return false;
    }

    IssueDetailArgs that = (IssueDetailArgs) object;
    // Each key's presence is compared before its value. An instance holding notification_id 0 is
    // therefore unequal to one without the key, even though both getters return 0.
    if (arguments.containsKey("issue_id") != that.arguments.containsKey("issue_id")) {
      return false;
    }
    if (getIssueId() != null ? !getIssueId().equals(that.getIssueId()) : that.getIssueId() != null) {
      return false;
    }
    if (arguments.containsKey("issue_type") != that.arguments.containsKey("issue_type")) {
      return false;
    }
    if (getIssueType() != null ? !getIssueType().equals(that.getIssueType()) : that.getIssueType() != null) {
      return false;
    }
    if (arguments.containsKey("notification_id") != that.arguments.containsKey("notification_id")) {
      return false;
    }
    if (getNotificationId() != that.getNotificationId()) {
      return false;
    }
    return true;
  }

  @Override
  public final int hashCode() {
    int result = 1;
    // Each step multiplies by 31 and adds the next field's hash, wrapping on int overflow. The two
    // instances told apart only by notification_id presence get the same hash, which is allowed.
    result = 31 * result + (getIssueId() != null ? getIssueId().hashCode() : 0);
    result = 31 * result + (getIssueType() != null ? getIssueType().hashCode() : 0);
    result = 31 * result + getNotificationId();
    result = 31 * result + 2131362540;
    return result;
  }

  @Override
  public final String toString() {
    // Labelled IssueDetailAction, with the fixed action id and the getter values, including a
    // default of 0 for notification_id.
    return "IssueDetailAction(actionId=2131362540){" +
        "issueId=" + getIssueId() +
        ", issueType=" + getIssueType() +
        ", notificationId=" + getNotificationId() +
        "}";
  }
}
