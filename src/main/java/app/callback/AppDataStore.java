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

    @Inject
    public AppDataStore(AppDatabase db, Executor executor) {
        this.database = db;
        this.executor = executor;
    }
}
