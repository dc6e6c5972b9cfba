/*
 * Two-level adapter over a list of OspCategory groups, with each group's items as its children.
 * Group and child counts are read from the list on every call, and binding looks rows up by group
 * index and child index. Each group row gets a title and a click on its action view; each child
 * gets a resolved title, a thumbnail or the default icon, and a click on the whole row. Names go
 * through AppUtils.resolveName with the shared SessionPrefs.
 */
package app.ui.list;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bit.obtano.R;
import com.bit.obtano.model.OspCategory;
import com.bit.obtano.model.OspCategoryItem;
import com.bit.obtano.ui.fragment.CategoryItemClickHandler;

import java.util.List;

import app.core.AppUtils;
import app.core.SessionPrefs;
import app.databinding.GroupBinding;
import app.databinding.IconLabelBinding;
import app.ui.click.DispatchingClickListener;
import app.ui.group.BaseHolder;
import app.ui.group.BaseHolder2;
import app.ui.group.GroupedAdapter;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;

public final class GroupedListAdapter2 extends GroupedAdapter {

    public final Context context;
    public final SessionPrefs formatter;
    public final List groups;
    public final Function1 onGroupClick;
    public final Function1 onChildClick;

    public GroupedListAdapter2(Context context, SessionPrefs sessionPrefs, List list, CategoryItemClickHandler categoryItemClickHandler, CategoryItemClickHandler categoryItemClickHandler2) {
        // Only the list is checked for null; it is kept by reference, so later changes to it show
        // up in the counts this adapter reports.
        Intrinsics.checkNotNullParameter(list, "ospCategories");
        this.context = context;
        this.formatter = sessionPrefs;
        this.groups = list;
        this.onGroupClick = categoryItemClickHandler;
        this.onChildClick = categoryItemClickHandler2;
    }

    @Override
    public final int getGroupCount() {
        return this.groups.size();
    }

    @Override
    public final int getChildCount(int i) {
        // i is a group index, and the count is that group's item list size; for example, a group
        // with 3 items gives 3.
        return ((OspCategory) this.groups.get(i)).getItems().size();
    }

    @Override
    public final void onBindChildViewHolder(BaseHolder2 baseHolder2, int i, int i2) {
        ChildItemHolder childItemHolder = (ChildItemHolder) baseHolder2;
        // i picks the group and i2 the item within it; both must be in range of the counts
        // reported above.
        List<OspCategoryItem> items = ((OspCategory) this.groups.get(i)).getItems();
        OspCategoryItem ospCategoryItem = (OspCategoryItem) items.get(i2);
        Context context = this.context;
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(ospCategoryItem, "item");
        IconLabelBinding iconLabelBinding = childItemHolder.binding;
        TextView textView = iconLabelBinding.label;
        String title = ospCategoryItem.getTitle();
        // The text is set on every bind because holders are reused across items.
        textView.setText(AppUtils.resolveName(this.formatter, title));
        // A null or empty URL starts no load; any pending load is cleared and the default icon is shown.
        if (!TextUtils.isEmpty(ospCategoryItem.getThumbnailUrl())) {
            ((RequestBuilder) ((RequestBuilder) Glide.with(context).load(ospCategoryItem.getThumbnailUrl())
                    .placeholder(R.drawable.ic_book)).error(R.drawable.ic_book)).into(iconLabelBinding.icon);
        } else {
            Glide.with(context).clear(iconLabelBinding.icon);
            iconLabelBinding.icon.setImageResource(R.drawable.ic_book);
        }
        // The listener gets the holder, the number 12 and this item, so a click refers to the item
        // bound last, not the one present at creation.
        DispatchingClickListener listener = new DispatchingClickListener(childItemHolder, 12, ospCategoryItem);
        childItemHolder.itemView.setOnClickListener(listener);
    }

    @Override
    public final void onBindGroupViewHolder(BaseHolder baseHolder, int i) {
        GroupHolder groupHolder = (GroupHolder) baseHolder;
        OspCategory ospCategory = (OspCategory) this.groups.get(i);
        String name = ospCategory.getName();
        GroupBinding groupBinding = groupHolder.binding;
        groupBinding.title.setText(AppUtils.resolveName(this.formatter, name));
        // The click sits on the action view rather than the whole row, and its listener receives
        // the adapter itself, 11 and this group.
        groupBinding.action.setOnClickListener(new DispatchingClickListener(this, 11, ospCategory));
    }

    @Override
    public final BaseHolder2 onCreateChildViewHolder(RecyclerView recyclerView) {
        Context viewContext;
        if (recyclerView != null) {
            viewContext = recyclerView.getContext();
        } else {
            viewContext = null;
        }
        LayoutInflater from = LayoutInflater.from(viewContext);
        // Inflating against the parent without attaching gives the row the parent's layout params
        // while leaving RecyclerView to add it.
        View inflate = from.inflate(R.layout.group_list_master_child_view, recyclerView, false);
        Intrinsics.checkNotNull(inflate);
        // Every child holder shares the same onChildClick callback.
        return new ChildItemHolder(inflate, this.onChildClick);
    }

    @Override
    public final BaseHolder onCreateGroupViewHolder(RecyclerView recyclerView) {
        Context viewContext;
        if (recyclerView != null) {
            viewContext = recyclerView.getContext();
        } else {
            viewContext = null;
        }
        LayoutInflater from = LayoutInflater.from(viewContext);
        View inflate = from.inflate(R.layout.list_group_item_view, recyclerView, false);
        // GroupHolder throws if the layout lacks either of its required TextViews.
        Intrinsics.checkNotNullExpressionValue(inflate, "inflate(...)");
        return new GroupHolder(inflate);
    }
}
