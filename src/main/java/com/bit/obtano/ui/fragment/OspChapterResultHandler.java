/*
 * A one-argument function that reacts to each Resource emitted for a chapter purchase. Loading
 * shows the checking message, Error shows the error in a snackbar, and Success reads the purchase
 * result code. Code 1 continues into purchaseChapter with the stored chapter id and the fragment's
 * digitalId, and code 3 shows a dialog whose OK button leads to login. Any other code takes no
 * further step.
 */
package com.bit.obtano.ui.fragment;

import android.app.Dialog;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.ContentLoadingProgressBar;

import android.support.v4.media.session.F_2;

import app.core.AppUtils;
import app.ui.click.AppSnackbar;
import androidx.appcompat.app.AlertDialog;
import com.bit.obtano.R;
import com.bit.obtano.model.response.PurchaseResponse;
import com.bit.obtano.model.response.Resource;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class OspChapterResultHandler extends Lambda implements Function1 {
    public final OspChapterFragment fragment;
    public final String chapterId;

    public OspChapterResultHandler(OspChapterFragment ospChapterFragment, String str) {
        super(1);
        this.fragment = ospChapterFragment;
        this.chapterId = str;
    }

    @Override
    public final Object invoke(Object obj) {
        Resource resource = (Resource) obj;
        OspChapterFragment ospChapterFragment = this.fragment;
        if (resource instanceof Resource.Loading) {
            // The helper is created here as well when missing, because a Loading value may reach
            // this handler before anything else has built it.
            if (ospChapterFragment.progressHelper == null) {
                ospChapterFragment.progressHelper = new F_2(ospChapterFragment.getContext(), null);
            }
            F_2 progressHelper = ospChapterFragment.progressHelper;
            progressHelper.W(ospChapterFragment.getResources().getString(R.string.checking), false);
        } else if (resource instanceof Resource.Success) {
            F_2 progressHelper2 = ospChapterFragment.progressHelper;
            if (progressHelper2 != null) {
                progressHelper2.C();
            }
            // The cast assumes that every Success wraps a PurchaseResponse.
            int result = ((PurchaseResponse) ((Resource.Success) resource).component1()).getResult();
            if (result != 1) {
                if (result == 3) {
                    AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(ospChapterFragment.requireActivity());
                    String localizedString = AppUtils.getLocalizedString(ospChapterFragment.getApplicationContext(), ospChapterFragment.getResources().getString(R.string.osp_buy_chapter));
                    alertDialogBuilder.setMessage(localizedString);
                    alertDialogBuilder.setPositiveButton("OK", new OspChapterDialogListener(ospChapterFragment, 0));
                    Dialog create = alertDialogBuilder.create();
                    // The dialog is built but not shown while the activity is finishing, so a late
                    // result after the user leaves does not try to display it.
                    if (!ospChapterFragment.requireActivity().isFinishing()) {
                        create.show();
                    }
                }
            } else {
                String digitalId = ospChapterFragment.digitalId;
                ospChapterFragment.purchaseChapter(this.chapterId, digitalId);
            }
        } else if (resource instanceof Resource.Error) {
            F_2 progressHelper3 = ospChapterFragment.progressHelper;
            if (progressHelper3 != null) {
                progressHelper3.C();
            }
            ((ContentLoadingProgressBar) ospChapterFragment.getBinding().progressBar).hide();
            // The error value is shown as text through String.valueOf, so a missing error reads
            // "null".
            AppSnackbar.make((ConstraintLayout) ospChapterFragment.getBinding().root, String.valueOf(((Resource.Error) resource).component1())).show();
        }
        // Function1 requires a return value; Unit carries nothing.
        return Unit.INSTANCE;
    }
}
