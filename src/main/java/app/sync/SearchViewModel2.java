package app.sync;

import androidx.lifecycle.ViewModel;
import app.callback.AppDataStore;

import javax.inject.Inject;

/**
 * Holds only the injected AppDataStore for callers to use.
 */
public final class SearchViewModel2 extends ViewModel {
    public final AppDataStore repository;

    @Inject
    public SearchViewModel2(AppDataStore repository) {
        this.repository = repository;
    }
}
