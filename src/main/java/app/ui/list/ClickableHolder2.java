/*
 * Row holder that acts as its own click listener and reports the row's current adapter position to
 * callback.
 */
package app.ui.list;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import app.databinding.IconTextBinding;
import listener.ItemClickListener;

public final class ClickableHolder2 extends RecyclerView.ViewHolder implements View.OnClickListener {

    public ItemClickListener callback;
    public IconTextBinding binding;

    @Override
    public final void onClick(View view) {
        // NO_POSITION (-1) means the row is being removed or is not yet laid out, so such taps are
        // dropped.
        if (view != null && getAdapterPosition() != -1) {
            this.callback.onItemClick(getAdapterPosition());
        }
    }

    public ClickableHolder2(View view) {
        super(view);
    }
}
