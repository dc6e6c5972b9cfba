package app.ui.list;

import android.view.View;

import binding.HeaderBinding;

public final class TextViewHolder extends M0.E0_2 {

    public HeaderBinding binding;

    /**
     * binding stays null here; whoever creates the holder must assign it before bind.
     */
    public TextViewHolder(View itemView) {
        super(itemView);
    }
}
