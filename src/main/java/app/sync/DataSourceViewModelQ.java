package app.sync;

import androidx.lifecycle.ViewModel;

import app.callback.AppDataStore;
import app.callback.ObtanoRepository;

import javax.inject.Inject;

/**
 * Holds the repository and data store for callers, adding no state or behaviour.
 */
public final class DataSourceViewModelQ extends ViewModel {
    public final ObtanoRepository repository;
    public final AppDataStore dataSource;

    @Inject
    public DataSourceViewModelQ(ObtanoRepository obtanoRepository, AppDataStore appDataStore) {
        this.repository = obtanoRepository;
        this.dataSource = appDataStore;
    }
}
