/*
 * Holds the injected ObtanoRepository and AppDataStore, each under two final field names, and
 * starts no work of its own.
 */
package app.sync;

import androidx.lifecycle.ViewModel;

import app.callback.AppDataStore;
import app.callback.ObtanoRepository;

import javax.inject.Inject;

public final class DataSourceViewModelQ extends ViewModel {
    public final ObtanoRepository repository;
    public final AppDataStore dataSource;
    /** The issue detail screen's names: localSource is dataSource, remoteSource is repository. */
    public final AppDataStore localSource;
    public final ObtanoRepository remoteSource;

    @Inject
    public DataSourceViewModelQ(ObtanoRepository obtanoRepository, AppDataStore appDataStore) {
        // Each alias pair is assigned from the same argument, so both names always refer to one
        // instance.
        this.repository = obtanoRepository;
        this.dataSource = appDataStore;
        this.localSource = appDataStore;
        this.remoteSource = obtanoRepository;
    }
}
