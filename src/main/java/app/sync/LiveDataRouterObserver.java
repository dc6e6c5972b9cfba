package app.sync;

import androidx.lifecycle.Observer;
import java.util.List;

public final class LiveDataRouterObserver implements Observer {

    public final int type;

    /**
     * Each target field is read when a value arrives, so it must be non-null by then.
     */
    public final ReferralViewModel viewModel;

    public LiveDataRouterObserver(ReferralViewModel referralViewModel, int type) {
        this.type = type;
        this.viewModel = referralViewModel;
    }

    // Routes the emitted value to the view model's live data selected by the type.
    @Override
    public final void onChanged(Object obj) {

        // Types 0 to 5 pick fixed targets, and 6 or any unknown type writes referralState. Only
        // type 3 expects an Integer; a wrong class throws ClassCastException.
        switch (this.type) {
            case 0:
                List list = (List) obj;
                this.viewModel.referralStatus.setValue(list);
                return;
            case 1:
                List list2 = (List) obj;
                this.viewModel.referralInfo.setValue(list2);
                return;
            case 2:
                List list3 = (List) obj;
                this.viewModel.pendingReferral.setValue(list3);
                return;
            case 3:
                Integer num = (Integer) obj;
                this.viewModel.referralError.setValue(num);
                return;
            case 4:
                List list4 = (List) obj;
                this.viewModel.rewardData.setValue(list4);
                return;
            case 5:
                List list5 = (List) obj;
                this.viewModel.rewardHistory.setValue(list5);
                return;
            default:
                List list6 = (List) obj;
                this.viewModel.referralState.setValue(list6);
                return;
        }
    }
}
