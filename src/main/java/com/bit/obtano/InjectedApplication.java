/*
 * Base application that owns a component manager built from an AppComponentSupplier over this
 * instance, and copies two bindings from the singleton component into the App subclass at
 * start-up. onCreate runs inject before the superclass start-up code, so both fields are set
 * before that code runs. The injected flag makes every later call to inject do nothing.
 */
package com.bit.obtano;

import androidx.multidex.MultiDexApplication;

import component.AppComponentSupplier;

import dagger.hilt.android.internal.managers.ApplicationComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;

public abstract class InjectedApplication extends MultiDexApplication implements GeneratedComponentManagerHolder {
    private boolean injected = false;

    private final ApplicationComponentManager componentManager = new ApplicationComponentManager(new AppComponentSupplier(this));

    public final ApplicationComponentManager getComponentManager() {
        return componentManager;
    }

    @Override
    public GeneratedComponentManager<?> componentManager() {
        return getComponentManager();
    }

    @Override
    public final Object generatedComponent() {
        return getComponentManager().generatedComponent();
    }

    // Injects the application's members once, before it starts.
    public void inject() {
        if (!injected) {
            injected = true;
            // These three casts throw ClassCastException unless the generated component is both an
            // AppGeneratedInjector and an AppSingletonComponent, and the concrete application
            // class is App.
            AppGeneratedInjector injector = (AppGeneratedInjector) generatedComponent();
            App app = (App) this;
            AppSingletonComponent component = (AppSingletonComponent) injector;
            AppMembersInjector.injectPreferences(app, component.preferencesProvider.get());
            app.serviceManager = component.serviceManagerProvider.get();
        }
    }

    @Override
    public void onCreate() {
        inject();
        super.onCreate();
    }
}
