/*
 * Navigation directions from the see-all audio list to the audio book detail screen. The
 * constructor seeds url with an empty string and stores a required issue id. playAudio has no
 * setter here, so getArguments writes false for it and getPlayAudio returns false unless a caller
 * puts it in the public map. equals compares each key's presence and value, and hashCode mixes the
 * same values with the action id.
 */
package com.bit.wunzin.ui.fragment;

import androidx.navigation.NavDirections;
import android.os.Bundle;

import java.util.HashMap;

public final class SeeAllAudioToDetailArgs implements NavDirections {
  public final HashMap arguments = new HashMap();

  @SuppressWarnings("unchecked")
  public SeeAllAudioToDetailArgs(String issueId) {
    // url is put before the null check, so each constructed instance has a url key and getUrl
    // returns the empty string unless the map is changed.
    arguments.put("url", "");
    if (issueId == null) {
      throw new IllegalArgumentException("Argument \"issue_id\" is marked as non-null but was passed a null value.");
    }
    arguments.put("issue_id", issueId);
  }

  @Override
  public final Bundle getArguments() {
    Bundle __outBundle = new Bundle();
    // An absent playAudio is written as false, so the bundle carries a boolean under that key in
    // both branches.
    if (arguments.containsKey("playAudio")) {
      boolean playAudio = (boolean) arguments.get("playAudio");
      __outBundle.putBoolean("playAudio", playAudio);
    } else {
      __outBundle.putBoolean("playAudio", false);
    }
    if (arguments.containsKey("url")) {
      String url = (String) arguments.get("url");
      __outBundle.putString("url", url);
    }
    if (arguments.containsKey("issue_id")) {
      String issueId = (String) arguments.get("issue_id");
      __outBundle.putString("issue_id", issueId);
    }
    return __outBundle;
  }

  @Override
  public final int getActionId() {
    return 2131361990;
  }

  public final String getIssueId() {
    return (String) arguments.get("issue_id");
  }

  public final boolean getPlayAudio() {
    // The presence check short-circuits, so an absent key returns false without unboxing a null
    // value.
    return arguments.containsKey("playAudio") && (boolean) arguments.get("playAudio");
  }

  public final String getUrl() {
    return (String) arguments.get("url");
  }

  @Override
  public final boolean equals(Object object) {
    if (this == object) {
      return true;
    }
    if (object == null || getClass() != object.getClass()) {
      return false;
    }

    SeeAllAudioToDetailArgs that = (SeeAllAudioToDetailArgs) object;
    // Presence is compared before value, so an instance that stores playAudio false differs from
    // one lacking the key, even though both getters return false.
    if (arguments.containsKey("playAudio") != that.arguments.containsKey("playAudio")) {
      return false;
    }
    if (getPlayAudio() != that.getPlayAudio()) {
      return false;
    }
    if (arguments.containsKey("url") != that.arguments.containsKey("url")) {
      return false;
    }
    if (getUrl() != null ? !getUrl().equals(that.getUrl()) : that.getUrl() != null) {
      return false;
    }
    if (arguments.containsKey("issue_id") != that.arguments.containsKey("issue_id")) {
      return false;
    }
    if (getIssueId() != null ? !getIssueId().equals(that.getIssueId()) : that.getIssueId() != null) {
      return false;
    }
    return true;
  }

  @Override
  public final int hashCode() {
    int result = 1;
    // With playAudio false and url empty, result is 31 after the first step and 31 * 31 + 0 = 961
    // after the second. The issue id hash and the action id are then mixed in, with int overflow
    // wrapping.
    result = 31 * result + (getPlayAudio() ? 1 : 0);
    result = 31 * result + (getUrl() != null ? getUrl().hashCode() : 0);
    result = 31 * result + (getIssueId() != null ? getIssueId().hashCode() : 0);
    result = 31 * result + 2131361990;
    return result;
  }

  @Override
  public final String toString() {
    // Names the action and lists playAudio, url and issueId as the getters report them.
    return "ActionSeeAllAudioFragmentToAudioBookDetailFragment(actionId=2131361990){" +
        "playAudio=" + getPlayAudio() +
        ", url=" + getUrl() +
        ", issueId=" + getIssueId() +
        "}";
  }
}
