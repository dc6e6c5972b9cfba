package com.bit.obtano.ui.activity;

import android.content.Intent;

import dialogs.AlertDialogCallback;
import listener.ItemClickListener;
import com.bit.wunzin.ui.activity.VerifyActivity;

/** Opens a rank's books from {@link RankActivity}; finishes {@link VerifyActivity} on dismiss. */
public final class RankActivityListener implements ItemClickListener, AlertDialogCallback {
  /**
   * Typed as Object so one class serves RankActivity and VerifyActivity; each callback casts to
   * its own type.
   */
  public final Object host;
  /** The same object as {@link #host}, under the name the forgot-password sender reads. */
  public final Object activity;

  public RankActivityListener(Object host) {
    this.host = host;
    this.activity = host;
  }

  @Override public void onItemClick(int position) {
    RankActivity a = (RankActivity) host;
    Intent intent = new Intent(a, BookByRankActivity.class);
    // position must lie within ranks.
    intent.putExtra("rank", a.ranks[position]);
    a.startActivity(intent);
  }

  @Override public void onDismiss() {
    ((VerifyActivity) host).finish();
  }
}
