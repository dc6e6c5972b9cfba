/*
 * Drives the subscription screen from LiveData answers. Every non-null answer first hides the
 * progress, and kind then selects the handler. The operator-list answer fills the activity's grid
 * adapter, package list and promotion views. The status answer stores the number and branches on
 * the operator code, either starting an activity or sending a new request. That request's answer
 * is observed by a new instance of this class with kind 4, or by VerifyResponseCallback. Failures
 * and unknown codes all end in showMessage's one-button dialog.
 */
package com.bit.wunzin.ui.activity;

import android.content.Intent;
import android.content.SharedPreferences;
import android.text.TextUtils;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.net.Uri;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;

import com.bit.obtano.model.request.PackageInfoRequest;
import com.bit.obtano.model.request.VerifyPhoneRequest;
import com.bit.obtano.model.response.LinkResponse;
import com.bit.obtano.model.response.OperatorListResponse;
import com.bit.obtano.model.response.PhoneOperatorStatus;
import com.bit.obtano.ui.activity.MptTermsAndConditionsActivity;
import com.bit.obtano.ui.activity.MyTelCodaActivity;
import com.bit.obtano.ui.activity.OoredooConsentActivity;
import com.bit.obtano.ui.activity.VerifyResponseCallback;
import com.bit.wunzin.R;
import com.bit.wunzin.util.ScrollableGridView;
import com.bumptech.glide.Glide;

import java.util.List;

import app.callback.ApiRepository;
import app.callback.LiveDataCallback;
import app.core.AppUtils;
import app.ui.PlayerController;
import app.ui.list.ImageGridAdapter;

/**
 * Answers of the subscription screen. Kind 2: the payment options (operators and their packages)
 * for the entered number fill the operator grid and the package buttons. Kind 3: the operator
 * check of the number; when it passes, the number is remembered and the chosen package is
 * subscribed on the identified operator's own way: MPT's terms screen (1), ATOM's code by SMS (2),
 * MyTel's payment page (3, kind 4 opens the page the server answers), Ooredoo's consent page (4).
 */
public final class SubscriptionFlowObserver implements Observer {

    public final BookSubscriptionActivity activity;
    public final int kind;

    public SubscriptionFlowObserver(BookSubscriptionActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void onChanged(Object value) {
        BookSubscriptionActivity activity = this.activity;
        // A null answer leaves the progress showing; only a real answer hides it.
        if (value == null) {
            return;
        }
        activity.hideProgress();
        // Kind 4 is checked first, and every kind other than 2 and 4 is read as the operator
        // status answer.
        if (kind == 4) {
            onMyTelLink((LinkResponse) value);
        } else if (kind == 2) {
            OperatorListResponse response = (OperatorListResponse) value;
            OperatorListResponse.OperatorListData data = response.getData();
            // A result other than 1, missing data or a missing operator list all show the message,
            // leaving the grid unchanged.
            if (response.getResult() != 1 || data == null || data.getOperators() == null) {
                showMessage(response.getMessage());
                return;
            }
            List<OperatorListResponse.OperatorInfo> operators = data.getOperators();
            int selected = 0;
            // The last operator flagged as default wins, and with none flagged index 0 stays
            // selected. Example: flags false, true, true select index 2.
            for (int i = 0; i < operators.size(); i++) {
                if (operators.get(i).isDefaultOperator()) {
                    selected = i;
                }
            }
            // The same list is kept on the activity as durations and handed to the adapter
            // together with the selected index.
            activity.durations = operators;
            ImageGridAdapter adapter = new ImageGridAdapter();
            adapter.context = activity;
            adapter.items = operators;
            adapter.selected = selected;
            activity.packageAdapter = adapter;
            ((ScrollableGridView) activity.binding.packageGrid).setAdapter(adapter);
            // An empty list, or a selected operator without packages, leaves the package buttons
            // as they were.
            if (!operators.isEmpty() && operators.get(selected).getPackages() != null) {
                activity.packages = operators.get(selected).getPackages();
                activity.populatePackages();
            }
            if (!TextUtils.isEmpty(data.getBsMsg())) {
                ((TextView) activity.binding.detailText).setText(AppUtils.formatText(activity.userSession, data.getBsMsg()));
            }
            if (!TextUtils.isEmpty(data.getBsImage())) {
                Glide.with(activity).load(data.getBsImage()).into((ImageView) activity.binding.promoImage);
            }
            // The server's number fills the field only when the user has typed nothing, so typed
            // input is never overwritten.
            if (!TextUtils.isEmpty(data.getPhoneNumber())
                    && TextUtils.isEmpty(((EditText) activity.binding.phoneInput).getText())) {
                ((EditText) activity.binding.phoneInput).setText(data.getPhoneNumber());
            }
        } else {
            PhoneOperatorStatus response = (PhoneOperatorStatus) value;
            if (response.getStatus() != 1) {
                showMessage(response.getMessage());
                return;
            }
            // A number sent by the server takes precedence over the text in the field.
            String phone = TextUtils.isEmpty(response.getPhoneNumber())
                    ? ((EditText) activity.binding.phoneInput).getText().toString()
                    : response.getPhoneNumber();
            SharedPreferences.Editor editor = activity.appPreferences.edit();
            // Saved before the branch, so every path stores it, including the default that only
            // shows a message.
            editor.putString("last_number", phone);
            editor.apply();
            ApiRepository repository = activity.subscriptionViewModel.repository;
            // The operator code chooses the path. Each known case returns, and any other code
            // shows the server message.
            switch (response.getOperatorName()) {
                case 1: {
                    Intent intent = new Intent(activity, MptTermsAndConditionsActivity.class);
                    // The terms activity receives the number and the selected package code as
                    // extras.
                    intent.putExtra("subscribe_number", phone);
                    intent.putExtra("subscribe_package", activity.packageCode);
                    activity.startActivity(intent);
                    return;
                }
                case 2: {
                    // ATOM: the operator sends a code; VerifyResponseCallback(0) asks for it.
                    activity.getProgressDialog().W(activity.getResources().getString(R.string.text_progress_initiating_payment), true);
                    // A value stored under this key in the repository preferences replaces the
                    // built-in default.
                    String url = repository.preferences.getString("atom_subscription_request",
                            "https://api.reader.example/app/atomv2/subscription_request_production");
                    // A new LiveData is made per request and filled by LiveDataCallback. It is
                    // observed with the activity as lifecycle owner, so the observer is dropped
                    // when the activity is destroyed.
                    MutableLiveData answer = new MutableLiveData();
                    repository.api.requestSubOTPVerify(url, new VerifyPhoneRequest(activity, activity.appPreferences, phone,
                            activity.packageCode, "subscription")).enqueue(new LiveDataCallback(answer, 0));
                    answer.observe(activity, new VerifyResponseCallback(activity, phone, 0));
                    return;
                }
                case 3: {
                    // MyTel: the server answers the operator's payment page, shown on MyTelCodaActivity.
                    activity.getProgressDialog().W(activity.getResources().getString(R.string.text_progress_initiating_payment), true);
                    String url = repository.preferences.getString("mytel_subscription_request",
                            "https://api.reader.example/api/mytel/subscription");
                    MutableLiveData answer = new MutableLiveData();
                    repository.api.mytelSubscription(url, new PackageInfoRequest(activity, activity.appPreferences, activity.packageCode))
                            .enqueue(new LiveDataCallback(answer, 16));
                    // The answer returns to this class as kind 4, which hides the progress and
                    // opens the page URL the server sends.
                    answer.observe(activity, new SubscriptionFlowObserver(activity, 4));
                    return;
                }
                case 4: {
                    // Ooredoo: the operator's consent page for the number and package.
                    String url = repository.preferences.getString("ooredoo_subscription_consent",
                            "https://api.reader.example/api/ooredoo/subscription_consent");
                    Intent intent = new Intent(activity, OoredooConsentActivity.class);
                    // The number and package are appended as the msisdn and package_type query
                    // parameters, which Uri.Builder encodes.
                    intent.putExtra("url", Uri.parse(url).buildUpon().appendQueryParameter("msisdn", phone)
                            .appendQueryParameter("package_type", activity.packageCode).build().toString());
                    activity.startActivity(intent);
                    return;
                }
                default:
                    showMessage(response.getMessage());
            }
        }
    }

    /** Kind 4: the MyTel subscription's answer; its page opens on MyTelCodaActivity. */
    private void onMyTelLink(LinkResponse response) {
        // A result other than 1, or an empty URL, shows the message instead of opening a page.
        if (response.getResult() != 1 || TextUtils.isEmpty(response.getUrl())) {
            showMessage(response.getMessage());
            return;
        }
        Intent intent = new Intent(activity, MyTelCodaActivity.class);
        intent.putExtra("url", response.getUrl());
        activity.startActivity(intent);
    }

    private void showMessage(String message) {
        // ActivityCallbacks(7) only dismisses the dialog, and a null message shows as empty text.
        new PlayerController(activity, true, activity.getResources().getString(android.R.string.ok), new ActivityCallbacks(7))
                .showDialog(AppUtils.formatText(activity.userSession, message == null ? "" : message));
    }
}
