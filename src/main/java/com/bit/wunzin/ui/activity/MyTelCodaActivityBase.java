/*
 * Gives MyTelCodaActivity its member injection: the constructor ties an ActivityInitializer to
 * context availability, and injectMembers reads the singleton component through the generated
 * component to set userSession and the base preferences, guarded by the injected flag so it runs
 * once.
 */
package com.bit.wunzin.ui.activity;

import com.bit.obtano.AppSingletonComponent;
import com.bit.obtano.ViewModelComponent;
import com.bit.obtano.ui.activity.MyTelCodaActivity;
import com.bit.obtano.ui.activity.BaseActivity;
import com.bit.obtano.ui.activity.ActivityInitializer;
import com.bit.obtano.ui.activity.BaseActivityMembersInjector;

public abstract class MyTelCodaActivityBase extends BaseActivity {

    // Injects the members once the activity's context becomes available.
    public MyTelCodaActivityBase() {
        addOnContextAvailableListener(new ActivityInitializer(this, 21));
    }

    // Members injection
    public boolean injected = false;

    @Override
    public final void injectMembers() {
        if (!injected) {
            injected = true;
            // generatedComponent must return an object that is both a MyTelCodaActivityInjector
            // and a ViewModelComponent, or the casts throw.
            MyTelCodaActivityInjector activityInjector = (MyTelCodaActivityInjector) generatedComponent();
            BaseActivity activity = (MyTelCodaActivity) this;
            AppSingletonComponent singletonComponent = ((ViewModelComponent) activityInjector).singletonComponent;
            activity.userSession = singletonComponent.sessionPrefsProvider.get();
            BaseActivityMembersInjector.injectPreferences(activity, singletonComponent.preferencesProvider.get());
        }
    }
}
