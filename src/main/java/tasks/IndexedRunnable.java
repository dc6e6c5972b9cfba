/*
 * A Runnable whose run switches on its index to one DAO call. The store's database is read only
 * when run executes, not when the job is built.
 */
package tasks;

import app.callback.AppDataStore;

/**
 * A local-store job picked by index, run on the store's executor. Index 27 clears the reading log
 * once the server has accepted an upload of it (SettingsSyncCallback kind 3); any other index
 * does nothing.
 */
public final class IndexedRunnable implements Runnable {
    public final int index;
    public final AppDataStore store;

    public IndexedRunnable(int index, AppDataStore store) {
        this.index = index;
        this.store = store;
    }

    @Override
    public final void run() {
        switch (index) {
            case 27:
                store.database.readingLogDao().clear();
                return;
            default:
                // Indexes other than 27 return quietly rather than throwing.
                return;
        }
    }
}
