package app.callback;

import app.collection.CollectionDao;

import java.util.Date;

/**
 * Updates cartoonDao rows by priority. 0 and 1 pass the three strings, and any other value also
 * passes the current time.
 */
public final class DbSaveTask implements Runnable {
    public final AppDataStore store;
    public final int priority;
    public final String col3;
    public final String status;
    public final String col4;

    public DbSaveTask(AppDataStore dataStore, String status, String col3, String col4, int priority) {
        this.priority = priority;
        this.store = dataStore;
        this.status = status;
        this.col3 = col3;
        this.col4 = col4;
    }


    @Override
    public final void run() {
        switch (priority) {
            case 0:
                store.database.cartoonDao().updateFields(status, col3, col4);
                break;
            case 1:
                store.database.cartoonDao().updateCollectionFields(status, col3, col4);
                break;
            default: {
                CollectionDao dao = store.database.cartoonDao();
                // The time is taken when the task runs, not when it was queued.
                Date date = new Date();
                dao.updateDownloadStatus(status, col3, date, col4);
            }
        }

    }
}
