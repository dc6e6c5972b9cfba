package app.callback;

import com.bit.obtano.db.AppDatabase;

import java.util.concurrent.Executor;

import javax.inject.Inject;

/**
 * Pairs the database with the executor that DbInsertTask writes run on.
 */
public final class AppDataStore {
    public final AppDatabase database;
    public final Executor executor;
    /** The database under the name the collection screens read it by. */
    public final AppDatabase dataSource;
    /** The database under the name the book collection screen reads it by. */
    public final AppDatabase apiClient;

    @Inject
    public AppDataStore(AppDatabase db, Executor executor) {
        this.database = db;
        this.dataSource = db;
        this.apiClient = db;
        this.executor = executor;
    }
}
