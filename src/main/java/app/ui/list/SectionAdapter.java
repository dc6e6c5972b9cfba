/*
 * Renders home screen sections, each row showing a section title and a nested FeedAdapter of that
 * section's items laid out by section type. A row can also show a banner built from its first item
 * and a see-more link. Taps on items and on the banner go to itemClickListener, while see-more
 * taps go to moreClickListener with the whole section. The top container with three buttons shows
 * only on the first row.
 */
package app.ui.list;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bit.obtano.model.response.CategoryItem;
import com.bit.obtano.model.response.HomeCategory;
import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.google.android.material.button.MaterialButton;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Objects;

import javax.inject.Inject;

import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.ListAdapter;
import app.databinding.ChapterBinding;
import app.ui.click.DispatchingClickListener;
import kotlin.jvm.functions.Function1;
import kotlin.collections.CollectionsKt;
import android.view.ViewGroup;

public final class SectionAdapter extends adapter.CategoryAdapter {

    /**
     * Both listeners are read at bind time and passed into new child objects, so later assignments
     * reach only rows bound afterwards.
     */
    public Function1 itemClickListener;
    public Function1 moreClickListener;
    public final Context context;

    @Inject
    public SectionAdapter(Context context) {
        super(new HomeCategoryDiffCallback());
        this.context = context;
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup recyclerView, int p) {
        View view = LayoutInflater.from(recyclerView.getContext()).inflate(2131558621, recyclerView, false);
        return new HeaderViewHolder(this, view);
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder recyclerHolder, int i) {
        HeaderViewHolder headerViewHolder = (HeaderViewHolder) recyclerHolder;
        ChapterBinding chapterBinding = headerViewHolder.binding;
        ((ConstraintLayout) chapterBinding.topContainer).setVisibility(i == 0 ? 0 : 8);
        Object item = getItem(i);
        HomeCategory homeCategory = (HomeCategory) item;
        Function1 function1 = this.itemClickListener;
        Function1 moreListener = this.moreClickListener;
        // A copy, so removing the banner item below leaves the section's own list unchanged.
        ArrayList items = new ArrayList((Collection) homeCategory.component4());
        SectionAdapter owner = headerViewHolder.owner;
        // The feed adapter receives the section type and the item listener.
        FeedAdapter feedAdapter = new FeedAdapter(owner.context, homeCategory.component2(), function1);
        // The horizontal manager is the default; the vertical and two-column grid managers are
        // built every time, though at most one replaces it.
        LinearLayoutManager layoutManager = new LinearLayoutManager(owner.context, 0, false);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(owner.context, 1, false);
        GridLayoutManager gridLayoutManager = new GridLayoutManager(owner.context, 2);
        boolean isBanner = Objects.equals(homeCategory.component2(), "banner");
        RelativeLayout bannerLayout = (RelativeLayout) chapterBinding.bannerLayout;
        // A banner section must hold at least one item, since Kotlin's first throws
        // NoSuchElementException on an empty list.
        if (isBanner) {
            // The first item is shown as the banner and left out of the list.
            CategoryItem categoryItem = (CategoryItem) CollectionsKt.first(items);
            bannerLayout.setVisibility(0);
            String bannerTitle = categoryItem.component3();
            chapterBinding.bannerTitle.setText(bannerTitle);
            RequestBuilder requestBuilder = (RequestBuilder) ((RequestBuilder) Glide.with(owner.context).load(categoryItem.component6()).placeholder(2131231359)).error(2131231359);
            requestBuilder.into((AppCompatImageView) chapterBinding.bannerImage);
            // A banner tap goes to the item listener with selector 7 and the banner item.
            bannerLayout.setOnClickListener(new DispatchingClickListener(function1, 7, categoryItem));
            CollectionsKt.removeFirst(items);
        } else {
            // Hidden explicitly so a recycled row from a banner section does not keep its banner.
            bannerLayout.setVisibility(8);
        }
        ((AppCompatTextView) chapterBinding.sectionTitle).setText(homeCategory.component5());
        // The type must be non-null here, because hashCode is called on it directly.
        String str = (String) homeCategory.component2();
        // Unknown section types keep the horizontal list.
        switch (str.hashCode()) {
            // Each hash case also checks equals, so another string with the same hash falls to the
            // horizontal default. For example, "timeline" gives a vertical list, while "banner"
            // and "multiple" give the two-column grid.
            case -2076650431:
                if (!str.equals("timeline")) {
                    break;
                }
                layoutManager = linearLayoutManager;
                break;
            case -1396342996:
                if (!str.equals("banner")) {
                    break;
                }
                layoutManager = gridLayoutManager;
                break;
            case -902265784:
                // A "single" section keeps the horizontal list.
                str.equals("single");
                break;
            case 653829648:
                if (!str.equals("multiple")) {
                    break;
                }
                layoutManager = gridLayoutManager;
                break;
            default:
                break;
        }
        RecyclerView recyclerView = (RecyclerView) chapterBinding.itemList;
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setAdapter(feedAdapter);
        // Selector 8 and the whole section go to the see-more listener.
        DispatchingClickListener dispatchingClickListener = new DispatchingClickListener(moreListener, 8, homeCategory);
        AppCompatTextView moreText = (AppCompatTextView) chapterBinding.seeMoreText;
        moreText.setOnClickListener(dispatchingClickListener);
        // The section's sixth component is a flag that shows or hides the see-more link.
        moreText.setVisibility(homeCategory.component6() ? 0 : 8);
        ((MaterialButton) chapterBinding.firstButton).setOnClickListener(new NavigationClickListener(owner, 0));
        ((MaterialButton) chapterBinding.secondButton).setOnClickListener(new NavigationClickListener(owner, 1));
        ((MaterialButton) chapterBinding.thirdButton).setOnClickListener(new ButtonClickListener(0));
        // The copy is submitted after the adapter is attached, so in a banner section the banner
        // item is not repeated in the list.
        feedAdapter.submitList(items);
    }
}
