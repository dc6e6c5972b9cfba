package com.bit.wunzin.ui.activity;

import android.content.Intent;
import android.content.SharedPreferences;
import android.text.TextUtils;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.lifecycle.Observer;

import com.bit.obtano.model.response.OperatorListResponse;
import com.bit.obtano.model.response.PhoneOperatorStatus;
import com.bit.obtano.ui.activity.MptTermsAndConditionsActivity;
import com.bit.wunzin.util.ScrollableGridView;
import com.bumptech.glide.Glide;

import java.util.List;

import app.core.AppUtils;
import app.ui.PlayerController;
import app.ui.list.ImageGridAdapter;

/**
 * Answers of the subscription screen. Kind 2: the payment options (operators and their packages)
 * for the entered number fill the operator grid and the package buttons. Kind 3: the operator
 * check of the number; when it passes, the number is remembered and the operator's terms screen
 * asks for the subscription of the chosen package.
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
        if (value == null) {
            return;
        }
        activity.hideProgress();
        if (kind == 2) {
            OperatorListResponse response = (OperatorListResponse) value;
            OperatorListResponse.OperatorListData data = response.getData();
            if (response.getResult() != 1 || data == null || data.getOperators() == null) {
                showMessage(response.getMessage());
                return;
            }
            List<OperatorListResponse.OperatorInfo> operators = data.getOperators();
            int selected = 0;
            for (int i = 0; i < operators.size(); i++) {
                if (operators.get(i).isDefaultOperator()) {
                    selected = i;
                }
            }
            activity.durations = operators;
            ImageGridAdapter adapter = new ImageGridAdapter();
            adapter.context = activity;
            adapter.items = operators;
            adapter.selected = selected;
            activity.packageAdapter = adapter;
            ((ScrollableGridView) activity.binding.packageGrid).setAdapter(adapter);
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
            String phone = TextUtils.isEmpty(response.getPhoneNumber())
                    ? ((EditText) activity.binding.phoneInput).getText().toString()
                    : response.getPhoneNumber();
            SharedPreferences.Editor editor = activity.appPreferences.edit();
            editor.putString("last_number", phone);
            editor.apply();
            Intent intent = new Intent(activity, MptTermsAndConditionsActivity.class);
            intent.putExtra("subscribe_number", phone);
            intent.putExtra("subscribe_package", activity.packageCode);
            activity.startActivity(intent);
        }
    }

    private void showMessage(String message) {
        new PlayerController(activity, true, activity.getResources().getString(android.R.string.ok), new ActivityCallbacks(7))
                .showDialog(AppUtils.formatText(activity.userSession, message == null ? "" : message));
    }
}
