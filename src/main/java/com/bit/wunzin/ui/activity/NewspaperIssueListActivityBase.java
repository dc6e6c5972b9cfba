/*
 * Gives NewspaperIssueListActivity its member injection: the constructor ties an
 * ActivityInitializer to context availability, and injectMembers sets userSession and the base
 * preferences from the singleton component, with the injected flag allowing a single run per
 * instance.
 */
package com.bit.wunzin.ui.activity;

import com.bit.obtano.AppSingletonComponent;
import com.bit.obtano.ViewModelComponent;
import com.bit.obtano.ui.activity.NewspaperIssueListActivity;
import com.bit.obtano.ui.activity.BaseActivity;
import com.bit.obtano.ui.activity.ActivityInitializer;
import com.bit.obtano.ui.activity.BaseActivityMembersInjector;

public abstract class NewspaperIssueListActivityBase extends BaseActivity {

    // Injects the members once the activity's context becomes available.
    public NewspaperIssueListActivityBase() {
        addOnContextAvailableListener(new ActivityInitializer(this, 22));
    }

    // Members injection
    public boolean injected = false;

    @Override
    public final void injectMembers() {
        if (!injected) {
            injected = true;
            NewspaperIssueListActivityInjector activityInjector = (NewspaperIssueListActivityInjector) generatedComponent();
            // Casting this to NewspaperIssueListActivity fails for any other subclass; the result
            // is used only as a BaseActivity.
            BaseActivity activity = (NewspaperIssueListActivity) this;
            AppSingletonComponent singletonComponent = ((ViewModelComponent) activityInjector).singletonComponent;
            activity.userSession = singletonComponent.sessionPrefsProvider.get();
            BaseActivityMembersInjector.injectPreferences(activity, singletonComponent.preferencesProvider.get());
        }
    }
}
