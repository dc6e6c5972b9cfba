/*
 * Binds a list of BannerResponse.Banner items to rows that show each banner's name and load its
 * image with Glide. onCreateViewHolder builds an ImageTextHolder, which sends row taps to
 * listener, so context, items and listener must all be set before the list is first shown.
 */
package app.ui.list;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bit.obtano.model.response.BannerResponse;

import java.util.List;

import app.databinding.ImageTextBinding;
import listener.ItemClickListener;
import com.bumptech.glide.Glide;
import android.view.ViewGroup;

/**
 * Adapter that shows banners, each with an image and a name.
 */
public final class ImageListAdapter extends RecyclerView.Adapter {
    public Context context;
    /**
     * Holds Banner objects; getItemCount calls size on it with no null check, so the list must be
     * assigned before the RecyclerView counts rows.
     */
    public List items;
    public ItemClickListener listener;
    /** Told (images, label, index) when an image is tapped; null when nobody listens. */
    public kotlin.jvm.functions.Function3 onImageClick;
    public java.util.ArrayList images;
    public String label;

    @Override
    public final int getItemCount() {
        return items.size();
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        final ImageTextHolder h = (ImageTextHolder) holder;
        final BannerResponse.Banner data = (BannerResponse.Banner) items.get(position);

        ImageTextBinding b = h.binding;
        ((TextView) b.text).setText(data.getName());
        // Reads the context through the holder's adapter, which is this adapter for every holder
        // made by onCreateViewHolder.
        Context context = h.adapter.context;
        Glide.with(context).load(data.getImage()).into((ImageView) b.image);
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        View v = LayoutInflater.from(this.context).inflate(2131558625, viewGroup, false);
        // The listener is passed in when each holder is created, so reassigning the field later
        // leaves existing rows on the old listener.
        RecyclerView.ViewHolder r = new ImageTextHolder(this, v, this.listener);
        return r;
    }
}
