/*
 * Base class that connects SeriesCollectionFragment to Hilt. On attach it builds a context wrapper
 * for the fragment the first time and injects SharedPreferences and the SessionPrefs repository a
 * single time. After that, getContext and onGetLayoutInflater return contexts tied to this
 * fragment's component. The component manager is created lazily with double-checked locking, and
 * ViewModel creation defaults to Hilt's fragment factory.
 */
package com.bit.obtano.ui.fragment;

import android.content.ContextWrapper;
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

import androidx.lifecycle.ViewModelProvider;

import app.core.SessionPrefs;
import com.bit.obtano.AppSingletonComponent;
import com.bit.obtano.ViewModelCImpl;
import fragments.BaseFragment;

public abstract class HiltSeriesCollectionFragment extends BaseFragment implements GeneratedComponentManager {
   /**
    * Declared volatile because generatedComponent reads it outside the lock; a half-built manager
    * must not be seen by another thread.
    */
   public volatile FragmentComponentManager componentManager;
   public ContextWrapper componentContext;
   public final Object componentManagerLock = new Object();
   /**
    * When true, getContext hands out the wrapper even if the fragment currently has no platform
    * context.
    */
   public boolean hasHiltContext;
   /**
    * Flipped to true before injecting, so a repeated onAttach never injects twice.
    */
   public boolean injected = false;

   @Override
   public final void onAttach(Activity activity) {
      super.onAttach(activity);
      ContextWrapper componentContext = this.componentContext;
      Preconditions.checkState(componentContext == null || FragmentComponentManager.findActivity(componentContext) == activity,
              "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
      initComponentContext();
      injectFragment();
   }

   @Override
   public final void onAttach(Context context) {
      super.onAttach(context);
      initComponentContext();
      injectFragment();
   }

   @Override
   public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
      LayoutInflater inflater = super.onGetLayoutInflater(bundle);
      // Inflated views receive a context that wraps this fragment, so they can be resolved against
      // its component.
      return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
   }

   @Override
   public final Object generatedComponent() {
      // The first check avoids locking after creation; the repeat inside the synchronized block
      // stops a race from building two managers.
      if (componentManager == null) {
         Object lock;
         lock = this.componentManagerLock;
         synchronized (lock) {
            if (componentManager == null) {
               componentManager = new FragmentComponentManager(this);
            }
         }
      }
      return componentManager.generatedComponent();
   }

   @Override
   public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
      return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
   }

   public final void initComponentContext() {
      // Only the first call builds the wrapper and records the flag; later calls keep those
      // values.
      if (componentContext == null) {
         Context context = super.getContext();
         componentContext = FragmentComponentManager.createContextWrapper(context, this);
         hasHiltContext = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
      }
   }

   public final void injectFragment() {
      if (!injected) {
         injected = true;
         // Assumes the subclass is SeriesCollectionFragment and the component is a ViewModelCImpl.
         // Preferences are set before the repository, each taken from a singleton-component
         // provider.
         SeriesCollectionFragmentComponent component = (SeriesCollectionFragmentComponent) generatedComponent();
         SeriesCollectionFragment fragment = (SeriesCollectionFragment) this;
         AppSingletonComponent singletonC = ((ViewModelCImpl) component).singletonC;
         SeriesCollectionFragmentInjector.injectPreferences(fragment, (SharedPreferences) singletonC.preferencesProvider.get());
         SeriesCollectionFragmentInjector.injectDataManager(fragment, (SessionPrefs) singletonC.repositoryProvider.get());
      }
   }

   @Override
   public final Context getContext() {
      // With no platform context and the flag false, this returns null; in every other case it
      // returns the wrapper, creating it if needed.
      if (super.getContext() == null && !hasHiltContext) {
         return null;
      }
      initComponentContext();
      return componentContext;
   }
}
