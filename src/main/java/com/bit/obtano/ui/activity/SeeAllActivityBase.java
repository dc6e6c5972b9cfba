/*
 * Performs one-time member injection for SeeAllActivity. The constructor registers an
 * ActivityInitializer that runs once a context is available, and injectMembers fills the session
 * and preferences from the singleton component.
 */
package com.bit.obtano.ui.activity;

import android.content.SharedPreferences;

import com.bit.obtano.AppSingletonComponent;
import com.bit.obtano.ViewModelComponent;

import app.core.SessionPrefs;

public abstract class SeeAllActivityBase extends BaseActivity {
    public boolean injected = false;

    public SeeAllActivityBase() {
        addOnContextAvailableListener(new ActivityInitializer(this, 29));
    }

    @Override
    public final void injectMembers() {
        // The flag makes injection happen once; later calls leave the fields as they are.
        if (!this.injected) {
            this.injected = true;
            // The result of c() must implement both SeeAllActivityComponent and
            // ViewModelComponent, and this must be a SeeAllActivity, or a cast throws.
            SeeAllActivityComponent seeAllActivityComponent = (SeeAllActivityComponent) c();
            SeeAllActivity seeAllActivity = (SeeAllActivity) this;
            ViewModelComponent viewModelComponent = (ViewModelComponent) seeAllActivityComponent;
            AppSingletonComponent appSingletonComponent = viewModelComponent.singletonComponent;
            seeAllActivity.userSession = (SessionPrefs) appSingletonComponent.repositoryProvider.get();
            BaseActivityMembersInjector.injectPreferences(seeAllActivity, (SharedPreferences) appSingletonComponent.preferencesProvider.get());
        }
    }
}
