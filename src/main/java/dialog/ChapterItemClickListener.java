/*
 * Bridges a list tap to the holder's action. The tapped row's position is passed on as the section
 * index, together with the holder's dialog so the action can close it.
 */
package dialog;

import android.app.AlertDialog;
import android.view.View;
import android.widget.AdapterView;

import app.holders.ChapterDialogHolder;

import com.bit.obtano.ui.fragment.FragmentActionHandler;

/**
 * A tap on a row of the restore dialog's section list: the holder's action (a
 * {@link FragmentActionHandler}) restores the picked section and closes the holder's dialog.
 */
public final class ChapterItemClickListener implements AdapterView.OnItemClickListener {
    public final ChapterDialogHolder holder;

    public ChapterItemClickListener(ChapterDialogHolder holder) {
        this.holder = holder;
    }

    /**
     * The tapped view and row id are ignored. Both casts assume the holder carries a
     * FragmentActionHandler and an AlertDialog.
     */
    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        ((FragmentActionHandler) this.holder.action).onRestoreSectionSelected((AlertDialog) this.holder.dialog, position);
    }
}
