package com.bit.obtano.ui.activity;

import android.os.Bundle;
import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;

public abstract class ComponentInjectBaseActivity extends AppCompatActivity
        implements C7.b_2 {

    public final Object componentLock = new Object();
    public volatile A7.b_2 componentManager;
    public A7.k_2 delegate;

    public boolean injected = false;

    public ComponentInjectBaseActivity() {
        super();
        q(new ActivityInitializer(this, 3));
    }

    /**
     * Double-checked locking: the volatile field and the lock make sure only one manager is
     * created under concurrent first calls.
     */
    public final A7.b_2 getComponentManager() {
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = new A7.b_2(this);
                }
            }
        }
        return componentManager;
    }

    @Override
    public final Object c() {
        return getComponentManager().c();
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return z7.d_2.a(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public void onCreate(Bundle savedInstance) {

        super.onCreate(savedInstance);

        // The delegate is set up only when the application implements the same interface, so it
        // can remain null.
        if (getApplication() instanceof C7.b_2) {
            delegate = getComponentManager().d();
            if (delegate.H()) {
                delegate.M(g());
            }
        }
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // The delegate is null when onCreate skipped setup.
        if (delegate != null) {
            delegate.a = null;
        }
    }
}
