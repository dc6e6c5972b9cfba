/*
 * Hilt base for StoryFragment. It wraps the host context in a component-aware ContextWrapper,
 * creates the fragment component lazily, and on attach injects the preferences and repository
 * fields once. Injected fields can be read only after onAttach has run. getContext and
 * onGetLayoutInflater hand out the wrapped context, so lookups made through it reach the fragment
 * component. injectFields casts this to StoryFragment, so any other subclass fails at that cast on
 * attach.
 */
package com.bit.obtano.ui.fragment;

import com.bit.wunzin.ui.fragment.BookSeriesFragmentMarker;
import android.content.ContextWrapper;
import androidx.lifecycle.ViewModelProvider;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;
import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.LayoutInflater;

import fragments.BaseFragment;
import app.core.SessionPrefs;
import com.bit.obtano.AppSingletonComponent;
import com.bit.obtano.ViewModelCImpl;

public abstract class StoryBaseFragment extends BaseFragment implements GeneratedComponentManager {
    /**
     * The wrapped context is created on first need from the host context and then kept for the
     * fragment's life.
     */
    public ContextWrapper componentManager;
    public boolean hasComponentContext;
    /**
     * volatile together with componentLock gives double-checked creation, so concurrent callers
     * share one FragmentComponentManager.
     */
    public volatile FragmentComponentManager component;
    public final Object componentLock = new Object();
    /**
     * Makes injection run once, so a second attach does not overwrite the injected fields.
     */
    public boolean injected = false;

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper contextWrapper = this.componentManager;
        // Attaching again to a different activity fails this check; attaching again to the same
        // activity passes.
        Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initComponentManager();
        injectFields();
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        initComponentManager();
        injectFields();
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater onGetLayoutInflater = super.onGetLayoutInflater(bundle);
        return onGetLayoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(onGetLayoutInflater, this));
    }

    @Override
    public final Object generatedComponent() {
        if (this.component == null) {
            synchronized (this.componentLock) {
                if (this.component == null) {
                    this.component = new FragmentComponentManager(this);
                }
            }
        }
        return this.component.generatedComponent();
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    public final void initComponentManager() {
        if (this.componentManager == null) {
            this.componentManager = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            // Recorded once, next to the wrapper; getContext reads it to decide what a detached
            // fragment returns.
            this.hasComponentContext = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    public final void injectFields() {
        if (!this.injected) {
            this.injected = true;
            BookSeriesFragmentMarker bookSeriesFragmentMarker = (BookSeriesFragmentMarker) generatedComponent();
            StoryFragment storyFragment = (StoryFragment) this;
            AppSingletonComponent singletonComponent = ((ViewModelCImpl) bookSeriesFragmentMarker).singletonComponent;
            // Preferences are set before the repository, and both come from the singleton
            // component's providers.
            StoryFragmentInjector.injectPreferences(storyFragment, (SharedPreferences) singletonComponent.preferencesProvider.get());
            StoryFragmentInjector.injectRepository(storyFragment, (SessionPrefs) singletonComponent.repositoryProvider.get());
        }
    }

    @Override
    public final Context getContext() {
        // When detached (host context null), null is returned unless the flag recorded at init
        // says to keep returning the wrapper.
        if (super.getContext() == null && !this.hasComponentContext) {
            return null;
        }
        initComponentManager();
        return this.componentManager;
    }
}
