/*
 * Gives the main screen its two injected dependencies as final fields, set once by the
 * constructor. The view model adds no logic, so every fetch and upload happens in the code that
 * reaches these fields.
 */
package viewmodel;

import androidx.lifecycle.ViewModel;

import app.callback.AppDataStore;
import app.callback.ObtanoRepository;

import javax.inject.Inject;

/**
 * The main screen's view model: it holds the repository the screen fetches the home popup and the
 * start-up data through, and the local store whose reading log the start-up step uploads.
 */
public final class CollectionViewModel extends ViewModel {
    public final ObtanoRepository repository;
    public final AppDataStore localRepository;

    @Inject
    public CollectionViewModel(ObtanoRepository repository, AppDataStore localRepository) {
        this.repository = repository;
        this.localRepository = localRepository;
    }
}
