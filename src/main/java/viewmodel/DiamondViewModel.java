/*
 * Gives the diamond screen one injected repository as a final field; the view model itself sends
 * nothing and holds no other state.
 */
package viewmodel;

import androidx.lifecycle.ViewModel;

import app.callback.ObtanoRepository;

import javax.inject.Inject;

/**
 * The VIP diamond screen's view model: it holds the repository the screen sends its diamond info,
 * payment list and purchase requests through.
 */
public final class DiamondViewModel extends ViewModel {
    public final ObtanoRepository repository;

    @Inject
    public DiamondViewModel(ObtanoRepository repository) {
        this.repository = repository;
    }
}
