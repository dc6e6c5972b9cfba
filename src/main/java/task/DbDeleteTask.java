/*
 * A Runnable that carries a kind code and an id. run switches on the kind to one DAO delete, which
 * is why the store's executor runs it rather than the main thread.
 */
package task;

import app.callback.AppDataStore;

/**
 * Database clean-up run on the store's executor. The kind picks what is removed: 20 drops the saved
 * articles of one newspaper issue, the only kind callers pass.
 */
public final class DbDeleteTask implements Runnable {
    public final AppDataStore store;
    public final int kind;
    public final String id;

    public DbDeleteTask(AppDataStore store, int kind, String id) {
        this.store = store;
        this.kind = kind;
        this.id = id;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 20:
                // The id is passed through as given.
                store.database.articleDao().deleteByIssueId(id);
                break;
            default:
                // An unknown kind throws instead of doing nothing, so a wrong code shows up as an
                // exception on the executor.
                throw new IllegalArgumentException("Unknown delete kind " + kind);
        }
    }
}
