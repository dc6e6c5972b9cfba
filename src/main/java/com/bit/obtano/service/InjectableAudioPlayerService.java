package com.bit.obtano.service;

import android.content.SharedPreferences;

import app.core.SessionPrefs;
import com.bit.obtano.AppSingletonComponent;
import com.bit.obtano.ServiceCImpl;

import x0.o_2;

public abstract class InjectableAudioPlayerService extends o_2 implements C7.b_2 {
    public volatile A7.m_2 componentManager;
    public final Object componentLock = new Object();
    public boolean injected = false;

    /**
     * Double-checked creation: the volatile field plus the lock give one component manager even
     * with concurrent callers.
     */
    @Override
    public final Object c() {
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = new A7.m_2(this);
                }
            }
        }
        return componentManager.c();
    }

    @Override
    public void onCreate() {
        // The flag limits injection to one pass, and it runs before super.onCreate so fields are
        // set first.
        if (!injected) {
            injected = true;
            // Assumes the component is a ServiceCImpl and this is an AudioPlayerService; otherwise
            // ClassCastException.
            PlayerCallback injector = (PlayerCallback) c();
            AudioPlayerService service = (AudioPlayerService) this;
            AppSingletonComponent singletonComponent = ((ServiceCImpl) injector).singletonComponent;
            AudioPlayerServiceMembersInjector.injectContext(service,
                    B7.b_2.a(singletonComponent.contextModule));
            AudioPlayerServiceMembersInjector.injectPref(service,
                    (SharedPreferences) singletonComponent.preferencesProvider.get());
            AudioPlayerServiceMembersInjector.injectSessionPrefs(service,
                    (SessionPrefs) singletonComponent.repositoryProvider.get());
        }
        super.onCreate();
    }
}
