package com.bit.wunzin.ui.activity;

import com.bit.wunzin.AppSingletonComponent;
import com.bit.wunzin.ContentActivityInjector;

/**
 * Field-injection base for MainActivity. The cast below fails if any other class extends it.
 */
public abstract class MainActivityBase extends BaseActivity {

    // Injects the members once the activity's context becomes available.
    public MainActivityBase() {
        addOnContextAvailableListener(new ActivityInjectionCallback(this, 19));
    }

    // Members injection
    public boolean injected = false;

    @Override
    public final void injectMembers() {
        // The flag makes injection run only once, even if the context listener fires again.
        if (!injected) {
            injected = true;
            ActivityMarkerOne activityInjector = (ActivityMarkerOne) generatedComponent();
            MainActivity activity = (MainActivity) this;
            AppSingletonComponent singletonComponent = ((ContentActivityInjector) activityInjector).singletonComponent;
            activity.sessionPrefs = singletonComponent.sessionPrefsProvider.get();
            BaseActivityMembersInjector.injectPreferences(activity, singletonComponent.preferencesProvider.get());
            // Preferences go in twice: once into the BaseActivity fields, once into MainActivity's
            // own.
            MainActivityMembersInjector.injectPreferences(activity, singletonComponent.preferencesProvider.get());
        }
    }
}
