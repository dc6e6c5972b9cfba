package app.social.handlers;

import androidx.lifecycle.ViewModelProvider;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;


import com.bit.obtano.reader.epub.ContextAvailableListener;

/**
 * Base activity that lazily creates its component manager and sets up a context wrapper only when
 * the application supports it.
 */
public abstract class PostActivityBase extends i.j_2 implements C7.b_2 {
   public A7.k_2 contextWrapper;
   public final Object componentLock = new Object();
   public volatile A7.b_2 componentManager;
   public boolean injected = false;

   public PostActivityBase() {
      this.q(new ContextAvailableListener(this, 4));
   }

   public final A7.b_2 getComponentManager() {
      // Double-checked locking. The volatile field lets the unlocked read see a fully built
      // manager. The lock ensures only one manager is ever created.
      if(this.componentManager == null) {
         Object lock = this.componentLock;
         synchronized(lock) {
            if(this.componentManager == null) {
               this.componentManager = new A7.b_2((Activity)this);
            }
         }
      }

      return this.componentManager;
   }

   @Override
   public final Object generatedComponent() {
      return this.getComponentManager().c();
   }

   @Override
   public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
      return z7.d_2.a(this, super.f());
   }

   @Override
   public void onCreate(Bundle savedInstanceState) {
      super.onCreate(savedInstanceState);
      Application application = this.getApplication();
      boolean hasComponent;
      // The context wrapper is only set up when the Application itself implements C7.b_2.
      if(application instanceof C7.b_2) {
         hasComponent = true;
      } else {
         hasComponent = false;
      }

      if(hasComponent) {
         this.contextWrapper = this.getComponentManager().d();
         if(this.contextWrapper.H()) {
            this.contextWrapper.M(this.g());
         }

      }
   }

   @Override
   public final void onDestroy() {
      super.onDestroy();
      A7.k_2 wrapper = this.contextWrapper;
      // The wrapper stays null when onCreate skipped setup, hence the check.
      if(wrapper != null) {
         wrapper.a = null;
      }

   }
}
