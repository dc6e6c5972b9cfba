/*
 * Hilt fragment base that gives a HomeCollectionFragment a component-aware context and injects its
 * session helper and shared preferences. Each onAttach overload first ensures the wrapped context
 * exists, then injects once; getContext and onGetLayoutInflater hand out that wrapper. The
 * component manager is built lazily under componentLock, and the default ViewModel factory is
 * Hilt's, so view models from ViewModelProvider(this) can be injected. injectOnce casts this to
 * HomeCollectionFragment, so the concrete fragment must be one.
 */
package com.bit.obtano.ui.fragment;

import fragments.BaseFragment;
import com.bit.wunzin.ui.fragment.HomeCollectionFragment;
import android.content.ContextWrapper;
import androidx.fragment.app.Fragment;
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

import com.bit.obtano.ViewModelCImpl;
import com.bit.obtano.AppSingletonComponent;

import app.core.SessionPrefs;

/**
 * Hilt base class that performs member injection for {@link HomeCollectionFragment}.
 */
public abstract class HiltBaseFragment extends BaseFragment implements GeneratedComponentManager {
  // Lazy initialization of the component manager. Marked as volatile for
  // thread-safety.
  public volatile FragmentComponentManager componentManager;
  /**
   * Guards the first creation of componentManager in generatedComponent.
   */
  public final Object componentLock = new Object();
  // Flag that indicates injection on the Fragment has been completed.
  public boolean injected = false;
  /**
   * Created by initContextWrapper on the first attach and kept afterwards.
   */
  public ContextWrapper contextWrapper;
  /**
   * Result of the get-context fix check; when true, getContext keeps returning the wrapper even
   * after the base context is gone.
   */
  public boolean contextChecked;

  @Override
  public final void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper wrapper = contextWrapper;
    // Attaching again to an activity other than the one the stored wrapper belongs to fails here.
    Preconditions.checkState(wrapper == null
        || FragmentComponentManager.findActivity(wrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    initContextWrapper();
    injectOnce();
  }

  @Override
  public final void onAttach(Context context) {
    super.onAttach(context);
    initContextWrapper();
    injectOnce();
  }

  @Override
  public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // Cloning into the wrapper context makes views inflated through this inflater see the
    // fragment's Hilt context.
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
  }

  /**
   * Returns the wrapped context once the fragment has been attached.
   */
  @Override
  public final Context getContext() {
    // Before attach the base context is null and contextChecked is false, so null is returned
    // rather than a wrapper around null.
    if (super.getContext() == null && !contextChecked) {
      return null;
    }
    initContextWrapper();
    return contextWrapper;
  }

  @Override
  public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Wraps the default factory so Hilt view models can be created, with the default kept for the
    // rest.
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }

  public final void initContextWrapper() {
    if (contextWrapper == null) {
      contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      contextChecked = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  /**
   * Injects the session helper and the shared preferences into the fragment, only once.
   */
  public final void injectOnce() {
    // The flag is set before the work, so a second call skips injection.
    if (!injected) {
      injected = true;
      // The component is cast to the injector type and then to ViewModelCImpl to reach
      // singletonComponent, whose providers supply both values.
      HomeCollectionFragmentInjector injector = (HomeCollectionFragmentInjector) generatedComponent();
      HomeCollectionFragment fragment = (HomeCollectionFragment) this;
      AppSingletonComponent singletonComponent = ((ViewModelCImpl) injector).singletonComponent;
      HomeCollectionInjector.injectPrefUtil(fragment, (SessionPrefs) singletonComponent.sessionPrefsProvider.get());
      HomeCollectionInjector.injectPreferences(fragment, (SharedPreferences) singletonComponent.preferencesProvider.get());
    }
  }

  @Override
  public final Object generatedComponent() {
    if (componentManager == null) {
      synchronized (componentLock) {
        // This second check inside the lock stops two threads that both passed the first check
        // from each creating a manager.
        if (componentManager == null) {
          componentManager = new FragmentComponentManager(this);
        }
      }
    }
    return componentManager.generatedComponent();
  }
}
