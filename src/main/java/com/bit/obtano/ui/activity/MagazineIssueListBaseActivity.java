/*
 * Fills the magazine issue list screen's userSession and preferences from the singleton component
 * the first time injectMembers runs, with injected24 blocking repeats. The constructor registers
 * an ActivityInitializer with 17.
 */
package com.bit.obtano.ui.activity;

import android.content.SharedPreferences;

import com.bit.obtano.AppSingletonComponent;
import com.bit.obtano.ViewModelComponent;
import app.core.SessionPrefs;

public abstract class MagazineIssueListBaseActivity extends BaseActivity {

    public boolean injected24 = false;

    public MagazineIssueListBaseActivity() {
        addContextListener(new ActivityInitializer(this, 17));
    }

    @Override
    public final void injectMembers() {
        if (!injected24) {
            injected24 = true;
            // The generated component must be castable to IssueListRefreshListener and
            // ViewModelComponent, and this must be a MagazineIssueListActivity.
            IssueListRefreshListener binder = (IssueListRefreshListener) generatedComponent();
            BaseActivity activity = (MagazineIssueListActivity) this;
            AppSingletonComponent appSingletonComponent = ((ViewModelComponent) binder).singletonComponent;
            activity.userSession = (SessionPrefs) appSingletonComponent.repositoryProvider.get();
            BaseActivityMembersInjector.injectPreferences(activity, (SharedPreferences) appSingletonComponent.preferencesProvider.get());
        }
    }
}
