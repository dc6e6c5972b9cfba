/*
 * Abstract base that performs one-time injection for BookByRankActivity. The constructor registers
 * an ActivityInitializer with code 9 to run when the context becomes available. injectMembers
 * pulls the session and the preferences from the app singleton component.
 */
package com.bit.obtano.ui.activity;

import android.content.SharedPreferences;

import app.core.SessionPrefs;
import com.bit.obtano.AppSingletonComponent;
import com.bit.obtano.ViewModelComponent;

public abstract class BookByRankInjector extends BaseActivity {
    public boolean injected9 = false;

    public BookByRankInjector() {
        addOnContextAvailableListener(new ActivityInitializer(this, 9));
    }

    @Override
    public final void injectMembers() {
        // Guarded by injected9, so only the first call assigns anything.
        if (injected9) {
            return;
        }
        injected9 = true;
        BookByRankComponent bookByRankComponent = (BookByRankComponent) getComponent();
        // Valid only when this instance is a BookByRankActivity and the component implements
        // ViewModelComponent; otherwise the casts throw.
        BookByRankActivity activity = (BookByRankActivity)(BaseActivity)this;
        AppSingletonComponent appSingletonComponent = ((ViewModelComponent) bookByRankComponent).singletonComponent;
        activity.userSession = (SessionPrefs) appSingletonComponent.repositoryProvider.get();
        BaseActivityMembersInjector.injectPreferences(activity, (SharedPreferences) appSingletonComponent.preferencesProvider.get());
    }
}
