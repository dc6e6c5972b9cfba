/*
 * Root of the object graph. It holds the four modules and builds twelve memoized providers, each a
 * SingletonProvider with its own id from 0 to 11 wrapped in DoubleCheck, so each object is made at
 * most once, on its first get(). The providers read one another through this component's fields,
 * so one id can pull in others lazily: for example, id 7 needs ids 8, 4, 5 and 0. The fields after
 * that are aliases that reuse those same provider instances under other names.
 */
package com.bit.obtano;

import android.content.SharedPreferences;

import app.callback.ObtanoRepository;
import app.core.SessionPrefs;
import app.sync.MessageViewModel;

import com.bit.obtano.db.AppDatabase;
import com.bit.obtano.service.ApiService;
import com.bit.obtano.service.ContextHolder;

import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.internal.DoubleCheck;

import di.AppModule;
import di.DataModule;
import di.NetworkModule;

import java.util.concurrent.Executor;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

public final class AppSingletonComponent extends SingletonComponentBase {
    public final AppModule appModule;

    public final ApplicationContextModule contextModule;

    public final DataModule dataModule;

    public final NetworkModule networkModule;

    public final AppSingletonComponent selfComponent = this;

    /**
     * Id 0 holds the main preferences from AppModule.providePreferences. Four alias fields below
     * point here, and ids 2 and 7 read it.
     */
    public final Provider<SharedPreferences> preferencesProvider;

    public final Provider<ContextHolder> storeProvider;

    /**
     * Id 3 holds the backup preferences from AppModule.provideBackupPreferences. SessionPrefs (id
     * 2) takes them as its second argument.
     */
    public final Provider<SharedPreferences> prefsBackupProvider;

    /**
     * Id 2 is a SessionPrefs built over the id 0 and id 3 preferences. Four alias fields share
     * this provider.
     */
    public final Provider<SessionPrefs> repositoryProvider;

    public final Provider<AppDatabase> databaseProvider;

    public final Provider<Executor> executorProvider;

    public final Provider<SharedPreferences> encryptedPreferencesProvider;

    /**
     * Id 10 yields the OkHttpClient. Id 9, under clientProvider, builds the Retrofit on it, and id
     * 8 builds the ApiService from that Retrofit.
     */
    public final Provider<OkHttpClient> converterProvider;

    public final Provider<Retrofit> clientProvider;

    public final Provider<ApiService> apiServiceProvider;

    /**
     * Id 7 is the ObtanoRepository. Because of DoubleCheck it is created once and then shared by
     * every caller of this field.
     */
    public final Provider<ObtanoRepository> dataRepositoryProvider;

    /**
     * Id 11 is the MessageViewModel from AppModule.provideMessages, also exposed as
     * serviceManagerProvider.
     */
    public final Provider<MessageViewModel> applicationRepositoryProvider;

    // The same providers under the names the injectors use.
    public final Provider<SessionPrefs> sessionPrefsProvider;

    public final Provider<SessionPrefs> sessionPrefs;

    public final Provider<SessionPrefs> appRepositoryProvider;

    public final Provider<SharedPreferences> sharedPreferencesProvider;

    public final Provider<SharedPreferences> appPreferencesProvider;

    public final Provider<SharedPreferences> sharedPrefsProvider;

    public final Provider<SharedPreferences> provideSharedPreferencesProvider;

    public final Provider<SharedPreferences> secondaryPreferencesProvider;

    public final Provider<MessageViewModel> serviceManagerProvider;

    public final Provider<SessionPrefs> prefUtilProvider;

    public final Provider<AppDatabase> appDatabaseProvider;

    public final Provider<Executor> appExecutorsProvider;

    public AppSingletonComponent(AppModule appModule, ApplicationContextModule contextModule, DataModule dataModule, NetworkModule networkModule) {
        super();
        this.appModule = appModule;
        this.contextModule = contextModule;
        this.dataModule = dataModule;
        this.networkModule = networkModule;
        // Ids need not follow field order: id 3 is wrapped before id 2, and id 10 before id 9. No
        // get() runs in this constructor, so a provider may depend on fields assigned after it.
        this.preferencesProvider = DoubleCheck.provider(new SingletonProvider(this, 0));
        this.storeProvider = DoubleCheck.provider(new SingletonProvider(this, 1));
        this.prefsBackupProvider = DoubleCheck.provider(new SingletonProvider(this, 3));
        this.repositoryProvider = DoubleCheck.provider(new SingletonProvider(this, 2));
        this.databaseProvider = DoubleCheck.provider(new SingletonProvider(this, 4));
        this.executorProvider = DoubleCheck.provider(new SingletonProvider(this, 5));
        this.encryptedPreferencesProvider = DoubleCheck.provider(new SingletonProvider(this, 6));
        this.converterProvider = DoubleCheck.provider(new SingletonProvider(this, 10));
        this.clientProvider = DoubleCheck.provider(new SingletonProvider(this, 9));
        this.apiServiceProvider = DoubleCheck.provider(new SingletonProvider(this, 8));
        this.dataRepositoryProvider = DoubleCheck.provider(new SingletonProvider(this, 7));
        this.applicationRepositoryProvider = DoubleCheck.provider(new SingletonProvider(this, 11));
        // Each alias is a plain assignment of the same DoubleCheck instance. Reading any alias and
        // its source therefore returns one object and never builds two.
        this.sessionPrefsProvider = repositoryProvider;
        this.sessionPrefs = repositoryProvider;
        this.appRepositoryProvider = repositoryProvider;
        this.sharedPreferencesProvider = preferencesProvider;
        this.appPreferencesProvider = preferencesProvider;
        this.sharedPrefsProvider = preferencesProvider;
        this.provideSharedPreferencesProvider = preferencesProvider;
        // The legacy preferences the splash screen migrates from.
        this.secondaryPreferencesProvider = prefsBackupProvider;
        this.serviceManagerProvider = applicationRepositoryProvider;
        this.prefUtilProvider = repositoryProvider;
        this.appDatabaseProvider = databaseProvider;
        this.appExecutorsProvider = executorProvider;
    }
}
