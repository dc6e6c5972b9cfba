/*
 * Drives an ExpandableListView of books. Each BookInfo in groups is one group header, and each
 * group has exactly one child row: a RecyclerView whose InnerListAdapter lists that book's
 * chapters. A header shows the book name formatted for the language setting, plus either an expand
 * arrow or, for a book with no chapters, a diamond icon and count. Every callback reads context,
 * groups, language, title and folder directly, so all of them must be set before the list is
 * shown.
 */
package app.ui.list;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.core.AppUtils;
import app.core.SessionPrefs;
import com.bit.obtano.R;
import com.bit.obtano.model.BookInfo;

import java.util.List;

public final class ExpandableCityAdapter extends BaseExpandableListAdapter {

    public String title, folder;
    public List groups;
    public SessionPrefs language;
    public Context context;

    @Override
    public final Object getChild(int groupPosition, int childPosition) {

        // childPosition indexes the book's chapter list directly, so the cast requires every
        // groups element to be a BookInfo.
        List<BookInfo.Chapter> chapters = ((BookInfo) groups.get(groupPosition)).getChapters();

        return chapters.get(childPosition);
    }

    @Override
    public final long getChildId(int groupPosition, int childPosition) {
        return childPosition;
    }


    @Override
    public final View getChildView(int groupPosition, int childPosition, boolean isLastChild, View convertView, ViewGroup parent) {

        // each child row is a RecyclerView listing the group's chapters
        Context context = this.context;
        // A recycled view is reused, but it gets a new InnerListAdapter on every call, so its rows
        // always match the group being shown.
        View view = convertView;
        if (view == null) {
            view = LayoutInflater.from(context).inflate(R.layout.rv_expandable_child_recyclerview, parent, false);
        }
        // The cast requires the root of rv_expandable_child_recyclerview to be the RecyclerView
        // itself.
        RecyclerView recyclerView = (RecyclerView) view;
        List<BookInfo> groupItems = groups;
        // get subtitle to display on list view
        String subtitle = groupItems.get(groupPosition).getCurrentBookId();

        List<BookInfo.Chapter> chapters = ((BookInfo) groups.get(groupPosition)).getChapters();
        // The fields are mapped as follows: folder becomes the inner title, this adapter's title
        // becomes extra, and the book id becomes subtitle. ItemClickListener later passes them on
        // in that mapped order. Example: chapter 7 of book "b1" under folder "f" and title "t"
        // navigates with (7, "f", "b1", "t").
        InnerListAdapter adapter = new InnerListAdapter();
        adapter.context = context;
        adapter.title = folder;
        adapter.subtitle = subtitle;
        adapter.extra = title;
        adapter.items = chapters;
        adapter.language = language;
        recyclerView.setAdapter(adapter);

        return view;
    }

    @Override
    public final int getChildrenCount(int groupPosition) {
        // There is always exactly one child: the whole chapter list lives inside a single nested
        // RecyclerView rather than in separate child rows.
        return 1;
    }

    @Override
    public final Object getGroup(int groupPosition) {
        return groups.get(groupPosition);
    }

    @Override
    public final int getGroupCount() {
        return groups.size();
    }

    @Override
    public final long getGroupId(int groupPosition) {
        return groupPosition;
    }


    @Override
    public final View getGroupView(int groupPosition, boolean isExpanded, View convertView, ViewGroup parent) {

        View view = convertView;
        if (view == null) {
            view = LayoutInflater.from(context).inflate(R.layout.ce_expandable_group_layout, parent, false);
        }

        // find views
        TextView group_label = (TextView) view.findViewById(R.id.group_name_label);
        ImageView arrow = (ImageView) view.findViewById(R.id.arrow);
        ImageView diamond_logo = (ImageView) view.findViewById(R.id.diamond_logo);
        TextView diamond_count = (TextView) view.findViewById(R.id.diamond_count);

        List<BookInfo> groupItems = groups;

        // load ui
        group_label.setText(AppUtils.formatTitle(language, groupItems.get(groupPosition).getBookNameUnicode()));

        String diamond = "";
        // Example: a book with 0 chapters hides the arrow and shows its diamond value, so 5
        // becomes the text "5". A book with 3 chapters shows the arrow and sets the count text to
        // the empty initial value, which also overwrites any count left on a recycled header.
        if (groupItems.get(groupPosition).getChapters().size() == 0) {
            arrow.setVisibility(View.GONE);
            diamond_logo.setVisibility(View.VISIBLE);
            diamond = String.valueOf(groupItems.get(groupPosition).getDiamond());
        } else {
            arrow.setVisibility(View.VISIBLE);
            diamond_logo.setVisibility(View.GONE);
        }
        diamond_count.setText(diamond);

        return view;
    }

    @Override
    public final boolean hasStableIds() {
        return true;
    }

    @Override
    public final boolean isChildSelectable(int groupPosition, int childPosition) {
        // Children are not selectable here; chapter taps are handled by the listeners
        // InnerListAdapter sets on its own rows.
        return false;
    }
}
