package com.bit.obtano;

import dagger.hilt.android.internal.modules.ApplicationContextModule;

import di.AppModule;
import di.DataModule;
import di.NetworkModule;

/**
 * Module fields stay null until the caller assigns them.
 */
public final class AppModulesBuilder {
    public AppModule appModule;

    public ApplicationContextModule contextModule;

    public DataModule dataModule;

    public NetworkModule networkModule;

    private AppModulesBuilder() {
    }

    /**
     * The marker value is ignored. It only gives a public constructor distinct from the private
     * one.
     */
    public AppModulesBuilder(int marker) {
        this();
    }

    /**
     * The component over the assigned modules. The context module has no default and must be
     * set; the others are created here when left null.
     */
    public AppSingletonComponent build() {
        if (contextModule == null) {
            throw new IllegalStateException(ApplicationContextModule.class.getCanonicalName() + " must be set");
        }
        if (appModule == null) {
            appModule = new AppModule();
        }
        if (dataModule == null) {
            dataModule = new DataModule();
        }
        if (networkModule == null) {
            networkModule = new NetworkModule();
        }
        return new AppSingletonComponent(appModule, contextModule, dataModule, networkModule);
    }
}
