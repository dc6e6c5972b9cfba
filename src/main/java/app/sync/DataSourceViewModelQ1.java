/*
 * Keeps the injected AppDataStore. liveData starts null and nothing here assigns it, so a caller
 * must set it before observing.
 */
package app.sync;

import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.ViewModel;

import app.callback.AppDataStore;
import app.callback.ObtanoRepository;

import javax.inject.Inject;

public final class DataSourceViewModelQ1 extends ViewModel {
    public final AppDataStore dataSource;
    public MediatorLiveData liveData;

    @Inject
    public DataSourceViewModelQ1(ObtanoRepository obtanoRepository, AppDataStore appDataStore) {
        this.dataSource = appDataStore;
    }
}
