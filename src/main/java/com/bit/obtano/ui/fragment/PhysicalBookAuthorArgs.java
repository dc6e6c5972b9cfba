/*
 * Navigation directions from the physical book author screen to the physical book screen. They
 * carry an author name, an author id and an optional issue id in a map. The constructor fills the
 * name and id, and getArguments copies the map into a Bundle. equals and hashCode compare the same
 * three values, and hashCode also mixes in the fixed action id.
 */
package com.bit.obtano.ui.fragment;

import android.os.Bundle;

import androidx.navigation.NavDirections;

import com.bit.obtano.R;

import java.util.HashMap;

public final class PhysicalBookAuthorArgs implements NavDirections {
    /**
     * Public and mutable; the constructor never puts issue_id, so it is present only if added to
     * this map directly.
     */
    public final HashMap arguments = new HashMap();

    @Override // androidx.navigation.NavDirections
    public int getActionId() {
        return R.id.action_physicalBookAuthorFragment_to_physicalBookFragment;
    }

    public PhysicalBookAuthorArgs(String authorName, int authorId) {
        // Null names are rejected up front, so every instance built here has the name key set.
        if (authorName == null) {
            throw new IllegalArgumentException("Argument \"author_name\" is marked as non-null but was passed a null value.");
        }
        this.arguments.put("author_name", authorName);
        this.arguments.put("author_id", Integer.valueOf(authorId));
    }

    public String getAuthorName() {
        return (String) this.arguments.get("author_name");
    }

    public int getAuthorId() {
        // Unboxes the stored Integer, which the constructor always stores.
        return ((Integer) this.arguments.get("author_id")).intValue();
    }

    /**
     * Returns null when issue_id was never put, while getArguments still writes an issue_id string
     * in that case.
     */
    public String getIssueId() {
        return (String) this.arguments.get("issue_id");
    }

    @Override // androidx.navigation.NavDirections
    public Bundle getArguments() {
        Bundle bundle = new Bundle();
        if (this.arguments.containsKey("author_name")) {
            bundle.putString("author_name", (String) this.arguments.get("author_name"));
        }
        if (this.arguments.containsKey("author_id")) {
            bundle.putInt("author_id", ((Integer) this.arguments.get("author_id")).intValue());
        }
        if (this.arguments.containsKey("issue_id")) {
            bundle.putString("issue_id", (String) this.arguments.get("issue_id"));
        } else {
            bundle.putString("issue_id", "");
        }
        return bundle;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || getClass() != obj.getClass()) {
            return false;
        }
        PhysicalBookAuthorArgs physicalBookAuthorArgs = (PhysicalBookAuthorArgs) obj;
        if (this.arguments.containsKey("author_name") != physicalBookAuthorArgs.arguments.containsKey("author_name")) {
            return false;
        }
        if (getAuthorName() != null ? !getAuthorName().equals(physicalBookAuthorArgs.getAuthorName()) : physicalBookAuthorArgs.getAuthorName() != null) {
            return false;
        }
        if (this.arguments.containsKey("author_id") != physicalBookAuthorArgs.arguments.containsKey("author_id") || getAuthorId() != physicalBookAuthorArgs.getAuthorId() || this.arguments.containsKey("issue_id") != physicalBookAuthorArgs.arguments.containsKey("issue_id")) {
            return false;
        }
        if (getIssueId() != null ? !getIssueId().equals(physicalBookAuthorArgs.getIssueId()) : physicalBookAuthorArgs.getIssueId() != null) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Example: for a name hashing to 1, id 5 and no issue id, (1+31)*31=992, +5=997,
        // *31=30907, +0, then 30907*31=958117 plus the action id.
        int hashCode = (((((getAuthorName() != null ? getAuthorName().hashCode() : 0) + 31) * 31) + getAuthorId()) * 31) + (getIssueId() != null ? getIssueId().hashCode() : 0);
        return (hashCode * 31) + R.id.action_physicalBookAuthorFragment_to_physicalBookFragment;
    }

    @Override
    public String toString() {
        return "PhysicalBookAuthorFragmentToPhysicalBookFragment(actionId=" + getActionId() + "){authorName=" + getAuthorName() + ", authorId=" + getAuthorId() + ", issueId=" + getIssueId() + "}";
    }
}
