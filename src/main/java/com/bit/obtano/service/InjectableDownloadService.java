/*
 * Supplies DownloadService with its API service, data store, repository, notification wrapper,
 * session settings and preferences from the app-wide Hilt component before IntentService's
 * onCreate runs. The component manager is built lazily under a lock. onCreate is final here and
 * injects only on its first run, guarded by the injected flag, reading every dependency from the
 * singleton component's providers.
 */
package com.bit.obtano.service;

import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.android.internal.managers.ServiceComponentManager;
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory;

import android.app.IntentService;
import android.content.SharedPreferences;

import app.callback.AppDataStore;
import app.callback.ObtanoRepository;
import app.core.NotificationChannelWrapper;
import app.core.SessionPrefs;
import com.bit.obtano.AppSingletonComponent;
import com.bit.obtano.ServiceCImpl;
import com.bit.obtano.db.AppDatabase;

import java.util.concurrent.Executor;

public abstract class InjectableDownloadService extends IntentService implements GeneratedComponentManager {
    public volatile ServiceComponentManager componentManager;
    public final Object componentLock = new Object();
    public boolean injected = false;

    public InjectableDownloadService() {
        // IntentService uses this name for its worker thread.
        super("Download Service");
    }

    @Override
    public final Object generatedComponent() {
        // Double-checked locking on the volatile field yields a single ServiceComponentManager
        // even under concurrent first calls.
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = new ServiceComponentManager(this);
                }
            }
        }
        return componentManager.generatedComponent();
    }

    @Override
    public final void onCreate() {
        if (!injected) {
            injected = true;
            DownloadServiceInjector injector = (DownloadServiceInjector) generatedComponent();
            DownloadService service = (DownloadService) this;
            ServiceCImpl serviceComponent = (ServiceCImpl) injector;
            AppSingletonComponent singletonComponent = serviceComponent.singletonComponent;
            service.apiService = (ApiService) singletonComponent.apiServiceProvider.get();
            // Unlike the other fields, the data store is built new for each service instance from
            // the singleton database and executor, so DownloadCompleteNotifier's saves run on that
            // executor.
            service.dataStore = new AppDataStore((AppDatabase) singletonComponent.databaseProvider.get(),
                    (Executor)singletonComponent.executorProvider.get());
            service.repository = (ObtanoRepository) singletonComponent.dataRepositoryProvider.get();
            // The wrapper is built from the application context rather than from this service.
            service.notificationWrapper = new NotificationChannelWrapper(
                    ApplicationContextModule_ProvideContextFactory.provideContext(serviceComponent.singletonComponent.contextModule)
            );
            service.sessionPrefs = (SessionPrefs) singletonComponent.repositoryProvider.get();
            DownloadServiceMembersInjector.injectPreferences(service, (SharedPreferences) singletonComponent.preferencesProvider
                    .get());
        }
        super.onCreate();
    }
}
