package com.bit.obtano;

import android.app.Application;
import android.content.SharedPreferences;

import app.callback.AppDataStore;
import app.callback.ObtanoRepository;

import app.core.SessionPrefs;

import app.sync.MessageViewModel;

import com.bit.obtano.db.AppDatabase;
import com.bit.obtano.service.ApiService;
import com.bit.obtano.service.ContextHolder;

import java.util.concurrent.Executor;

import di.AppModule;

/**
 * One provider class for all singleton bindings, where providerId picks the binding. Ids 0 to 11
 * must match the ids AppSingletonComponent passes, and any other id throws an AssertionError.
 */
public final class SingletonProvider implements D7.d_2 {
    public final AppSingletonComponent singletonComponent;

    public final int providerId;

    public SingletonProvider(AppSingletonComponent singletonComponent, int providerId) {
        this.singletonComponent = singletonComponent;
        this.providerId = providerId;
    }

    @Override
    public final Object get() {
        switch (providerId) {
            case 0: {
                SharedPreferences preferences = this.singletonComponent.appModule.providePreferences(B7.b_2.a(this.singletonComponent.contextModule));
                D7.c_2.a(preferences);
                return preferences;
            }
            case 1: {
                ContextHolder contextHolder = this.singletonComponent.appModule.provideContextHolder(B7.b_2.a(this.singletonComponent.contextModule));
                D7.c_2.a(contextHolder);
                return contextHolder;
            }
            case 2:
                // Combines the plain preferences (id 0) with the backup preferences (id 3). Both
                // provider fields must be assigned before this case runs.
                return new SessionPrefs(((SharedPreferences) singletonComponent.preferencesProvider.get()), ((SharedPreferences) singletonComponent.prefsBackupProvider.get()));
            case 3: {
                SharedPreferences preferences = this.singletonComponent.appModule.provideBackupPreferences(B7.b_2.a(this.singletonComponent.contextModule));
                D7.c_2.a(preferences);
                return preferences;
            }
            case 4: {
                AppDatabase database = this.singletonComponent.dataModule.provideDatabase(B7.b_2.a(this.singletonComponent.contextModule));
                D7.c_2.a(database);
                return database;
            }
            case 5: {
                Executor executor = this.singletonComponent.appModule.provideExecutor();
                D7.c_2.a(executor);
                return executor;
            }
            case 6: {
                SharedPreferences preferences = this.singletonComponent.appModule.provideEncryptedPreferences(B7.b_2.a(this.singletonComponent.contextModule));
                D7.c_2.a(preferences);
                return preferences;
            }
            case 7:
                // A new AppDataStore is built on each call, over the database (id 4) and the
                // executor (id 5). It is combined with the API service (id 8) and the plain
                // preferences.
                return new ObtanoRepository(((ApiService) singletonComponent.apiServiceProvider.get()), new AppDataStore(((AppDatabase) singletonComponent.databaseProvider.get()), ((Executor) singletonComponent.executorProvider.get())), ((SharedPreferences) singletonComponent.preferencesProvider.get()));
            case 8: {
                // The network chain runs converter (id 10), then client (id 9), then API service
                // (id 8). Each step pulls the previous one through its provider field.
                ApiService service = this.singletonComponent.networkModule.provideApiService(((Y8.g0_2) singletonComponent.clientProvider.get()));
                D7.c_2.a(service);
                return service;
            }
            case 9: {
                Y8.g0_2 client = this.singletonComponent.networkModule.provideClient(((G8.b0_2) singletonComponent.converterProvider.get()));
                D7.c_2.a(client);
                return client;
            }
            case 10: {
                G8.b0_2 converter = this.singletonComponent.networkModule.provideConverter(B7.b_2.a(this.singletonComponent.contextModule));
                D7.c_2.a(converter);
                return converter;
            }
            case 11: {
                AppModule appModule = this.singletonComponent.appModule;
                // Unlike the other cases, this one takes the Application straight from
                // contextModule.a() and passes it to D7.c_2.a before use.
                Application application = this.singletonComponent.contextModule.a();
                D7.c_2.a(application);
                MessageViewModel messages = appModule.provideMessages(application);
                D7.c_2.a(messages);
                return messages;
            }
            default:
                throw new AssertionError(this.providerId);
        }
    }
}
