/*
 * Performs one-time member injection for SearchActivity. The constructor registers an
 * ActivityInitializer that runs once a context is available, and injectMembers fills the session
 * and preferences from the singleton component.
 */
package com.bit.obtano.ui.activity;

import android.content.SharedPreferences;

import com.bit.obtano.AppSingletonComponent;
import com.bit.obtano.ViewModelComponent;

import app.core.SessionPrefs;

public abstract class SearchActivityBase extends BaseActivity {
    public boolean injected = false;

    public SearchActivityBase() {
        addOnContextAvailableListener(new ActivityInitializer(this, 28));
    }

    @Override
    public final void injectMembers() {
        // The flag makes injection happen once; later calls return without touching the fields.
        if (!this.injected) {
            this.injected = true;
            // The result of c() is cast to ActivityModuleMarker and then to ViewModelComponent,
            // and this is cast to SearchActivity; any other subclass or component type throws
            // ClassCastException.
            ActivityModuleMarker activityModuleMarker = (ActivityModuleMarker) c();
            SearchActivity searchActivity = (SearchActivity) this;
            ViewModelComponent viewModelComponent = (ViewModelComponent) activityModuleMarker;
            AppSingletonComponent appSingletonComponent = viewModelComponent.singletonComponent;
            searchActivity.userSession = (SessionPrefs) appSingletonComponent.repositoryProvider.get();
            BaseActivityMembersInjector.injectPreferences(searchActivity, (SharedPreferences) appSingletonComponent.preferencesProvider.get());
        }
    }
}
