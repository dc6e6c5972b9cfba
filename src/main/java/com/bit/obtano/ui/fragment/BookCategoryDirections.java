/*
 * Carries the two arguments for the audiobook list and gives them to the navigation library as a
 * Bundle, together with the target id. Equality and hashing cover both strings plus that id, so
 * two directions built from the same strings compare equal.
 */
package com.bit.obtano.ui.fragment;

import android.os.Bundle;

import androidx.navigation.NavDirections;

import com.bit.obtano.R;

/**
 * Navigation directions to the audiobook list (SeeAllAudioFragment) for one list kind: "type" picks
 * the list ("paid_audio_books", "free_audio_books", "latest"...), "author_id" narrows it to one
 * author and may be empty. The destination id is used, so the home screens can navigate to it
 * without an action of their own.
 */
public final class BookCategoryDirections implements NavDirections {
    private final String type;
    private final String authorId;

    /**
     * type must be non-null. authorId may be null; it is then put into the bundle as a null value
     * rather than left out.
     */
    public BookCategoryDirections(String type, String authorId) {
        if (type == null) {
            throw new IllegalArgumentException("Argument \"type\" is marked as non-null but was passed a null value.");
        }
        this.type = type;
        this.authorId = authorId;
    }

    @Override
    public Bundle getArguments() {
        Bundle result = new Bundle();
        result.putString("type", type);
        result.putString("author_id", authorId);
        return result;
    }

    @Override
    public int getActionId() {
        return R.id.seeAllAudioFragment;
    }

    public String getType() {
        return type;
    }

    public String getAuthorId() {
        return authorId;
    }

    @Override
    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (object == null || getClass() != object.getClass()) {
            return false;
        }
        BookCategoryDirections that = (BookCategoryDirections) object;
        // authorId is compared null-safely. type needs no null check because the constructor
        // rejects null.
        return type.equals(that.type) && (authorId == null ? that.authorId == null : authorId.equals(that.authorId));
    }

    @Override
    public int hashCode() {
        // Example: type "latest" with a null authorId gives (31 * "latest".hashCode() + 0) * 31 +
        // the destination id.
        return (31 * type.hashCode() + (authorId != null ? authorId.hashCode() : 0)) * 31 + getActionId();
    }

    @Override
    public String toString() {
        return "BookCategoryDirections(actionId=" + getActionId() + "){type=" + type + ", authorId=" + authorId + "}";
    }
}
