package com.bit.obtano.ui.fragment;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import A7.ComponentManager;
import A7.HiltContextWrapper;
import C7.GeneratedComponentManager;
import C7.HiltPreconditions;
import G1.SessionPrefs;
import com.bit.obtano.AppSingletonComponent;
import com.bit.obtano.FragmentCImpl;
import p0.BaseFragment;
import w7.ContextUtils;
import z7.DefaultViewModelProviderFactories;

/**
 * Hilt base for SeriesCollectionFragment. It creates its component on demand and injects
 * preferences and data manager a single time.
 */
public abstract class HiltSeriesCollectionFragment extends BaseFragment implements GeneratedComponentManager {
   public volatile ComponentManager componentManager;
   public HiltContextWrapper componentContext;
   public final Object componentManagerLock = new Object();
   public boolean hasHiltContext;
   public boolean injected = false;

   @Override
   public final void onAttach(Activity activity) {
      // Marks the framework call as made without calling super. The check fails if a second attach
      // brings a different activity.
      called = true;
      HiltContextWrapper componentContext = this.componentContext;
      HiltPreconditions.checkState(componentContext == null || ComponentManager.findActivity(componentContext) == activity,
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
      // Views inflated here see the Hilt wrapper, so they can be injected from this fragment's
      // component.
      return inflater.cloneInContext(new HiltContextWrapper(inflater, this));
   }

   @Override
   public final Object generatedComponent() {
      // componentManager is volatile and rechecked under the lock, so concurrent callers share a
      // single manager.
      if (componentManager == null) {
         Object lock;
         lock = this.componentManagerLock;
         synchronized (lock) {
            if (componentManager == null) {
               componentManager = new ComponentManager(this);
            }
         }
      }
      return componentManager.generatedComponent();
   }

   @Override
   public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
      return DefaultViewModelProviderFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
   }

   public final void initComponentContext() {
      // The wrapper is built from the first base context and reused afterwards.
      if (componentContext == null) {
         Context context = super.getContext();
         componentContext = new HiltContextWrapper(context, this);
         hasHiltContext = ContextUtils.isFragmentGetContextFixDisabled(super.getContext());
      }
   }

   public final void injectFragment() {
      // This guard makes the second of the two onAttach paths skip injection.
      if (!injected) {
         injected = true;
         SeriesCollectionFragmentComponent component = (SeriesCollectionFragmentComponent) generatedComponent();
         SeriesCollectionFragment fragment = (SeriesCollectionFragment) this;
         AppSingletonComponent singletonC = ((FragmentCImpl) component).singletonC;
         SeriesCollectionFragmentInjector.injectPreferences(fragment, (SharedPreferences) singletonC.preferencesProvider.get());
         SeriesCollectionFragmentInjector.injectDataManager(fragment, (SessionPrefs) singletonC.repositoryProvider.get());
      }
   }

   @Override
   public final Context getContext() {
      // Returns null when detached unless hasHiltContext is set. Otherwise it returns the wrapper,
      // creating it if needed.
      if (super.getContext() == null && !hasHiltContext) {
         return null;
      }
      initComponentContext();
      return componentContext;
   }
}
