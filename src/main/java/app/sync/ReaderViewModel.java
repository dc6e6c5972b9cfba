/*
 * Holds the ApiConfig and a result LiveData, and on construction launches SyncAllJob in the view
 * model's coroutine scope. That scope is cancelled when the view model is cleared, which stops the
 * job with it.
 */
package app.sync;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelKt;
import app.callback.ApiConfig;

import javax.inject.Inject;

public final class ReaderViewModel extends ViewModel {
    public final ApiConfig repository;
    public final MutableLiveData resultLiveData;
    public final MutableLiveData observableResult;

    @Inject
    public ReaderViewModel(ApiConfig apiConfig) {
        // Throws at once if the injected ApiConfig is null.
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(apiConfig, "repository");
        this.repository = apiConfig;
        this.resultLiveData = new MutableLiveData();
        // observableResult is the same object as resultLiveData under a second name.
        this.observableResult = this.resultLiveData;
        kotlinx.coroutines.BuildersKt.launch(ViewModelKt.getViewModelScope(this), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new SyncAllJob(this));
    }
}
