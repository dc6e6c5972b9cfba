/*
 * Submits a promotion code. It shows the progress dialog, builds a VerifyCodeRequest from the
 * activity's preferences and the code, and posts it asynchronously through the repository's
 * Retrofit API. Either callback then hides the progress and reports the outcome in a toast.
 */
package com.bit.wunzin.ui.activity;

import android.content.SharedPreferences;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;

import com.bit.obtano.model.request.VerifyCodeRequest;
import com.bit.obtano.model.response.EmptyBaseResponse;

import app.callback.ApiRepository;
import app.core.AppUtils;
import callbacks.OtpCallback;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * The promotion-code dialog of the subscription screen: sends the typed code to the promotion
 * endpoint and shows the server's answer; an accepted code closes the dialog.
 */
public final class RentPromotionDialogCallback implements OtpCallback {

    public final BookSubscriptionActivity activity;

    public RentPromotionDialogCallback(BookSubscriptionActivity activity) {
        this.activity = activity;
    }

    @Override
    public void submitCode(AlertDialog dialog, String code) {
        BookSubscriptionActivity activity = this.activity;
        activity.getProgressDialog().W(activity.getResources().getString(2132017479), true);
        VerifyCodeRequest request = new VerifyCodeRequest(activity, activity.appPreferences, code, "");
        ApiRepository repository = activity.subscriptionViewModel.repository;
        SharedPreferences preferences = repository.preferences;
        // A URL stored under the key overrides the built-in default.
        String url = preferences.getString("promotion_fill", "https://api.magazine-app.example/api/promotion/fill");
        // enqueue runs the call off the main thread, and on Android Retrofit delivers both
        // callbacks on the main thread, where the dismiss and the toasts run.
        repository.api.fillCode(url, request).enqueue(new Callback<EmptyBaseResponse>() {
            @Override
            public void onResponse(Call<EmptyBaseResponse> call, Response<EmptyBaseResponse> response) {
                activity.hideProgress();
                EmptyBaseResponse body = response.body();
                // A missing body covers both non-2xx replies and empty bodies. The dialog stays
                // open, so the code can be sent again.
                if (body == null) {
                    Toast.makeText(activity, "Something went wrong.", Toast.LENGTH_SHORT).show();
                    return;
                }
                // Only result 1 closes the dialog. Any other result keeps it open, and its message
                // is still shown below.
                if (body.getResult() == 1 && dialog != null && dialog.isShowing()) {
                    dialog.dismiss();
                }
                // A null message becomes an empty string, so formatText always receives text.
                String message = body.getMessage() == null ? "" : body.getMessage();
                Toast.makeText(activity, AppUtils.formatText(activity.userSession, message), Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onFailure(Call<EmptyBaseResponse> call, Throwable t) {
                // Network and conversion failures end here, with the dialog left open.
                activity.hideProgress();
                Toast.makeText(activity, "Something went wrong.", Toast.LENGTH_SHORT).show();
            }
        });
    }
}
