/*
 * Hilt-injected view model that holds the repository, so screens reach it through a view model
 * that outlives configuration changes.
 */
package app.sync;

import androidx.lifecycle.ViewModel;

import javax.inject.Inject;

import app.callback.ObtanoRepository;

/**
 * Gives the series collection screen the app repository for its series book list request.
 */
public final class SeriesBookListViewModel extends ViewModel {
    public final ObtanoRepository repository;

    @Inject
    public SeriesBookListViewModel(ObtanoRepository repository) {
        this.repository = repository;
    }
}
