/*
 * Lists SeriesItem entries as image rows. ListAdapter holds the current list and diffs updates
 * with ItemDiffCallback5, ItemViewHolder2 wraps each inflated rv_image_item row, and binding fills
 * the row with the series name and a Glide-loaded thumbnail. The context and the provider function
 * are kept for the lifetime of the adapter.
 */
package app.ui.list;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import com.bit.obtano.R;
import com.bit.obtano.model.response.SeriesItem;
import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.google.android.gms.internal.measurement.b3_2;
import androidx.recyclerview.widget.ListAdapter;
import kotlin.jvm.functions.Function1;
import android.view.ViewGroup;

public final class ItemListAdapter extends ListAdapter {

    public final Context context;
    public final Function1 provider;

    public ItemListAdapter(Context context, Function1 provider) {
        // With a diff callback, ListAdapter computes the changes between submitted lists off the
        // main thread and rebinds only the rows that changed.
        super(new ItemDiffCallback5());
        this.context = context;
        this.provider = provider;
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.rv_image_item, parent, false);
        return new ItemViewHolder2(this, itemView);
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder recyclerHolder, int position) {
        ItemViewHolder2 holder = (ItemViewHolder2) recyclerHolder;
        // getItem reads from the list last submitted to ListAdapter; this class keeps no list
        // field of its own.
        Object entry = getItem(position);
        SeriesItem item = (SeriesItem) entry;
        // The same loading drawable serves as both placeholder and error image, so a thumbnail
        // that fails to load keeps showing the loading picture.
        b3_2 binding = holder.binding;
        ((AppCompatTextView) binding.c).setText(item.getSeriesNameText());

        ((RequestBuilder) ((RequestBuilder) Glide
                .with(holder.adapter.context)
                .load(item.getSeriesThumbUrl())
                .placeholder(R.drawable.image_loading))
                .error(R.drawable.image_loading))
                .into((AppCompatImageView) binding.b);
    }

    /** The row at a position, open to the click listeners of the rows. */
    @Override
    public Object getItem(int position) {
        return super.getItem(position);
    }
}
