/*
 * Writes one DownloadInfo row through the collection DAO when run: priority 0 updates an existing
 * row, and any other value inserts it.
 */
package app.callback;

import app.model2.DownloadInfo;

public final class DbEntityTask implements Runnable {
    public final AppDataStore store;
    public final int priority;
    public final DownloadInfo entity;

    public DbEntityTask(AppDataStore dataStore, DownloadInfo newEntity, int source) {
        this.priority = source;
        this.store = dataStore;
        this.entity = newEntity;
    }


    @Override
    public final void run() {
        // The choice between update and insert is fixed at construction, and run checks nothing
        // about the row itself.
        switch (priority) {
            case 0:
                store.database.collectionDao().update(entity);
                break;
            default:
                store.database.collectionDao().insert(entity);
                break;
        }

    }
}
