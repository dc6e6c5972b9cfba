package app.ui.list;

import android.view.View;

import app.databinding.SectionBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Holder for a section row.
 */
public final class SectionHolder extends RecyclerView.ViewHolder {

    /** The view binding. */
    public SectionBinding binding;

    /**
     * Constructor.
     *
     * @param view     the view
     */
    public SectionHolder(View view) {
        // No click handling. binding stays null until whoever creates the holder assigns it.
        super(view);
    }
}
