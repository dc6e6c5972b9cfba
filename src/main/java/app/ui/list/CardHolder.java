/*
 * Row holder for RowListAdapter; it wraps the inflated row view, and the adapter sets binding
 * right after constructing it.
 */
package app.ui.list;

import android.view.View;

import app.databinding.IconLabelBinding;
import androidx.recyclerview.widget.RecyclerView;

public final class CardHolder extends RecyclerView.ViewHolder {
    public IconLabelBinding binding;

    public CardHolder(View view) {
        super(view);
    }
}
