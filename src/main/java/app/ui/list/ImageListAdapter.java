package app.ui.list;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bit.obtano.model.response.BannerResponse;

import java.util.List;

import databinding.ImageTextBinding;
import listener.ItemClickListener;

/**
 * Adapter that shows banners, each with an image and a name.
 */
public final class ImageListAdapter extends M0.e0_2 {
    public Context context;
    public List items;
    public ItemClickListener listener;

    @Override
    public final int a() {
        // items must be set before the count is asked for; there is no null check.
        return items.size();
    }

    @Override
    public final void f(M0.E0_2 holder, int position) {
        final ImageTextHolder h = (ImageTextHolder) holder;
        final BannerResponse.Banner data = (BannerResponse.Banner) items.get(position);

        ImageTextBinding b = h.binding;
        ((TextView) b.text).setText(data.getName());
        // The holder's adapter is this one, so this is the same context that inflated the row.
        Context context = h.adapter.context;
        com.bumptech.glide.b_2.e(context).p(data.getImage()).G((ImageView) b.image);
    }

    @Override
    public final M0.E0_2 g(RecyclerView viewGroup, int viewType) {
        View v = LayoutInflater.from(this.context).inflate(2131558625, viewGroup, false);
        // listener is read when the holder is made, so a later change reaches only new holders.
        M0.E0_2 r = new ImageTextHolder(this, v, this.listener);
        return r;
    }
}
