package app.ui.list;

import android.view.View;

import app.databinding.IconLabelBinding;
import M0.E0_2;

/**
 * binding starts null; StringListAdapter assigns it right after construction.
 */
public final class TextItemHolder extends E0_2 {
    public IconLabelBinding binding;

    public TextItemHolder(View view) {
        super(view);
    }
}
