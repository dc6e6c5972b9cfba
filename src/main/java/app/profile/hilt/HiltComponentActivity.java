package app.profile.hilt;

import android.app.Activity;
import android.os.Bundle;

import androidx.lifecycle.s0_2;

import com.bit.obtano.reader.epub.ActivityCallback;

public abstract class HiltComponentActivity extends i.j_2 implements C7.b_2 {

    public HiltComponentActivity() {
        q(new ActivityCallback(this, 5));
    }

    public volatile A7.b_2 activityComponentManager;
    public final Object componentLock = new Object();
    public A7.k_2 delegate;

    public boolean injected = false;

    @Override
    public final Object c() {
        return getComponentManager().c();
    }

    /**
     * Double-checked creation under componentLock; the volatile field publishes only a fully built
     * instance.
     */
    public final A7.b_2 getComponentManager() {
        if (activityComponentManager == null) {
            synchronized (componentLock) {
                if (activityComponentManager == null) {
                    activityComponentManager = new A7.b_2((Activity) this);
                }
            }
        }
        return activityComponentManager;
    }

    @Override
    public final s0_2 f() {
        return z7.d_2.a(this, super.f());
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // delegate is set only when the application also implements C7.b_2. Otherwise it stays
        // null.
        if (getApplication() instanceof C7.b_2) {
            A7.k_2 componentRef = getComponentManager().d();
            delegate = componentRef;
            if (componentRef.H()) {
                delegate.M(g());
            }
        }
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();

        // delegate is null when onCreate skipped it, or when onCreate did not complete.
        if (delegate != null) {
            delegate.a = null;
        }
    }
}
