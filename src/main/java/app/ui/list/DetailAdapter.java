/*
 * Shows ShopItem rows in a diffing list. Each row is inflated, and its three required child views
 * are looked up once, when the holder is created. Every bind then fills the title and the diamond
 * count and sets whether a layout is visible. Clicks go through a DispatchingClickListener built
 * with the holder and the clickHandler held at creation time, while formatter is read at each bind
 * to resolve the title.
 */
package app.ui.list;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bit.obtano.R;
import com.bit.obtano.model.ShopItem;

import app.databinding.AuthorBinding;
import app.core.AppUtils;
import app.core.SessionPrefs;
import listener.ItemClickListener;
import app.ui.click.DispatchingClickListener;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.DiffUtil;
import androidx.viewbinding.ViewBindings;
import android.view.ViewGroup;

public final class DetailAdapter extends ListAdapter {

    public ItemClickListener clickHandler;
    public SessionPrefs formatter;
    /**
     * Shared ItemDiffCallback4 a caller can pass to the constructor; the adapter itself diffs with
     * whichever callback it is given.
     */
    public static final ItemDiffCallback4 diffCallback = new ItemDiffCallback4();

    public DetailAdapter(DiffUtil.ItemCallback diffCallback) {
        super(diffCallback);
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup recyclerView, int i) {
        LayoutInflater inflater = LayoutInflater.from(recyclerView.getContext());
        View view = inflater.inflate(R.layout.item_single, null);
        DetailHolder2 holder = new DetailHolder2(view);
        // Tracks the id of the child view being looked up, for the error message.
        int missingId = 2131362587;
        // Children are checked in order, each lookup guarded by the previous one; missingId is
        // moved forward before each lookup so the thrown message names the first absent view.
        LinearLayout layout = (LinearLayout) ViewBindings.findChildViewById(view, 2131362587);
        if (layout != null) {
            missingId = 2131363092;
            TextView firstText = (TextView) ViewBindings.findChildViewById(view, 2131363092);
            if (firstText != null) {
                missingId = 2131363094;
                TextView secondText = (TextView) ViewBindings.findChildViewById(view, 2131363094);
                if (secondText != null) {
                    // The root view must be a RelativeLayout, or this cast throws.
                    holder.binding = new AuthorBinding((RelativeLayout) view, layout, firstText, secondText, 27);
                    // The handler's current reference is passed by value, so assigning
                    // clickHandler later does not reach holders already created.
                    DispatchingClickListener listener = new DispatchingClickListener(holder, 10, this.clickHandler);
                    view.setOnClickListener(listener);
                    return holder;
                }
            }
        }
        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder recyclerHolder, int i) {
        DetailHolder2 detailHolder2 = (DetailHolder2) recyclerHolder;
        ShopItem shopItem = (ShopItem) getItem(i);
        String name = shopItem.getName();
        String titlePart = AppUtils.resolveTitle(formatter, name);
        String valueOf = String.valueOf(shopItem.getDiamond());
        int alreadyBuy = shopItem.getAlreadyBuy();
        ((TextView) detailHolder2.binding.title).setText(titlePart);
        AuthorBinding binding = detailHolder2.binding;
        ((TextView) binding.subtitle).setText(valueOf);
        LinearLayout linearLayout = (LinearLayout) binding.image;
        // Visibility is set both ways because holders are recycled; alreadyBuy of 1 hides the
        // layout, and any other value, such as 0, shows it.
        linearLayout.setVisibility(alreadyBuy == 1 ? View.GONE : View.VISIBLE);
    }

    /** Shows the given rows (diffed against the current ones). */
    public final void setItems(java.util.List items) {
        // A fresh copy makes ListAdapter diff even when the caller resubmits the same list object,
        // which it would otherwise skip; null clears the list.
        submitList(items == null ? null : new java.util.ArrayList(items));
    }
}
