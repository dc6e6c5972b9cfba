/*
 * Abstract base that performs one-time member injection for AuthorsActivity. Its constructor
 * registers an ActivityInitializer with code 5 for when the context becomes available.
 * injectMembers casts the component to MainComponent and ViewModelComponent to reach the singleton
 * component, then assigns userSession and the shared preferences.
 */
package com.bit.obtano.ui.activity;

import android.content.SharedPreferences;

import app.core.SessionPrefs;
import com.bit.obtano.AppSingletonComponent;
import com.bit.obtano.ViewModelComponent;
import app.review.MainComponent;

public abstract class InjectedActivity extends BaseActivity {
    public boolean injected5 = false;

    public InjectedActivity() {
        addOnContextAvailableListener(new ActivityInitializer(this, 5));
    }

    @Override
    public final void injectMembers() {
        if (injected5) {
            return;
        }
        injected5 = true;
        MainComponent mainComponent = (MainComponent) getComponent();
        // The cast throws unless this instance really is an AuthorsActivity, so this base is
        // usable only there.
        AuthorsActivity activity = (AuthorsActivity)(BaseActivity)this;
        AppSingletonComponent appSingletonComponent = ((ViewModelComponent) mainComponent).singletonComponent;
        activity.userSession = (SessionPrefs) appSingletonComponent.repositoryProvider.get();
        BaseActivityMembersInjector.injectPreferences(activity, (SharedPreferences) appSingletonComponent.preferencesProvider.get());
    }
}
