/*
 * Injected view model holding both the MainRepository and the AppDataStore; it defines no methods
 * of its own beyond the constructor.
 */
package app.sync;

import androidx.lifecycle.ViewModel;
import app.callback.AppDataStore;
import app.callback.MainRepository;

import javax.inject.Inject;

public final class CheckoutViewModel extends ViewModel {
    public final MainRepository userRepository;
    public final AppDataStore repository;
    /** The same data store, under the name the reading-log upload reads. */
    public final AppDataStore readingLogRepository;

    @Inject
    public CheckoutViewModel(MainRepository userRepository, AppDataStore repository) {
        this.userRepository = userRepository;
        this.repository = repository;
        // Both store fields are final and point at the one AppDataStore instance passed in.
        this.readingLogRepository = repository;
    }
}
