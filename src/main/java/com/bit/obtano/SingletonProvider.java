/*
 * Builds the app-wide objects for AppSingletonComponent, with a fixed id from 0 to 11 choosing
 * what get() creates. Each case either calls a module method with the application context and
 * rejects a null result, or calls a constructor directly. Dependencies are fetched through the
 * component's DoubleCheck fields, so a shared object such as the id 0 preferences is built once
 * even though ids 2 and 7 both ask for it.
 */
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

import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideApplicationFactory;
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory;
import dagger.internal.Preconditions;

import di.AppModule;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

public final class SingletonProvider implements Provider {
    public final AppSingletonComponent singletonComponent;

    /**
     * Fixed at construction. An id outside 0 to 11 fails only when get() is called, with an
     * AssertionError that carries the id.
     */
    public final int providerId;

    public SingletonProvider(AppSingletonComponent singletonComponent, int providerId) {
        this.singletonComponent = singletonComponent;
        this.providerId = providerId;
    }

    @Override
    public final Object get() {
        switch (providerId) {
            case 0: {
                // The module cases pass the application context taken from the context module.
                // checkNotNullFromProvides throws NullPointerException when a module returns null.
                SharedPreferences preferences = this.singletonComponent.appModule.providePreferences(ApplicationContextModule_ProvideContextFactory.provideContext(this.singletonComponent.contextModule));
                Preconditions.checkNotNullFromProvides(preferences);
                return preferences;
            }
            case 1: {
                ContextHolder contextHolder = this.singletonComponent.appModule.provideContextHolder(ApplicationContextModule_ProvideContextFactory.provideContext(this.singletonComponent.contextModule));
                Preconditions.checkNotNullFromProvides(contextHolder);
                return contextHolder;
            }
            case 2:
                // Built by a plain constructor, so no null check applies. The first argument is
                // the id 0 preferences and the second the id 3 backup preferences.
                return new SessionPrefs(((SharedPreferences) singletonComponent.preferencesProvider.get()), ((SharedPreferences) singletonComponent.prefsBackupProvider.get()));
            case 3: {
                SharedPreferences preferences = this.singletonComponent.appModule.provideBackupPreferences(ApplicationContextModule_ProvideContextFactory.provideContext(this.singletonComponent.contextModule));
                Preconditions.checkNotNullFromProvides(preferences);
                return preferences;
            }
            case 4: {
                AppDatabase database = this.singletonComponent.dataModule.provideDatabase(ApplicationContextModule_ProvideContextFactory.provideContext(this.singletonComponent.contextModule));
                Preconditions.checkNotNullFromProvides(database);
                return database;
            }
            case 5: {
                // This is the one module call here that takes no argument.
                Executor executor = this.singletonComponent.appModule.provideExecutor();
                Preconditions.checkNotNullFromProvides(executor);
                return executor;
            }
            case 6: {
                SharedPreferences preferences = this.singletonComponent.appModule.provideEncryptedPreferences(ApplicationContextModule_ProvideContextFactory.provideContext(this.singletonComponent.contextModule));
                Preconditions.checkNotNullFromProvides(preferences);
                return preferences;
            }
            case 7:
                // The first call cascades: apiServiceProvider runs id 8, which runs ids 9 and 10;
                // then ids 4 and 5 feed a new AppDataStore, and id 0 adds the preferences. The
                // AppDataStore is memoized only as part of the repository that holds it.
                return new ObtanoRepository(((ApiService) singletonComponent.apiServiceProvider.get()), new AppDataStore(((AppDatabase) singletonComponent.databaseProvider.get()), ((Executor) singletonComponent.executorProvider.get())), ((SharedPreferences) singletonComponent.preferencesProvider.get()));
            case 8: {
                // This is a chain of three memoized steps: id 10 yields the OkHttpClient, id 9 a
                // Retrofit built on it, and id 8 this ApiService. A null at any step throws before
                // the next step runs.
                ApiService service = this.singletonComponent.networkModule.provideApiService(((Retrofit) singletonComponent.clientProvider.get()));
                Preconditions.checkNotNullFromProvides(service);
                return service;
            }
            case 9: {
                Retrofit client = this.singletonComponent.networkModule.provideClient(((OkHttpClient) singletonComponent.converterProvider.get()));
                Preconditions.checkNotNullFromProvides(client);
                return client;
            }
            case 10: {
                OkHttpClient converter = this.singletonComponent.networkModule.provideConverter(ApplicationContextModule_ProvideContextFactory.provideContext(this.singletonComponent.contextModule));
                Preconditions.checkNotNullFromProvides(converter);
                return converter;
            }
            case 11: {
                AppModule appModule = this.singletonComponent.appModule;
                // Unlike the other cases, this one takes the Application straight from
                // the context module (provideApplication) and checks it before use.
                Application application = ApplicationContextModule_ProvideApplicationFactory.provideApplication(this.singletonComponent.contextModule);
                Preconditions.checkNotNullFromProvides(application);
                // The module's result gets the same null check as in the other module cases.
                MessageViewModel messages = appModule.provideMessages(application);
                Preconditions.checkNotNullFromProvides(messages);
                return messages;
            }
            default:
                // Reached only by an id outside 0 to 11.
                throw new AssertionError(this.providerId);
        }
    }
}
