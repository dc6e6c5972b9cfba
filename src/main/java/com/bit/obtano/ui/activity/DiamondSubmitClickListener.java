/*
 * Handles the submit tap of a diamond-code dialog on VipDiamondActivity. The typed code is first
 * checked for emptiness and then for network access. Only when both checks pass does it build a
 * ContentRequest carrying the referral code, the typed code and the activity's selectedCode, and
 * post it to the get-diamond endpoint. The reply flows from a MutableLiveData into a
 * MediatorLiveData observed by VipDiamondResultHandler. The dialog stays open on empty input and
 * is dismissed after either the offline message or the request.
 */
package com.bit.obtano.ui.activity;

import android.support.v4.media.session.F_2;
import android.text.TextUtils;
import android.view.View;

import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.MutableLiveData;

import com.bit.obtano.model.request.ContentRequest;

import androidx.appcompat.app.AlertDialog;
import app.callback.LiveDataCallback;
import app.callback.ObtanoRepository;
import app.core.AppUtils;
import viewmodel.DiamondViewModel;
import viewmodel.LiveDataSetter;
import app.ui.EditTextBinder;
import widget.MessageDialog;
import com.bit.wunzin.ui.activity.VipDiamondActivity;

public final class DiamondSubmitClickListener implements View.OnClickListener {
    public final VipDiamondActivity activity;
    public final AlertDialog dialog;
    public final EditTextBinder binding;

    public DiamondSubmitClickListener(final VipDiamondActivity activity, final EditTextBinder binding, final AlertDialog dialog) {
        this.activity = activity;
        this.binding = binding;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(final View view) {
        final VipDiamondActivity vipDiamondActivity = activity;
        final EditTextBinder editTextBinder = binding;
        final String value = editTextBinder.editText.getText().toString();
        // Empty input sets an error on the field and skips the dismiss at the end, so the user can
        // correct the code in the same dialog.
        if (TextUtils.isEmpty(value)) {
            editTextBinder.editText.setError("Please Enter Diamond Code");
        }
        else {
            if (!AppUtils.isNetworkAvailable()) {
                // Offline: no request is sent. Instead a MessageDialog is shown, with its main
                // action handled by VipDiamondDialogListener and a secondary button wired to
                // DismissDialogListener.
                final MessageDialog messageDialog = new MessageDialog(vipDiamondActivity, false, vipDiamondActivity.getResources().getString(2132017675), new VipDiamondDialogListener(vipDiamondActivity, 1));
                final String secondaryLabel = vipDiamondActivity.getResources().getString(2132017262);
                final DismissDialogListener dismissDialogListener = new DismissDialogListener(2);
                messageDialog.secondaryLabel = secondaryLabel;
                messageDialog.secondaryListener = dismissDialogListener;
                messageDialog.showDialog(vipDiamondActivity.getResources().getString(2132017600));
            }
            else {
                // The helper is created lazily once and kept on the activity, so later taps reuse
                // the same instance.
                if (vipDiamondActivity.progressDialog == null) {
                    vipDiamondActivity.progressDialog = new F_2(vipDiamondActivity, vipDiamondActivity.userSession);
                }
                vipDiamondActivity.progressDialog.W(vipDiamondActivity.getResources().getString(2132017479), false);
                // refer_code defaults to an empty string when it is not stored.
                final ContentRequest contentRequest = new ContentRequest(vipDiamondActivity.appPreferences.getString("refer_code", ""));
                contentRequest.setCode(value);
                contentRequest.setToken(vipDiamondActivity.selectedCode);
                final DiamondViewModel viewModel = vipDiamondActivity.viewModel;
                final MediatorLiveData result = new MediatorLiveData();
                final ObtanoRepository repository = viewModel.repository;
                // The endpoint is read from the vip_get_diamond preference, with a built-in
                // fallback.
                final String url = repository.prefs.getString("vip_get_diamond", "https://seriesapi.streamapp.example/api/get_diamond");
                final MutableLiveData response = new MutableLiveData();
                // Asynchronous call: LiveDataCallback fills response, and LiveDataSetter runs for
                // the mediator on each change.
                repository.apiService.getDiamondWithCode(url, contentRequest).enqueue(new LiveDataCallback(response, 27));
                result.addSource(response, new LiveDataSetter(result, 11));
                // Observing with the activity as owner ties delivery of the result to its
                // lifecycle.
                result.observe(vipDiamondActivity, new VipDiamondResultHandler(vipDiamondActivity, 2));
            }
            // Runs on both the offline and online paths, so the input dialog closes before any
            // reply arrives.
            dialog.dismiss();
        }
    }
}
