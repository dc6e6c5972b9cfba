/*
 * Base activity that owns a lazily built Hilt ActivityComponentManager and exposes the component,
 * the view-model factory and one-time member injection to subclasses. The constructor registers an
 * ActivityInitializer with code 6 for when the context becomes available. generatedComponent and
 * getDefaultViewModelProviderFactory both go through getComponentManager, which creates the
 * manager on first use. onCreate creates a ComponentRef only when the Application is itself a
 * GeneratedComponentManager, and onDestroy clears the extras that ref holds.
 */
package com.bit.obtano.ui.activity;

import android.app.Activity;
import android.content.SharedPreferences;
import android.os.Bundle;

import app.core.SessionPrefs;
import base.HostActivity;
import com.bit.obtano.AppSingletonComponent;
import com.bit.obtano.ViewModelComponent;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import component.ComponentRef;
import androidx.lifecycle.ViewModelProvider;
import app.profile.BaseComponent;

public abstract class ComponentActivity extends HostActivity implements GeneratedComponentManager {
    /**
     * volatile so that the double-checked creation in getComponentManager publishes a fully built
     * manager to other threads.
     */
    public volatile ActivityComponentManager componentManager;
    public final Object componentLock = new Object();
    public boolean injected = false;
    public ComponentRef componentRef;

    public ComponentActivity() {
        super();
        addOnContextAvailableListener(new ActivityInitializer(this, 6));
    }

    public final ActivityComponentManager getComponentManager() {
        if (componentManager == null) {
            // The second null check under the lock ensures only one manager is created, even if
            // two threads pass the first check together.
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = new ActivityComponentManager((Activity) this);
                }
            }
        }
        return componentManager;
    }

    public void injectMembers(){
        // The guard flag means injection runs at most once per instance.
        if (injected) return;
        injected = true;
        // The cast succeeds only if the concrete activity is a BaseActivity; otherwise a
        // ClassCastException is thrown.
        BaseActivity activity = (BaseActivity) (HostActivity) this;
        BaseComponent component = (BaseComponent)generatedComponent();

        ViewModelComponent vmComponent = (ViewModelComponent) component;

        AppSingletonComponent singletonComponent = vmComponent.singletonComponent;

        // userSession and the preferences are fetched from the singleton component's providers
        // each time injection runs, which the guard limits to once.
        activity.userSession = (SessionPrefs) singletonComponent.repositoryProvider.get();
        BaseActivityMembersInjector.injectPreferences(activity, (SharedPreferences) singletonComponent.preferencesProvider.get());


    }

    @Override
    public final Object generatedComponent() {
        return getComponentManager().generatedComponent();
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Hilt's activity factory wraps the default factory from super, so view models without
        // Hilt bindings still resolve through it.
        return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Without a Hilt-generated application componentRef stays null, which is why onDestroy
        // checks it.
        if (!(getApplication() instanceof GeneratedComponentManager)) {
            return;
        }

        componentRef = new ComponentRef();
        // Intent extras are copied only when the ref asks for them; getExtras() returns null for
        // an intent that has none.
        if(componentRef.needsExtras()){
            componentRef.setExtras(getIntent().getExtras());
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        if (componentRef != null) {
            // Dropping the extras on destroy keeps the Bundle from outliving the activity through
            // componentRef.
            componentRef.extras = null;
        }

    }
}
