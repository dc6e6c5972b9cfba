/*
 * Fills the issue detail screen's userSession, preferences and repository from the singleton
 * component, once per instance behind the injected21 flag. The repository is a new AppDataStore
 * built from the component's database and executor. The constructor registers an
 * ActivityInitializer with 16.
 */
package com.bit.obtano.ui.activity;

import android.content.SharedPreferences;

import app.callback.AppDataStore;
import com.bit.obtano.AppSingletonComponent;
import com.bit.obtano.ViewModelComponent;
import com.bit.obtano.db.AppDatabase;
import app.core.SessionPrefs;

import java.util.concurrent.Executor;

public abstract class IssueDetailBaseActivity extends BaseActivity {
    public boolean injected21 = false;

    public IssueDetailBaseActivity() {
        addContextListener(new ActivityInitializer(this, 16));
    }

    @Override
    public final void injectMembers() {
        if (!injected21) {
            injected21 = true;
            // The generated component must be castable to EmptyMarker and ViewModelComponent.
            EmptyMarker binder = (EmptyMarker) generatedComponent();
            IssueDetailActivity activity = (IssueDetailActivity) this;
            ViewModelComponent viewModelComponent = (ViewModelComponent) binder;
            AppSingletonComponent appSingletonComponent = viewModelComponent.singletonComponent;
            activity.userSession = (SessionPrefs) appSingletonComponent.repositoryProvider.get();
            BaseActivityMembersInjector.injectPreferences(activity, (SharedPreferences) appSingletonComponent.preferencesProvider.get());
            AppSingletonComponent singletonComponent = viewModelComponent.singletonComponent;
            // A new AppDataStore is built here instead of being fetched from a provider, so each
            // activity instance gets its own store over the database and executor the component
            // provides.
            activity.repository = new AppDataStore(
                    (AppDatabase) singletonComponent.databaseProvider.get(),
                    (Executor) singletonComponent.executorProvider.get());
        }
    }
}
