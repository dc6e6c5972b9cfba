package app.ui.list;

import android.view.View;

import app.databinding.SectionBinding;
import listener.ItemClickListener;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Clickable holder for a section row.
 */
public final class ClickableHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

    /** The click listener. */
    public ItemClickListener listener;
    /** The view binding. */
    public SectionBinding binding;

    /**
     * Constructs the {@link ClickableHolder}.
     *
     * @param view the view
     */
    public ClickableHolder(View view) {
        super(view);
    }

    @Override
    public final void onClick(View v) {
        if (v == null) {
            return;
        }

        // Clicks are dropped for a null view or when c() gives -1. listener must be set before any
        // click gets past that check.
        int pos = getAdapterPosition();
        if (pos == -1) {
            return;
        }

        listener.onItemClick(pos);
    }
}
