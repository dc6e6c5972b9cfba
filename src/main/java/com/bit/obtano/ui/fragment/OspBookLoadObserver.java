/*
 * Turns each Resource from a request whose success carries a PurchaseResponse into UI changes on
 * OspBookBySeriesFragment. A Loading state creates the fragment's progressHelper on first use and
 * reuses it afterwards. Success and Error first pass through progressHelper when it is set.
 * Success then branches on the response's result code, while Error also hides pbLoading and shows
 * the message in a snackbar. The return value is Unit.INSTANCE on every path.
 */
package com.bit.obtano.ui.fragment;

import android.app.Dialog;
import android.support.v4.media.session.F_2;

import androidx.core.widget.ContentLoadingProgressBar;
import androidx.core.widget.NestedScrollView;

import app.core.AppUtils;
import com.bit.obtano.databinding.FragmentBookBySeriesBinding;
import app.ui.click.AppSnackbar;
import com.bit.obtano.model.response.PurchaseResponse;
import com.bit.obtano.model.response.Resource;
import androidx.appcompat.app.AlertDialog;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

public final class OspBookLoadObserver extends Lambda implements Function1 {
    /**
     * Every branch reads this fragment's helper, binding, resources and activity, so the observer
     * keeps a strong reference to it.
     */
    public final OspBookBySeriesFragment fragment;

    public OspBookLoadObserver(OspBookBySeriesFragment fragment) {
        // Arity 1 for the Kotlin Lambda base, matching the single parameter of Function1.
        super(1);
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object p1) {
        Resource result = (Resource) p1;
        // A Resource that is neither Loading, Success nor Error falls through every branch and
        // changes nothing.
        if (!(result instanceof Resource.Loading)) {
            if ((result instanceof Resource.Success)) {
                F_2 loadingHelper = this.fragment.progressHelper;
                if (loadingHelper != null) {
                    loadingHelper.C();
                }
                // Result 1 calls handlePurchaseSuccess and result 3 shows an alert; any other code
                // does nothing beyond the progressHelper step above.
                if (!(((PurchaseResponse) ((Resource.Success) result).component1()).getResult() == 1)) {
                    if (((PurchaseResponse) ((Resource.Success) result).component1()).getResult() == 3) {
                        AlertDialog.Builder builder = new AlertDialog.Builder(this.fragment.requireActivity());
                        String string = this.fragment.getResources().getString(2132017609);
                        // The resource text is passed through localizeMessage with the fragment's
                        // prefUtil before it is shown.
                        String text = AppUtils.localizeMessage(this.fragment.prefUtil, string);
                        builder.setMessage(text);
                        builder.setPositiveButton("OK", new SettingDialogListener(1, this.fragment));
                        Dialog create = builder.create();
                        // The dialog is built either way but shown only when the activity is not
                        // finishing, so no window is added to an activity that is being torn down.
                        if (!this.fragment.requireActivity().isFinishing()) {
                            create.show();
                        }
                    }
                } else {
                    this.fragment.handlePurchaseSuccess();
                }
            } else if ((result instanceof Resource.Error)) {
                OspBookBySeriesFragment bookFragment = this.fragment;
                // Unlike Success, Error hides pbLoading here.
                ContentLoadingProgressBar pbLoading = (ContentLoadingProgressBar) bookFragment.getBinding().pbLoading;
                pbLoading.hide();
                F_2 loadingHelper = bookFragment.progressHelper;
                if (loadingHelper != null) {
                    loadingHelper.C();
                }
                FragmentBookBySeriesBinding bookBySeriesBinding = bookFragment.getBinding();
                // String.valueOf turns a null error payload into the text "null" instead of
                // throwing.
                String message = String.valueOf(((Resource.Error) result).component1());
                AppSnackbar.make((NestedScrollView) bookBySeriesBinding.root, message).show();
            }
        } else {
            OspBookBySeriesFragment loadingFragment = this.fragment;
            if (loadingFragment.progressHelper == null) {
                // Created with a null second argument and kept on the fragment, so repeated
                // Loading states reuse one instance.
                loadingFragment.progressHelper = new F_2(loadingFragment.getContext(), null);
            }

            F_2 progressHelper = loadingFragment.progressHelper;
            progressHelper.W("Loading", false);
        }
        return Unit.INSTANCE;
    }
}
