/*
 * A Runnable that writes a session's final percentage and the current time, through the
 * reading-progress DAO, to the log row with the given session id.
 */
package data;

import app.callback.AppDataStore;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * Closes a reading session: stores the last percentage and the end time (same format as the
 * session's start timestamp) on the row the session inserted when the reader opened.
 */
public final class ProgressUpdateTask implements Runnable {
    public final AppDataStore repository;
    public final long sessionId;
    public final int percentage;

    public ProgressUpdateTask(AppDataStore repository, long sessionId, int percentage) {
        this.repository = repository;
        this.sessionId = sessionId;
        this.percentage = percentage;
    }

    /**
     * A new SimpleDateFormat is built on each run because instances are not thread-safe; Locale.US
     * keeps the digits ASCII whatever the device locale.
     */
    @Override
    public final void run() {
        // The end time is taken when the task runs on the executor.
        String endTime = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US).format(new Date());
        repository.database.readingProgressDao().updateLog(sessionId, percentage, endTime);
    }
}
