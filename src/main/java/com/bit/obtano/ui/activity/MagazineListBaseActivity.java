/*
 * Fills the magazine list screen's userSession and preferences from the singleton component the
 * first time injectMembers runs, with injected25 blocking repeats. The constructor registers an
 * ActivityInitializer with 18.
 */
package com.bit.obtano.ui.activity;

import android.content.SharedPreferences;

import com.bit.obtano.AppSingletonComponent;
import com.bit.obtano.ViewModelComponent;
import app.core.SessionPrefs;

public abstract class MagazineListBaseActivity extends BaseActivity {
    public boolean injected25 = false;

    public MagazineListBaseActivity() {
        addContextListener(new ActivityInitializer(this, 18));
    }

    @Override
    public final void injectMembers() {
        if (!injected25) {
            injected25 = true;
            // The generated component must be castable to SharedPreferencesHolder and
            // ViewModelComponent.
            SharedPreferencesHolder binder = (SharedPreferencesHolder) generatedComponent();
            BaseActivity activity = (MagazineListActivity) this;
            AppSingletonComponent appSingletonComponent = ((ViewModelComponent) binder).singletonComponent;
            activity.userSession = (SessionPrefs) appSingletonComponent.repositoryProvider.get();
            BaseActivityMembersInjector.injectPreferences(activity, (SharedPreferences) appSingletonComponent.preferencesProvider.get());
        }
    }
}
