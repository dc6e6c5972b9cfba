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

    @Inject
    public UserPreferencesViewModel(AppDataStore repo, @Named("pref_app_wunzinn") SharedPreferences it) {
        this.repository = repo;
        this.preferences = it;
    }
}
