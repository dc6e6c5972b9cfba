package app.social.handlers;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.s0_2;

import app.core.SessionPrefs;

import com.bit.obtano.ViewModelCImpl;
import com.bit.obtano.social.post.ui.SocialFragment;

/**
 * Subclasses must be SocialFragment; injectFragment casts this to it.
 */
public abstract class SocialFragmentBase extends p0.E_2 implements C7.b_2 {
    public A7.o_2 contextWrapper;
    public boolean hasBaseContext;
    public volatile A7.j_2 componentManager;
    public final Object componentLock = new Object();
    public boolean injected = false;

    @Override
    public final void H(Activity activity) {
        H = true;
        A7.o_2 wrapper = this.contextWrapper;
        // The existing wrapper must belong to the activity now attaching; retained fragments fail
        // here.
        C7.c_2.a(
                wrapper == null || A7.j_2.b(wrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not "
                        + "be retained.");
        // Both steps run at most once per instance.
        initContextWrapper();
        this.injectFragment();
    }

    @Override
    public final void I(Context context) {
        super.I(context);
        initContextWrapper();
        this.injectFragment();
    }

    @Override
    public final LayoutInflater O(Bundle savedInstanceState) {
        LayoutInflater inflater = super.O(savedInstanceState);
        return inflater.cloneInContext(new A7.o_2(inflater, this));
    }

    @Override
    public final Object c() {
        // Re-checked under componentLock so parallel callers share one A7.j_2.
        if (this.componentManager == null) {
            synchronized (this.componentLock) {
                if (this.componentManager == null) {
                    this.componentManager = new A7.j_2(this);
                }
            }
        }
        return this.componentManager.c();
    }

    @Override
    public final s0_2 f() {
        return z7.d_2.b(this, super.f());
    }

    public final void initContextWrapper() {
        if (this.contextWrapper == null) {
            this.contextWrapper = new A7.o_2(super.t(), this);
            // hasBaseContext is captured only here, with the first wrapper.
            this.hasBaseContext = w7.b_2.a(super.t());
        }
    }

    // Injects the fragment's dependencies from the generated component only once.
    public final void injectFragment() {
        if (!injected) {
            // Set first, so a failed lookup is not repeated.
            injected = true;
            CreditFillCallback entryPoint = (CreditFillCallback) c();
            SocialFragment fragment = (SocialFragment) this;
            ViewModelCImpl component = (ViewModelCImpl) entryPoint;
            // The post adapter and prefs both come from this one component.
            fragment.postAdapter = (PostAdapter2) component.postAdapterProvider.get();
            fragment.prefUtil = (SessionPrefs) component.appComponent.sessionPrefsProvider.get();
        }
    }

    @Override
    public final Context t() {
        // Null is returned only when no context was ever available.
        if (super.t() == null && !this.hasBaseContext) {
            return null;
        }
        initContextWrapper();
        return this.contextWrapper;
    }
}
