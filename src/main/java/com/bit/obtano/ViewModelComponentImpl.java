/*
 * Holds the per-view-model bindings. It keeps the app-wide singleton component and the
 * SavedStateHandle it was created with, and builds 61 SwitchingProviders, indexed 0 to 60. Each
 * provider is handed both this component and the singleton component. The static factory methods
 * take a component and construct a new repository from the singleton component's providers on each
 * call, so callers never share what they return. Every field is final and set once in the
 * constructor, so an instance does not change after construction.
 */
package com.bit.obtano;

import androidx.lifecycle.SavedStateHandle;

import app.callback.ApiConfig;
import app.callback.AppDataStore;
import app.post.api.PostServices;

public final class ViewModelComponentImpl extends BaseViewModelComponent {

    /**
     * The app-wide component whose providers supply the database, executor, API service and
     * preferences that the three static factories read; every SwitchingProvider also receives this
     * same reference.
     */
    public final AppSingletonComponent singletonComponent;

    /**
     * Stored exactly as passed in and exposed as a public field; no method in this class reads it.
     */
    public final SavedStateHandle savedStateHandle;

    // One provider per view model binding, selected by its index.
    public final SwitchingProvider provider0;

    /**
     * Each field's number matches the index it is given in the constructor, so providerN is built
     * with index N; changing an index there without renaming the field makes that field serve a
     * different binding.
     */
    public final SwitchingProvider provider1;

    public final SwitchingProvider provider2;

    public final SwitchingProvider provider3;

    public final SwitchingProvider provider4;

    public final SwitchingProvider provider5;

    public final SwitchingProvider provider6;

    public final SwitchingProvider provider7;

    public final SwitchingProvider provider8;

    public final SwitchingProvider provider9;

    public final SwitchingProvider provider10;

    public final SwitchingProvider provider11;

    public final SwitchingProvider provider12;

    public final SwitchingProvider provider13;

    public final SwitchingProvider provider14;

    public final SwitchingProvider provider15;

    public final SwitchingProvider provider16;

    public final SwitchingProvider provider17;

    public final SwitchingProvider provider18;

    public final SwitchingProvider provider19;

    public final SwitchingProvider provider20;

    public final SwitchingProvider provider21;

    public final SwitchingProvider provider22;

    public final SwitchingProvider provider23;

    public final SwitchingProvider provider24;

    public final SwitchingProvider provider25;

    public final SwitchingProvider provider26;

    public final SwitchingProvider provider27;

    public final SwitchingProvider provider28;

    public final SwitchingProvider provider29;

    public final SwitchingProvider provider30;

    public final SwitchingProvider provider31;

    public final SwitchingProvider provider32;

    public final SwitchingProvider provider33;

    public final SwitchingProvider provider34;

    public final SwitchingProvider provider35;

    public final SwitchingProvider provider36;

    public final SwitchingProvider provider37;

    public final SwitchingProvider provider38;

    public final SwitchingProvider provider39;

    public final SwitchingProvider provider40;

    public final SwitchingProvider provider41;

    public final SwitchingProvider provider42;

    public final SwitchingProvider provider43;

    public final SwitchingProvider provider44;

    public final SwitchingProvider provider45;

    public final SwitchingProvider provider46;

    public final SwitchingProvider provider47;

    public final SwitchingProvider provider48;

    public final SwitchingProvider provider49;

    public final SwitchingProvider provider50;

    public final SwitchingProvider provider51;

    public final SwitchingProvider provider52;

    public final SwitchingProvider provider53;

    public final SwitchingProvider provider54;

    public final SwitchingProvider provider55;

    public final SwitchingProvider provider56;

    public final SwitchingProvider provider57;

    public final SwitchingProvider provider58;

    public final SwitchingProvider provider59;

    /**
     * The highest index, making 61 providers in all; a new binding needs its own field, its own
     * constructor line and the next index, 61.
     */
    public final SwitchingProvider provider60;

    public ViewModelComponentImpl(AppSingletonComponent singletonComponent,
                                  ActivityRetainedComponent activityRetainedComponent,
                                  SavedStateHandle savedStateHandleParam) {
        // Both references are stored before any provider is built, so the this handed to each
        // SwitchingProvider already carries them.
        this.singletonComponent = singletonComponent;
        this.savedStateHandle = savedStateHandleParam;
        // Every provider gets the singleton component directly as well as through this component,
        // and the same fourth argument, 1.
        provider0 = new SwitchingProvider(singletonComponent, this, 0, 1);
        provider1 = new SwitchingProvider(singletonComponent, this, 1, 1);
        provider2 = new SwitchingProvider(singletonComponent, this, 2, 1);
        provider3 = new SwitchingProvider(singletonComponent, this, 3, 1);
        provider4 = new SwitchingProvider(singletonComponent, this, 4, 1);
        provider5 = new SwitchingProvider(singletonComponent, this, 5, 1);
        provider6 = new SwitchingProvider(singletonComponent, this, 6, 1);
        provider7 = new SwitchingProvider(singletonComponent, this, 7, 1);
        provider8 = new SwitchingProvider(singletonComponent, this, 8, 1);
        provider9 = new SwitchingProvider(singletonComponent, this, 9, 1);
        provider10 = new SwitchingProvider(singletonComponent, this, 10, 1);
        provider11 = new SwitchingProvider(singletonComponent, this, 11, 1);
        provider12 = new SwitchingProvider(singletonComponent, this, 12, 1);
        provider13 = new SwitchingProvider(singletonComponent, this, 13, 1);
        provider14 = new SwitchingProvider(singletonComponent, this, 14, 1);
        provider15 = new SwitchingProvider(singletonComponent, this, 15, 1);
        provider16 = new SwitchingProvider(singletonComponent, this, 16, 1);
        provider17 = new SwitchingProvider(singletonComponent, this, 17, 1);
        provider18 = new SwitchingProvider(singletonComponent, this, 18, 1);
        provider19 = new SwitchingProvider(singletonComponent, this, 19, 1);
        provider20 = new SwitchingProvider(singletonComponent, this, 20, 1);
        provider21 = new SwitchingProvider(singletonComponent, this, 21, 1);
        provider22 = new SwitchingProvider(singletonComponent, this, 22, 1);
        provider23 = new SwitchingProvider(singletonComponent, this, 23, 1);
        provider24 = new SwitchingProvider(singletonComponent, this, 24, 1);
        provider25 = new SwitchingProvider(singletonComponent, this, 25, 1);
        provider26 = new SwitchingProvider(singletonComponent, this, 26, 1);
        provider27 = new SwitchingProvider(singletonComponent, this, 27, 1);
        provider28 = new SwitchingProvider(singletonComponent, this, 28, 1);
        provider29 = new SwitchingProvider(singletonComponent, this, 29, 1);
        provider30 = new SwitchingProvider(singletonComponent, this, 30, 1);
        provider31 = new SwitchingProvider(singletonComponent, this, 31, 1);
        provider32 = new SwitchingProvider(singletonComponent, this, 32, 1);
        provider33 = new SwitchingProvider(singletonComponent, this, 33, 1);
        provider34 = new SwitchingProvider(singletonComponent, this, 34, 1);
        provider35 = new SwitchingProvider(singletonComponent, this, 35, 1);
        provider36 = new SwitchingProvider(singletonComponent, this, 36, 1);
        provider37 = new SwitchingProvider(singletonComponent, this, 37, 1);
        provider38 = new SwitchingProvider(singletonComponent, this, 38, 1);
        provider39 = new SwitchingProvider(singletonComponent, this, 39, 1);
        provider40 = new SwitchingProvider(singletonComponent, this, 40, 1);
        provider41 = new SwitchingProvider(singletonComponent, this, 41, 1);
        provider42 = new SwitchingProvider(singletonComponent, this, 42, 1);
        provider43 = new SwitchingProvider(singletonComponent, this, 43, 1);
        provider44 = new SwitchingProvider(singletonComponent, this, 44, 1);
        provider45 = new SwitchingProvider(singletonComponent, this, 45, 1);
        provider46 = new SwitchingProvider(singletonComponent, this, 46, 1);
        provider47 = new SwitchingProvider(singletonComponent, this, 47, 1);
        provider48 = new SwitchingProvider(singletonComponent, this, 48, 1);
        provider49 = new SwitchingProvider(singletonComponent, this, 49, 1);
        provider50 = new SwitchingProvider(singletonComponent, this, 50, 1);
        provider51 = new SwitchingProvider(singletonComponent, this, 51, 1);
        provider52 = new SwitchingProvider(singletonComponent, this, 52, 1);
        provider53 = new SwitchingProvider(singletonComponent, this, 53, 1);
        provider54 = new SwitchingProvider(singletonComponent, this, 54, 1);
        provider55 = new SwitchingProvider(singletonComponent, this, 55, 1);
        provider56 = new SwitchingProvider(singletonComponent, this, 56, 1);
        provider57 = new SwitchingProvider(singletonComponent, this, 57, 1);
        provider58 = new SwitchingProvider(singletonComponent, this, 58, 1);
        provider59 = new SwitchingProvider(singletonComponent, this, 59, 1);
        provider60 = new SwitchingProvider(singletonComponent, this, 60, 1);
    }

    /**
     * Not cached, so each call returns a distinct AppDataStore. Its database and executor come
     * from the singleton component's providers.
     */
    public static AppDataStore seriesRepository(ViewModelComponentImpl component) {
        // A null component throws NullPointerException here, before either provider is asked for
        // anything.
        AppSingletonComponent singletonComponent = component.singletonComponent;
        return new AppDataStore(singletonComponent.databaseProvider.get(), singletonComponent.executorProvider.get());
    }

    /**
     * Not cached, so each call returns a distinct ApiConfig. It is built from the singleton's
     * API service and preferences, in that argument order.
     */
    public static ApiConfig remoteRepository(ViewModelComponentImpl component) {
        // Reads the same two singleton providers, in the same order, as userPreferenceRepository
        // below; only the type being built differs.
        AppSingletonComponent singletonComponent = component.singletonComponent;
        return new ApiConfig(singletonComponent.apiServiceProvider.get(), singletonComponent.preferencesProvider.get());
    }

    /**
     * Builds a new PostServices on each call from the singleton's API service and preferences, in
     * that argument order; nothing is cached, so two calls give two distinct objects.
     */
    public static PostServices userPreferenceRepository(ViewModelComponentImpl component) {
        // A null component throws NullPointerException at this field read, before either provider
        // is asked.
        AppSingletonComponent singletonComponent = component.singletonComponent;
        return new PostServices(singletonComponent.apiServiceProvider.get(), singletonComponent.preferencesProvider.get());
    }
}
