/*
 * Renders each Resource emitted for an OspChapterFragment chapter request into the fragment's
 * views. Loading shows the progress bar and hides the content and both navigation rows. Success
 * hides the bar and then acts on the response's result code: 1 fills the chapter, 2 shows a
 * dialog, and anything else shows a toast. Error hides the bar and shows a snackbar. Prev and next
 * rows get click listeners only after a result of 1, and the handler returns Unit as a
 * one-argument Kotlin function.
 */
package com.bit.wunzin.ui.fragment;

import com.bit.obtano.ui.fragment.OspChapterDetailClickListener;
import com.bit.obtano.ui.fragment.OspChapterDialogListener;
import com.bit.obtano.ui.fragment.OspChapterFragment;
import android.app.Activity;
import android.app.Dialog;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.ContentLoadingProgressBar;

import com.bit.wunzin.R;
import com.bit.obtano.model.response.EpisodeNavigationResponse;
import com.bit.obtano.model.response.Resource;
import com.chinalwb.are.render.AreTextView;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

import app.core.AppUtils;
import app.review.ui.DismissListener;
import app.ui.click.AppSnackbar;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class OspChapterStateHandler extends Lambda implements Function1 {
    public final OspChapterFragment fragment;

    public OspChapterStateHandler(OspChapterFragment ospChapterFragment) {
        // Arity 1 matches the single Resource argument of invoke.
        super(1);
        this.fragment = ospChapterFragment;
    }

    @Override
    public final Object invoke(Object obj) {
        // The cast assumes a Resource; a subtype other than Loading, Success or Error falls
        // through every branch and changes no view.
        Resource resource = (Resource) obj;
        boolean z = resource instanceof Resource.Loading;
        OspChapterFragment ospChapterFragment = this.fragment;
        if (z) {
            ((ContentLoadingProgressBar) ospChapterFragment.getBinding().progressBar).show();
            ((AreTextView) ospChapterFragment.getBinding().contentText).setVisibility(View.GONE);
            ((RelativeLayout) ospChapterFragment.getBinding().prevLayout).setVisibility(View.GONE);
            ((RelativeLayout) ospChapterFragment.getBinding().nextLayout).setVisibility(View.GONE);
            ospChapterFragment.getBinding().nextDivider.setVisibility(View.GONE);
        } else if (resource instanceof Resource.Success) {
            ((ContentLoadingProgressBar) ospChapterFragment.getBinding().progressBar).hide();
            // The response is re-read from component1() for each check, and only result 1 takes
            // the render path.
            if (((EpisodeNavigationResponse) ((Resource.Success) resource).component1()).getResult() == 1) {
                EpisodeNavigationResponse.EpisodeNavigation data = ((EpisodeNavigationResponse) ((Resource.Success) resource).component1()).getData();
                // Throws NullPointerException with this message if the response carries no data,
                // before the content views are changed.
                Intrinsics.checkNotNullExpressionValue(data, "getChapterDetail(...)");
                // Both button labels are localized through prefUtil; the first button later shows
                // the next label and the second the prev label.
                String localize = AppUtils.localize(ospChapterFragment.prefUtil, ospChapterFragment.getResources().getString(R.string.next));
                String localize2 = AppUtils.localize(ospChapterFragment.prefUtil, ospChapterFragment.getResources().getString(R.string.prev));
                ((AreTextView) ospChapterFragment.getBinding().contentText).setVisibility(View.VISIBLE);
                // A null or empty detail keeps whatever text contentText already shows, though the
                // view has still been made visible.
                if (!TextUtils.isEmpty(data.getDetail())) {
                    ospChapterFragment.detailText = AppUtils.localize(ospChapterFragment.prefUtil, data.getDetail());
                    ((AreTextView) ospChapterFragment.getBinding().contentText).setTextSize(ospChapterFragment.fontSize);
                    ((AreTextView) ospChapterFragment.getBinding().contentText).n(ospChapterFragment.detailText);
                }
                ((RelativeLayout) ospChapterFragment.getBinding().prevLayout).setVisibility(data.getPrevBookId() == null ? 8 : 0);
                ((RelativeLayout) ospChapterFragment.getBinding().nextLayout).setVisibility(data.getNextBookId() == null ? 8 : 0);
                // The divider is the inverse of the next row: it is visible (0) only when there is
                // no next book id and gone (8) otherwise. Likewise, a null prev or next id hides
                // that row.
                ospChapterFragment.getBinding().nextDivider.setVisibility(data.getNextBookId() == null ? 0 : 8);
                ((Button) ospChapterFragment.getBinding().firstButton).setText(localize);
                ospChapterFragment.getBinding().secondButton.setText(localize2);
                ((FloatingActionButton) ospChapterFragment.getBinding().fab).setVisibility(View.VISIBLE);
                ((RelativeLayout) ospChapterFragment.getBinding().nextLayout).setOnClickListener(new OspChapterDetailClickListener(ospChapterFragment, data, 0));
                ((RelativeLayout) ospChapterFragment.getBinding().prevLayout).setOnClickListener(new OspChapterDetailClickListener(ospChapterFragment, data, 1));
            } else {
                // Result 2 shows a dialog with the response message; result codes other than 1 and
                // 2 go to the toast below.
                if (((EpisodeNavigationResponse) ((Resource.Success) resource).component1()).getResult() == 2) {
                    AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(ospChapterFragment.requireActivity());
                    alertDialogBuilder.setMessage(((EpisodeNavigationResponse) ((Resource.Success) resource).component1()).getMessage());
                    // The positive button reuses the next label and is handled by
                    // OspChapterDialogListener kind 1; cancel uses DismissListener kind 5.
                    alertDialogBuilder.setPositiveButton(AppUtils.localize(ospChapterFragment.prefUtil, ospChapterFragment.getResources().getString(R.string.next)), new OspChapterDialogListener(ospChapterFragment, 1));
                    alertDialogBuilder.setNegativeButton(AppUtils.localize(ospChapterFragment.prefUtil, ospChapterFragment.getResources().getString(R.string.btn_cancel)), new DismissListener(5));
                    Dialog create = alertDialogBuilder.create();
                    Intrinsics.checkNotNullExpressionValue(create, "create(...)");
                    Activity activity = ospChapterFragment.getActivity();
                    // checkNotNull throws if the fragment has no activity, so the isFinishing test
                    // below guards only against a finishing activity.
                    Intrinsics.checkNotNull(activity);
                    // Showing a dialog on a finishing activity can fail with a window error, so in
                    // that case the dialog is skipped.
                    if (!activity.isFinishing()) {
                        create.show();
                    }
                } else {
                    // Duration 0 is Toast.LENGTH_SHORT.
                    Toast.makeText(ospChapterFragment.requireContext(), ((EpisodeNavigationResponse) ((Resource.Success) resource).component1()).getMessage(), 0).show();
                }
            }
        } else if (resource instanceof Resource.Error) {
            ((ContentLoadingProgressBar) ospChapterFragment.getBinding().progressBar).hide();
            // String.valueOf turns a null error payload into the text "null" rather than throwing.
            AppSnackbar.make((ConstraintLayout) ospChapterFragment.getBinding().rootLayout, String.valueOf(((Resource.Error) resource).component1())).show();
        }
        return Unit.INSTANCE;
    }
}
