/*
 * Injection base for OoredooConsentActivity. The constructor registers an ActivityInitializer of
 * kind 24, and injectMembers, called once the context exists, fills the user session and
 * preferences from the app's singleton component.
 */
package com.bit.obtano.ui.activity;

import android.content.SharedPreferences;

import app.core.SessionPrefs;
import com.bit.obtano.AppSingletonComponent;
import com.bit.obtano.ViewModelComponent;

/** Injection base for {@link OoredooConsentActivity}. */
public abstract class OoredooConsentActivityBase extends BaseActivity {
    public boolean injected24 = false;

    public OoredooConsentActivityBase() {
        addOnContextAvailableListener(new ActivityInitializer(this, 24));
    }

    @Override
    public final void injectMembers() {
        // Runs once even if the context listener fires again.
        if (injected24) {
            return;
        }
        // The flag is set before any lookup, so repeated calls do nothing.
        injected24 = true;
        OoredooConsentActivity activity = (OoredooConsentActivity) this;
        // Both providers come from the singletonComponent of the generated component, which must
        // be a ViewModelComponent.
        AppSingletonComponent singletonComponent = ((ViewModelComponent) getGeneratedComponent()).singletonComponent;
        // The session provider's value is cast to SessionPrefs.
        activity.userSession = (SessionPrefs) singletonComponent.repositoryProvider.get();
        // The shared preferences are handed to BaseActivityMembersInjector to store.
        BaseActivityMembersInjector.injectPreferences(activity, (SharedPreferences) singletonComponent.preferencesProvider.get());
    }
}
