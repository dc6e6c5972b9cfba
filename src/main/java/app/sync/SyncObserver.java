/*
 * Forwards each value that a LiveData source emits into the referLiveData of a ReferralViewModel.
 */
package app.sync;

import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModel;

/**
 * Copies each list a database query emits into a view model's mediator. Kind 6: the
 * ReferralViewModel's referLiveData (the collection pager's cartoon page); kind 6 is the only
 * kind the screens use.
 */
public final class SyncObserver implements Observer {
    public final ViewModel viewModel;
    public final int kind;

    public SyncObserver(ViewModel viewModel, int kind) {
        this.viewModel = viewModel;
        this.kind = kind;
    }

    @Override
    public void onChanged(Object value) {
        // Every kind takes the default branch, and the cast throws if the view model is not a
        // ReferralViewModel. onChanged runs on the main thread, as setValue needs.
        switch (kind) {
            default:
                ((ReferralViewModel) viewModel).referLiveData.setValue(value);
                return;
        }
    }
}
