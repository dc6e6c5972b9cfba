/*
 * Handles each start intent on the IntentService worker. onHandleIntent builds a collection row
 * with describe, takes the cover and length from a row already held, and stores it. It then writes
 * the file to the path fileFor picks, using download, which posts progress to the single shared
 * notification. After that it gets a key hash (none for samples) and passes it, or "Failed", to
 * DownloadCompleteNotifier with readingType's label. issueId, targetFile and downloadType are
 * overwritten by every request and depend on requests running one at a time.
 */
package com.bit.obtano.service;

import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.text.TextUtils;

import androidx.core.app.NotificationCompat;

import app.callback.AppDataStore;
import app.callback.ObtanoRepository;
import app.core.AppUtils;
import app.core.NotificationChannelWrapper;
import app.core.PaymentResult;
import app.core.SessionPrefs;
import app.model2.DownloadInfo;

import com.bit.obtano.model.BookDetail;
import com.bit.obtano.model.Cartoon;
import com.bit.obtano.model.Magazine;
import com.bit.obtano.model.NewspaperIssue;
import com.bit.obtano.model.request.ItemRequest;
import com.bit.obtano.model.response.ResultMessage;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.Serializable;
import java.util.Date;

import okhttp3.ResponseBody;
import retrofit2.Response;

import timber.log.Timber;

/**
 * Downloads one bought (or sample) issue per start request, one after another on the
 * IntentService worker thread. The starter puts in the intent: "download_link" (the URL the
 * purchase reply gave), "download_type" ("sale", "rent", "sample"...), "issue_type" ("book",
 * "cartoon", "magazine", "newspaper", "audiobook") and "issue" (the issue's model: BookDetail,
 * Cartoon, Magazine or NewspaperIssue).
 *
 * <p>The issue is first recorded in the collection table as "Downloading", the file is written
 * where the readers open it ({@link AppUtils#FILES_DIR}), the issue's key hash is fetched, and
 * {@link DownloadCompleteNotifier} marks the row "Complete", stores the key hash and posts the
 * notification that opens the reader. A failed download marks the row "Failed", posts a notice
 * and a FAILED message for the screen in front.
 */
public class DownloadService extends InjectableDownloadService {
    /**
     * apiService fetches the file and the key hash. dataStore's collectionDao holds the collection
     * rows. notificationWrapper owns the one shared builder. sessionPrefs gives the refer code
     * each row is matched by.
     */
    public ApiService apiService;
    public AppDataStore dataStore;
    public ObtanoRepository repository;
    public NotificationChannelWrapper notificationWrapper;
    public SessionPrefs sessionPrefs;
    /** The main preferences: the "get_key" URL and the identity sent with the key request. */
    public SharedPreferences pref;

    /** The download type of the issue being downloaded; the completion notification passes it on. */
    public String downloadType;
    /** The issue being downloaded, and its file while it is written. */
    public String issueId;
    public File targetFile;
    /** The folder the readers open downloads from. */
    public File downloadDir = new File(AppUtils.FILES_DIR);

    private static final String DEFAULT_KEY_URL = "https://api.example/api/get_key";
    /** Progress is posted at most once per this many percent, so the notification does not flood. */
    private static final int PROGRESS_STEP = 5;

    @Override
    protected void onHandleIntent(Intent intent) {
        // IntentService may hand over a null intent when it is restarted, and then there is
        // nothing to download.
        if (intent == null) {
            return;
        }
        String link = intent.getStringExtra("download_link");
        String issueType = intent.getStringExtra("issue_type");
        Serializable issue = intent.getSerializableExtra("issue");
        downloadType = intent.getStringExtra("download_type");
        // Cleared so that onDownloadFailed never deletes a .part file left by an earlier request.
        targetFile = null;

        // The row is built before the link check, so a model of an unknown class also ends in the
        // failure message below.
        DownloadInfo record = describe(issue, issueType);
        issueId = record.getIssueId();
        if (TextUtils.isEmpty(link) || TextUtils.isEmpty(issueId)) {
            // Nothing to fetch or nowhere to put it: the reply that started us was incomplete.
            AppUtils.showMessage("Download failed.", PaymentResult.FAILED);
            return;
        }
        // The lookup below and updateStatus both match on issue id and refer code, so the refer
        // code must be on the row before it is stored.
        record.setReferCode(sessionPrefs.getReferCode());
        record.setDownloadType(downloadType);
        record.setDownloadStatus("Downloading");
        record.setUpdatedAt(new Date());
        // A held item downloaded again from its list comes with only its id, name and writer: the
        // row keeps the cover and the length (the player reads it) it already had.
        DownloadInfo held = dataStore.database.collectionDao().findByIssueAndReferCode(issueId, record.getReferCode());
        if (held != null && TextUtils.isEmpty(record.getThumb())) {
            record.setThumb(held.getThumb());
        }
        if (held != null && TextUtils.isEmpty(record.getDuration())) {
            record.setDuration(held.getDuration());
        }
        // The row is stored as "Downloading" before any byte arrives, so it exists for the status
        // updates that follow.
        dataStore.database.collectionDao().insert(record);

        targetFile = fileFor(downloadDir, issueId, issueType, downloadType, link);
        String title = TextUtils.isEmpty(record.getIssueName()) ? issueId : record.getIssueName();
        notificationWrapper.createNotificationChannel();
        NotificationCompat.Builder builder = notificationWrapper.builder;
        builder.setContentTitle(title);
        builder.setContentText("Downloading...");
        // The builder is shared across requests, so any content intent set earlier is cleared
        // while this download runs.
        builder.setContentIntent(null);
        // The bar stays indeterminate until download knows the length and posts its first 5% step.
        builder.setProgress(100, 0, true);
        notificationWrapper.getNotificationManager().notify(NotificationChannelWrapper.NOTIFICATION_ID, builder.build());

        // A failed download ends the request here with "Failed", and no key is requested.
        if (!download(link, targetFile)) {
            new DownloadCompleteNotifier(this, issueId, record.getPrefix(), readingType(issueType, downloadType))
                    .onDownloadFinished("Failed");
            return;
        }

        // Samples open without a key; a bought issue needs the server's key hash, or the one
        // its detail reply carried.
        String keyHash = "sample".equals(downloadType) ? "" : fetchKeyHash(issueId, issueType);
        // A sample starts from "", so a sample whose model carries a key hash passes that hash on
        // too.
        if (TextUtils.isEmpty(keyHash) && record.getKeyhash() != null) {
            keyHash = record.getKeyhash();
        }
        new DownloadCompleteNotifier(this, issueId, record.getPrefix(), readingType(issueType, downloadType))
                .onDownloadFinished(keyHash == null ? "" : keyHash);
    }

    /**
     * Streams the file to a ".part" file beside the target and renames it when complete, so a
     * reader never opens half a file. Returns whether the whole file arrived.
     */
    public boolean download(String link, File target) {
        File dir = target.getParentFile();
        // The folder is created on first use, for example the epub subfolder for a book sample. If
        // it cannot be made, the download fails.
        if (dir != null && !dir.isDirectory() && !dir.mkdirs()) {
            Timber.w("Cannot create %s", dir);
            return false;
        }
        File part = new File(target.getPath() + ".part");
        try {
            // execute() runs the request synchronously on the worker thread. An HTTP error or an
            // empty body fails before any .part file is created.
            Response<ResponseBody> response = apiService.downloadFile(link).execute();
            ResponseBody body = response.body();
            if (!response.isSuccessful() || body == null) {
                Timber.w("Download of %s answered %d", issueId, response.code());
                return false;
            }
            // OkHttp reports -1 when the server sends no length. Progress and the completeness
            // check are then skipped.
            long total = body.contentLength();
            long done = 0;
            int posted = 0;
            byte[] buffer = new byte[8192];
            try (InputStream in = body.byteStream(); OutputStream out = new FileOutputStream(part)) {
                int n;
                while ((n = in.read(buffer)) != -1) {
                    out.write(buffer, 0, n);
                    done += n;
                    if (total > 0) {
                        // done * 100 is computed in long, so large files do not overflow:
                        // 3,000,000 of 12,000,000 bytes gives 25.
                        int percent = (int) (done * 100 / total);
                        // posted is the last percent shown. From 0, a read reaching 3 is skipped
                        // and one reaching 12 is shown, after which the next update needs 17 or
                        // more.
                        if (percent >= posted + PROGRESS_STEP) {
                            posted = percent;
                            showProgress(percent);
                        }
                    }
                }
            }
            // A stream that ends early without an error still leaves a short file. Comparing
            // against the announced length catches that case.
            if (total > 0 && done != total) {
                Timber.w("Download of %s ended at %d of %d bytes", issueId, done, total);
                part.delete();
                return false;
            }
            // An older copy is removed before the rename. If it cannot be removed, the new part
            // file is dropped and the old copy stays.
            if (target.exists() && !target.delete()) {
                part.delete();
                return false;
            }
            return part.renameTo(target);
        } catch (IOException | RuntimeException e) {
            Timber.w(e, "Download of %s failed", issueId);
            part.delete();
            return false;
        }
    }

    /** Asks the server ("get_key") for the issue's key hash; "" when it gives none. */
    public String fetchKeyHash(String id, String issueType) {
        // The URL is read from the "get_key" preference on every call, falling back to the
        // built-in default.
        String url = pref.getString("get_key", DEFAULT_KEY_URL);
        // Identifies the user by stored email, Facebook id, login type and device id, with fixed
        // platform and version numbers, and names the item and its type.
        ItemRequest request = new ItemRequest.ItemRequestBuilder()
                .setEmail(pref.getString("wz_email", ""))
                .setFacebookId(pref.getString("facebook_id", ""))
                .setUdid(AppUtils.getUdid(this))
                .setLoginType(pref.getInt("login_type", 0))
                .setPlatform(2)
                .setVersion(544)
                .setItemId(id)
                .setType(issueType)
                .build();
        try {
            Response<ResultMessage> response = apiService.getKeyHash(url, request).execute();
            ResultMessage body = response.body();
            // Only a result of 1 with a non-null key counts. Any other answer is logged with the
            // server's message, or with the HTTP code when there is no body.
            if (body != null && body.getResult() == 1 && body.getKey() != null) {
                return body.getKey();
            }
            Timber.w("No key hash for %s: %s", id, body == null ? response.code() : body.getMessage());
        } catch (IOException | RuntimeException e) {
            Timber.w(e, "Key hash request for %s failed", id);
        }
        // Refusals and failures all return "", which onHandleIntent replaces with the model's key
        // hash when the model has one.
        return "";
    }

    /** Sets the stored row's download status ("Complete", "Failed") for the signed-in user. */
    public void updateStatus(String id, String status) {
        // The refer code is read at call time, and it must equal the one stored on the row in
        // onHandleIntent for the update to find the row.
        dataStore.database.collectionDao().updateDownloadStatus(id, sessionPrefs.getReferCode(), status);
    }

    /** Marks the issue failed, drops any partial file and tells the user. */
    public void onDownloadFailed() {
        // targetFile is null when the request failed before fileFor ran. Otherwise the leftover
        // .part file beside it is deleted.
        if (targetFile != null) {
            new File(targetFile.getPath() + ".part").delete();
        }
        updateStatus(issueId, "Failed");
        notificationWrapper.createNotificationChannel();
        NotificationCompat.Builder builder = notificationWrapper.builder;
        // A max and progress of 0 with indeterminate false remove the progress bar from the shared
        // notification.
        builder.setProgress(0, 0, false);
        builder.setContentText("Download failed.");
        notificationWrapper.getNotificationManager().notify(NotificationChannelWrapper.NOTIFICATION_ID, builder.build());
        AppUtils.showMessage("Download failed.", PaymentResult.FAILED);
    }

    /**
     * Reuses the one builder and notification id, so each call replaces the single download
     * notification instead of adding another.
     */
    private void showProgress(int percent) {
        NotificationCompat.Builder builder = notificationWrapper.builder;
        builder.setProgress(100, percent, false);
        builder.setContentText(percent + "%");
        notificationWrapper.getNotificationManager().notify(NotificationChannelWrapper.NOTIFICATION_ID, builder.build());
    }

    /**
     * Where the readers look for the issue: "<id>.mp3" for audio, "<id>.pdf" for cartoons,
     * magazines and PDF links, "epub/<id>.epub" for a book sample (opened as is), else the
     * password-protected archive "<id>.zip" (books, newspapers).
     */
    public static File fileFor(File dir, String id, String issueType, String downloadType, String link) {
        // Only the link's path is checked, and it is lowercased, so a query string does not hide
        // the extension: ".../a.PDF?t=1" counts as PDF.
        String path = Uri.parse(link).getPath();
        boolean pdfLink = path != null && path.toLowerCase().endsWith(".pdf");
        String name;
        // Order matters: audiobook wins over a PDF link, and a PDF link, cartoon or magazine wins
        // over the book-sample case.
        if ("audiobook".equals(issueType)) {
            name = id + ".mp3";
        } else if (pdfLink || "cartoon".equals(issueType) || "magazine".equals(issueType)) {
            name = id + ".pdf";
        } else if ("book".equals(issueType) && "sample".equals(downloadType)) {
            name = "epub/" + id + ".epub";
        } else {
            name = id + ".zip";
        }
        return new File(dir, name);
    }

    /** The reader's "reading_issue_type": sample/rent/sell and the kind of issue. */
    public static String readingType(String issueType, String downloadType) {
        String kind;
        // Anything other than cartoon, magazine or newspaper, audiobooks included, counts as a
        // book: ("audiobook", "rent") gives "rent_bok".
        if ("cartoon".equals(issueType)) {
            kind = "crt";
        } else if ("magazine".equals(issueType)) {
            kind = "mgz";
        } else if ("newspaper".equals(issueType)) {
            kind = "news";
        } else {
            kind = "bok";
        }
        // Every download type other than sample and rent, "sale" included, maps to "sell":
        // ("magazine", "sale") gives "sell_mgz".
        String mode = "sample".equals(downloadType) ? "sample" : "rent".equals(downloadType) ? "rent" : "sell";
        return mode + "_" + kind;
    }

    /** The collection row for the issue model the starter sent; the id stays null for no model. */
    public static DownloadInfo describe(Serializable issue, String issueType) {
        DownloadInfo info = new DownloadInfo();
        info.setType(issueType);
        if (issue instanceof BookDetail) {
            BookDetail book = (BookDetail) issue;
            String id = book.getBookUniqIdx();
            // An audiobook is stored under its audio id when the book has one, so its file and row
            // differ from the text edition's.
            if ("audiobook".equals(issueType) && !TextUtils.isEmpty(book.getAudioUniqIdx())) {
                id = book.getAudioUniqIdx();
            }
            info.setIssueId(id);
            info.setIssueName(book.getBookName());
            info.setIssueNameUnicode(book.getBookNameUnicode());
            info.setWriter(book.getAuthor());
            info.setThumb(book.getThumb());
            info.setPrefix(book.getPrefixCode());
            info.setKeyhash(book.getKeyhash());
            info.setSeriesId(book.getSeriesId());
            info.setSeriesTitle(book.getSeriesTitle());
            info.setSeriesThumb(book.getSeriesThumb());
            info.setDuration(book.getDuration());
        } else if (issue instanceof Cartoon) {
            Cartoon cartoon = (Cartoon) issue;
            info.setIssueId(cartoon.getCartoonUniqIdx());
            info.setIssueName(cartoon.getCartoonName());
            info.setIssueNameUnicode(cartoon.getCartoonNameUnicode());
            info.setWriter(cartoon.getAuthor());
            info.setThumb(cartoon.getThumb());
            info.setPrefix(cartoon.getPrefixCode());
            info.setKeyhash(cartoon.getKeyhash());
        } else if (issue instanceof Magazine) {
            Magazine magazine = (Magazine) issue;
            info.setIssueId(magazine.getMagazineUniqIdx());
            info.setIssueName(magazine.getMagazineName());
            info.setWriter(magazine.getAuthor());
            info.setThumb(magazine.getThumb());
            info.setPrefix(magazine.getPrefixCode());
            info.setKeyhash(magazine.getKeyhash());
        } else if (issue instanceof NewspaperIssue) {
            NewspaperIssue paper = (NewspaperIssue) issue;
            info.setIssueId(paper.getNewspaperUniqIdx());
            info.setIssueName(paper.getNewspaperName());
            info.setWriter(paper.getAuthor());
            info.setThumb(paper.getThumb());
            info.setPrefix(paper.getPrefixCode());
            info.setKeyhash(paper.getKeyhash());
        }
        return info;
    }
}
