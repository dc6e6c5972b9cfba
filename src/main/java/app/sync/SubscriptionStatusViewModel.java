/*
 * Serves two lookups as LiveData. checkSubscription reads an endpoint from preferences and
 * enqueues a request whose callback fills a private MutableLiveData. It returns a new mediator
 * that forwards values unchanged, and each call makes a new request. loadItems instead builds
 * resultLiveData once, sets loadingLiveData to true and adds the repository's audio book loader as
 * a source; ListRefreshObserver then fills items, publishes them and clears the flag.
 */
package app.sync;

import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;
import app.callback.LiveDataCallback;
import app.callback.MainRepository;
import com.bit.obtano.model.request.AccountRequest;
import com.bit.obtano.model.request.SearchRequest;

import java.util.ArrayList;

import javax.inject.Inject;

public final class SubscriptionStatusViewModel extends ViewModel {
    public MediatorLiveData resultLiveData;
    public final ArrayList items = new ArrayList<>();
    public final MutableLiveData loadingLiveData = new MutableLiveData();
    public final MainRepository repository;

    @Inject
    public SubscriptionStatusViewModel(MainRepository repository) {
        this.repository = repository;
    }

    public final MediatorLiveData checkSubscription(AccountRequest account) {
        MediatorLiveData result = new MediatorLiveData();

        MainRepository repository = this.repository;
        // The endpoint can be overridden through the stored preferences.
        String url = repository.prefs.getString("check_audio_subscription",
                "https://service.example/api_v3/has_audio_subscription");

        MutableLiveData responseLiveData = new MutableLiveData();

        LiveDataCallback liveDataCallback = new LiveDataCallback(responseLiveData, 28);
        repository.apiService.checkSubscription(url, account).enqueue(liveDataCallback);

        // Type 4 is a pass-through branch of ValueObserver, so the callback's value reaches result
        // unchanged.
        ValueObserver valueObserver = new ValueObserver(result, 4);
        result.addSource(responseLiveData, valueObserver);
        return result;
    }

    public final MediatorLiveData loadItems(String search, SearchRequest request) {
        // Only the first call loads; later calls return the same mediator and ignore their new
        // search and request.
        if (this.resultLiveData == null) {
            this.resultLiveData = new MediatorLiveData();
            MutableLiveData loadingLiveData = this.loadingLiveData;
            // setValue requires the main thread, so loadItems must be called from it.
            loadingLiveData.setValue(Boolean.TRUE);
            MediatorLiveData resultLiveData = this.resultLiveData;
            MainRepository repository = this.repository;
            // Always requests page 1; type 1 makes the observer replace items rather than append.
            resultLiveData.addSource(repository.loadAudioBooks(search, request, 1), new ListRefreshObserver(this, 1));
        }
        return this.resultLiveData;
    }
}
