package app.sync;

import androidx.lifecycle.ViewModel;
import app.callback.MainRepository;

import javax.inject.Inject;

/**
 * Exposes the injected MainRepository as genreRepository; it holds no other state.
 */
public final class GenreViewModel extends ViewModel {
    public final MainRepository genreRepository;

    @Inject
    public GenreViewModel(MainRepository repository) {
        this.genreRepository = repository;
    }
}
