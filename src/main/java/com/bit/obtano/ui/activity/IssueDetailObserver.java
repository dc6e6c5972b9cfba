/*
 * Ignores both the Observable and the data passed in. The "issue" extra is read from activity.book
 * at notification time, so the book held then decides what opens.
 */
package com.bit.obtano.ui.activity;

import android.content.Intent;

import com.bit.obtano.reader.epub.BookViewActivity;

import java.util.Observable;
import java.util.Observer;

/** When notified, dismisses the loading state and opens the issue in BookViewActivity. */
public final class IssueDetailObserver implements Observer {
  public final IssueDetailActivity activity;

  public IssueDetailObserver(IssueDetailActivity activity) {
    this.activity = activity;
  }

  @Override public final void update(Observable observable, Object data) {
    activity.dismissLoading();
    Intent intent = new Intent(activity, BookViewActivity.class);
    intent.putExtra("issue", activity.book);
    activity.startActivity(intent);
  }
}
