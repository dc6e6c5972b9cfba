/*
 * Abstract base that fills the injected fields of BookByAuthorActivity once per instance. The
 * constructor registers an ActivityInitializer with code 7 to run when the context becomes
 * available. injectMembers then takes the session and the shared preferences from the app-wide
 * singleton component's providers.
 */
package com.bit.obtano.ui.activity;

import android.content.SharedPreferences;

import app.core.SessionPrefs;
import com.bit.obtano.AppSingletonComponent;
import com.bit.obtano.ViewModelComponent;

public abstract class BookByAuthorInjector extends BaseActivity {
    public boolean injected7 = false;

    public BookByAuthorInjector() {
        addOnContextAvailableListener(new ActivityInitializer(this, 7));
    }

    @Override
    public final void injectMembers() {
        // The flag turns repeated calls into no-ops, so the fields are assigned only on the first
        // call.
        if (injected7) {
            return;
        }
        injected7 = true;
        BookByAuthorComponent bookByAuthorComponent = (BookByAuthorComponent) getComponent();
        // These casts throw at runtime unless this instance is a BookByAuthorActivity and its
        // component also implements ViewModelComponent.
        BookByAuthorActivity activity = (BookByAuthorActivity)(BaseActivity)this;
        AppSingletonComponent appSingletonComponent = ((ViewModelComponent) bookByAuthorComponent).singletonComponent;
        activity.userSession = (SessionPrefs) appSingletonComponent.repositoryProvider.get();
        BaseActivityMembersInjector.injectPreferences(activity, (SharedPreferences) appSingletonComponent.preferencesProvider.get());
    }
}
