/*
 * Keeps a row view for FileListAdapter together with the adapter that created it and a B0.c0_2
 * value built from that same view.
 */
package app.ui.list;

import android.view.View;
import androidx.recyclerview.widget.RecyclerView;

public final class BindingViewHolder extends RecyclerView.ViewHolder {

    public final FileListAdapter adapter;
    public final B0.c0_2 binding;

    public BindingViewHolder(FileListAdapter adapter, View itemView) {
        super(itemView);
        this.adapter = adapter;
        binding = B0.c0_2.i(itemView);
    }
}
