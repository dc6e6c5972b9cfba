package app.sync;

import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.ViewModel;

import javax.inject.Inject;

import app.callback.AppDataStore;
import app.callback.ObtanoRepository;

/**
 * Holds two data sources; seriesData and seriesStatus start null and nothing in this class sets
 * them.
 */
public final class SeriesViewModel2 extends ViewModel {
    public final AppDataStore repository;
    public final ObtanoRepository dataSource;

    public MediatorLiveData seriesData;
    public MediatorLiveData seriesStatus;
    /** The sale tab's banner slider rows and its store rows, built by the sale screen on first use. */
    public MediatorLiveData series;
    public MediatorLiveData sliderStates;

    @Inject
    public SeriesViewModel2(AppDataStore repository, ObtanoRepository dataSource) {
        this.repository = repository;
        this.dataSource = dataSource;
    }
}
