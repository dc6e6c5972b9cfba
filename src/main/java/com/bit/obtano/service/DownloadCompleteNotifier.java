/*
 * Finishes a download for one issue: a "Failed" key hash goes to the service's failure handler.
 * Otherwise it marks the issue complete, queues a database save of the key hash, and turns the
 * download notification into a final one. PDF issues get a tap action that opens PDFReaderActivity
 * with the issue's extras, while other issues get an empty intent and plain completion text.
 */
package com.bit.obtano.service;

import androidx.core.app.NotificationCompat;

import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Build;

import app.core.AppUtils;
import app.core.NotificationChannelWrapper;
import app.callback.AppDataStore;
import app.callback.DbSaveTask;

import com.bit.obtano.reader.pdf.PDFReaderActivity;

public final class DownloadCompleteNotifier {
    public final DownloadService service;
    public final String issueId;
    public final String issuePrefix;
    public final String readingIssueType;

    public DownloadCompleteNotifier(DownloadService service, String issueId,
                                    String issuePrefix, String readingIssueType) {
        this.service = service;
        this.issueId = issueId;
        this.issuePrefix = issuePrefix;
        this.readingIssueType = readingIssueType;
    }

    public final void onDownloadFinished(String keyHash) {
        // The key hash doubles as a status: the literal "Failed" means the download failed, so no
        // status update, save or notification happens.
        if ("Failed".equals(keyHash)) {
            service.onDownloadFailed();
            return;
        }

        service.updateStatus(issueId, "Complete");

        AppDataStore dataStore = service.dataStore;
        String referCode = service.sessionPrefs.getReferCode();
        DbSaveTask saveTask = new DbSaveTask(dataStore, keyHash, issueId, referCode, 0);
        // The save is handed to the data store's executor instead of running inline in this call.
        dataStore.executor.execute(saveTask);

        NotificationChannelWrapper notificationWrapper = service.notificationWrapper;
        String downloadType = service.downloadType;
        // On Android 8 and later a notification posted to a channel that doesn't exist is not
        // shown, so the channel is created before notify.
        notificationWrapper.createNotificationChannel();
        boolean pdfIssue = AppUtils.isPdfIssue(issueId);
        Context context = notificationWrapper.context;
        PendingIntent contentIntent;
        if (pdfIssue) {
            Intent intent = new Intent(context, PDFReaderActivity.class);
            intent.putExtra("download_type", downloadType);
            intent.putExtra("issue_id", issueId);
            intent.putExtra("issue_prefix", issuePrefix);
            intent.putExtra("issue_keyhash", keyHash);
            intent.putExtra("reading_issue_type", readingIssueType);
            // From API 31 a PendingIntent must state its mutability. With request code 0 and
            // FLAG_UPDATE_CURRENT, a later completion overwrites the extras of an earlier matching
            // PendingIntent, so the notification opens the most recent issue.
            if (Build.VERSION.SDK_INT >= 31) {
                contentIntent = PendingIntent.getActivity(context, 0, intent,
                        PendingIntent.FLAG_IMMUTABLE | PendingIntent.FLAG_UPDATE_CURRENT);
            } else {
                contentIntent = PendingIntent.getActivity(context, 0, intent,
                        PendingIntent.FLAG_UPDATE_CURRENT);
            }
        } else {
            contentIntent = null;
        }

        String contentText;
        if (contentIntent == null) {
            // Nothing to open: tapping the notification does nothing
            if (Build.VERSION.SDK_INT >= 31) {
                contentIntent = PendingIntent.getActivity(context, 0, new Intent(),
                        PendingIntent.FLAG_IMMUTABLE);
            } else {
                contentIntent = PendingIntent.getActivity(context, 0, new Intent(), 0);
            }
            contentText = "Download completed.";
        } else {
            contentText = "Check it out.";
        }

        // Clear the progress bar, then set the text and the tap action
        NotificationCompat.Builder builder = notificationWrapper.builder;
        builder.setProgress(0, 0, false);
        builder.setContentText(contentText);
        notificationWrapper.builder.setContentIntent(contentIntent);
        // Id 0 replaces any notification this app already shows under id 0.
        notificationWrapper.getNotificationManager().notify(0, notificationWrapper.builder.build());
    }
}
