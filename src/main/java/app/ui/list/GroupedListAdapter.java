/*
 * Backs an expandable list in which each group row is a string from groups and each child row is a
 * PublisherInfo found in childrenByGroup, keyed by the group object itself. getChild and
 * getChildrenCount turn a group index into its child list the same way, so a group that is missing
 * from the map shows with no children. Group and child rows inflate their layout only when no
 * recycled view is passed in. Both kinds of row pass their text through AppUtils.localize with the
 * shared settings before showing it.
 */
package app.ui.list;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.android.gms.internal.measurement.b3_2;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import app.databinding.ImageTextBinding;
import app.core.AppUtils;
import app.core.SessionPrefs;

public final class GroupedListAdapter extends BaseExpandableListAdapter {

    public final Context context;
    /**
     * Group keys in display order; getGroupView casts each entry to String, so the list must hold
     * strings, and an entry's index is its group position.
     */
    public final List groups;
    /**
     * Maps a group object to its List of PublisherInfo children; a key must equal the entry at the
     * matching index in groups for its children to be found.
     */
    public final HashMap childrenByGroup;
    public final SessionPrefs settings;

    public GroupedListAdapter(Context context, ArrayList groups, HashMap childrenByGroup, SessionPrefs settings) {
        this.context = context;
        this.groups = groups;
        this.childrenByGroup = childrenByGroup;
        this.settings = settings;
    }

    @Override
    public final Object getChild(int i, int i1) {
        Object group = groups.get(i);
        List children = (List) childrenByGroup.get(group);
        // A group with no map entry yields a fresh empty PublisherInfo rather than null, and
        // getChildrenCount reports 0 for that same group.
        if (children == null) {
            return new com.bit.obtano.model.PublisherInfo();
        } else {
            return children.get(i1);
        }
    }

    @Override
    public final long getChildId(int i, int i1) {
        // The child id is only the child index, so two groups reuse the same ids; hasStableIds
        // returning false matches this.
        return (long) i1;
    }

    @Override
    public final View getChildView(int i, int i1, boolean b, View view, ViewGroup parent) {
        com.bit.obtano.model.PublisherInfo child = (com.bit.obtano.model.PublisherInfo) getChild(i, i1);
        // A new row is inflated only when none is recycled; a recycled row keeps its layout and
        // only has its two texts reset below.
        if (view == null) {
            LayoutInflater inf = LayoutInflater.from(context);
            view = inf.inflate(2131558601, null);
        }
        b3_2 b2 = b3_2.q(view);
        String str = child.getAuthorValue();
        str = AppUtils.localize(settings, str);
        ((TextView) b2.b).setText(str);
        // The book count is turned into a String so that setText takes it as text; a bare int
        // would be read as a resource id.
        String str2 = String.valueOf(child.getBookCountValue());
        ((TextView) b2.c).setText(str2);
        return view;
    }

    @Override
    public final int getChildrenCount(int i) {
        Object group = groups.get(i);
        List children = (List) childrenByGroup.get(group);
        if (children == null) {
            return 0;
        } else {
            return children.size();
        }
    }

    @Override
    public final Object getGroup(int i) {
        return groups.get(i);
    }

    @Override
    public final int getGroupCount() {
        return groups.size();
    }

    @Override
    public final long getGroupId(int i) {
        return (long) i;
    }

    @Override
    public final View getGroupView(int i, boolean b, View view, ViewGroup parent) {
        String name = (String) groups.get(i);
        if (view == null) {
            LayoutInflater inf = LayoutInflater.from(context);
            view = inf.inflate(2131558602, null);
        }
        ImageTextBinding b2 = ImageTextBinding.bind(view);
        ImageView imgId = (ImageView) b2.image;
        // b is the expanded flag: an open group gets one background and icon pair, and a closed
        // group gets the other.
        if (b) {
            view.setBackgroundResource(2131230865);
            imgId.setImageResource(2131231454);
        } else {
            view.setBackgroundResource(2131230864);
            imgId.setImageResource(2131231386);
        }
        String str = AppUtils.localize(settings, name);
        ((TextView) b2.text).setText(str);
        return view;
    }

    @Override
    public final boolean hasStableIds() {
        return false;
    }

    @Override
    public final boolean isChildSelectable(int i, int i1) {
        return true;
    }
}
