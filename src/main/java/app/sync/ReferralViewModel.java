package app.sync;

import android.content.SharedPreferences;

import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.ViewModel;

import app.callback.AppDataStore;
import app.callback.DbSaveTask;

import javax.inject.Inject;
import javax.inject.Named;

/**
 * Lazily builds its LiveData. Each getter reads "refer_code" only once, when first called, so a
 * code saved later is not picked up by that getter; a missing key reads as "".
 */
public final class ReferralViewModel extends ViewModel {
    public final AppDataStore repository;
    public final SharedPreferences preferences;

    public MediatorLiveData referralInfo;
    public MediatorLiveData rewardData;
    public MediatorLiveData rewardHistory;
    public MediatorLiveData pendingReferral;
    public MediatorLiveData referralStatus;

    public MediatorLiveData referralState;
    public MediatorLiveData referralError;

    @Inject
    public ReferralViewModel(AppDataStore repository, @Named("pref_app_wunzinn") SharedPreferences preferences) {
        this.repository = repository;
        this.preferences = preferences;
    }

    /**
     * The saved code is read at every call, not cached, and the save is handed to the repository's
     * executor.
     */
    public final void submitReferral(String userId, String referCode) {
        String savedReferCode = preferences.getString("refer_code", "");
        repository.executor.execute(new DbSaveTask(repository, userId, referCode, savedReferCode, 1));
    }

    /**
     * Built at most once; later calls return the same mediator.
     */
    public final MediatorLiveData getReferralInfo() {
        if (referralInfo == null) {
            referralInfo = new MediatorLiveData();
            String referCode = preferences.getString("refer_code", "");
            referralInfo.addSource(repository.database.referralDao().getAppRefer(referCode),
                    new LiveDataRouterObserver(this, 1));
        }
        return referralInfo;
    }

    public final MediatorLiveData getReferralStatus() {
        if (referralStatus == null) {
            referralStatus = new MediatorLiveData();
            String referCode = preferences.getString("refer_code", "");
            referralStatus.addSource(repository.database.referralDao().postReferStatus(referCode),
                    new LiveDataRouterObserver(this, 0));
        }
        return referralStatus;
    }

}
