/*
 * Base activity that connects a subclass to Hilt. It registers a context-available listener at
 * construction, lazily creates the activity component manager that generatedComponent delegates
 * to, and routes the default ViewModel factory through Hilt's activity factory so Hilt-provided
 * ViewModels can be created.
 */
package app.social.handlers;

import androidx.lifecycle.ViewModelProvider;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;


import com.bit.obtano.reader.epub.InjectOnContextListener;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import androidx.appcompat.app.AppCompatActivity;

public abstract class PostActivityBase extends AppCompatActivity implements GeneratedComponentManager<Object> {
   public final Object componentLock = new Object();
   public volatile ActivityComponentManager componentManager;
   public boolean injected = false;

   public PostActivityBase() {
      // The listener is registered in the constructor so it is in place before onCreate makes a
      // context available.
      this.addOnContextAvailableListener(new InjectOnContextListener(this, 4));
   }

   public final ActivityComponentManager getComponentManager() {
      // Double-checked locking: the volatile field is read first without the lock, and the null
      // check repeats inside it, so two racing threads still create only one manager.
      if(this.componentManager == null) {
         Object lock = this.componentLock;
         synchronized(lock) {
            if(this.componentManager == null) {
               this.componentManager = new ActivityComponentManager((Activity)this);
            }
         }
      }

      return this.componentManager;
   }

   @Override
   public final Object generatedComponent() {
      return this.getComponentManager().generatedComponent();
   }

   @Override
   public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
      return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
   }

   @Override
   public void onCreate(Bundle savedInstanceState) {
      // Hilt 2.42 keeps no saved-state-handle holder for the activity, so there is nothing to
      // attach here.
      super.onCreate(savedInstanceState);
   }

   @Override
   public final void onDestroy() {
      super.onDestroy();
   }
}
