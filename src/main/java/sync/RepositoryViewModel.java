/*
 * A view model that only carries the injected ObtanoRepository, so a screen reaches it through the
 * view model's lifetime.
 */
package sync;

import androidx.lifecycle.ViewModel;

import javax.inject.Inject;

import app.callback.ObtanoRepository;

/**
 * Gives a screen the app repository for the requests it sends itself (the promotion buy).
 */
public final class RepositoryViewModel extends ViewModel {
    public final ObtanoRepository repository;

    @Inject
    public RepositoryViewModel(ObtanoRepository repository) {
        this.repository = repository;
    }
}
