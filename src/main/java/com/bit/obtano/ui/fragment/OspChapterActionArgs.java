/*
 * Navigation directions from the book-by-series screen to the chapter screen, carrying four
 * required string arguments. The constructor rejects null for each argument and stores the values
 * in args under their bundle keys. getArguments copies them into a new Bundle, and the getters
 * read them back from the map. equals compares the four values, hashCode folds them with the
 * action id, and toString prints them.
 */
package com.bit.obtano.ui.fragment;

import android.os.Bundle;

import androidx.navigation.NavDirections;
import com.bit.obtano.R;

import java.util.HashMap;

public final class OspChapterActionArgs implements NavDirections {
  /**
   * Holds the values under chapter_id, series_id, book_id and book_id_list. The map is public and
   * mutable, so the getters and getArguments return whatever it holds at call time.
   */
  public final HashMap args = new HashMap();

  public OspChapterActionArgs(String chapterId, String seriesId, String bookId, String bookIdList) {
    // Each null check runs before its put, so a null argument stops construction with an
    // IllegalArgumentException naming that argument, and the half-filled object is never returned.
    if (chapterId == null) {
      throw new IllegalArgumentException("Argument \"chapter_id\" is marked as non-null but was passed a null value.");
    }
    this.args.put("chapter_id", chapterId);
    if (seriesId == null) {
      throw new IllegalArgumentException("Argument \"series_id\" is marked as non-null but was passed a null value.");
    }
    this.args.put("series_id", seriesId);
    if (bookId == null) {
      throw new IllegalArgumentException("Argument \"book_id\" is marked as non-null but was passed a null value.");
    }
    this.args.put("book_id", bookId);
    if (bookIdList == null) {
      throw new IllegalArgumentException("Argument \"book_id_list\" is marked as non-null but was passed a null value.");
    }
    this.args.put("book_id_list", bookIdList);
  }

  @Override
  public final Bundle getArguments() {
    // A fresh Bundle is built on every call, so changes to a returned Bundle do not reach this
    // object.
    Bundle __outBundle = new Bundle();
    // The containsKey guards leave a key out of the bundle when it is missing from args, rather
    // than writing it as null.
    if (args.containsKey("chapter_id")) {
      String chapterId = (String) args.get("chapter_id");
      __outBundle.putString("chapter_id", chapterId);
    }
    if (args.containsKey("series_id")) {
      String seriesId = (String) args.get("series_id");
      __outBundle.putString("series_id", seriesId);
    }
    if (args.containsKey("book_id")) {
      String bookId = (String) args.get("book_id");
      __outBundle.putString("book_id", bookId);
    }
    if (args.containsKey("book_id_list")) {
      String bookIdList = (String) args.get("book_id_list");
      __outBundle.putString("book_id_list", bookIdList);
    }
    return __outBundle;
  }

  @Override
  public final int getActionId() {
    // This action id is what the NavController fires for these directions, and hashCode mixes it
    // in as well.
    return R.id.action_ospBookBySeriesFragment_to_ospChapterFragment;
  }

  public final String getBookId() {
    return (String) args.get("book_id");
  }

  public final String getBookIdList() {
    return (String) args.get("book_id_list");
  }

  public final String getChapterId() {
    return (String) args.get("chapter_id");
  }

  public final String getSeriesId() {
    return (String) args.get("series_id");
  }

  @Override
  public final boolean equals(Object object) {
    if (this == object) {
        return true;
    }
    if (object == null || getClass() != object.getClass()) {
        return false;
    }
    OspChapterActionArgs that = (OspChapterActionArgs) object;
    // For each key, presence is compared first and then the value, so a missing key is not equal
    // to a key mapped to null.
    if (args.containsKey("chapter_id") != that.args.containsKey("chapter_id")) {
      return false;
    }
    if (getChapterId() != null ? !getChapterId().equals(that.getChapterId()) : that.getChapterId() != null) {
      return false;
    }
    if (args.containsKey("series_id") != that.args.containsKey("series_id")) {
      return false;
    }
    if (getSeriesId() != null ? !getSeriesId().equals(that.getSeriesId()) : that.getSeriesId() != null) {
      return false;
    }
    if (args.containsKey("book_id") != that.args.containsKey("book_id")) {
      return false;
    }
    if (getBookId() != null ? !getBookId().equals(that.getBookId()) : that.getBookId() != null) {
      return false;
    }
    if (args.containsKey("book_id_list") != that.args.containsKey("book_id_list")) {
      return false;
    }
    if (getBookIdList() != null ? !getBookIdList().equals(that.getBookIdList()) : that.getBookIdList() != null) {
      return false;
    }
    return true;
  }

  @Override
  public final int hashCode() {
    int result = 1;
    // Each step multiplies the running value by 31 and adds the value's hash, or 0 for null. With
    // all four values null the fold reaches 31^4 = 923521, and the last step returns 28629151 plus
    // the action id.
    result = 31 * result + (getChapterId() != null ? getChapterId().hashCode() : 0);
    result = 31 * result + (getSeriesId() != null ? getSeriesId().hashCode() : 0);
    result = 31 * result + (getBookId() != null ? getBookId().hashCode() : 0);
    result = 31 * result + (getBookIdList() != null ? getBookIdList().hashCode() : 0);
    result = 31 * result + getActionId();
    return result;
  }

  @Override
  public final String toString() {
    // The printed label is the action's name rather than this class's name, so anything matching
    // on toString must use this text.
    return "ActionOspBookBySeriesFragmentToOspChapterFragment(actionId=" + getActionId() + "){"
        + "chapterId=" + getChapterId()
        + ", seriesId=" + getSeriesId()
        + ", bookId=" + getBookId()
        + ", bookIdList=" + getBookIdList()
        + "}";
  }
}
