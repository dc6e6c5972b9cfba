/*
 * Group-click handler for the series list of an OspBookBySeriesFragment. It looks up the clicked
 * series in the fragment's items. When that series has no chapters, it shows a dialog whose
 * positive button hands the series id to a ReferralClickListener and whose negative button uses a
 * DismissListener. It always returns false, so the list still runs its default expand or collapse
 * for the group.
 */
package com.bit.obtano.ui.fragment;

import android.app.Dialog;
import android.view.View;
import android.widget.ExpandableListView;

import androidx.appcompat.app.AlertDialog;
import app.core.AppUtils;
import app.review.ui.DismissListener;
import kotlin.jvm.internal.Intrinsics;

import com.bit.obtano.model.BookInfo;

import java.util.List;

public final class OspBookGroupClickListener implements ExpandableListView.OnGroupClickListener {
    public final OspBookBySeriesFragment fragment;

    public OspBookGroupClickListener(OspBookBySeriesFragment ospBookBySeriesFragment) {
        this.fragment = ospBookBySeriesFragment;
    }

    @Override
    public final boolean onGroupClick(ExpandableListView expandableListView, View view, int i, long j) {
        int i2 = i;
        OspBookBySeriesFragment ospBookBySeriesFragment = this.fragment;
        Intrinsics.checkNotNullParameter(ospBookBySeriesFragment, "this$0");
        // The group position indexes items directly, so items must be non-null and hold an entry
        // at position i; the null checks throw otherwise.
        List list = ospBookBySeriesFragment.items;
        Intrinsics.checkNotNull(list);
        String seriesId = ((BookInfo) list.get(i2)).getId();
        List list2 = ospBookBySeriesFragment.items;
        Intrinsics.checkNotNull(list2);
        // A series without chapters asks the user before going on
        if (((BookInfo) list2.get(i2)).getChapters().size() == 0) {
            // Each dialog text comes from a string resource passed through AppUtils.formatText
            // with the fragment's prefUtil.
            String title = AppUtils.formatText(ospBookBySeriesFragment.prefUtil, ospBookBySeriesFragment.getResources().getString(2132017233));
            String positiveText = AppUtils.formatText(ospBookBySeriesFragment.prefUtil, ospBookBySeriesFragment.getResources().getString(2132017232));
            String negativeText = AppUtils.formatText(ospBookBySeriesFragment.prefUtil, ospBookBySeriesFragment.getResources().getString(2132017608));
            AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(ospBookBySeriesFragment.requireContext());
            AlertDialog.Builder alertParams = alertDialogBuilder;
            alertParams.setTitle(title);
            // The series id captured here is the one the positive button later acts on.
            alertDialogBuilder.setPositiveButton(positiveText, new ReferralClickListener(ospBookBySeriesFragment, seriesId));
            DismissListener dismissListener = new DismissListener(4);
            alertParams.setNegativeButton(negativeText, dismissListener);
            Dialog dialog = alertDialogBuilder.create();
            Intrinsics.checkNotNullExpressionValue(dialog, "create(...)");
            // The dialog is skipped while the host activity is finishing, so it is never shown
            // over an activity on its way out.
            if (!ospBookBySeriesFragment.requireActivity().isFinishing()) {
                dialog.show();
            }
        }
        // Returning false leaves the click unconsumed; the expand listener then closes an empty
        // series again.
        return false;
    }
}
