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
    /**
     * The magazine issue screen's names for itemsLiveData: the screen creates one mediator and
     * sets it here under all three names.
     */
    public MediatorLiveData issues;
    public MediatorLiveData liveData;

    @Inject
    public FeedViewModel(MainRepository repo) {
        this.repository = repo;
    }
}
