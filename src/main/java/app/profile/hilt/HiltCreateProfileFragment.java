/*
 * Supplies CreateProfileFragment with a dependency-injection context and its SharedPreferences. On
 * attach, injectIfNeeded wraps the host context in a ContextWrapper tied to the fragment
 * component, and inject hands SharedPreferences from the singleton component to
 * CreateProfileMembersInjector. generatedComponent builds the FragmentComponentManager lazily
 * under a lock, and getContext and onGetLayoutInflater both expose the wrapper. The injected flag
 * and the null check on contextWrapper keep each step to a single run per instance.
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
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import com.bit.obtano.ViewModelCImpl;
import com.bit.obtano.social.profile.ui.CreateProfileFragment;

import androidx.fragment.app.Fragment;
import fragments.BaseFragment;

public abstract class HiltCreateProfileFragment extends BaseFragment implements GeneratedComponentManager<Object> {

    public volatile FragmentComponentManager componentManager;
    public final Object componentLock = new Object();
    public ContextWrapper contextWrapper;

    public boolean contextNeedsWrap;

    public boolean injected = false;

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper contextWrapper = this.contextWrapper;
        // Passes when no wrapper exists yet or when the existing one wraps this same activity;
        // reattaching a kept fragment to a different activity makes checkState fail.
        boolean notWrappingOldContext =
                contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity;
        Preconditions.checkState(
                notWrappingOldContext,
                "onAttach called multiple times with different Context! "
                        + "Hilt Fragments should not be retained.");
        injectIfNeeded();
        inject();
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        injectIfNeeded();
        inject();
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    public final Context getContext() {
        // Null is returned before attach only while the get-context fix is active; with it
        // disabled the stored wrapper is returned even without a base context.
        if (super.getContext() == null && !contextNeedsWrap) {
            return null;
        }
        injectIfNeeded();
        return contextWrapper;
    }

    @Override
    public final Object generatedComponent() {
        // The first check avoids locking once the manager exists; the second, under componentLock,
        // stops two threads from each creating one.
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
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    public final void injectIfNeeded() {
        if (contextWrapper == null) {
            contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            // Decides later in getContext whether a missing base context yields null or the old
            // wrapper.
            contextNeedsWrap = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    public final void inject() {
        if (!injected) {
            // Set before the component is fetched, so a failing cast is not retried on a later
            // attach.
            injected = true;
            CreateProfileFragment_GeneratedInjector injector = (CreateProfileFragment_GeneratedInjector) generatedComponent();
            // Throws ClassCastException unless the component is a ViewModelCImpl and this object
            // is a CreateProfileFragment; the SharedPreferences come from the singleton
            // component's provider.
            CreateProfileMembersInjector.injectPrefApp((CreateProfileFragment) this, (SharedPreferences) ((ViewModelCImpl) injector).singletonComponent.sharedPrefsProvider.get());
        }
    }
}
