package com.bit.obtano.ui.fragment;

import android.widget.Toast;

import androidx.lifecycle.Observer;

/**
 * Observer of one section of a "restore purchases" batch started from the more screen (kind 0 books,
 * 1 magazines, 2 cartoons). Every section that answers counts towards the batch, through the counter
 * all observers of the batch share; when the last one has answered the loading dialog closes and the
 * user is told the restore has finished. A null answer (no reply yet) is not counted.
 */
public final class RestoreResultObserver implements Observer {
    public final MoreFragment fragment;
    public final int[] finishedCount;
    public final int total;
    public final int kind;

    public RestoreResultObserver(MoreFragment fragment, int[] finishedCount, int total, int kind) {
        this.fragment = fragment;
        this.finishedCount = finishedCount;
        this.total = total;
        this.kind = kind;
    }

    @Override
    public void onChanged(Object value) {
        if (value == null) {
            return;
        }
        finishedCount[0]++;
        if (finishedCount[0] < total) {
            return;
        }
        fragment.getProgressDialog().C();
        if (fragment.getContext() != null) {
            Toast.makeText(fragment.getContext(), "Restore finished", Toast.LENGTH_SHORT).show();
        }
    }
}
