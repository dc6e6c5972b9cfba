package app.sync;

import androidx.lifecycle.ViewModel;
import app.callback.AppDataStore;
import app.callback.MainRepository;

import javax.inject.Inject;

/**
 * Holds both repositories for callers; it runs no requests of its own.
 */
public final class CheckoutViewModel extends ViewModel {
    public final MainRepository userRepository;
    public final AppDataStore repository;

    @Inject
    public CheckoutViewModel(MainRepository userRepository, AppDataStore repository) {
        this.userRepository = userRepository;
        this.repository = repository;
    }
}
