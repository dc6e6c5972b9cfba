/*
 * Gives BaseActivity its injected members and Hilt's activity component. The constructor registers
 * a context-available listener that calls injectMembers. injectMembers takes the session
 * preferences and the shared preferences from the singleton component, reached through the
 * activity component, and hands them to BaseActivityMembersInjector. The component manager is
 * created lazily under double-checked locking, and view models requested from the activity go
 * through Hilt's factory.
 */
package com.bit.obtano.ui.activity;

import android.app.Activity;
import android.content.SharedPreferences;

import androidx.lifecycle.ViewModelProvider;

import app.core.SessionPrefs;
import base.HostActivity;

import com.bit.obtano.AppSingletonComponent;
import com.bit.obtano.ViewModelComponent;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;

/**
 * Injection base of {@link BaseActivity}: owns the activity's component manager, hands out the
 * activity component, and injects BaseActivity's own members when the context becomes available.
 * Screen bases override {@link #injectMembers()} to inject their screen as well.
 */
public abstract class BaseActivityInjector extends HostActivity implements GeneratedComponentManagerHolder {

    /**
     * volatile makes a manager created under the lock fully visible to threads that read it
     * without the lock.
     */
    private volatile ActivityComponentManager componentManager;
    private final Object componentManagerLock = new Object();
    private boolean baseInjected = false;

    public BaseActivityInjector() {
        super();
        // Injection runs when the activity's context becomes available rather than in the
        // constructor, before any later code in the activity's creation uses the members.
        addOnContextAvailableListener(context -> injectMembers());
    }

    @Override
    public final GeneratedComponentManager<?> componentManager() {
        if (componentManager == null) {
            synchronized (componentManagerLock) {
                // checked again under the lock so two threads cannot each create a manager
                if (componentManager == null) {
                    componentManager = new ActivityComponentManager((Activity) this);
                }
            }
        }
        return componentManager;
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    /** The activity component (same as {@link #generatedComponent()}). */
    public final Object getComponent() {
        return generatedComponent();
    }

    /** The activity component (same as {@link #generatedComponent()}). */
    public final Object getGeneratedComponent() {
        return generatedComponent();
    }

    /** The activity component (same as {@link #generatedComponent()}). */
    public final Object c() {
        return generatedComponent();
    }

    /** Injects the session and the app preferences into BaseActivity; runs once. */
    public void injectMembers() {
        if (baseInjected) {
            return;
        }
        // The flag is set before injecting, so a second call, such as one from an overriding
        // subclass, returns at once.
        baseInjected = true;
        // Relies on the generated component being a ViewModelComponent; any other type throws
        // ClassCastException here.
        AppSingletonComponent singletonComponent = ((ViewModelComponent) generatedComponent()).singletonComponent;
        // Only a BaseActivity subclass passes this cast; any other subclass throws
        // ClassCastException.
        BaseActivity activity = (BaseActivity) this;
        BaseActivityMembersInjector.injectSessionManager(activity, (SessionPrefs) singletonComponent.repositoryProvider.get());
        BaseActivityMembersInjector.injectPreferences(activity, (SharedPreferences) singletonComponent.preferencesProvider.get());
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Hilt's factory creates Hilt-annotated view models and leaves all others to the default
        // factory passed in here.
        return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
