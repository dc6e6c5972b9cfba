/*
 * Fills the diamond buying guide screen's userSession and preferences from the singleton
 * component, once per instance. The constructor registers an ActivityInitializer with 15, and the
 * injected16 flag guards injection. The generated component must be castable to
 * DiamondBuyingGuideEntryPoint and to ViewModelComponent.
 */
package com.bit.obtano.ui.activity;

import android.content.SharedPreferences;

import com.bit.obtano.AppSingletonComponent;
import com.bit.obtano.ViewModelComponent;
import app.core.SessionPrefs;

public abstract class DiamondBuyingGuideBaseActivity extends BaseActivity {
    public boolean injected16 = false;

    public DiamondBuyingGuideBaseActivity() {
        addContextListener(new ActivityInitializer(this, 15));
    }

    @Override
    public final void injectMembers() {
        if (!injected16) {
            // The flag is set before the work, so any later call returns without injecting again.
            injected16 = true;
            DiamondBuyingGuideEntryPoint entryPoint = (DiamondBuyingGuideEntryPoint) generatedComponent();
            BaseActivity diamondBuyingGuideActivity = (DiamondBuyingGuideActivity) this;
            AppSingletonComponent appSingletonComponent = ((ViewModelComponent) entryPoint).singletonComponent;
            diamondBuyingGuideActivity.userSession = (SessionPrefs) appSingletonComponent.repositoryProvider.get();
            BaseActivityMembersInjector.injectPreferences(diamondBuyingGuideActivity, (SharedPreferences) appSingletonComponent.preferencesProvider.get());
        }
    }
}
