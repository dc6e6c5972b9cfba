/*
 * Abstract BaseActivity that fills its userSession and preferences by hand from the singleton
 * component reached through its entry point. The constructor registers an ActivityInitializer with
 * argument 27.
 */
package com.bit.obtano.ui.activity;

import android.content.SharedPreferences;

import app.core.SessionPrefs;
import com.bit.obtano.AppSingletonComponent;
import com.bit.obtano.ViewModelComponent;

public abstract class InjectedBaseActivity2 extends BaseActivity {
    public boolean injected29 = false;

    public InjectedBaseActivity2() {
        super();
        addOnContextAvailableListener(new ActivityInitializer(this, 27));
    }

    @Override
    public final void injectMembers() {
        // injected29 makes injection run once; later calls return at once.
        if (!injected29) {
            injected29 = true;
            PaymentWebViewEntryPoint entryPoint = (PaymentWebViewEntryPoint) this.c();
            // Only a RankActivity instance passes this cast; any other subclass throws
            // ClassCastException here.
            BaseActivity baseActivity = (RankActivity) (this);
            AppSingletonComponent appComponent = ((ViewModelComponent) entryPoint).singletonComponent;
            baseActivity.userSession = ((SessionPrefs) appComponent.repositoryProvider.get());
            BaseActivityMembersInjector.injectPreferences(baseActivity, (SharedPreferences) appComponent.preferencesProvider.get());

        }
    }
}
