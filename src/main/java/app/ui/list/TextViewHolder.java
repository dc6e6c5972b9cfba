/*
 * Holds one text row for InnerListAdapter. The constructor leaves binding null, and the adapter
 * assigns it right after creating the holder.
 */
package app.ui.list;

import android.view.View;

import app.databinding.HeaderBinding;
import androidx.recyclerview.widget.RecyclerView;

public final class TextViewHolder extends RecyclerView.ViewHolder {

    public HeaderBinding binding;

    public TextViewHolder(View itemView) {
        super(itemView);
    }
}
