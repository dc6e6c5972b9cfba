package app.sync;

import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.ViewModel;
import app.callback.MainRepository;
import java.util.ArrayList;

import javax.inject.Inject;

public final class FeedViewModel extends ViewModel {
    public final MainRepository repository;
    public final ArrayList items = new ArrayList<>();
    /**
     * Starts null; ListUpdateObserver writes here, so assign it before any emission.
     */
    public MediatorLiveData itemsLiveData;

    @Inject
    public FeedViewModel(MainRepository repo) {
        this.repository = repo;
    }
}
