/*
 * Holds the AppDataStore and the MainRepository plus three mediator fields. The mediators start
 * null, and nothing in this class creates them.
 */
package app.sync;

import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.ViewModel;
import app.callback.AppDataStore;
import app.callback.MainRepository;

import javax.inject.Inject;

public final class ShelfViewModel extends ViewModel {
    public final AppDataStore repository;
    public final MainRepository userRepository;
    public MediatorLiveData shelfLiveData;
    public MediatorLiveData userLiveData;
    /** The rent tab's store rows, built by the rent screen on first use. */
    public MediatorLiveData collectionLiveData;

    @Inject
    public ShelfViewModel(AppDataStore repository, MainRepository userRepository) {
        this.repository = repository;
        this.userRepository = userRepository;
    }

}
