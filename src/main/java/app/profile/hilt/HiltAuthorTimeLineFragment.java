/*
 * Hosts AuthorTimeLineFragment on BaseFragment with the same context wrapping and lazily built
 * fragment component as the other profile fragments, but with no field injection. onCreate keeps
 * the arguments bundle in a field, and onViewCreated forwards to a one-argument hook for the
 * subclass. Each onAttach overload wraps the context and then, guarded by injected, fetches the
 * component once and checks the types. getContext, onGetLayoutInflater and the view-model factory
 * all route through that wrapper and component.
 */
package app.profile.hilt;

import android.content.ContextWrapper;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import com.bit.obtano.social.profile.ui.AuthorTimeLineFragment;

import androidx.fragment.app.Fragment;
import fragments.BaseFragment;

public abstract class HiltAuthorTimeLineFragment extends BaseFragment implements GeneratedComponentManager<Object> {

    public volatile FragmentComponentManager componentManager;
    public final Object componentLock = new Object();
    public ContextWrapper contextWrapper;

    public boolean contextNeedsWrap;

    public boolean injected = false;

    /** The fragment's arguments, taken when onCreate starts; AuthorTimeLineFragment.onCreate reads them. */
    public Bundle arguments;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // getArguments returns null when the fragment was given no arguments, so this field can be
        // null.
        arguments = getArguments();
        super.onCreate(savedInstanceState);
    }

    /** Called by onViewCreated(View, Bundle); the screen sets its views up here. */
    public void onViewCreated(android.view.View view) {
    }

    @Override
    public void onViewCreated(android.view.View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The hook runs after super.onViewCreated, so BaseFragment's view setup comes before the
        // subclass's.
        onViewCreated(view);
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper contextWrapper = this.contextWrapper;
        boolean notWrappingOldContext =
                contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity;
        Preconditions.checkState(
                notWrappingOldContext,
                "onAttach called multiple times with different Context! "
                        + "Hilt Fragments should not be retained.");
        injectIfNeeded();
        // Set before the component is fetched, so a failing cast leaves the flag true and a later
        // attach does not try again.
        if (!injected) {
            injected = true;
            // nothing to inject; only the component and fragment types are checked
            AuthorTimeLineFragment_GeneratedInjector injector = (AuthorTimeLineFragment_GeneratedInjector) generatedComponent();
            AuthorTimeLineFragment fragment = (AuthorTimeLineFragment) this;
            injector.getClass();
        }
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        injectIfNeeded();
        // super.onAttach(context) can already have routed through onAttach(Activity), in which
        // case this block is skipped.
        if (!injected) {
            injected = true;
            AuthorTimeLineFragment_GeneratedInjector injector = (AuthorTimeLineFragment_GeneratedInjector) generatedComponent();
            AuthorTimeLineFragment fragment = (AuthorTimeLineFragment) this;
            injector.getClass();
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    public final Context getContext() {
        // Returns null before attach unless the get-context fix is disabled, in which case the
        // existing wrapper is returned.
        if (super.getContext() == null && !contextNeedsWrap) {
            return null;
        }
        injectIfNeeded();
        return contextWrapper;
    }

    @Override
    public final Object generatedComponent() {
        // Lazy creation with double-checked locking; the volatile field makes the unlocked read
        // see a finished manager.
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return componentManager.generatedComponent();
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // The default factory is passed along as the delegate for view models the component does
        // not supply.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    public final void injectIfNeeded() {
        if (contextWrapper == null) {
            // Built once from the current base context; later calls leave it untouched because the
            // null check fails.
            contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            contextNeedsWrap = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }
}
