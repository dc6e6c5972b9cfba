/*
 * Finishes opening an already loaded PDF Document off the main thread and then attaches it to the
 * activity's layout view. onPreExecute schedules a delayed runnable, doInBackground calls
 * GetPagesMaxSize on the document, and onPostExecute opens the view, builds the PDFViewController,
 * cancels or dismisses the progress UI and jumps to the page saved for this issue. The activity's
 * document, layoutView, rootLayout, pageStore and issueId must be set before execute() is called.
 */
package com.bit.obtano.reader.pdf;

import common.SwitchRunnable;

import app.core.SessionPrefs;

import android.annotation.SuppressLint;
import android.app.ProgressDialog;
import android.os.AsyncTask;
import android.os.Handler;

import com.radaee.reader.PDFViewController;

@SuppressLint("StaticFieldLeak")
public final class OpenDocumentTask extends AsyncTask<Void, Void, Integer> {

    public final PDFReaderActivity activity;
    /**
     * Copied into activity.needsSave; reportOpenError passes false for a freshly opened file.
     */
    public final boolean restoredFromState;
    public SwitchRunnable progressTask;
    public ProgressDialog progressDialog;
    public Handler handler;

    public OpenDocumentTask(PDFReaderActivity activity, boolean restoredFromState) {
        this.activity = activity;
        this.restoredFromState = restoredFromState;
    }

    @Override
    public final void onPreExecute() {
        handler = new Handler();
        SwitchRunnable r = new SwitchRunnable(13, this);
        progressTask = r;
        // Runs after one second unless cancelled in onPostExecute.
        handler.postDelayed(r, 1000);
    }

    @Override
    public final Integer doInBackground(Void... params) {
        // The return value is discarded; the call only runs here so that its work happens on a
        // background thread before PDFOpen.
        activity.document.GetPagesMaxSize();
        return null;
    }

    @Override
    public final void onPostExecute(Integer data) {
        PDFReaderActivity activity = this.activity;
        activity.layoutView.PDFOpen(activity.document, activity);
        activity.layoutView.setReadOnly(activity.getIntent().getBooleanExtra("READ_ONLY", false));
        activity.viewController = new PDFViewController(activity.rootLayout, activity.layoutView);
        activity.viewController.setBackPressedListener(activity);
        activity.needsSave = restoredFromState;
        // If the delayed runnable already created a progress dialog it is dismissed; otherwise the
        // pending runnable is removed so it never fires after the document is shown.
        if (progressDialog != null) {
            progressDialog.dismiss();
        } else {
            handler.removeCallbacks(progressTask);
        }

        final SessionPrefs store = activity.pageStore;
        String issueId = activity.issueId;
        // Same key that onStop writes: refer code followed by issue id, e.g. "R7" + "A12" gives
        // "R7A12".
        String key = store.getReferCode() + issueId;
        int pageNo = store.bookPrefs.getInt(key, 0);
        // A missing key reads as 0 and onStop can store -1, so only a stored page of 1 or more
        // moves the view; a saved 5 calls PDFGotoPage(5).
        if (pageNo > 0) {
            activity.layoutView.PDFGotoPage(pageNo);
        }

    }
}
