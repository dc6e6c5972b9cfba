package app.ui.list;

import android.view.View;

import app.databinding.IconLabelBinding;
import M0.E0_2;

/**
 * binding starts null; RowListAdapter assigns it right after construction.
 */
public final class CardHolder extends E0_2 {
    public IconLabelBinding binding;

    public CardHolder(View view) {
        super(view);
    }
}
