package app.callback;

import app.collection.CollectionDao;

import java.util.Date;

/**
 * Updates collection rows by priority. 0 stores the key hash (status) of issue col3 for refer code
 * col4; 1 sets the download type col3 of issue status for refer code col4; any other value stamps
 * that row with the current time.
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
                store.database.collectionDao().updateFields(status, col3, col4);
                break;
            case 1:
                store.database.collectionDao().updateCollectionFields(status, col4, col3);
                break;
            default: {
                CollectionDao dao = store.database.collectionDao();
                // The time is taken when the task runs, not when it was queued.
                Date date = new Date();
                dao.updateUpdatedAt(col4, status, date, col3);
            }
        }

    }
}
