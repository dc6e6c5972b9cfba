/*
 * Gives SaleCollectionFragment its component, context and injected fields when it attaches. Both
 * onAttach overloads run ensureContext and then injectIfNeeded. ensureContext builds the wrapped
 * context once, generatedComponent builds the FragmentComponentManager lazily, and injectIfNeeded
 * copies the preferences and SessionPrefs from the singleton component into the fragment once.
 * getContext and onGetLayoutInflater hand out the wrapped context, so callers and inflated views
 * see the component-aware one.
 */
package com.bit.obtano.ui.fragment;

import fragments.BaseFragment;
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

import app.core.SessionPrefs;
import com.bit.obtano.ViewModelCImpl;
import com.bit.obtano.AppSingletonComponent;

/**
 * Supplies injection for SaleCollectionFragment. injectIfNeeded casts this to that class, so only that
 * class may extend it.
 */
public abstract class CollectionFragmentHiltBase extends BaseFragment
    implements GeneratedComponentManager {

  /**
   * Built on the first generatedComponent call and kept afterwards; it is volatile for the
   * double-checked read below.
   */
  public volatile FragmentComponentManager componentManager;

  public final Object componentLock = new Object();

  /**
   * Created once by ensureContext from the base context; its activity is what the Activity
   * overload compares against.
   */
  public ContextWrapper componentContext;

  /**
   * Set together with componentContext. When true, getContext keeps returning the wrapper even
   * while the base context is null.
   */
  public boolean contextReady;

  @Override
  public final void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper oldContext = componentContext;
    // Passes on the first attach or a repeat with the same activity. Otherwise it fails with the
    // message below.
    Preconditions.checkState(
        oldContext == null || FragmentComponentManager.findActivity(oldContext) == activity,
        "onAttach called multiple times with different Context! Hilt Fragments should not be"
            + " retained.");
    ensureContext();
    injectIfNeeded();
  }

  @Override
  public final void onAttach(Context context) {
    // super.onAttach(context) can itself call the Activity overload above, so ensureContext and
    // injectIfNeeded may run twice. Both guard themselves to act once.
    super.onAttach(context);
    ensureContext();
    injectIfNeeded();
  }

  @Override
  public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // Inflated views get a context that wraps this fragment.
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
  }

  @Override
  public final Object generatedComponent() {
    // The volatile field makes the unlocked read see a built instance. The lock keeps creation to
    // one.
    if (componentManager == null) {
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
    // Wraps the default factory so Hilt view models can be created for this fragment, with the
    // base factory kept as the fallback.
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }

  public final void ensureContext() {
    if (componentContext == null) {
      // Example: the first call wraps the current base context. Later calls skip, even after a
      // detach, so the wrapper keeps its first activity.
      componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      contextReady = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  public final void injectIfNeeded() {
    // Called from both onAttach methods. Setting the flag first makes injection happen once.
    if (!injected) {
      injected = true;
      // This cast and the next one throw ClassCastException if the component or the subclass is
      // not of the expected type.
      FragmentMarker injector = (FragmentMarker) generatedComponent();
      SaleCollectionFragment fragment = (SaleCollectionFragment) this;
      // Fields are set straight from the singleton component's providers
      AppSingletonComponent singletonComponent = ((ViewModelCImpl) injector).singletonComponent;
      // Both fields are set before onAttach returns, so the fragment can use them from onCreate
      // on.
      SaleCollectionFragmentInjector.injectPreferences(
          fragment, (SharedPreferences) singletonComponent.preferencesProvider.get());
      SaleCollectionFragmentInjector.injectRepository(
          fragment, (SessionPrefs) singletonComponent.sessionPrefsProvider.get());
    }
  }

  @Override
  public final Context getContext() {
    // Returns null only when there is no base context and readiness was never set.
    if (super.getContext() == null && !contextReady) {
      return null;
    }
    // When readiness is set, the wrapper already exists, because ensureContext sets both together.
    ensureContext();
    return componentContext;
  }

  /**
   * Raised before the injection body runs, so a second attach skips it; nothing in this class
   * lowers it again.
   */
  public boolean injected = false;
}
