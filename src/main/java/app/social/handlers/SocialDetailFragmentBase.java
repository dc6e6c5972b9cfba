/*
 * Sets SocialDetailFragment up as a Hilt fragment: attaching wraps the host context and injects
 * prefUtil from the app component. The wrapper is created once, on the first onAttach or
 * getContext, and then kept. getContext, the layout inflater and the default ViewModel factory all
 * resolve through this fragment's component, which generatedComponent creates lazily through one
 * FragmentComponentManager. Because injectFragment casts this to SocialDetailFragment, any other
 * subclass fails at attach with ClassCastException.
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


import app.core.SessionPrefs;

import com.bit.obtano.ViewModelCImpl;
import com.bit.obtano.social.post.ui.SocialDetailFragment;

public abstract class SocialDetailFragmentBase extends Fragment implements GeneratedComponentManager<Object> {
    /**
     * Never replaced after creation, so onAttach(Activity) can notice a reattach to another
     * activity.
     */
    public ContextWrapper contextWrapper;
    /**
     * Set from FragmentGetContextFix; when true, getContext keeps returning the wrapper after the
     * host context is gone.
     */
    public boolean hasBaseContext;
    /**
     * volatile so the unlocked check in generatedComponent never sees a half-built manager.
     */
    public volatile FragmentComponentManager componentManager;
    public final Object componentLock = new Object();
    /**
     * One attach runs both onAttach overloads, since AndroidX's onAttach(Context) calls
     * onAttach(Activity) when an activity exists; this flag stops a second injection.
     */
    public boolean injected = false;

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper wrapper = this.contextWrapper;
        // Holds on first attach, when there is no wrapper yet, or when the wrapper belongs to this
        // activity; any other case throws IllegalStateException.
        Preconditions.checkState(
                wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not "
                        + "be retained.");
        initContextWrapper();
        this.injectFragment();
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        initContextWrapper();
        this.injectFragment();
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // Inflated views receive a context tied to this fragment's component.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    public final Object generatedComponent() {
        // The second check under componentLock keeps concurrent callers to a single FragmentComponentManager.
        if (this.componentManager == null) {
            synchronized (this.componentLock) {
                if (this.componentManager == null) {
                    this.componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return this.componentManager.generatedComponent();
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    public final void initContextWrapper() {
        if (this.contextWrapper == null) {
            // Calls super.getContext because the overridden getContext returns this wrapper.
            this.contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.hasBaseContext = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    // Injects the fragment's dependencies from the generated component only once.
    public final void injectFragment() {
        if (!injected) {
            injected = true;
            SocialDetailEntryPoint entryPoint = (SocialDetailEntryPoint) generatedComponent();
            ((SocialDetailFragment) this).prefUtil =
                    (SessionPrefs) ((ViewModelCImpl) entryPoint).appComponent.sessionPrefsProvider.get();
        }
    }

    @Override
    public final Context getContext() {
        // Returns null before attach when the flag is false, like a plain Fragment; otherwise it
        // hands out the wrapper, making it first if needed.
        if (super.getContext() == null && !this.hasBaseContext) {
            return null;
        }
        initContextWrapper();
        return this.contextWrapper;
    }
}
