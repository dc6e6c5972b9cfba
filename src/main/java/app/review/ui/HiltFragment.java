/*
 * Gives its subclass Hilt injection. On attach it wraps the host context, lazily builds the
 * fragment component and injects members once; the same wrapper is then returned by getContext and
 * used for inflaters and view-model factories. injectMembers casts this to ReviewFragment, so only
 * that subclass can be attached without a ClassCastException.
 */
package app.review.ui;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.Preconditions;

import android.content.ContextWrapper;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.internal.GeneratedComponentManager;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;


import app.core.SessionPrefs;

import com.bit.obtano.ViewModelCImpl;
import com.bit.obtano.social.review.ui.ReviewFragment;


/** A Hilt-friendly fragment. */
public abstract class HiltFragment extends Fragment
    implements GeneratedComponentManager<Object> {
  /**
   * Volatile so that the double-checked creation in generatedComponent publishes a fully built
   * manager to other threads.
   */
  public volatile FragmentComponentManager componentManager;

  // Used to synchronize access to componentManager.
  public final Object componentLock = new Object();

  public ContextWrapper componentContext;

  /**
   * Guards injection so a second onAttach does not replace the adapter and prefs.
   */
  public boolean injected = false;

  public boolean disableGetContext;

  @Override
  public final void onAttach(Activity activity) {
    super.onAttach(activity);
    // Reattaching to a different activity fails at once, because the cached context wrapper would
    // still point at the previous one.
    Preconditions.checkState(
        componentContext == null
            || FragmentComponentManager.findActivity(componentContext) == activity,
        "onAttach called multiple times with different Context! "
            + "Hilt Fragments should not be retained.");
    initializeComponentContext();
    injectMembers();
  }

  @Override
  public final void onAttach(Context context) {
    super.onAttach(context);
    initializeComponentContext();
    injectMembers();
  }

  @Override
  public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    return inflater.cloneInContext(
        FragmentComponentManager.createContextWrapper(inflater, this));
  }

  @Override
  public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return DefaultViewModelFactories.getFragmentFactory(
        this, super.getDefaultViewModelProviderFactory());
  }

  @Override
  public final Object generatedComponent() {
    if (componentManager == null) {
      synchronized (componentLock) {
        if (componentManager == null) {
          componentManager = new FragmentComponentManager(this);
        }
      }
    }
    return componentManager.generatedComponent();
  }

  public final void initializeComponentContext() {
    if (componentContext == null) {
      // Built only once, so later calls keep the first wrapper and the first flag value, even
      // after a detach.
      componentContext =  FragmentComponentManager.createContextWrapper(
          super.getContext(), this);
      disableGetContext = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  public final void injectMembers() {
    if (!injected) {
      injected = true;
      // The component must implement the generated injector and be a ViewModelCImpl; the adapter
      // comes from its provider and SessionPrefs from the singleton component.
      ReviewFragment_GeneratedInjector injector = ((ReviewFragment_GeneratedInjector) generatedComponent());
      ReviewFragment fragment = (ReviewFragment) this;
      ViewModelCImpl component = (ViewModelCImpl) injector;
      fragment.adapter = (ReviewAdapter) component.reviewAdapterProvider.get();
      fragment.prefUtil = (SessionPrefs) component.singletonCImpl.sessionPrefsProvider.get();
    }
  }

  @Override
  public final Context getContext() {
    // While detached the superclass context is null and null is returned, unless disableGetContext
    // is set, in which case the wrapper is returned.
    if (super.getContext() == null && !disableGetContext) {
      return null;
    }
    initializeComponentContext();
    return componentContext;
  }
}
