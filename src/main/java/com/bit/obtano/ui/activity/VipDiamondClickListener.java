/*
 * Routes clicks on the VIP diamond screen by kind. Kind 0 copies the refer code, 1 submits a
 * purchase, 2 and 3 reload payment options, 4 opens a quantity dialog, and any other kind reloads
 * diamond info. The purchase path checks network, amount, payment method and phone number in that
 * order. It then posts a PaymentRequest2 through the activity's DiamondViewModel repository and
 * routes the reply to VipDiamondResultHandler. The quantity dialog connects a TextChangeWatcher
 * and a DiamondSubmitClickListener to its own views.
 */
package com.bit.obtano.ui.activity;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.MutableLiveData;

import com.bit.obtano.R;
import com.bit.obtano.model.request.PaymentRequest2;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AlertDialog;
import app.callback.ApiRepository;
import app.callback.ResultCallback;
import app.core.AppUtils;
import viewmodel.DiamondViewModel;
import viewmodel.LiveDataSetter;
import app.ui.EditTextBinder;
import app.ui.PlayerController;
import androidx.viewbinding.ViewBindings;
import com.bit.wunzin.ui.activity.VipDiamondActivity;

public final class VipDiamondClickListener implements View.OnClickListener {
    public final int kind;
    public final VipDiamondActivity activity;

    public VipDiamondClickListener(VipDiamondActivity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        VipDiamondActivity activity = this.activity;
        switch (kind) {
            case 0: {
                int i = VipDiamondActivity.DEFAULT_VALUE;
                // Copies the stored refer_code, or an empty string if none is saved, to the
                // clipboard under the label digital id.
                ClipboardManager clipboard = (ClipboardManager) activity.getSystemService(Context.CLIPBOARD_SERVICE);
                String text = activity.appPreferences.getString("refer_code", "");
                ClipData clip = ClipData.newPlainText("digital id", text);
                clipboard.setPrimaryClip(clip);
                Toast.makeText(activity, "Copied", Toast.LENGTH_SHORT).show();

                return;
            }
            case 1: {
                Context context = activity;
                final int i2 = VipDiamondActivity.DEFAULT_VALUE;
                context.getClass();

                // When offline, the OK text and a DismissDialogListener are set on the
                // controller's fields before showDialog shows the no-internet message, and nothing
                // is sent.
                if (!AppUtils.isNetworkAvailable()) {
                    PlayerController dialogDetector = new PlayerController(activity,
                            false,
                            activity.getResources().getString(R.string.title_no_network),
                            new VipDiamondDialogListener(activity, 0));
                    String string = activity.getResources().getString(R.string.ok);
                    DismissDialogListener cb = new DismissDialogListener(0);
                    dialogDetector.connectionCallback = string;
                    dialogDetector.controllerCallback = cb;
                    dialogDetector.showDialog(activity.getResources().getString(R.string.no_internet));


                } else if (activity.binding.amountGroup.getCheckedRadioButtonId() == -1) {
                    // getCheckedRadioButtonId returns -1 when no amount button is checked.
                    Toast.makeText(activity, "Please Choose Diamond Amount", Toast.LENGTH_SHORT).show();
                } else if (TextUtils.isEmpty(activity.selectedId)) {
                    // An empty selectedId means no payment method is chosen. TextChangeWatcher
                    // kind 0 is the code that clears this error.
                    activity.binding.paymentInput.setError("Please Choose Payment");
                } else {
                    String phoneNumber = activity.binding.phoneInput.getEditText().getText().toString();
                    // An empty phone number stops the purchase here, with an error shown on that
                    // field.
                    if (TextUtils.isEmpty(phoneNumber)) {
                        activity.binding.phoneInput.setError("Please Enter Phone Number");
                        return;
                    }
                    // The checked radio button's view ID is itself sent as the source type, so the
                    // request depends on the IDs of the amount buttons.
                    int sourceType = activity.binding.amountGroup.getCheckedRadioButtonId();
                    final String referCode = activity.appPreferences.getString("refer_code", "");
                    final PaymentRequest2 request2 = new PaymentRequest2(referCode, phoneNumber, activity.selectedId, sourceType);
                    // selectedCode is sent as the request token.
                    request2.setToken(activity.selectedCode);
                    // The helper is created on the first purchase with the activity's userSession
                    // and reused afterwards.
                    if (activity.progressDialog == null) {
                        activity.progressDialog = new android.support.v4.media.session.F_2(activity, activity.userSession);
                    }
                    activity.progressDialog.W(activity.getResources().getString(R.string.loading), false);
                    DiamondViewModel viewModel = activity.viewModel;
                    viewModel.getClass();
                    // ResultCallback fills source, LiveDataSetter forwards into this mediator, and
                    // VipDiamondResultHandler observes it while the activity is at least started.
                    MediatorLiveData liveData = new MediatorLiveData();
                    ApiRepository repository = viewModel.repository;
                    // The endpoint is read from repository prefs under vip_buy_diamond, with a
                    // built-in fallback address.
                    String url = repository.prefs.getString("vip_buy_diamond", "https://api.example/api/buy_diamond");
                    MutableLiveData source = new MutableLiveData();
                    repository.apiService.buyDiamond(url, request2).enqueue(new ResultCallback(source, 28));
                    liveData.addSource(source, new LiveDataSetter(liveData, 13));
                    liveData.observe(activity, new VipDiamondResultHandler(activity, 0));
                }
                return;
            }
            case 2:
            case 3: {
                final int i4 = VipDiamondActivity.DEFAULT_VALUE;
                // Both kinds share the payment-list reload.
                activity.loadPaymentList();
                return;
            }
            case 4: {
                final int i5 = VipDiamondActivity.DEFAULT_VALUE;
                View dialogView = activity.getLayoutInflater().inflate(R.layout.diamond_input_dialog, null, false);
                // Tracks which dialog view is being looked up, so the exception below names the
                // first one missing.
                int missingId = R.id.btn_submit;
                TextView textView = (TextView) ViewBindings.findChildViewById(dialogView, R.id.btn_submit);
                if (textView != null) {
                    missingId = R.id.et_quantity;
                    EditText editText = (EditText) ViewBindings.findChildViewById(dialogView, R.id.et_quantity);
                    if (editText != null) {
                        LinearLayout layout = (LinearLayout) dialogView;
                        EditTextBinder dialogBinding = new EditTextBinder(layout, textView, editText);
                        AlertDialog.Builder builder = new AlertDialog.Builder(activity);
                        // Cancelable, so the back button dismisses the dialog without submitting.
                        builder.setCancelable(true);
                        builder.setView(layout);
                        final AlertDialog dialog = builder.create();
                        // The kind 1 watcher clears the quantity field's error once any text is
                        // typed.
                        editText.addTextChangedListener(new TextChangeWatcher(1, dialogBinding));
                        textView.setOnClickListener(new DiamondSubmitClickListener(activity, dialogBinding, dialog));
                        // The dialog is not shown if the activity is already finishing, since it
                        // would need a live activity window.
                        if (!activity.isFinishing()) {
                            dialog.show();
                        }
                        return;
                    }
                }
                throw new NullPointerException("Missing required view with ID: ".concat(dialogView.getResources().getResourceName(missingId)));
            }
            default: {
                final int i3 = VipDiamondActivity.DEFAULT_VALUE;
                // Every kind not listed above lands here and reloads the diamond info.
                activity.loadDiamondInfo();
            }
        }

    }
}
