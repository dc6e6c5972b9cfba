/*
 * Starts CollectGatewayContinuation in viewModelScope as soon as the ViewModel is built, and
 * exposes a fresh liveData.
 */
package app.sync;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelKt;

import app.callback.ApiConfig;

import javax.inject.Inject;

public final class OspSetupViewModel extends ViewModel {
    public final ApiConfig repository;
    public final MutableLiveData liveData;

    @Inject
    public OspSetupViewModel(ApiConfig repository) {
        this.repository = repository;
        // viewModelScope dispatches on Main.immediate, so the coroutine may start before the
        // constructor returns. Keep this assignment above the launch.
        this.liveData = new MutableLiveData();

        kotlinx.coroutines.BuildersKt.launch(ViewModelKt.getViewModelScope(this), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT,
                new CollectGatewayContinuation(this));
    }
}
