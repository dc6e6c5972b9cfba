/*
 * Holds a MixedAdapter gift row; onCreateViewHolder fills in its binding right after construction,
 * once all three text views are found.
 */
package app.ui.list;

import android.view.View;

import app.databinding.TripleTextBinding;
import androidx.recyclerview.widget.RecyclerView;

public final class TripleTextHolder extends RecyclerView.ViewHolder {

    public TripleTextBinding binding;

    public TripleTextHolder(View itemView) {
        super(itemView);
    }
}
