/*
 * Fills the credit fill screen's userSession and preferences from the app's singleton component
 * the first time injectMembers runs. The constructor registers an ActivityInitializer with 14, and
 * the injected14 flag makes later calls return at once.
 */
package com.bit.obtano.ui.activity;

import android.content.SharedPreferences;

import com.bit.obtano.AppSingletonComponent;
import com.bit.obtano.ViewModelComponent;
import app.core.SessionPrefs;

public abstract class CreditFillBaseActivity extends BaseActivity {
    public boolean injected14 = false;

    public CreditFillBaseActivity() {
        addContextListener(new ActivityInitializer(this, 14));
    }

    @Override
    public final void injectMembers() {
        if (!injected14) {
            injected14 = true;
            // The generated component must be castable to both CustomActionHandler and
            // ViewModelComponent, or a ClassCastException follows.
            CustomActionHandler binder = (CustomActionHandler) generatedComponent();
            // The concrete instance must be a CreditFillActivity.
            BaseActivity activity = (CreditFillActivity) this;
            AppSingletonComponent appSingletonComponent = ((ViewModelComponent) binder).singletonComponent;
            activity.userSession = (SessionPrefs) appSingletonComponent.repositoryProvider.get();
            BaseActivityMembersInjector.injectPreferences(activity, (SharedPreferences) appSingletonComponent.preferencesProvider.get());
        }
    }
}
