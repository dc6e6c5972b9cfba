/*
 * Forwards a tap on a feed entry to the feed adapter's onItemClick callback, passing the category
 * item fixed at construction.
 */
package app.ui.list;

import android.view.View;

import com.bit.obtano.model.response.CategoryItem;

import kotlin.jvm.functions.Function1;

public final class CategoryClickListener implements View.OnClickListener {

    public final int type;
    public final FeedAdapter owner;
    public final CategoryItem item;

    public CategoryClickListener(FeedAdapter feedAdapter, CategoryItem categoryItem, int type) {
        this.type = type;
        this.owner = feedAdapter;
        this.item = categoryItem;
    }

    @Override
    public final void onClick(View view) {
        FeedAdapter feedAdapter = this.owner;
        CategoryItem categoryItem = this.item;
        // The callback is read when the tap happens, not at construction, so one set later still
        // applies. When it is null, the tap is ignored.
        Function1 function1 = feedAdapter.onItemClick;
        if (function1 != null) {
            function1.invoke(categoryItem);
        }
    }
}
