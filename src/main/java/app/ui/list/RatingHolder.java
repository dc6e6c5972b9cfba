/*
 * Holds a rating row created by MixedAdapter and reports taps on it to listener as the row's
 * adapter position.
 */
package app.ui.list;

import android.view.View;

import app.databinding.ActivityCustomWebviewBinding;
import listener.ItemClickListener;
import androidx.recyclerview.widget.RecyclerView;

public final class RatingHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

    public ItemClickListener listener;
    public ActivityCustomWebviewBinding binding;

    public RatingHolder(View view) {
        super(view);
    }

    @Override
    public final void onClick(View v) {
        if (v == null) {
            return;
        }
        int pos = getAdapterPosition();
        // -1 is RecyclerView.NO_POSITION, given when the row has no current adapter position; such
        // a tap is dropped.
        if (pos == -1) {
            return;
        }
        this.listener.onItemClick(pos);
    }
}
