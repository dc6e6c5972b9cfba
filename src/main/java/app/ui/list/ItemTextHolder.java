package app.ui.list;

import android.view.View;

import databinding.TripleTextBinding;

/**
 * Holder for a row with a title, a detail line and a date.
 */
public final class ItemTextHolder extends M0.E0_2 {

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
