/*
 * Holds the MainRepository and the AppDataStore. submit wraps a DownloadInfo in a DbEntityTask and
 * hands it to the store's executor, so the database work runs off the caller's thread.
 */
package app.sync;

import androidx.lifecycle.ViewModel;
import app.callback.AppDataStore;
import app.callback.DbEntityTask;
import app.callback.MainRepository;
import app.model2.DownloadInfo;

import javax.inject.Inject;

public final class SubscriptionViewModel extends ViewModel {
    public final MainRepository userRepository;
    public final AppDataStore repository;

    @Inject
    public SubscriptionViewModel(MainRepository userRepository, AppDataStore repository) {
        this.userRepository = userRepository;
        this.repository = repository;
    }

    // Runs the database task on the data store's executor.
    public final void submit(DownloadInfo model) {
        AppDataStore repository = this.repository;
        // getClass() throws NullPointerException here if the store is null, before a task is
        // built.
        repository.getClass();
        DbEntityTask task = new DbEntityTask(repository, model, 0);
        // execute hands the task off, and the caller gets no result or completion signal.
        repository.executor.execute(task);
    }
}
