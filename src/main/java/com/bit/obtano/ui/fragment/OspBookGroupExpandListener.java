/*
 * Expand handler for the series list of OspBookBySeriesFragment. When a series with an empty
 * chapter list is expanded, it collapses that group again straight away, so only series with
 * chapters stay open.
 */
package com.bit.obtano.ui.fragment;

import android.widget.ExpandableListView;

import com.bit.obtano.model.BookInfo;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class OspBookGroupExpandListener implements ExpandableListView.OnGroupExpandListener {
    public final OspBookBySeriesFragment fragment;

    public OspBookGroupExpandListener(OspBookBySeriesFragment ospBookBySeriesFragment) {
        this.fragment = ospBookBySeriesFragment;
    }

    @Override
    public final void onGroupExpand(int i) {
        OspBookBySeriesFragment ospBookBySeriesFragment = this.fragment;
        Intrinsics.checkNotNullParameter(ospBookBySeriesFragment, "this$0");
        // items must be set and hold an entry at the expanded position; the checks throw
        // otherwise.
        List list = ospBookBySeriesFragment.items;
        Intrinsics.checkNotNull(list);
        // A series without chapters has nothing to show, so it is closed again
        if (((BookInfo) list.get(i)).getChapters().size() == 0) {
            ((ExpandableListView) ospBookBySeriesFragment.getBinding().expandableList).collapseGroup(i);
        }
    }
}
