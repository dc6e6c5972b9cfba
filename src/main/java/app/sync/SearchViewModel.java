package app.sync;

import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import app.callback.ObtanoRepository;

import javax.inject.Inject;

public final class SearchViewModel extends ViewModel {
    public final ObtanoRepository repository;
    /**
     * These flags start with no value until a ListObserverN branch sets them.
     */
    public final MutableLiveData isLoading = new MutableLiveData();
    public final MutableLiveData isError = new MutableLiveData();
    public final MutableLiveData isDone = new MutableLiveData();
    public final MutableLiveData isRefreshing = new MutableLiveData();
    /**
     * Both start null; searchResults must be set before ListObserverN kind 2 runs, since it calls
     * getValue unguarded.
     */
    public MediatorLiveData results;
    public MediatorLiveData searchResults;
    /**
     * The names the inbox screens give the two lists: the gift list sets results to the same
     * mediator as resultLive, the notification list searchResults to the same as notifications.
     */
    public MediatorLiveData resultLive;
    public MediatorLiveData notifications;

    @Inject
    public SearchViewModel(ObtanoRepository obtanoRepository) {
        this.repository = obtanoRepository;
    }

}
