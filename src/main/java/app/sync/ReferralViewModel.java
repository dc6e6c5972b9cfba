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
    /** The cartoon page's list; SyncObserver kind 6 copies each result into it. */
    public MediatorLiveData referLiveData;
    /** The series collection screen's books of one series, fed by ReferralSourceObserver kind 2. */
    public MediatorLiveData seriesBooks;
    /** The data store under the name the series collection screen reads; the same object as repository. */
    public final AppDataStore localStore;

    @Inject
    public ReferralViewModel(AppDataStore repository, @Named("pref_app_wunzinn") SharedPreferences preferences) {
        this.repository = repository;
        this.localStore = repository;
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


    /**
     * Forgets a downloaded issue: its articles are deleted and its stored row no longer counts as
     * downloaded (empty status), on the repository's executor. The files are removed by the caller.
     */
    public final void removeDownload(String issueId, String downloadType) {
        String referCode = preferences.getString("refer_code", "");
        repository.executor.execute(() -> {
            repository.database.articleDao().deleteByIssueId(issueId);
            repository.database.collectionDao().updateDownloadStatus(issueId, referCode, "");
        });
    }

    /** Same as {@link #removeDownload}. */
    public final void deleteBook(String issueId, String downloadType) {
        removeDownload(issueId, downloadType);
    }

    /** Same as {@link #removeDownload}: the bought item stays in the collection, no longer downloaded. */
    public final void markPurchased(String issueId, String downloadType) {
        removeDownload(issueId, downloadType);
    }
}
