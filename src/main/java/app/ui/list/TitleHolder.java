/*
 * Holds a feed row's binding, built once from the row view, along with the feed adapter that
 * created the row.
 */
package app.ui.list;

import android.view.View;

import com.google.android.gms.internal.measurement.b3_2;

import androidx.recyclerview.widget.RecyclerView;

public final class TitleHolder extends RecyclerView.ViewHolder {
    public final FeedAdapter adapter;
    public final b3_2 binding;

    public TitleHolder(FeedAdapter feedAdapter, View view) {
        super(view);
        this.adapter = feedAdapter;
        this.binding = b3_2.r(view);
    }
}
