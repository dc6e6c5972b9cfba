/*
 * Handles credit-fill responses by switching on the mode fixed at construction. Mode 0 shows the
 * message of an empty response, and mode 1 opens the consent screen when a URL response succeeds.
 * Any other mode reads a phone operator status and starts the next request for that operator.
 * Every branch works through the owning activity's preferences, view models, amount and credit
 * type. Follow-up requests feed a MutableLiveData from an enqueued network callback into a
 * MediatorLiveData that the activity observes, and the operator 3 path is observed by a mode 1
 * instance of this class.
 */
package com.bit.obtano.ui.activity;

import android.content.Intent;

import app.core.AppUtils;
import app.callback.ApiRepository;
import app.callback.LiveDataCallback;
import app.callback.ResultCallback;
import util.ViewInflater;
import app.sync.BalanceViewModel;
import sync.ForwardingObserver;
import app.sync.OtpViewModel;
import app.sync.ValueObserver;
import app.ui.PlayerController;

import com.bit.obtano.model.request.TopUpRequest;
import com.bit.obtano.model.request.VerifyPhoneRequest;
import com.bit.obtano.model.response.BaseResponse;
import com.bit.obtano.model.response.EmptyResponse;
import com.bit.obtano.model.response.PhoneOperatorStatus;
import com.bit.obtano.model.response.UrlResponse;
import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;

/**
 * One class serves several LiveData streams, so the value given to onChanged must match the type
 * its mode expects or the cast throws ClassCastException.
 */
public final class CreditFillCallback implements Observer {
    /**
     * Selects the handled response type: 0 for EmptyResponse, 1 for UrlResponse, and any other
     * value for PhoneOperatorStatus.
     */
    public final int mode;
    public final CreditFillActivity activity;

    public CreditFillCallback(CreditFillActivity creditFillActivity, int mode) {
        this.mode = mode;
        this.activity = creditFillActivity;
    }

    @Override
    public final void onChanged(Object object) {
        switch (this.mode) {
            case 0: {
                BaseResponse resp = (EmptyResponse) object;
                int zero = CreditFillActivity.ZERO;
                // A null value is ignored, so nothing is dismissed or shown.
                if (resp != null) {
                    this.activity.dismissProgress();
                    resp.getResult();
                    // The server message is passed through the user session before display, and it
                    // is shown whatever the result code is.
                    String message = AppUtils.formatMessage(this.activity.userSession, resp.getMessage());
                    new PlayerController(this.activity, true, this.activity.getResources().getString(android.R.string.ok),
                            new DialogDismissListener(12))
                            .showDialog(message);
                }
                return;
            }
            case 1: {
                UrlResponse url_response = (UrlResponse) object;
                int zero = CreditFillActivity.ZERO;
                if (url_response != null) {
                    this.activity.dismissProgress();
                    int status = url_response.getResult();
                    String message = AppUtils.formatMessage(this.activity.userSession, url_response.getMessage());
                    // Only result 1 counts as success; any other value shows the formatted message
                    // in an OK dialog instead of navigating.
                    if (status == 1) {
                        String url = url_response.getUrl();
                        Intent intent = new Intent(this.activity, OoredooConsentActivity.class);
                        // The consent screen receives the returned URL under the "url" extra key.
                        intent.putExtra("url",url);
                        this.activity.startActivity(intent);
                    } else {
                        new PlayerController(this.activity, true, this.activity.getResources().getString(android.R.string.ok),
                                new DialogDismissListener(11))
                                .showDialog(message);
                    }
                }
                return;
            }
            default: {
                // Any mode other than 0 or 1 lands here, and the cast requires a
                // PhoneOperatorStatus.
                PhoneOperatorStatus pp_status = (PhoneOperatorStatus) object;
                int zero = CreditFillActivity.ZERO;
                if (pp_status != null) {
                    this.activity.dismissProgress();
                    int status = pp_status.getStatus();
                    String message = AppUtils.formatMessage(this.activity.userSession, pp_status.getMessage());
                    // Operator routing happens only for status 1; any other status just shows the
                    // message.
                    if (status == 1) {
                        int operator = pp_status.getOperatorName();
                        String number = pp_status.getPhoneNumber();
                        // The returned number is saved as the last number before any operator
                        // branch, so it is kept even when the operator code is not recognised.
                        ViewInflater.saveString(this.activity.appPreferences, "last_number", number);
                        // Both stored values are read before branching; operator 2 skips OTP
                        // verification only when both match this response, for example a stored
                        // operator 2 together with the same number.
                        int prevOP = this.activity.appPreferences.getInt("operator", 0);
                        String verifiedNum = this.activity.appPreferences.getString("verified_number", "");
                        // The nested checks send operator 1 to the final else branch, 3 and 4 to
                        // early returns, and 2 and 5 to the shared charge request below. Any other
                        // code gets an OK dialog.
                        if (operator != 1) {
                            if (operator != 2) {
                                if (operator == 3) {
                                    this.activity.getProgressDialog().W(this.activity.getResources().getString(2132017479), true);
                                    // Operator 3 sends a top-up with the activity's amount and
                                    // credit type, and a mode 1 instance of this class handles its
                                    // UrlResponse.
                                    TopUpRequest request = new TopUpRequest(this.activity, this.activity.appPreferences,
                                            this.activity.amount, number, this.activity.creditType);
                                    BalanceViewModel balanceViewModel = this.activity.checkOperatorViewModel;
                                    MediatorLiveData result = new MediatorLiveData();
                                    ApiRepository repository = balanceViewModel.repository;
                                    // The endpoint comes from the repository preferences, with a
                                    // built-in default when the key is absent.
                                    String url = repository.prefs.getString("mytel_top_up",
                                            "https://api.readerhub.example/api/mytel/topup");
                                    MutableLiveData source = new MutableLiveData();
                                    repository.api.updateBalanceMyTel(url, request).enqueue(new ResultCallback(source, 3));
                                    // The network callback fills source, and the mediator re-emits
                                    // it through the observer. Observing with the activity as
                                    // lifecycle owner ties delivery to the activity's lifecycle.
                                    result.addSource(source, new ValueObserver(result, 22));
                                    result.observe(this.activity, new CreditFillCallback(this.activity, 1));
                                    return;
                                }
                                if (operator == 4) {
                                    // Operator 4 submits the fill at once, with no further request
                                    // or verification.
                                    this.activity.submitFill(number);
                                    return;
                                }
                                if (operator != 5) {
                                    new PlayerController(this.activity, true, this.activity.getResources().getString(android.R.string.ok),
                                            new DialogDismissListener(19))
                                            .showDialog(message);
                                    return;
                                }
                            } else if (operator == prevOP && number.equals(verifiedNum)) {
                                this.activity.submitFill(number);
                            } else {
                                this.activity.getProgressDialog().W(this.activity.getResources().getString(2132017698), true);
                                VerifyPhoneRequest verifyRequest = new VerifyPhoneRequest(this.activity, this.activity.appPreferences,
                                        number, this.activity.amount, "credit");
                                this.activity.fillCodeViewModel.requestVerifyOtp(verifyRequest)
                                        .observe(this.activity, new CreditFillResultHandler(this.activity, number, 0));
                            }
                            // Operators 2 and 5 both continue with the charge OTP request
                            this.activity.getProgressDialog().W(this.activity.getResources().getString(2132017698), true);
                            VerifyPhoneRequest chargeRequest = new VerifyPhoneRequest(this.activity, this.activity.appPreferences,
                                    number, this.activity.amount, "credit");
                            OtpViewModel otpViewModel = this.activity.fillCodeViewModel;
                            MediatorLiveData result = new MediatorLiveData();
                            ApiRepository repository = otpViewModel.repository;
                            String url = repository.prefs.getString("atom_charge_request",
                                    "https://main.mediahost.example/app/atomv2/request_production");
                            MutableLiveData source = new MutableLiveData();
                            // This uses the same mediator pattern as the top-up, and the charge
                            // response reaches the result handler in mode 1 with the number
                            // attached.
                            repository.api.requestOTPVerify(url, chargeRequest).enqueue(new LiveDataCallback(source, 0));
                            result.addSource(source, new ForwardingObserver(result, 18));
                            result.observe(this.activity, new CreditFillResultHandler(this.activity, number, 1));
                        } else {
                            // Operator 1 requests a balance fill with the amount and credit type,
                            // and the result handler in mode 2 receives the response.
                            this.activity.getProgressDialog().W(this.activity.getResources().getString(2132017698), true);
                            TopUpRequest request = new TopUpRequest(this.activity, this.activity.appPreferences,
                                    this.activity.amount, number, this.activity.creditType);
                            BalanceViewModel balanceViewModel = this.activity.checkOperatorViewModel;
                            MediatorLiveData result = new MediatorLiveData();
                            ApiRepository repository = balanceViewModel.repository;
                            String url = repository.prefs.getString("mpt_v2_onetime_otp_request",
                                    "https://portal.newsdesk.example/app/api_v3_mpt_testing/mpt_balance_fill_request");
                            MutableLiveData source = new MutableLiveData();
                            repository.api.requestUpdateBalanceMpt(url, request).enqueue(new ResultCallback(source, 4));
                            result.addSource(source, new ValueObserver(result, 20));
                            result.observe(this.activity, new CreditFillResultHandler(this.activity, number, 2));
                        }
                    } else {
                        new PlayerController(this.activity, true, this.activity.getResources().getString(android.R.string.ok),
                                new DialogDismissListener(20))
                                .showDialog(message);
                    }
                }
                return;
            }
        }
    }
}
