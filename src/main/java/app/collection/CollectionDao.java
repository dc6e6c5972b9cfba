package app.collection;

import N0.F_2;

import app.model2.DownloadInfo;

import java.util.Date;

/**
 * Reads that take referCode are limited to rows with that code; getBySeriesId and countSeries are
 * not.
 */
public abstract class CollectionDao {
    public abstract void updateCollectionFields(String issueId, String referCode, String downloadType);


    public abstract F_2 getByIssueAndReferCode(String issueId, String referCode);

    public abstract F_2 getMagazines(String referCode);

    public abstract F_2 getNewspapers(String referCode);

    public abstract F_2 getCartoons(String referCode);

    public abstract F_2 getRented(String referCode);

    public abstract F_2 getStandaloneBooks(String referCode);

    public abstract F_2 getBooks(String referCode);

    public abstract F_2 getBySeriesId(int seriesId);

    public abstract F_2 getAudiobooks(String referCode);

    /**
     * Unlike the other reads, this one runs at once and returns null when no row matches.
     */
    public abstract DownloadInfo findByIssueAndReferCode(String issueId, String referCode);

    public abstract F_2 countAudiobooks(String referCode);

    public abstract F_2 countRentBooks(String referCode);

    public abstract F_2 countRentCartoons(String referCode);

    public abstract F_2 countSeries();

    public abstract void insert(DownloadInfo info);

    /**
     * Keeps an existing conflicting row; insert replaces it instead.
     */
    public abstract void insertIgnore(DownloadInfo info);

    public abstract void updateUpdatedAt(String referCode, String issueId, Date updatedAt, String downloadType);

    public abstract void updateDownloadStatus(String issueId, String referCode, String downloadStatus);
}
