/*
 * Connects Hilt injection to a fragment that lists items in a grid. On attach it wraps the host
 * context in a Hilt context wrapper and injects fields once. It also supplies the Hilt component,
 * the view model factory and a layout inflater built on that wrapper. Injection casts this to
 * GridListFragment and the component to ViewModelCImpl, so another subclass would fail at attach.
 * getContext returns the wrapper; after detach it returns null unless the get-context-fix flag is
 * disabled.
 */
package com.bit.wunzin.ui.fragment;

import com.bit.obtano.ui.fragment.GridFragmentInjector;
import fragments.BaseFragment;
import com.bit.obtano.ui.fragment.FragmentMarker4;
import com.bit.obtano.ui.fragment.GridListFragment;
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

import com.bit.obtano.AppSingletonComponent;
import com.bit.obtano.ViewModelCImpl;
import app.core.SessionPrefs;

public abstract class HiltFragmentBase2 extends BaseFragment implements GeneratedComponentManager {
  /** Context wrapper handed out by getContext once the fragment is attached. */
  public ContextWrapper contextWrapper;

  /**
   * The get-context-fix flag captured with the wrapper; when true, getContext still returns the
   * wrapper after the raw context is gone.
   */
  public boolean contextReady;

  /**
   * Declared volatile so the unlocked null check in generatedComponent never sees a partly
   * constructed manager.
   */
  public volatile FragmentComponentManager componentManager;

  public final Object componentLock = new Object();

  /**
   * Flipped before injection, so repeated onAttach calls inject only once.
   */
  public boolean injected = false;

  @Override
  public final void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper contextWrapper = this.contextWrapper;
    // A second attach is allowed only to the same activity, because the existing wrapper and the
    // injected values belong to it.
    Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity,
        "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    ensureContextWrapper();
    injectIfNecessary();
  }

  @Override
  public final void onAttach(Context context) {
    super.onAttach(context);
    ensureContextWrapper();
    injectIfNecessary();
  }

  @Override
  public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    final LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // The cloned inflater carries the Hilt-aware context to every view this fragment inflates.
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
  }

  @Override
  public final Object generatedComponent() {
    // Lazily creates the component manager, guarded by double-checked locking.
    if (componentManager == null) {
      // Double-checked locking ensures only one FragmentComponentManager is created even when
      // several threads call at once.
      synchronized (componentLock) {
        if (componentManager == null) {
          componentManager = new FragmentComponentManager(this);
        }
      }
    }
    return componentManager.generatedComponent();
  }

  @Override
  public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Wraps the default factory so that ViewModelProvider can create Hilt view models for this
    // fragment.
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }

  /**
   * Creates the ContextWrapper.
   */
  public final void ensureContextWrapper() {
    if (contextWrapper == null) {
      Context context = super.getContext();
      // Created once from the raw context; later calls keep this first wrapper.
      contextWrapper = FragmentComponentManager.createContextWrapper(context, this);
      contextReady = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  public final void injectIfNecessary() {
    if (!injected) {
      injected = true;
      FragmentMarker4 component = (FragmentMarker4) generatedComponent();
      GridListFragment fragment = (GridListFragment) this;
      AppSingletonComponent singletonComponent = ((ViewModelCImpl) component).singletonComponent;
      // Both values come from the singleton component's providers; the SessionPrefs is passed to
      // injectRepository.
      GridFragmentInjector.injectPreferences(fragment,
          (SharedPreferences) singletonComponent.preferencesProvider.get());
      GridFragmentInjector.injectRepository(fragment,
          (SessionPrefs) singletonComponent.sessionPrefsProvider.get());
    }
  }

  @Override
  public final Context getContext() {
    // Returns null before attach, when the raw context is null and contextReady is still false.
    if (super.getContext() == null && !contextReady) {
      return null;
    }
    ensureContextWrapper();
    return contextWrapper;
  }
}
