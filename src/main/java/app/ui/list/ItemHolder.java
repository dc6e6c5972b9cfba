package app.ui.list;

import android.view.View;

import app.databinding.IconTextBinding;
import listener.ItemClickListener;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Clickable holder for a book issue row.
 */
public final class ItemHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

    /** The click listener. */
    public ItemClickListener listener;

    /** The view binding. */
    public IconTextBinding binding;

    /**
     * Constructs the {@link ItemHolder}.
     *
     * @param itemView the item view.
     */
    public ItemHolder(View itemView) {
        super(itemView);
    }

    @Override
    public final void onClick(View v) {
        if (v == null) {
            return;
        }

        // Clicks are ignored for a null view or when c() returns -1. listener must be assigned
        // before any click passes that check.
        int pos = getAdapterPosition();
        if (pos == -1) {
            return;
        }

        listener.onItemClick(pos);
    }
}
