/*
 * Base class that wires Hilt injection into SeeAllAudioFragment. Either onAttach overload creates
 * a Hilt context wrapper once and then injects the SessionPrefs repository and SharedPreferences
 * into the subclass once. getContext and the layout inflater hand out that wrapper, so later
 * lookups resolve through this fragment's component. The component manager is built lazily under a
 * lock, and the default ViewModel factory is routed through Hilt's fragment factory.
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

public abstract class HiltSeeAllAudioFragment extends BaseFragment implements GeneratedComponentManager {
   /**
    * volatile so that the double-checked creation in generatedComponent publishes a fully built
    * manager to other threads.
    */
   public volatile FragmentComponentManager componentManager;
   public ContextWrapper componentContext;
   public final Object componentManagerLock = new Object();
   /**
    * Recorded once in initComponentContext; when true, getContext returns the wrapper even while
    * the platform context is null.
    */
   public boolean hasHiltContext;
   /**
    * Makes injectFragment a one-time step, so both onAttach overloads can call it without
    * injecting twice.
    */
   public boolean injected = false;

   @Override
   public final void onAttach(Activity activity) {
      super.onAttach(activity);
      ContextWrapper componentContext = this.componentContext;
      // A second attach to a different activity is rejected, because the cached wrapper and
      // injected objects belong to the first one.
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
      // Cloning the inflater in a wrapped context lets views inflated by this fragment reach the
      // fragment's component.
      return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
   }

   @Override
   public final Object generatedComponent() {
      // The unsynchronized read skips the lock once the manager exists; the second read inside the
      // lock keeps two threads from each creating one.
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
      // Runs only until the wrapper exists, so the wrapper and flag reflect the first context
      // seen.
      if (componentContext == null) {
         Context context = super.getContext();
         componentContext = FragmentComponentManager.createContextWrapper(context, this);
         hasHiltContext = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
      }
   }

   public final void injectFragment() {
      if (!injected) {
         injected = true;
         // The casts assume this object is a SeeAllAudioFragment and the component is a
         // ViewModelCImpl; any other combination fails here. Both values come from the singleton
         // component's providers.
         SeeAllAudioFragmentComponent component = (SeeAllAudioFragmentComponent) generatedComponent();
         SeeAllAudioFragment fragment = (SeeAllAudioFragment) this;
         AppSingletonComponent singletonC = ((ViewModelCImpl) component).singletonC;
         SeeAllAudioFragmentInjector.injectDataManager(fragment, (SessionPrefs) singletonC.repositoryProvider.get());
         SeeAllAudioFragmentInjector.injectPreferences(fragment, (SharedPreferences) singletonC.preferencesProvider.get());
      }
   }

   @Override
   public final Context getContext() {
      // Returns null only when nothing is attached and the flag is false; otherwise it ensures the
      // wrapper exists and returns it instead of the raw context.
      if (super.getContext() == null && !hasHiltContext) {
         return null;
      }
      initComponentContext();
      return componentContext;
   }
}
