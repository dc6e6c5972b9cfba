/*
 * Abstract base that injects BookByCategoryActivity's fields a single time. Its constructor
 * registers an ActivityInitializer with code 8 for when the context is ready. injectMembers reads
 * userSession and the SharedPreferences from the singleton component reached through
 * ViewModelComponent.
 */
package com.bit.obtano.ui.activity;

import android.content.SharedPreferences;

import app.core.SessionPrefs;
import com.bit.obtano.AppSingletonComponent;
import com.bit.obtano.ViewModelComponent;

public abstract class BookByCategoryInjector extends BaseActivity {
    public boolean injected8 = false;

    public BookByCategoryInjector() {
        addOnContextAvailableListener(new ActivityInitializer(this, 8));
    }

    @Override
    public final void injectMembers() {
        // Once injected8 is set, later calls return at once, so the fields are never reassigned.
        if (injected8) {
            return;
        }
        injected8 = true;
        BookByCategoryComponent bookByCategoryComponent = (BookByCategoryComponent) getComponent();
        // Throws ClassCastException unless the runtime object is a BookByCategoryActivity and the
        // component is also a ViewModelComponent.
        BookByCategoryActivity activity = (BookByCategoryActivity)(BaseActivity)this;
        AppSingletonComponent appSingletonComponent = ((ViewModelComponent) bookByCategoryComponent).singletonComponent;
        activity.userSession = (SessionPrefs) appSingletonComponent.repositoryProvider.get();
        BaseActivityMembersInjector.injectPreferences(activity, (SharedPreferences) appSingletonComponent.preferencesProvider.get());
    }
}
