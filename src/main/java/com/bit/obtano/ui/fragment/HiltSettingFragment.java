/*
 * Base class that supplies Hilt injection for SettingFragment. The first attach wraps the host
 * context and fills SharedPreferences and the SessionPrefs repository into the subclass; the
 * injected flag keeps that from repeating. getContext and the layout inflater then expose the
 * wrapped context so lookups go through this fragment's component. A lock guards lazy creation of
 * the component manager, and the default ViewModel factory is delegated to Hilt.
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

public abstract class HiltSettingFragment extends BaseFragment implements GeneratedComponentManager {
   /**
    * volatile pairs with the locked double check in generatedComponent so readers never see a
    * partly constructed manager.
    */
   public volatile FragmentComponentManager componentManager;
   public ContextWrapper componentContext;
   public final Object componentManagerLock = new Object();
   /**
    * Lets getContext keep returning the wrapper after the platform context becomes null.
    */
   public boolean hasHiltContext;
   /**
    * Checked and set in injectFragment so the two onAttach paths inject only once.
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
      // The cloned inflater carries a wrapper around this fragment, which inflated views can use
      // to reach its component.
      return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
   }

   @Override
   public final Object generatedComponent() {
      // Reading without the lock is cheap once set; the second read under the lock prevents
      // duplicate managers when threads race.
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
      // Creates the wrapper and records the flag on the first call only.
      if (componentContext == null) {
         Context context = super.getContext();
         componentContext = FragmentComponentManager.createContextWrapper(context, this);
         hasHiltContext = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
      }
   }

   public final void injectFragment() {
      if (!injected) {
         injected = true;
         // Casts require this to be a SettingFragment and the component a ViewModelCImpl. Both
         // dependencies are pulled from singleton providers on each first injection.
         SettingFragmentComponent component = (SettingFragmentComponent) generatedComponent();
         SettingFragment fragment = (SettingFragment) this;
         AppSingletonComponent singletonC = ((ViewModelCImpl) component).singletonC;
         SettingFragmentInjector.injectPreferences(fragment, (SharedPreferences) singletonC.preferencesProvider.get());
         SettingFragmentInjector.injectDataManager(fragment, (SessionPrefs) singletonC.repositoryProvider.get());
      }
   }

   @Override
   public final Context getContext() {
      // Null is returned only when no platform context exists and the flag is false; otherwise the
      // wrapper is created if missing and returned.
      if (super.getContext() == null && !hasHiltContext) {
         return null;
      }
      initComponentContext();
      return componentContext;
   }
}
