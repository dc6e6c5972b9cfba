package com.bit.obtano.service;

import android.content.SharedPreferences;

import app.callback.ObtanoRepository;
import app.core.NotificationChannelWrapper;
import app.core.SessionPrefs;
import com.bit.obtano.AppSingletonComponent;
import com.bit.obtano.ServiceCImpl;
import com.google.firebase.messaging.FirebaseMessagingService;

/**
 * Base of MyFirebaseMessagingService that wires its dependencies before Firebase's onCreate.
 */
public abstract class InjectableMessagingService extends FirebaseMessagingService implements C7.b_2 {
    public volatile A7.m_2 componentManager;
    public final Object componentLock = new Object();
    public boolean injected = false;

    /**
     * Double-checked creation: volatile field plus lock yield exactly one component manager.
     */
    @Override
    final public Object c() {
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = new A7.m_2(this);
                }
            }
        }
        return componentManager.c();
    }

    /**
     * Final, so subclasses cannot skip injection. It runs once, before super.onCreate.
     */
    @Override
    final public void onCreate() {
        if (!injected) {
            injected = true;
            MessagingServiceInjector injector = (MessagingServiceInjector) c();
            // Assumes this is a MyFirebaseMessagingService and the component is a ServiceCImpl;
            // otherwise ClassCastException.
            MyFirebaseMessagingService service = (MyFirebaseMessagingService) this;
            ServiceCImpl serviceComponent = (ServiceCImpl) injector;
            AppSingletonComponent singletonComponent = serviceComponent.singletonComponent;
            service.notificationWrapper = new NotificationChannelWrapper(B7.b_2.a(singletonComponent.contextModule));
            service.repository = (ObtanoRepository) singletonComponent.dataRepositoryProvider.get();
            MessagingServiceMembersInjector.injectPreferences(service, (SharedPreferences) singletonComponent.preferencesProvider
                    .get());
            service.sessionPrefs = (SessionPrefs)singletonComponent.repositoryProvider.get();
        }
        super.onCreate();
    }
}
