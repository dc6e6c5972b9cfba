/*
 * Injected view model that only holds the MainRepository; it defines no loading logic.
 */
package app.sync;

import androidx.lifecycle.ViewModel;
import app.callback.MainRepository;

import javax.inject.Inject;

public final class AuthorViewModel extends ViewModel {
    public final MainRepository repository;

    @Inject
    public AuthorViewModel(MainRepository repo) {
        this.repository = repo;
    }
}
