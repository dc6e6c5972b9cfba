/*
 * Binds a list row whose root is a LinearLayout with a textView child. A click anywhere on the row
 * is reported to the ItemClickListener as the row's current adapter position.
 */
package app.ui.list;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import listener.ItemClickListener;
import com.bit.obtano.R;
import app.databinding.ActivityCustomWebviewBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Forwards clicks on the whole item view to an ItemClickListener.
 */
public final class ClickableViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

    public final ActivityCustomWebviewBinding binding;
    public final ItemClickListener listener;

    public ClickableViewHolder(View itemView, ItemClickListener listener) {
        super(itemView);
        this.listener = listener;

        // A missing textView stops construction at once, with the view's resource name in the
        // message, instead of failing later on first use.
        TextView textView = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(itemView, R.id.textView);
        if (textView == null) {
            String missingId = itemView.getResources().getResourceName(R.id.textView);
            throw new NullPointerException("Missing required view with ID: " + missingId);
        }
        // The cast requires the inflated root to be a LinearLayout; any other root throws
        // ClassCastException here.
        LinearLayout linearLayout = (LinearLayout) itemView;
        binding = new ActivityCustomWebviewBinding(textView);
        itemView.setOnClickListener(this);
    }

    @Override
    public final void onClick(View v) {
        if (v != null) {
            // -1 is RecyclerView.NO_POSITION, which a holder reports when its row has been removed
            // or not yet laid out; such clicks are dropped.
            if (getAdapterPosition() != -1) {
                listener.onItemClick(getAdapterPosition());
            }
        }
    }
}
