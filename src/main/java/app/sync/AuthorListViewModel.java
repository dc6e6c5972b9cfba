/*
 * Fetches the author list over the network and exposes it as LiveData. loadAuthors reads the
 * endpoint from the repository's preferences and enqueues the request with a callback that writes
 * into a private MutableLiveData. It then returns a fresh MediatorLiveData that copies each value
 * from that source, so every call starts a new request and returns a new mediator.
 */
package app.sync;

import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;
import app.callback.LiveDataCallback;
import app.callback.MainRepository;
import com.bit.obtano.model.request.SectionStatusRequest;

import javax.inject.Inject;

public final class AuthorListViewModel extends ViewModel {
    public final MainRepository repository;

    @Inject
    public AuthorListViewModel(MainRepository repository) {
        this.repository = repository;
    }

    public final MediatorLiveData loadAuthors(SectionStatusRequest tag) {
        MediatorLiveData result = new MediatorLiveData();

        MainRepository repository = this.repository;
        // The endpoint can be overridden through the stored preferences.
        String url = repository.prefs.getString("author_list", "https://books.example/api/authors");

        MutableLiveData responseLiveData = new MutableLiveData();

        repository.apiService.getAuthorList(url, tag)
                .enqueue(new LiveDataCallback(responseLiveData, 14));
        // Type 7 takes ValueObserver's plain pass-through branch, so each response value is set on
        // result unchanged.
        ValueObserver valueObserver = new ValueObserver(result, 7);
        // The mediator only observes this source while it has an active observer; because LiveData
        // keeps its latest value, a response that arrives first is still delivered when
        // observation starts.
        result.addSource(responseLiveData, valueObserver);
        return result;
    }
}
