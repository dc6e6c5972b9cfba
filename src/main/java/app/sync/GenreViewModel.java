package app.sync;

import androidx.lifecycle.ViewModel;
import app.callback.MainRepository;
import app.callback.ObtanoRepository;

import javax.inject.Inject;

/**
 * Exposes the injected MainRepository as genreRepository; it holds no other state.
 */
public final class GenreViewModel extends ViewModel {
    public final MainRepository genreRepository;
    /**
     * The main screen's name for genreRepository, typed as the app's one repository class (null
     * only for a repository of another class).
     */
    public final ObtanoRepository repository;

    @Inject
    public GenreViewModel(MainRepository repository) {
        this.genreRepository = repository;
        this.repository = repository instanceof ObtanoRepository ? (ObtanoRepository) repository : null;
    }
}
