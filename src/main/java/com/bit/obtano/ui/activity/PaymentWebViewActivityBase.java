/*
 * Injection base for PaymentWebViewActivity. The constructor registers an ActivityInitializer of
 * kind 25, whose context-available call runs injectMembers. That method fills the user session and
 * preferences from the app's singleton component.
 */
package com.bit.obtano.ui.activity;

import android.content.SharedPreferences;

import app.core.SessionPrefs;
import com.bit.obtano.AppSingletonComponent;
import com.bit.obtano.ViewModelComponent;

/** Injection base for {@link PaymentWebViewActivity}. */
public abstract class PaymentWebViewActivityBase extends BaseActivity {
    public boolean injected25 = false;

    public PaymentWebViewActivityBase() {
        addOnContextAvailableListener(new ActivityInitializer(this, 25));
    }

    @Override
    public final void injectMembers() {
        // Runs once even if the context listener fires again.
        if (injected25) {
            return;
        }
        // The flag is set first, so repeated calls return without touching the component.
        injected25 = true;
        PaymentWebViewActivity activity = (PaymentWebViewActivity) this;
        // The generated component is cast to ViewModelComponent to reach the singleton component's
        // providers.
        AppSingletonComponent singletonComponent = ((ViewModelComponent) getGeneratedComponent()).singletonComponent;
        // The session comes from the repository provider, cast to SessionPrefs.
        activity.userSession = (SessionPrefs) singletonComponent.repositoryProvider.get();
        // The preferences are stored through BaseActivityMembersInjector.
        BaseActivityMembersInjector.injectPreferences(activity, (SharedPreferences) singletonComponent.preferencesProvider.get());
    }
}
