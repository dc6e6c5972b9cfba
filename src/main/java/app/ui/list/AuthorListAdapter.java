/*
 * Feeds an ExpandableListView from a list of group titles and a map from each title to its
 * authors. Group rows show the title, and child rows show an author's name and series count in the
 * platform's two-line item layout. Children are always looked up through the title, so the map's
 * keys must equal the titles.
 */
package app.ui.list;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.TextView;

import com.bit.obtano.model.PublisherInfo;

import java.util.HashMap;
import java.util.List;

/**
 * The authors tab: one group per title (an initial or a category), its children the authors of
 * that group, each shown with its series count.
 */
public final class AuthorListAdapter extends BaseExpandableListAdapter {
    public final Context context;
    public final List groupTitles;
    public final HashMap childrenByGroup;

    public AuthorListAdapter(Context context, List groupTitles, HashMap childrenByGroup) {
        this.context = context;
        this.groupTitles = groupTitles;
        this.childrenByGroup = childrenByGroup;
    }

    private List children(int groupPosition) {
        List list = (List) this.childrenByGroup.get(this.groupTitles.get(groupPosition));
        // A title with no entry in the map reads as an empty group instead of failing.
        return list != null ? list : java.util.Collections.emptyList();
    }

    @Override
    public int getGroupCount() {
        return this.groupTitles.size();
    }

    @Override
    public int getChildrenCount(int groupPosition) {
        return children(groupPosition).size();
    }

    @Override
    public Object getGroup(int groupPosition) {
        return this.groupTitles.get(groupPosition);
    }

    @Override
    public Object getChild(int groupPosition, int childPosition) {
        return children(groupPosition).get(childPosition);
    }

    @Override
    public long getGroupId(int groupPosition) {
        // Ids are positions and hasStableIds is false, so the list view does not rely on ids
        // across data changes.
        return groupPosition;
    }

    @Override
    public long getChildId(int groupPosition, int childPosition) {
        return childPosition;
    }

    @Override
    public boolean hasStableIds() {
        return false;
    }

    @Override
    public View getGroupView(int groupPosition, boolean isExpanded, View convertView, ViewGroup parent) {
        // A recycled row view is reused, so its text is always set again.
        View view = convertView != null ? convertView
                : LayoutInflater.from(this.context).inflate(android.R.layout.simple_expandable_list_item_1, parent, false);
        ((TextView) view.findViewById(android.R.id.text1)).setText(String.valueOf(getGroup(groupPosition)));
        return view;
    }

    @Override
    public View getChildView(int groupPosition, int childPosition, boolean isLastChild, View convertView, ViewGroup parent) {
        View view = convertView != null ? convertView
                : LayoutInflater.from(this.context).inflate(android.R.layout.simple_list_item_2, parent, false);
        // Every child must be a PublisherInfo, or this cast throws. The series count goes through
        // String.valueOf, so a numeric count shows as digits instead of reaching the setText
        // overload that takes a resource id.
        PublisherInfo author = (PublisherInfo) getChild(groupPosition, childPosition);
        ((TextView) view.findViewById(android.R.id.text1)).setText(author.getAuthorValue());
        ((TextView) view.findViewById(android.R.id.text2)).setText(String.valueOf(author.getSeriesCount()));
        return view;
    }

    @Override
    public boolean isChildSelectable(int groupPosition, int childPosition) {
        // Returning true lets child rows receive click events.
        return true;
    }
}
