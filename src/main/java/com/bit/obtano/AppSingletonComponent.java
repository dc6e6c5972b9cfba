package com.bit.obtano;

import di.AppModule;
import di.DataModule;
import di.NetworkModule;

/**
 * Holds the four modules and one wrapped provider for each SingletonProvider id from 0 to 11.
 */
public final class AppSingletonComponent extends SingletonComponentBase {
    public final AppModule appModule;

    public final B7.a_2 contextModule;

    public final DataModule dataModule;

    public final NetworkModule networkModule;

    public final AppSingletonComponent selfComponent = this;

    public final D7.d_2 preferencesProvider;

    public final D7.d_2 storeProvider;

    public final D7.d_2 prefsBackupProvider;

    public final D7.d_2 repositoryProvider;

    public final D7.d_2 databaseProvider;

    public final D7.d_2 executorProvider;

    public final D7.d_2 encryptedPreferencesProvider;

    public final D7.d_2 converterProvider;

    public final D7.d_2 clientProvider;

    public final D7.d_2 apiServiceProvider;

    public final D7.d_2 dataRepositoryProvider;

    public final D7.d_2 applicationRepositoryProvider;

    public AppSingletonComponent(AppModule appModule, B7.a_2 contextModule, DataModule dataModule, NetworkModule networkModule) {
        super();
        this.appModule = appModule;
        this.contextModule = contextModule;
        this.dataModule = dataModule;
        this.networkModule = networkModule;
        // SingletonProvider reads the other fields only inside get(). This assignment order, with
        // id 2 after id 3 and the network ids in reverse, is fine as long as no get() call happens
        // before the constructor ends.
        this.preferencesProvider = D7.a_2.a(new SingletonProvider(this, 0));
        this.storeProvider = D7.a_2.a(new SingletonProvider(this, 1));
        this.prefsBackupProvider = D7.a_2.a(new SingletonProvider(this, 3));
        this.repositoryProvider = D7.a_2.a(new SingletonProvider(this, 2));
        this.databaseProvider = D7.a_2.a(new SingletonProvider(this, 4));
        this.executorProvider = D7.a_2.a(new SingletonProvider(this, 5));
        this.encryptedPreferencesProvider = D7.a_2.a(new SingletonProvider(this, 6));
        this.converterProvider = D7.a_2.a(new SingletonProvider(this, 10));
        this.clientProvider = D7.a_2.a(new SingletonProvider(this, 9));
        this.apiServiceProvider = D7.a_2.a(new SingletonProvider(this, 8));
        this.dataRepositoryProvider = D7.a_2.a(new SingletonProvider(this, 7));
        this.applicationRepositoryProvider = D7.a_2.a(new SingletonProvider(this, 11));
    }
}
