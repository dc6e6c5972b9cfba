/*
 * A plain holder view model. Constructor injection supplies the store, and collection stays null
 * until a screen assigns it, so readers must check it first.
 */
package sync;

import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.ViewModel;

import javax.inject.Inject;

import app.callback.AppDataStore;

/**
 * The "My collection" screen's view of the local collection table: {@link #collection} is made
 * once by the screen from the database and kept across view re-creation.
 */
public final class DataSourceViewModel extends ViewModel {
    public final AppDataStore repository;
    public MediatorLiveData collection;

    @Inject
    public DataSourceViewModel(AppDataStore repository) {
        this.repository = repository;
    }
}
