/*
 * Runs the member injection of one of seven activity base classes once AndroidX reports that an
 * activity's context is available; the integer type fixed at construction decides which base class
 * the stored activity is cast to before injectMembers is called.
 */
package com.bit.wunzin.ui.activity;

import androidx.activity.contextaware.OnContextAvailableListener;
import com.bit.obtano.ui.activity.VisaMasterActivityBase;
import com.bit.obtano.ui.activity.VipDiamondActivityBase;
import com.bit.obtano.ui.activity.VerifyWaitingActivityBase;
import com.bit.obtano.ui.activity.VerifyActivityBase;
import com.bit.obtano.ui.activity.TutorialActivityBase;
import com.bit.obtano.ui.activity.ShopActivityBase;
import com.bit.obtano.ui.activity.SeriesActivityBase;
import com.bit.obtano.ui.activity.BaseActivity;

public final class ActivityActionCallback implements OnContextAvailableListener {

    public final int type;
    public final BaseActivity target;

    public ActivityActionCallback(BaseActivity object, int type) {
        this.type = type;
        this.target = object;
    }

    @Override
    public final void onContextAvailable(android.content.Context context) {
        // Types 0 to 5 select SeriesActivityBase through VipDiamondActivityBase in the order
        // below; every other value, negative ones included, falls to VisaMasterActivityBase, so a
        // target of the wrong class for its type throws ClassCastException.
        switch (type) {
            case 0:
                ((SeriesActivityBase) target).injectMembers();
                break;
            case 1:
                ((ShopActivityBase) target).injectMembers();
                break;
            case 2:
                ((TutorialActivityBase) target).injectMembers();
                break;
            case 3:
                ((VerifyActivityBase) target).injectMembers();
                break;
            case 4:
                ((VerifyWaitingActivityBase) target).injectMembers();
                break;
            case 5:
                ((VipDiamondActivityBase) target).injectMembers();
                break;
            default:
                ((VisaMasterActivityBase) target).injectMembers();
        }
    }
}
