package app.social.handlers;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.s0_2;

import app.core.SessionPrefs;

import com.bit.obtano.ViewModelCImpl;
import com.bit.obtano.social.post.ui.SocialDetailThumbListFragment;

/**
 * Subclasses must be SocialDetailThumbListFragment; injectFragment casts this to that type.
 */
public abstract class SocialDetailThumbListFragmentBase extends p0.E_2 implements C7.b_2 {
    public A7.o_2 contextWrapper;
    public boolean hasBaseContext;
    public volatile A7.j_2 componentManager;
    public final Object componentLock = new Object();
    public boolean injected = false;

    @Override
    public final void H(Activity activity) {
        H = true;
        A7.o_2 wrapper = this.contextWrapper;
        // Any wrapper already built must come from the same activity; a retained fragment
        // re-attached elsewhere fails here.
        C7.c_2.a(
                wrapper == null || A7.j_2.b(wrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not "
                        + "be retained.");
        // Repeating these on a later attach has no effect.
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
        // Re-checked while holding componentLock so only one A7.j_2 is ever stored.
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
            // hasBaseContext is fixed at wrapper creation and not updated afterwards.
            this.hasBaseContext = w7.b_2.a(super.t());
        }
    }

    // Injects the fragment's dependencies from the generated component only once.
    public final void injectFragment() {
        if (!injected) {
            // Marked first, so a failing lookup is never attempted twice.
            injected = true;
            SocialDetailThumbListEntryPoint entryPoint = (SocialDetailThumbListEntryPoint) c();
            ((SocialDetailThumbListFragment) this).prefUtil =
                    (SessionPrefs) ((ViewModelCImpl) entryPoint).appComponent.sessionPrefsProvider.get();
        }
    }

    @Override
    public final Context t() {
        // With neither a context nor a recorded base context, null is returned.
        if (super.t() == null && !this.hasBaseContext) {
            return null;
        }
        initContextWrapper();
        return this.contextWrapper;
    }
}
