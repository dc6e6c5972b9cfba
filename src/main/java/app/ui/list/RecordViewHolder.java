/*
 * Wraps one catalog row for RecordAdapter. It keeps the adapter and a b3_2 value built from the
 * row, and installs the row's click listener once.
 */
package app.ui.list;

import android.view.View;

import com.google.android.gms.internal.measurement.b3_2;

import app.ui.click.DispatchingClickListener;
import androidx.recyclerview.widget.RecyclerView;

public final class RecordViewHolder extends RecyclerView.ViewHolder {
    public final b3_2 binding;
    public final RecordAdapter adapter;

    public RecordViewHolder(RecordAdapter adapter, View view) {
        super(view);
        this.adapter = adapter;
        binding = b3_2.r(view);
        // The listener is set at creation, not on each bind, and is given the adapter, the number
        // 13 and this holder.
        view.setOnClickListener(new DispatchingClickListener(adapter, 13, this));
    }
}
