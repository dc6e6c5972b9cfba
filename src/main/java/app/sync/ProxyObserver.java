/*
 * Sets an emitted list on one of two view models, chosen by type. Type 0 casts the held ViewModel
 * to UserPreferencesViewModel and sets its itemsLiveData; any other type casts it to
 * ReferCodeViewModel and sets referLiveData. The type must match the view model's class or the
 * cast throws ClassCastException; ReferCodeViewModel.getReferCode uses type 1.
 */
package app.sync;

import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModel;
import java.util.List;

public final class ProxyObserver implements Observer {

    public final int type;

    public final ViewModel viewModel;

    public ProxyObserver(ViewModel viewModel, int type) {
        this.type = type;
        this.viewModel = viewModel;
    }

    @Override
    public final void onChanged(Object obj) {

        switch (this.type) {
            case 0:
                List list = (List) obj;
                UserPreferencesViewModel userPreferencesViewModel = (UserPreferencesViewModel) this.viewModel;
                userPreferencesViewModel.itemsLiveData.setValue(list);
                return;
            default:
                List list2 = (List) obj;
                ReferCodeViewModel referCodeViewModel = (ReferCodeViewModel) this.viewModel;
                referCodeViewModel.referLiveData.setValue(list2);
                return;
        }
    }
}
