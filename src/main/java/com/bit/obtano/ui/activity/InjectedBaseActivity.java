/*
 * Gives subclasses lazy access to a Hilt ActivityComponentManager and supplies Hilt's default
 * ViewModel factory. getComponentManager creates the manager once with double-checked locking.
 * onCreate attaches the intent extras to a new ComponentRef when the application is a component
 * manager, and onDestroy clears those extras again.
 */
package com.bit.obtano.ui.activity;

import android.app.Activity;
import android.os.Bundle;

import androidx.lifecycle.ViewModelProvider;

import base.HostActivity;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import component.ComponentRef;

/**
 * Base activity that creates one ActivityComponentManager on first use and hands its generated component
 * to subclasses.
 */
public abstract class InjectedBaseActivity extends HostActivity implements GeneratedComponentManager {
    public ComponentRef savedStateHandleHolder;
    /**
     * volatile lets a thread that skips the lock see a fully built manager.
     */
    public volatile ActivityComponentManager componentManager;
    public final Object componentManagerLock = new Object();
    public boolean injected = false;

    public InjectedBaseActivity() {
        addContextListener(new ActivityInitializer(this, 1));
    }

    public final ActivityComponentManager getComponentManager() {
        // The outer check avoids the lock once the manager exists; the inner one stops two threads
        // that both saw null from creating two managers.
        if (componentManager == null) {
            synchronized (componentManagerLock) {
                if (componentManager == null) {
                    componentManager = new ActivityComponentManager((Activity) this);
                }
            }
        }
        return componentManager;
    }

    @Override
    public final Object generatedComponent() {
        return getComponentManager().generatedComponent();
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Hilt's activity factory wraps the default factory from super.
        return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The ComponentRef is created only when the application implements
        // GeneratedComponentManager, so savedStateHandleHolder stays null otherwise; extras are
        // set only when needsExtras returns true.
        if (getApplication() instanceof GeneratedComponentManager
                && (savedStateHandleHolder = new ComponentRef()).needsExtras()) {
            savedStateHandleHolder.setExtras(getIntent().getExtras());
        }
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        ComponentRef componentRef = this.savedStateHandleHolder;
        // The holder is null when onCreate never created it.
        if (componentRef != null) {
            componentRef.extras = null;
        }
    }
}
