/*
 * Base activity that lazily builds one ActivityComponentManager and exposes its component through
 * generatedComponent. A listener registered at construction is handed this activity when its
 * context becomes available. The view-model factory wraps the default one so component-backed view
 * models can be created.
 */
package app.profile.hilt;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;

import android.app.Activity;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import androidx.lifecycle.ViewModelProvider;

import com.bit.obtano.reader.epub.InjectOnContextListener;

public abstract class HiltComponentActivity extends AppCompatActivity implements GeneratedComponentManager<Object> {

    public HiltComponentActivity() {
        // ComponentActivity calls context-available listeners during its onCreate, so registering
        // in the constructor guarantees this one is in place before that happens.
        addOnContextAvailableListener(new InjectOnContextListener(this, 5));
    }

    public volatile ActivityComponentManager activityComponentManager;
    public final Object componentLock = new Object();

    public boolean injected = false;

    @Override
    public final Object generatedComponent() {
        return getComponentManager().generatedComponent();
    }

    public final ActivityComponentManager getComponentManager() {
        // Double-checked locking on componentLock; the volatile field lets the unlocked read see a
        // fully built manager.
        if (activityComponentManager == null) {
            synchronized (componentLock) {
                if (activityComponentManager == null) {
                    activityComponentManager = new ActivityComponentManager((Activity) this);
                }
            }
        }
        return activityComponentManager;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // The default factory is passed as the delegate for view models the component does not
        // provide.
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
        // Declared final, so subclasses cannot override onDestroy.
        super.onDestroy();
    }
}
