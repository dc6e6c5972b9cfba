/*
 * Gives PhoneLoginActivity its Hilt setup. Construction only registers an ActivityInitializer,
 * which fills userSession once the context is available. The component manager is built lazily on
 * first use, and view models come through Hilt's activity factory. onCreate creates a ComponentRef
 * that holds the launching intent's extras, and onDestroy drops them.
 */
package com.bit.obtano.ui.activity;

import android.os.Bundle;
import androidx.lifecycle.ViewModelProvider;
import app.core.SessionPrefs;
import base.HostActivity;
import component.ComponentRef;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.internal.GeneratedComponentManager;

/**
 * Injection base for {@link PhoneLoginActivity}, a sign-in screen: like the email and register
 * screens' bases it is a plain {@link HostActivity} (no signed-in check). The injection itself runs
 * in {@link ActivityInitializer} (kind 2) once the context is available and fills only
 * {@link #userSession}.
 */
public abstract class InjectableBaseActivity extends HostActivity implements GeneratedComponentManager<Object> {
    /**
     * The lock used only for the one-time creation of componentManager.
     */
    public final Object componentLock = new Object();
    /**
     * Marked volatile so that a thread seeing it non-null outside the lock also sees it fully
     * built.
     */
    public volatile ActivityComponentManager componentManager;
    public ComponentRef delegate;
    public SessionPrefs userSession;
    public boolean injected = false;

    public InjectableBaseActivity() {
        addOnContextAvailableListener(new ActivityInitializer(this, 2));
    }

    /** Created once, on first use, under the lock. */
    public final ActivityComponentManager getComponentManager() {
        // Double-checked creation. The unlocked test skips locking once the manager is built, and
        // the locked test stops two first callers from each building one.
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = new ActivityComponentManager(this);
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
        // The superclass factory is handed to Hilt's activity factory as the one it builds on.
        return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The ComponentRef is made only when the application hosts a generated component;
        // otherwise delegate stays null and onDestroy skips it.
        if (getApplication() instanceof GeneratedComponentManager) {
            delegate = new ComponentRef();
            // The launching intent's extras are copied only if the ref asks for them.
            if (delegate.needsExtras()) {
                delegate.setExtras(getIntent().getExtras());
            }
        }
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // Clearing extras releases the intent's bundle. The null check covers the case where
        // onCreate made no ref.
        if (delegate != null) {
            delegate.extras = null;
        }
    }
}
