package com.bit.obtano;

import component.AppComponentSupplier;

/**
 * Application base that fills App's injected fields once, from the component held by
 * componentManager.
 */
public abstract class InjectedApplication extends A0.b_2 implements C7.b_2 {
    private boolean injected = false;

    private final A7.h_2 componentManager = new A7.h_2(new AppComponentSupplier(this));

    public final A7.h_2 getComponentManager() {
        return componentManager;
    }

    public C7.b_2 b() {
        return getComponentManager();
    }

    @Override
    public final Object c() {
        return getComponentManager().c();
    }

    // Injects the application's members once, before it starts.
    public void inject() {
        // Not synchronized. The flag is set before the injection work, so a re-entrant call made
        // during injection returns without injecting a second time.
        if (!injected) {
            injected = true;
            // Both casts throw ClassCastException unless the component is an AppSingletonComponent
            // and this object is an App.
            AppGeneratedInjector injector = (AppGeneratedInjector) c();
            App app = (App) this;
            AppSingletonComponent component = (AppSingletonComponent) injector;
            AppMembersInjector.injectPreferences(app, component.preferencesProvider.get());
            app.serviceManager = component.serviceManagerProvider.get();
        }
    }

    @Override
    public void onCreate() {
        // Runs first so the injected fields are set before the base onCreate executes.
        inject();
        super.onCreate();
    }
}
