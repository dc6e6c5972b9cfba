package app.social.handlers;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.s0_2;

import app.core.SessionPrefs;

import com.bit.obtano.ViewModelCImpl;
import com.bit.obtano.social.post.ui.SocialCommentFragment;

/**
 * Subclasses must be SocialCommentFragment, since injectFragment casts this to it.
 */
public abstract class SocialCommentFragmentBase extends p0.E_2 implements C7.b_2 {
    public A7.o_2 contextWrapper;
    public boolean hasBaseContext;
    public volatile A7.j_2 componentManager;
    public final Object componentLock = new Object();
    public boolean injected = false;

    @Override
    public final void H(Activity activity) {
        H = true;
        A7.o_2 wrapper = this.contextWrapper;
        // An existing wrapper must come from the activity now attaching; a retained fragment fails
        // here.
        C7.c_2.a(
                wrapper == null || A7.j_2.b(wrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not "
                        + "be retained.");
        // On a repeat attach both steps do nothing, guarded by the null wrapper and injected
        // checks.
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
        // Checked again under componentLock so racing callers create only one A7.j_2.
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
            // hasBaseContext is set once, together with the wrapper, and never refreshed.
            this.hasBaseContext = w7.b_2.a(super.t());
        }
    }

    // Injects the fragment's dependencies from the generated component only once.
    public final void injectFragment() {
        if (!injected) {
            // Set before the lookup, so a failing lookup is never retried.
            injected = true;
            SocialCommentEntryPoint entryPoint = (SocialCommentEntryPoint) c();
            ((SocialCommentFragment) this).prefUtil =
                    (SessionPrefs) ((ViewModelCImpl) entryPoint).appComponent.sessionPrefsProvider.get();
        }
    }

    @Override
    public final Context t() {
        // Without any context this returns null rather than building a wrapper.
        if (super.t() == null && !this.hasBaseContext) {
            return null;
        }
        initContextWrapper();
        return this.contextWrapper;
    }
}
