/*
 * Row holder for StringListAdapter; the adapter sets binding from the inflated view right after
 * construction.
 */
package app.ui.list;

import android.view.View;

import app.databinding.IconLabelBinding;
import androidx.recyclerview.widget.RecyclerView;

public final class TextItemHolder extends RecyclerView.ViewHolder {
    public IconLabelBinding binding;

    public TextItemHolder(View view) {
        super(view);
    }
}
