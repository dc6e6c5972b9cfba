/*
 * Wraps one series row for ItemListAdapter. It keeps the adapter and a b3_2 value built from the
 * row, and installs the row's click listener.
 */
package app.ui.list;

import android.view.View;

import app.ui.click.DispatchingClickListener;
import com.google.android.gms.internal.measurement.b3_2;
import androidx.recyclerview.widget.RecyclerView;

public final class ItemViewHolder2 extends RecyclerView.ViewHolder {
    public final b3_2 binding;
    public final ItemListAdapter adapter;

    public ItemViewHolder2(ItemListAdapter adapter, View view) {
        super(view);
        this.adapter = adapter;
        binding = b3_2.r(view);
        // The listener is set once, when the holder is created, and is given the adapter, the
        // number 14 and this holder rather than a fixed position.
        view.setOnClickListener(new DispatchingClickListener(adapter, 14, this));
    }
}
