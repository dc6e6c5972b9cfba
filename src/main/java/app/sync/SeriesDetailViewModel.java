/*
 * Holds the ApiConfig and a detail LiveData, and on construction launches ListContinuation in the
 * view model's coroutine scope. That scope is cancelled when the view model is cleared.
 */
package app.sync;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelKt;
import app.callback.ApiConfig;

import javax.inject.Inject;

public final class SeriesDetailViewModel extends ViewModel {
    public final ApiConfig repository;
    public final MutableLiveData detailLiveData;

    @Inject
    public SeriesDetailViewModel(ApiConfig apiConfig) {
        // Throws at once if the injected ApiConfig is null.
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(apiConfig, "repository");
        this.repository = apiConfig;
        this.detailLiveData = new MutableLiveData();
        kotlinx.coroutines.BuildersKt.launch(ViewModelKt.getViewModelScope(this), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new ListContinuation(this));
    }
}
