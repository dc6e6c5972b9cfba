/*
 * Sets SocialFragment up as a Hilt fragment and adds a one-argument onViewCreated hook. On attach
 * it wraps the host context once and injects the fragment's PostAdapter2 and sessionPrefs from the
 * component. getContext, the layout inflater and the default ViewModel factory then go through
 * this fragment's component, which generatedComponent builds lazily through one
 * FragmentComponentManager. The casts in injectFragment mean a subclass other than SocialFragment
 * fails at attach with ClassCastException.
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
import com.bit.obtano.social.post.ui.SocialFragment;

public abstract class SocialFragmentBase extends Fragment implements GeneratedComponentManager<Object> {

    /** Called by onViewCreated(View, Bundle); the screen sets its views up here. */
    public void onViewCreated(android.view.View view) {
    }

    @Override
    public void onViewCreated(android.view.View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        onViewCreated(view);
    }

    /**
     * Kept once created, so onAttach(Activity) can reject a reattach to another activity.
     */
    public ContextWrapper contextWrapper;
    /**
     * Taken from FragmentGetContextFix; when true, getContext returns the wrapper even after the
     * host context is gone.
     */
    public boolean hasBaseContext;
    /**
     * volatile so the first, unlocked check in generatedComponent sees a completed manager.
     */
    public volatile FragmentComponentManager componentManager;
    public final Object componentLock = new Object();
    /**
     * Both onAttach overloads run on one attach, because AndroidX's onAttach(Context) calls
     * onAttach(Activity) when there is an activity; this flag keeps injection to once.
     */
    public boolean injected = false;

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper wrapper = this.contextWrapper;
        // Passes on the first attach or when the wrapper's activity is this one; a different
        // activity throws IllegalStateException.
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
        // Views inflated here get a context bound to this fragment's component.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    public final Object generatedComponent() {
        // Re-checked under componentLock so parallel callers share one FragmentComponentManager.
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
            // super.getContext is needed because this class's getContext returns the wrapper
            // itself.
            this.contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.hasBaseContext = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    // Injects the fragment's dependencies from the generated component only once.
    public final void injectFragment() {
        if (!injected) {
            injected = true;
            // The component is cast to the CreditFillCallback entry point, then to ViewModelCImpl
            // to reach its providers.
            CreditFillCallback entryPoint = (CreditFillCallback) generatedComponent();
            SocialFragment fragment = (SocialFragment) this;
            ViewModelCImpl component = (ViewModelCImpl) entryPoint;
            fragment.adapter = (PostAdapter2) component.postAdapterProvider.get();
            fragment.sessionPrefs = (SessionPrefs) component.appComponent.sessionPrefsProvider.get();
        }
    }

    @Override
    public final Context getContext() {
        // With no host context and the flag false it returns null, as a plain Fragment would;
        // otherwise it returns the wrapper, creating it if needed.
        if (super.getContext() == null && !this.hasBaseContext) {
            return null;
        }
        initContextWrapper();
        return this.contextWrapper;
    }
}
