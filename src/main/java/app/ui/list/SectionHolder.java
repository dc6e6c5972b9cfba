package app.ui.list;

import android.view.View;

import databinding.SectionBinding;

/**
 * Holder for a section row.
 */
public final class SectionHolder extends M0.E0_2 {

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
