package app.profile.hilt;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.s0_2;

import com.bit.obtano.ViewModelCImpl;
import com.bit.obtano.social.profile.ui.CreateProfileFragment;

import p0.E_2;

/**
 * Only CreateProfileFragment may extend this, because inject() casts this to that type.
 */
public abstract class HiltCreateProfileFragment extends E_2 implements C7.b_2 {

    public volatile A7.j_2 componentManager;
    public final Object componentLock = new Object();
    public A7.o_2 contextWrapper;

    public boolean contextNeedsWrap;

    public boolean injected = false;

    @Override
    public final void H(Activity activity) {
        H = true;
        A7.o_2 contextWrapper = this.contextWrapper;
        boolean notWrappingOldContext =
                contextWrapper == null || A7.j_2.b(contextWrapper) == activity;
        C7.c_2.a(
                notWrappingOldContext,
                "onAttach called multiple times with different Context! "
                        + "Hilt Fragments should not be retained.");
        injectIfNeeded();
        inject();
    }

    @Override
    public final void I(Context context) {
        super.I(context);
        injectIfNeeded();
        inject();
    }

    @Override
    public final LayoutInflater O(Bundle savedInstanceState) {
        LayoutInflater inflater = super.O(savedInstanceState);
        return inflater.cloneInContext(new A7.o_2(inflater, this));
    }

    @Override
    public final Context t() {
        // With no context and contextNeedsWrap false this returns null, without creating a
        // wrapper.
        if (super.t() == null && !contextNeedsWrap) {
            return null;
        }
        injectIfNeeded();
        return contextWrapper;
    }

    @Override
    public final Object c() {
        if (componentManager == null) {
            // Double-checked creation; the volatile field stops other threads from seeing a
            // half-built instance.
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = new A7.j_2(this);
                }
            }
        }
        return componentManager.c();
    }

    @Override
    public final s0_2 f() {
        return z7.d_2.b(this, super.f());
    }

    public final void injectIfNeeded() {
        if (contextWrapper == null) {
            contextWrapper = new A7.o_2(super.t(), this);
            contextNeedsWrap = w7.b_2.a(super.t());
        }
    }

    public final void inject() {
        if (!injected) {
            // Set before the lookup, so prefApp is assigned at most once per instance.
            injected = true;
            CreateProfileFragment_GeneratedInjector injector = (CreateProfileFragment_GeneratedInjector) c();
            CreateProfileFragment_MembersInjector.injectPrefApp((CreateProfileFragment) this, (SharedPreferences) ((ViewModelCImpl) injector).singletonComponent.sharedPrefsProvider.get());
        }
    }
}
