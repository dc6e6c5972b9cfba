/*
 * Base fragment that connects PostFragment to Hilt. On attach it wraps the host context in a Hilt
 * context wrapper and then, only once, fills the fragment's adapter and session preferences from
 * the generated component. getContext and the cloned layout inflater both hand out that wrapper,
 * and the component manager is created lazily under a lock.
 */
package app.social.handlers;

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
import android.os.Bundle;
import android.view.LayoutInflater;


import com.bit.obtano.ViewModelCImpl;
import com.bit.obtano.social.post.ui.PostFragment;

import app.core.SessionPrefs;

public abstract class PostFragmentBase extends Fragment implements GeneratedComponentManager<Object> {
   public ContextWrapper contextWrapper;
   public boolean disableGetContext;
   public volatile FragmentComponentManager fragmentComponentManager;
   public final Object componentLock = new Object();
   public boolean injected = false;

   @Override
   public final void onAttach(Activity activity) {
      super.onAttach(activity);
      ContextWrapper wrapper = this.contextWrapper;
      boolean sameActivity;
      // A fragment reattached to a different activity still holds its old wrapper and fails the
      // state check; a first attach with no wrapper yet passes.
      if(wrapper != null && FragmentComponentManager.findActivity(wrapper) != activity) {
         sameActivity = false;
      } else {
         sameActivity = true;
      }

      Preconditions.checkState(sameActivity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
      this.ensureContext();
      // Both onAttach overloads end with ensureContext and then injectOnce, so either path leaves
      // the fragment wrapped and injected.
      this.injectOnce();
   }

   @Override
   public final void onAttach(Context context) {
      super.onAttach(context);
      this.ensureContext();
      this.injectOnce();
   }

   @Override
   public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
      LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
      return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
   }

   public final void ensureContext() {
      if(this.contextWrapper == null) {
         Context context = super.getContext();
         this.contextWrapper = FragmentComponentManager.createContextWrapper(context, this);
         // The flag is read once, together with the wrapper, and decides what getContext returns
         // after the host context is gone.
         this.disableGetContext = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
      }

   }

   @Override
   public final Object generatedComponent() {
      if(this.fragmentComponentManager == null) {
         Object lock = this.componentLock;
         synchronized(lock) {
            if(this.fragmentComponentManager == null) {
               this.fragmentComponentManager = new FragmentComponentManager(this);
            }
         }
      }

      return this.fragmentComponentManager.generatedComponent();
   }

   @Override
   public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
      return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
   }

   public final void injectOnce() {
      // Repeated attaches skip injection, so the adapter and preferences keep their first
      // instances.
      if(!this.injected) {
         this.injected = true;
         // The component is cast to the concrete component class to reach its providers, and this
         // fragment must be a PostFragment.
         PostFragmentInjector injector = (PostFragmentInjector)this.generatedComponent();
         PostFragment fragment = (PostFragment)this;
         ViewModelCImpl component = (ViewModelCImpl)injector;
         fragment.adapter = (PostAdapter2)component.firstServiceProvider.get();
         fragment.prefUtil = (SessionPrefs)component.singletonCImpl.sessionPrefsProvider.get();
      }

   }

   @Override
   public final Context getContext() {
      // With no host context this returns null, unless the flag is set; in that case it returns
      // the existing wrapper.
      if(super.getContext() == null && !this.disableGetContext) {
         return null;
      } else {
         this.ensureContext();
         return this.contextWrapper;
      }
   }
}
