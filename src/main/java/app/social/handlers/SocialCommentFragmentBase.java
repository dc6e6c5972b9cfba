/*
 * Sets SocialCommentFragment up as a Hilt fragment: on attach it wraps the host context and
 * injects prefUtil from the app component. The wrapper is made once, on the first onAttach or
 * getContext, and kept. getContext, the layout inflater and the default ViewModel factory then go
 * through this fragment's component, which generatedComponent builds lazily through a single
 * FragmentComponentManager. injectFragment casts this to SocialCommentFragment, so any other
 * subclass fails with ClassCastException at attach.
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
import com.bit.obtano.social.post.ui.SocialCommentFragment;

public abstract class SocialCommentFragmentBase extends Fragment implements GeneratedComponentManager<Object> {
    /**
     * Once made, it is never replaced, which lets onAttach(Activity) detect a reattach to a
     * different activity.
     */
    public ContextWrapper contextWrapper;
    /**
     * Holds the result of FragmentGetContextFix's check; when true, getContext still returns the
     * wrapper once the fragment has no host context.
     */
    public boolean hasBaseContext;
    /**
     * volatile so the unlocked first null check in generatedComponent sees a fully built manager.
     */
    public volatile FragmentComponentManager componentManager;
    public final Object componentLock = new Object();
    /**
     * AndroidX's onAttach(Context) also calls onAttach(Activity) when the host has an activity, so
     * both overloads run; this flag keeps injection to one pass.
     */
    public boolean injected = false;

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper wrapper = this.contextWrapper;
        // Passes on the first attach, when no wrapper exists, or when the wrapper's activity is
        // this one; otherwise it throws IllegalStateException.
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
        // Views inflated through this inflater get a context bound to this fragment's component.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    public final Object generatedComponent() {
        // Checked again under componentLock so racing callers create only one FragmentComponentManager.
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
            // super.getContext is used because this class's getContext returns the wrapper itself.
            this.contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.hasBaseContext = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    // Injects the fragment's dependencies from the generated component only once.
    public final void injectFragment() {
        if (!injected) {
            injected = true;
            SocialCommentEntryPoint entryPoint = (SocialCommentEntryPoint) generatedComponent();
            ((SocialCommentFragment) this).prefUtil =
                    (SessionPrefs) ((ViewModelCImpl) entryPoint).appComponent.sessionPrefsProvider.get();
        }
    }

    @Override
    public final Context getContext() {
        // With no host context and the flag false, it returns null as a plain Fragment would;
        // otherwise it returns the wrapper, creating it if needed.
        if (super.getContext() == null && !this.hasBaseContext) {
            return null;
        }
        initContextWrapper();
        return this.contextWrapper;
    }
}
