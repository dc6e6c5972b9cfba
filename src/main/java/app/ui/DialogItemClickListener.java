/*
 * Passes the clicked list position, along with the holder's AlertDialog, to restoreSelectedItems
 * on the holder's FragmentActionHandler.
 */
package app.ui;

import app.holders.ChapterDialogHolder;

import android.app.AlertDialog;
import android.view.View;
import android.widget.AdapterView;

import com.bit.obtano.ui.fragment.FragmentActionHandler;

public final class DialogItemClickListener implements AdapterView.OnItemClickListener {
    public final ChapterDialogHolder holder;

    public DialogItemClickListener(ChapterDialogHolder chapterDialogHolder) {
        this.holder = chapterDialogHolder;
    }

    @Override // android.widget.AdapterView.OnItemClickListener
    public final void onItemClick(AdapterView adapterView, View view, int position, long id) {
        ChapterDialogHolder chapterDialogHolder = this.holder;
        // getClass fails here, outside the try, when holder is null.
        chapterDialogHolder.getClass();
        // A NullPointerException during the call, for example from an unset handler, dismisses the
        // dialog instead of propagating.
        try {
            ((FragmentActionHandler) chapterDialogHolder.handler).restoreSelectedItems((AlertDialog) chapterDialogHolder.dialog, position);
        } catch (NullPointerException unused) {
            ((AlertDialog) chapterDialogHolder.dialog).dismiss();
        }
    }
}
