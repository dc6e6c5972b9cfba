/*
 * Runs one action picked by kind on a target object; only kind 13 is handled, and any other kind
 * throws when run.
 */
package common;

import android.app.ProgressDialog;

import com.bit.obtano.R;
import com.bit.obtano.reader.pdf.OpenDocumentTask;

/**
 * A delayed step chosen by kind. 13: the PDF reader is still opening its document after the delay,
 * so a progress dialog is shown (and kept on the task, which dismisses it when the document is
 * open).
 */
public final class SwitchRunnable implements Runnable {
    public final int kind;
    public final Object target;

    public SwitchRunnable(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 13: {
                OpenDocumentTask task = (OpenDocumentTask) target;
                // An indeterminate dialog with no title, built on the task's activity; a target
                // that is not an OpenDocumentTask makes the cast throw ClassCastException.
                task.progressDialog = ProgressDialog.show(task.activity, null,
                        task.activity.getString(R.string.progress_loading_message), true);
                return;
            }
            default:
                // An unhandled kind fails at once instead of silently doing nothing.
                throw new IllegalStateException("Unknown kind " + kind);
        }
    }
}
