/*
 * Lists CategoryItem rows in one of four layouts, chosen by the feed type string fixed at
 * construction, so every row in a given adapter uses the same layout. getItemViewType turns the
 * type into a view type, and onCreateViewHolder inflates the matching layout and holder.
 * onBindViewHolder casts the holder back by the same view type, sets the text, loads the image
 * with Glide and attaches a CategoryClickListener. The context held here is used for every Glide
 * request, reached through each holder's adapter field.
 */
package app.ui.list;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import com.bit.obtano.R;
import com.bit.obtano.model.response.CategoryItem;
import com.google.android.gms.internal.measurement.b3_2;

import app.databinding.AuthorBinding;
import app.databinding.ImageTextBinding;
import util.ViewInflater;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.ListAdapter;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import android.view.ViewGroup;

public final class FeedAdapter extends ListAdapter {

    public final Context context;
    public final String type;
    public final Function1 onItemClick;

    static {
        new Defaults(0);
    }

    public FeedAdapter(Context context, String type, Function1 function1) {
        // Each adapter diffs with its own fresh CategoryDiffCallback; context and type must be
        // non-null, while the click callback is stored without a check and may be null.
        super(new CategoryDiffCallback());
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(type, "type");
        this.context = context;
        this.type = type;
        this.onItemClick = function1;
    }

    // Maps the feed type to a view type; unknown types fall back to 3.
    @Override
    public final int getItemViewType(int position) {
        String str = this.type;
        // The switch matches on the string's hash and then confirms with equals, so a different
        // string with a colliding hash still falls back to 3.
        switch (str.hashCode()) {
            case -2076650431:
                if (!str.equals("timeline")) {
                    return 3;
                }
                // Leaving the switch reaches return 4, so only "timeline" gets view type 4.
                break;
            case -1396342996:
                if (str.equals("banner")) {
                    return 1;
                }
                return 3;
            case -902265784:
                if (str.equals("single")) {
                    return 2;
                }
                return 3;
            case 653829648:
                if (!str.equals("multiple")) {
                    return 3;
                }
            // "multiple" passes the equals check but falls through into default, so it also gets
            // 3, like any unknown type.
            default:
                return 3;
        }
        return 4;
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The view type is recomputed here; since type is final and the class can't be subclassed,
        // it always matches the type the holder was created for, which keeps the casts below
        // valid.
        CategoryItem item = (CategoryItem) getItem(position);
        int itemViewType = getItemViewType(position);
        if (itemViewType == 1) {
            STitleHolder sTitleHolder = (STitleHolder) holder;
            // A null item throws here, before any view is touched.
            Intrinsics.checkNotNull(item);
            ImageTextBinding imageTextBinding = sTitleHolder.binding;
            ((TextView) imageTextBinding.text).setText(item.component3());
            // The holder's adapter field supplies the context for Glide; ic_book shows while the
            // image loads and replaces it if the load fails.
            FeedAdapter feedAdapter = sTitleHolder.adapter;
            ((RequestBuilder) ((RequestBuilder) Glide.with(feedAdapter.context).load(item.component6())
                    .placeholder(R.drawable.ic_book)).error(R.drawable.ic_book)).into((AppCompatImageView) imageTextBinding.image);
            // The number passed differs per layout: 0 here, 1 for thumbnails, 2 for title rows and
            // 3 for author rows.
            CategoryClickListener onClickListener = new CategoryClickListener(feedAdapter, item, 0);
            sTitleHolder.itemView.setOnClickListener(onClickListener);
        } else if (itemViewType != 2) {
            if (itemViewType == 3) {
                ThumbnailHolder thumbnailHolder = (ThumbnailHolder) holder;
                Intrinsics.checkNotNull(item);
                ImageTextBinding imageTextBinding2 = thumbnailHolder.binding;
                ((AppCompatTextView) imageTextBinding2.text).setText(item.component3());
                FeedAdapter feedAdapter2 = thumbnailHolder.adapter;
                ((RequestBuilder) ((RequestBuilder) Glide.with(feedAdapter2.context).load(item.component6())
                        .placeholder(R.drawable.ic_book)).error(R.drawable.ic_book)).into((AppCompatImageView) imageTextBinding2.image);
                thumbnailHolder.itemView.setOnClickListener(new CategoryClickListener(feedAdapter2, item, 1));
            } else if (itemViewType == 4) {
                ItemViewHolder itemViewHolder = (ItemViewHolder) holder;
                Intrinsics.checkNotNull(item);
                // Author rows show component3 as the title and component1 as the subtitle; the
                // other layouts show component3 only.
                AuthorBinding authorBinding = itemViewHolder.binding;
                ((AppCompatTextView) authorBinding.title).setText(item.component3());
                ((AppCompatTextView) authorBinding.subtitle).setText(item.component1());
                FeedAdapter feedAdapter3 = itemViewHolder.owner;
                ((RequestBuilder) ((RequestBuilder) Glide.with(feedAdapter3.context).load(item.component6())
                        .placeholder(R.drawable.ic_book)).error(R.drawable.ic_book)).into((AppCompatImageView) authorBinding.image);
                CategoryClickListener onClickListener2 = new CategoryClickListener(feedAdapter3, item, 3);
                itemViewHolder.itemView.setOnClickListener(onClickListener2);
            }
        } else {
            // Reached only for view type 2, since types 1, 3 and 4 are handled above and
            // getItemViewType produces no other value.
            TitleHolder titleHolder = (TitleHolder) holder;
            Intrinsics.checkNotNull(item);
            b3_2 itemBinding = titleHolder.binding;
            ((AppCompatTextView) itemBinding.c).setText(item.component3());
            FeedAdapter feedAdapter4 = titleHolder.adapter;
            ((RequestBuilder) ((RequestBuilder) Glide.with(feedAdapter4.context).load(item.component6())
                    .placeholder(R.drawable.ic_book)).error(R.drawable.ic_book)).into((AppCompatImageView) itemBinding.b);
            CategoryClickListener onClickListener3 = new CategoryClickListener(feedAdapter4, item, 2);
            titleHolder.itemView.setOnClickListener(onClickListener3);
        }
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        // View type 2 and any unrecognised type both get grid_view_item_2 with a TitleHolder;
        // types 1, 3 and 4 each have their own layout and holder.
        if (viewType != 1) {
            if (viewType != 2) {
                if (viewType != 3) {
                    if (viewType != 4) {
                        View inflate4 = ViewInflater.inflate(parent, R.layout.grid_view_item_2, parent, false);
                        Intrinsics.checkNotNull(inflate4);
                        return new TitleHolder(this, inflate4);
                    }
                    View inflate5 = ViewInflater.inflate(parent, R.layout.item_author_list, parent, false);
                    Intrinsics.checkNotNull(inflate5);
                    return new ItemViewHolder(this, inflate5);
                }
                View inflate = ViewInflater.inflate(parent, R.layout.grid_view_item, parent, false);
                Intrinsics.checkNotNull(inflate);
                return new ThumbnailHolder(this, inflate);
            }
            View inflate2 = ViewInflater.inflate(parent, R.layout.grid_view_item_2, parent, false);
            Intrinsics.checkNotNull(inflate2);
            return new TitleHolder(this, inflate2);
        }
        View inflate3 = ViewInflater.inflate(parent, R.layout.item_s_title, parent, false);
        Intrinsics.checkNotNull(inflate3);
        return new STitleHolder(this, inflate3);
    }
}
