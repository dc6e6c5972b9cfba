/*
 * Supplies member injection for MainActivity: the constructor ties an ActivityInitializer to
 * context availability, and injectMembers fills userSession and preferences from the
 * application-wide singleton component. Preferences are injected twice, once through the base
 * activity injector and once through the MainActivity injector.
 */
package com.bit.wunzin.ui.activity;

import com.bit.obtano.AppSingletonComponent;
import com.bit.obtano.ViewModelComponent;
import com.bit.obtano.ui.activity.MainActivity;
import com.bit.obtano.ui.activity.ActivityMarkerOne;
import com.bit.obtano.ui.activity.ActivityInitializer;
import com.bit.obtano.ui.activity.BaseActivity;
import com.bit.obtano.ui.activity.MainActivityMembersInjector;
import com.bit.obtano.ui.activity.BaseActivityMembersInjector;

public abstract class MainActivityBase extends BaseActivity {

    // Injects the members once the activity's context becomes available.
    public MainActivityBase() {
        addOnContextAvailableListener(new ActivityInitializer(this, 19));
    }

    // Members injection
    public boolean injected = false;

    @Override
    public final void injectMembers() {
        // The flag is set before any lookup, so every later call returns without touching the
        // fields.
        if (!injected) {
            injected = true;
            ActivityMarkerOne activityInjector = (ActivityMarkerOne) generatedComponent();
            // The cast needs the runtime instance to be a MainActivity; any other subclass would
            // throw ClassCastException.
            MainActivity activity = (MainActivity) this;
            AppSingletonComponent singletonComponent = ((ViewModelComponent) activityInjector).singletonComponent;
            activity.userSession = singletonComponent.sessionPrefsProvider.get();
            BaseActivityMembersInjector.injectPreferences(activity, singletonComponent.preferencesProvider.get());
            MainActivityMembersInjector.injectPreferences(activity, singletonComponent.preferencesProvider.get());
        }
    }
}
