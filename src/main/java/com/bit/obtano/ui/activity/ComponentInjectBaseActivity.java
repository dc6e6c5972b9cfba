/*
 * Abstract host activity whose generatedComponent comes from an ActivityComponentManager created
 * on first use and kept for the life of the instance. getDefaultViewModelProviderFactory wraps the
 * superclass factory with Hilt's activity factory. The constructor registers an
 * ActivityInitializer with argument 3 for when a context becomes available. onCreate builds a
 * ComponentRef only when the application is a generated component manager, and onDestroy nulls
 * that ref's extras if one was built.
 */
package com.bit.obtano.ui.activity;

import android.os.Bundle;
import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;
import base.HostActivity;
import component.ComponentRef;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.internal.GeneratedComponentManager;

public abstract class ComponentInjectBaseActivity extends HostActivity
        implements GeneratedComponentManager<Object> {

    public final Object componentLock = new Object();
    public volatile ActivityComponentManager componentManager;
    public ComponentRef delegate;

    public boolean injected = false;

    public ComponentInjectBaseActivity() {
        super();
        addOnContextAvailableListener(new ActivityInitializer(this, 3));
    }

    public final ActivityComponentManager getComponentManager() {
        // Checked twice, the second time under componentLock, so concurrent first calls create a
        // single manager; the volatile field makes the published reference visible to other
        // threads.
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
        return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public void onCreate(Bundle savedInstance) {

        super.onCreate(savedInstance);

        if (getApplication() instanceof GeneratedComponentManager) {
            delegate = new ComponentRef();
            // getExtras returns null when the intent carries no extras, so the ref may be handed
            // null.
            if (delegate.needsExtras()) {
                delegate.setExtras(getIntent().getExtras());
            }
        }
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        if (delegate != null) {
            delegate.extras = null;
        }
    }
}
