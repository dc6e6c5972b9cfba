/*
 * Injection base for NewspaperListActivity. The constructor registers an ActivityInitializer of
 * kind 23, which calls injectMembers once the context exists. injectMembers fills the user session
 * and the preferences from the app's singleton component.
 */
package com.bit.obtano.ui.activity;

import android.content.SharedPreferences;

import app.core.SessionPrefs;
import com.bit.obtano.AppSingletonComponent;
import com.bit.obtano.ViewModelComponent;

/** Injection base for {@link NewspaperListActivity}. */
public abstract class NewspaperListActivityBase extends BaseActivity {
    public boolean injected23 = false;

    public NewspaperListActivityBase() {
        addOnContextAvailableListener(new ActivityInitializer(this, 23));
    }

    @Override
    public final void injectMembers() {
        // Runs once even if the context listener fires again.
        if (injected23) {
            return;
        }
        // The flag is set before any lookup, so a second call returns at once.
        injected23 = true;
        NewspaperListActivity activity = (NewspaperListActivity) this;
        // The generated component must be a ViewModelComponent, whose singletonComponent supplies
        // both providers below.
        AppSingletonComponent singletonComponent = ((ViewModelComponent) getGeneratedComponent()).singletonComponent;
        // The repository provider must yield a SessionPrefs, or this cast throws.
        activity.userSession = (SessionPrefs) singletonComponent.repositoryProvider.get();
        // Preferences go in through BaseActivityMembersInjector, not by setting a field here.
        BaseActivityMembersInjector.injectPreferences(activity, (SharedPreferences) singletonComponent.preferencesProvider.get());
    }
}
