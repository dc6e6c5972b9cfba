/*
 * Holds the shared state for a series list screen: the running series list, two repositories and
 * three mediators that screens assign. SeriesObserver appends to or replaces series and publishes
 * it through seriesUpdates.
 */
package app.sync;

import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.ViewModel;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import app.callback.AppDataStore;
import app.callback.ObtanoRepository;

public final class SeriesListViewModel extends ViewModel {
    /**
     * Not final, because SeriesObserver's replace mode swaps in the received list.
     */
    public List series = new ArrayList<>();
    public final ObtanoRepository dataSource;
    public final AppDataStore repository;

    public MediatorLiveData seriesList;
    public MediatorLiveData seriesStatus;
    public MediatorLiveData seriesUpdates;

    @Inject
    public SeriesListViewModel(ObtanoRepository dataSource,
                               AppDataStore repository) {
        this.dataSource = dataSource;
        this.repository = repository;
    }
}
