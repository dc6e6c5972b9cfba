/*
 * Holds the ApiConfig, an index LiveData seeded with 0, and a response LiveData that
 * SaveResponseCoroutine posts into. detailLiveData is the same response object under a second
 * name.
 */
package app.sync;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;
import app.callback.ApiConfig;

import javax.inject.Inject;

public final class SeriesViewModel extends ViewModel {
    public final ApiConfig repository;
    public final MutableLiveData indexLiveData;
    public final MutableLiveData responseLiveData;
    /** The same LiveData as responseLiveData, under the book screen's name. */
    public final MutableLiveData detailLiveData;

    @Inject
    public SeriesViewModel(ApiConfig apiConfig) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(apiConfig, "repository");
        this.repository = apiConfig;
        this.indexLiveData = new MutableLiveData();
        this.responseLiveData = new MutableLiveData();
        this.detailLiveData = this.responseLiveData;
        // postValue sets 0 later on the main thread, so indexLiveData has no value until that
        // runs.
        this.indexLiveData.postValue(0);
    }
}
