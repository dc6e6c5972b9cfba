package com.bit.obtano;

import di.AppModule;
import di.DataModule;
import di.NetworkModule;

/**
 * Module fields stay null until the caller assigns them.
 */
public final class AppModulesBuilder {
    public AppModule appModule;

    public B7.a_2 contextModule;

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
}
