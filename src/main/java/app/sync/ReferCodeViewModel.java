/*
 * Exposes the database rows that match the stored refer code as LiveData. getReferCode lazily
 * builds referLiveData on its first call: it reads the code from the named SharedPreferences and
 * adds the DAO query as a source through ProxyObserver type 1, which sets each result list on
 * referLiveData. Later calls return that same mediator.
 */
package app.sync;

import android.content.SharedPreferences;

import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.ViewModel;
import app.callback.AppDataStore;

import javax.inject.Inject;
import javax.inject.Named;

public final class ReferCodeViewModel extends ViewModel {
    public final AppDataStore repository;
    /** The same data store, under the name the rent collection screen reads it by. */
    public final AppDataStore store;
    public final SharedPreferences preferences;
    public MediatorLiveData referLiveData;

    @Inject
    public ReferCodeViewModel(AppDataStore repo, @Named("pref_app_wunzinn") SharedPreferences preferences) {
        this.repository = repo;
        this.store = repo;
        this.preferences = preferences;
    }

    public final MediatorLiveData getReferCode() {

        // Because the mediator is built once, the preference is read once; a code saved afterwards
        // is not picked up by this view model.
        if (this.referLiveData == null) {
            this.referLiveData = new MediatorLiveData();
            // A missing preference yields the empty-string default, which is still passed to the
            // query.
            String string = this.preferences.getString("refer_code", "");
            AppDataStore appDataStore = this.repository;

            ProxyObserver proxyObserver = new ProxyObserver(this, 1);
            this.referLiveData.addSource(appDataStore.database.referralDao().findByReferCode(string), proxyObserver);

        }
        return this.referLiveData;
    }
}
