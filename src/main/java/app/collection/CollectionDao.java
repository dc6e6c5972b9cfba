package app.collection;

import androidx.lifecycle.LiveData;

import app.model2.DownloadInfo;

import java.util.Date;

/**
 * Reads that take referCode are limited to rows with that code; getBySeriesId and countSeries are
 * not.
 */
public abstract class CollectionDao {
    public abstract void updateCollectionFields(String issueId, String referCode, String downloadType);


    public abstract LiveData getByIssueAndReferCode(String issueId, String referCode);

    public abstract LiveData getMagazines(String referCode);

    public abstract LiveData getNewspapers(String referCode);

    public abstract LiveData getCartoons(String referCode);

    public abstract LiveData getRented(String referCode);

    public abstract LiveData getStandaloneBooks(String referCode);

    public abstract LiveData getBooks(String referCode);

    public abstract LiveData getBySeriesId(int seriesId);

    public abstract LiveData getAudiobooks(String referCode);

    /**
     * Unlike the other reads, this one runs at once and returns null when no row matches.
     */
    public abstract DownloadInfo findByIssueAndReferCode(String issueId, String referCode);

    public abstract LiveData countAudiobooks(String referCode);

    public abstract LiveData countRentBooks(String referCode);

    public abstract LiveData countRentCartoons(String referCode);

    public abstract LiveData countSeries();

    public abstract void insert(DownloadInfo info);

    /**
     * Keeps an existing conflicting row; insert replaces it instead.
     */
    public abstract void insertIgnore(DownloadInfo info);

    public abstract void updateUpdatedAt(String referCode, String issueId, Date updatedAt, String downloadType);

    public abstract void updateDownloadStatus(String issueId, String referCode, String downloadStatus);

    /**
     * Stores the key hash of a downloaded issue on its row for that refer code.
     */
    public abstract void updateFields(String keyHash, String issueId, String referCode);

    /**
     * Rewrites the stored row with the same issue id and refer code; no row, no change.
     */
    public abstract void update(DownloadInfo info);

    /** The names callers ask these queries by. */
    public LiveData getCollection(String issueId, String referCode) {
        return getByIssueAndReferCode(issueId, referCode);
    }

    public DownloadInfo findDownload(String issueId, String referCode) {
        return findByIssueAndReferCode(issueId, referCode);
    }

    public LiveData getBooksBySeries(int seriesId) {
        return getBySeriesId(seriesId);
    }

    /** The user's count of downloaded audiobooks, which the audiobook screen caps downloads by. */
    public LiveData getUserCollections(String referCode) {
        return countAudiobooks(referCode);
    }

    /** My Collection's lists, by the names its view models use: bought books outside a series. */
    public LiveData getAppRefer(String referCode) {
        return getStandaloneBooks(referCode);
    }

    /** Bought books in a series, one row per series. */
    public LiveData postReferStatus(String referCode) {
        return getBooks(referCode);
    }

    /** Rented issues. */
    public LiveData findByReferCode(String referCode) {
        return getRented(referCode);
    }

    /** Bought cartoons. */
    public LiveData loadByReferCode(String referCode) {
        return getCartoons(referCode);
    }

    /** How many stored rows belong to a series (the sale collection adds its series tab by it). */
    public LiveData observeReferrals() {
        return countSeries();
    }

    /** Bought newspapers (the newspaper collection grid). */
    public LiveData fetchReferral(String referCode) {
        return getNewspapers(referCode);
    }

    /** Bought magazines (the collection pager's last page, titled magazines; ReferralFragment). */
    public LiveData getRewardHistory(String referCode) {
        return getMagazines(referCode);
    }
}
