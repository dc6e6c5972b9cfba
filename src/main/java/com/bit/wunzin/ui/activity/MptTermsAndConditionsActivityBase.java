/*
 * Supplies member injection for MptTermsAndConditionsActivity: the constructor registers a
 * context-available listener, and injectMembers sets userSession and the base activity's
 * preferences from the singleton component reached through the generated component. The injected
 * flag keeps this to one run per instance.
 */
package com.bit.wunzin.ui.activity;

import com.bit.obtano.AppSingletonComponent;
import com.bit.obtano.ViewModelComponent;
import com.bit.obtano.ui.activity.MptTermsAndConditionsActivity;
import com.bit.obtano.ui.activity.BaseActivity;
import com.bit.obtano.ui.activity.ActivityMarkerThree;
import com.bit.obtano.ui.activity.ActivityInitializer;
import com.bit.obtano.ui.activity.BaseActivityMembersInjector;

public abstract class MptTermsAndConditionsActivityBase extends BaseActivity {

    // Injects the members once the activity's context becomes available.
    public MptTermsAndConditionsActivityBase() {
        addOnContextAvailableListener(new ActivityInitializer(this, 20));
    }

    // Members injection
    public boolean injected = false;

    @Override
    public final void injectMembers() {
        // Setting the flag first makes every repeat call a no-op.
        if (!injected) {
            injected = true;
            ActivityMarkerThree activityInjector = (ActivityMarkerThree) generatedComponent();
            // Only BaseActivity fields are set, so no injector specific to this subclass is
            // called.
            BaseActivity activity = (MptTermsAndConditionsActivity) this;
            AppSingletonComponent singletonComponent = ((ViewModelComponent) activityInjector).singletonComponent;
            activity.userSession = singletonComponent.sessionPrefsProvider.get();
            BaseActivityMembersInjector.injectPreferences(activity, singletonComponent.preferencesProvider.get());
        }
    }
}
