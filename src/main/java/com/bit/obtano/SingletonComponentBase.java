/*
 * Implements the application-level Hilt component's entry points: filling App's fields, building
 * retained-activity and service components, and reporting the fragment getContext flag. Each
 * method casts itself to AppSingletonComponent, whose provider fields supply the objects, so the
 * runtime object must be that class.
 */
package com.bit.obtano;

import android.app.Service;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder;
import dagger.hilt.android.internal.builders.ServiceComponentBuilder;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint;
import dagger.hilt.android.internal.managers.ServiceComponentManager;
import dagger.hilt.components.SingletonComponent;
import dagger.hilt.internal.GeneratedComponent;

import java.util.Collections;
import java.util.Set;

/**
 * The application-level component as the Hilt runtime sees it: the entry points through which the
 * managers build the retained-activity and service components, and App's injector.
 */
public abstract class SingletonComponentBase implements SingletonComponent, GeneratedComponent, AppGeneratedInjector,
        FragmentGetContextFix.FragmentGetContextFixEntryPoint,
        HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint,
        ServiceComponentManager.ServiceComponentBuilderEntryPoint {

    @Override
    public void injectApp(App app) {
        AppSingletonComponent component = (AppSingletonComponent) this;
        // Preferences go through AppMembersInjector, while serviceManager is assigned directly.
        // Both are fetched from the singleton graph at call time, so App sees neither field set
        // until injectApp has run.
        AppMembersInjector.injectPreferences(app, component.preferencesProvider.get());
        app.serviceManager = component.serviceManagerProvider.get();
    }

    // No module disables the fragment getContext() fix.
    @Override
    public Set<Boolean> getDisableFragmentGetContextFix() {
        return Collections.emptySet();
    }

    @Override
    public ActivityRetainedComponentBuilder retainedComponentBuilder() {
        AppSingletonComponent component = (AppSingletonComponent) this;
        // A lambda is enough because the builder has one abstract method. Each build() yields a
        // new ActivityRetainedComponent over the same singleton component.
        return () -> new ActivityRetainedComponent(component);
    }

    @Override
    public ServiceComponentBuilder serviceComponentBuilder() {
        AppSingletonComponent component = (AppSingletonComponent) this;
        return new ServiceComponentBuilder() {
            private Service service;

            @Override
            public ServiceComponentBuilder service(Service service) {
                this.service = service;
                return this;
            }

            @Override
            public dagger.hilt.android.components.ServiceComponent build() {
                // The service must be set before build(). It is only checked, and each build()
                // creates a new ServiceCImpl over the singleton component alone.
                if (service == null) {
                    throw new IllegalStateException(Service.class.getCanonicalName() + " must be set");
                }
                return new ServiceCImpl(component);
            }
        };
    }
}
