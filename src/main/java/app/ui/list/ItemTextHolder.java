package app.ui.list;

import android.view.View;

import app.databinding.TripleTextBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Holder for a row with a title, a detail line and a date.
 */
public final class ItemTextHolder extends RecyclerView.ViewHolder {

    /** The view binding. */
    public TripleTextBinding binding;

    /**
     * Constructor.
     *
     * @param view     the view
     */
    public ItemTextHolder(View view) {
        // binding is filled in by MixedAdapter after construction and is null until then.
        super(view);
    }
}
