/*
 * Reads series_id from the saved state and, on construction, launches SyncByKeyJob with it in the
 * view model's coroutine scope. seriesLiveData starts empty. The job stops when the view model is
 * cleared, because its scope is cancelled then.
 */
package app.sync;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelKt;
import app.callback.ApiConfig;

import javax.inject.Inject;

public final class SeriesIdViewModel extends ViewModel {
    public final ApiConfig repository;
    public final MutableLiveData seriesLiveData;

    @Inject
    public SeriesIdViewModel(ApiConfig apiConfig, SavedStateHandle savedStateHandle) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(apiConfig, "repository");
        // Both injected parameters must be non-null, or construction throws before any work
        // starts.
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(savedStateHandle, "savedStateHandle");
        this.repository = apiConfig;
        this.seriesLiveData = new MutableLiveData();

        Object obj = savedStateHandle.get("series_id");
        // A missing key gives the text "null" rather than a null reference, so the job always
        // receives a non-null string; a non-String value throws ClassCastException.
        String seriesId = String.valueOf((String) obj);
        kotlinx.coroutines.BuildersKt.launch(ViewModelKt.getViewModelScope(this), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new SyncByKeyJob(this, seriesId));
    }
}
