package com.bit.obtano.ui.activity;

/**
 * Injection base for {@link PhoneLoginActivity}; the injection itself runs in
 * {@link ActivityInitializer} (kind 2) once the context is available.
 */
public abstract class InjectableBaseActivity extends BaseActivity {
    public boolean injected = false;

    public InjectableBaseActivity() {
        addOnContextAvailableListener(new ActivityInitializer(this, 2));
    }
}
