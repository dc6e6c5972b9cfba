package app.social.handlers;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.s0_2;

import com.bit.obtano.ViewModelCImpl;
import com.bit.obtano.social.post.ui.PostFragment;

import app.core.SessionPrefs;

public abstract class PostFragmentBase extends p0.E_2 implements C7.b_2 {
   public A7.o_2 contextWrapper;
   public boolean disableGetContext;
   public volatile A7.j_2 fragmentComponentManager;
   public final Object componentLock = new Object();
   public boolean injected = false;

   /**
    * Attaching again to a different activity than the one the wrapper holds fails the check with
    * this message. The first attach, with a null wrapper, always passes.
    */
   @Override
   public final void H(Activity activity) {
      this.H = true;
      A7.o_2 wrapper = this.contextWrapper;
      boolean sameActivity;
      if(wrapper != null && A7.j_2.b(wrapper) != activity) {
         sameActivity = false;
      } else {
         sameActivity = true;
      }

      C7.c_2.a(sameActivity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
      // Both attach paths build the context wrapper before injecting, in that order.
      this.ensureContext();
      this.injectOnce();
   }

   @Override
   public final void I(Context context) {
      super.I(context);
      this.ensureContext();
      this.injectOnce();
   }

   @Override
   public final LayoutInflater O(Bundle savedInstanceState) {
      LayoutInflater inflater = super.O(savedInstanceState);
      // Inflation goes through a clone bound to a wrapper around this fragment.
      return inflater.cloneInContext(new A7.o_2(inflater, this));
   }

   public final void ensureContext() {
      // The wrapper is built once and reused on every later call.
      if(this.contextWrapper == null) {
         Context context = super.t();
         this.contextWrapper = new A7.o_2(context, this);
         this.disableGetContext = w7.b_2.a(super.t());
      }

   }

   @Override
   public final Object c() {
      // Same double-checked locking as the activity base: volatile read first, then a single
      // creation under the lock.
      if(this.fragmentComponentManager == null) {
         Object lock = this.componentLock;
         synchronized(lock) {
            if(this.fragmentComponentManager == null) {
               this.fragmentComponentManager = new A7.j_2(this);
            }
         }
      }

      return this.fragmentComponentManager.c();
   }

   @Override
   public final s0_2 f() {
      return z7.d_2.b(this, super.f());
   }

   public final void injectOnce() {
      // The flag is set before injecting. When both attach callbacks fire, the second one skips.
      if(!this.injected) {
         this.injected = true;
         // Assumes the component implements PostFragmentInjector and that this fragment is a
         // PostFragment. Any other subclass throws ClassCastException.
         PostFragmentInjector injector = (PostFragmentInjector)this.c();
         PostFragment fragment = (PostFragment)this;
         ViewModelCImpl component = (ViewModelCImpl)injector;
         fragment.adapter = (PostListAdapter)component.firstServiceProvider.get();
         fragment.prefUtil = (SessionPrefs)component.singletonCImpl.sessionPrefsProvider.get();
      }

   }

   @Override
   public final Context t() {
      // Returns null only while there is no base context and disableGetContext is false. Otherwise
      // it returns the wrapper, building it if needed.
      if(super.t() == null && !this.disableGetContext) {
         return null;
      } else {
         this.ensureContext();
         return this.contextWrapper;
      }
   }
}
