/*
 * One radio-group listener serves two screens, chosen by selector. A selector of 0 records the
 * chosen package on a BookSubscriptionActivity, and any other value sets a top-up amount on a
 * CreditFillActivity. The activity passed in must match the selector, or the casts throw
 * ClassCastException.
 */
package com.bit.obtano.ui.activity;

import android.widget.RadioGroup;

import com.bit.obtano.model.response.OperatorListResponse;
import com.bit.wunzin.ui.activity.BookSubscriptionActivity;

public final class RadioCheckedListener implements RadioGroup.OnCheckedChangeListener {
    public final int selector;
    public final BaseActivity activity;

    public RadioCheckedListener(BaseActivity activity, int selector) {
        this.selector = selector;
        this.activity = activity;
    }

    @Override
    public final void onCheckedChanged(RadioGroup radioGroup, int checkedId) {
        BaseActivity baseActivity = this.activity;
        switch (this.selector) {
            case 0:
                // Linear scan over packages: the name of the package whose id equals checkedId
                // becomes packageCode. If several match, the last one wins; if none match,
                // packageCode is left unchanged.
                for (int index = 0; index < ((BookSubscriptionActivity) baseActivity).packages.size(); index++) {
                    if (checkedId == ((OperatorListResponse.PackageInfo2) ((BookSubscriptionActivity) baseActivity).packages.get(index)).getId()) {
                        ((BookSubscriptionActivity) baseActivity).packageCode = ((OperatorListResponse.PackageInfo2) ((BookSubscriptionActivity) baseActivity).packages.get(index)).getName();
                    }
                }
                return;
            default:
                // Each known radio id maps to a fixed amount, for example 2131362831 sets 500; any
                // other id, such as -1 when the selection is cleared, leaves amount unchanged.
                switch (checkedId) {
                    case 2131362829:
                        ((CreditFillActivity) baseActivity).amount = 1500;
                        return;
                    case 2131362830:
                        ((CreditFillActivity) baseActivity).amount = 3000;
                        return;
                    case 2131362831:
                        ((CreditFillActivity) baseActivity).amount = 500;
                        return;
                    case 2131362832:
                        ((CreditFillActivity) baseActivity).amount = 800;
                        return;
                    default:
                        int requestNone = CreditFillActivity.REQUEST_NONE;
                        ((CreditFillActivity) baseActivity).getClass();
                        return;
                }
        }
    }
}
