package app.sync;

import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.ViewModel;
import app.callback.MainRepository;
import java.util.ArrayList;

import javax.inject.Inject;

public final class CatalogViewModel extends ViewModel {
    public final MainRepository repository;
    public final ArrayList items = new ArrayList<>();
    /**
     * Starts null; ListResetObserver fills items and writes here, so assign it before that
     * observer runs.
     */
    public MediatorLiveData itemsLiveData;
    /**
     * The newspaper issue screen's names for itemsLiveData: the screen creates one mediator and
     * sets it here under all three names.
     */
    public MediatorLiveData categoryIssues;
    public MediatorLiveData liveData;

    @Inject
    public CatalogViewModel(MainRepository repository) {
        this.repository = repository;
    }
}
