/*
 * Sets SocialDetailThumbListFragment up as a Hilt fragment: on attach it wraps the host context
 * and injects prefUtil from the app component. The wrapper is built once, at the first onAttach or
 * getContext, and kept after that. getContext, the layout inflater and the default ViewModel
 * factory go through this fragment's component, created lazily by generatedComponent through one
 * FragmentComponentManager. The cast in injectFragment means a subclass other than
 * SocialDetailThumbListFragment fails at attach with ClassCastException.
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
import com.bit.obtano.social.post.ui.SocialDetailThumbListFragment;

public abstract class SocialDetailThumbListFragmentBase extends Fragment implements GeneratedComponentManager<Object> {
    /**
     * Stays fixed once created, so onAttach(Activity) can catch a reattach to a different
     * activity.
     */
    public ContextWrapper contextWrapper;
    /**
     * Comes from FragmentGetContextFix; when true, getContext returns the wrapper even without a
     * host context.
     */
    public boolean hasBaseContext;
    public volatile FragmentComponentManager componentManager;
    public final Object componentLock = new Object();
    /**
     * AndroidX's onAttach(Context) calls onAttach(Activity) when the host has an activity, so this
     * flag keeps injection to a single pass.
     */
    public boolean injected = false;

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper wrapper = this.contextWrapper;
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
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    public final Object generatedComponent() {
        // Checked a second time under componentLock so concurrent first calls create only one
        // FragmentComponentManager.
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
            // super.getContext avoids the override below, which returns this wrapper.
            this.contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.hasBaseContext = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    // Injects the fragment's dependencies from the generated component only once.
    public final void injectFragment() {
        if (!injected) {
            injected = true;
            SocialDetailThumbListEntryPoint entryPoint = (SocialDetailThumbListEntryPoint) generatedComponent();
            ((SocialDetailThumbListFragment) this).prefUtil =
                    (SessionPrefs) ((ViewModelCImpl) entryPoint).appComponent.sessionPrefsProvider.get();
        }
    }

    @Override
    public final Context getContext() {
        // Before attach, with the flag false, it returns null as a plain Fragment does; otherwise
        // it returns the wrapper, building it on demand.
        if (super.getContext() == null && !this.hasBaseContext) {
            return null;
        }
        initContextWrapper();
        return this.contextWrapper;
    }
}
