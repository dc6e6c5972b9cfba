package app.sync;

import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.ViewModel;
import app.callback.MainRepository;
import java.util.ArrayList;

import javax.inject.Inject;

public final class BookmarkViewModel extends ViewModel {
    public final MainRepository repository;
    public final ArrayList items = new ArrayList<>();
    /**
     * Starts null; ListSwapObserver fills items and writes here, so assign it before that observer
     * runs.
     */
    public MediatorLiveData itemsLiveData;
    /**
     * The category screen's names for itemsLiveData: the screen creates one mediator and sets it
     * here under all three names.
     */
    public MediatorLiveData booksData;
    public MediatorLiveData liveData;

    @Inject
    public BookmarkViewModel(MainRepository repository) {
        this.repository = repository;
    }

}
