package app.sync;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelKt;
import app.callback.ApiConfig;

import javax.inject.Inject;

public final class SeriesDetailViewModel extends ViewModel {
    public final ApiConfig repository;
    public final MutableLiveData resultLiveData;

    @Inject
    public SeriesDetailViewModel(ApiConfig apiConfig) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(apiConfig, "repository");
        super();
        this.repository = apiConfig;
        this.resultLiveData = new MutableLiveData();
        // ListContinuation is given the view-model scope, which AndroidX cancels when the view
        // model is cleared.
        g8.G_2.l(ViewModelKt.getViewModelScope(this), null, null, new ListContinuation(this, null), 3);
    }
}
