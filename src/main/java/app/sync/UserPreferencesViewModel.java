package app.sync;

import android.content.SharedPreferences;

import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.ViewModel;
import app.callback.AppDataStore;

import javax.inject.Inject;
import javax.inject.Named;

public final class UserPreferencesViewModel extends ViewModel {
    public final AppDataStore repository;
    public final SharedPreferences preferences;
    /**
     * Starts null; ProxyObserver type 0 writes here, so it must be assigned before that observer
     * fires.
     */
    public MediatorLiveData itemsLiveData;
    /** The audio book collection screen's mediator; that screen points itemsLiveData at it. */
    public MediatorLiveData liveData;
    /** The same data store as repository, under the name the audio book screen writes through. */
    public final AppDataStore dataStore;

    @Inject
    public UserPreferencesViewModel(AppDataStore repo, @Named("pref_app_wunzinn") SharedPreferences it) {
        this.repository = repo;
        this.dataStore = repo;
        this.preferences = it;
    }
}
