/*
 * Injects MyFirebaseMessagingService's notification wrapper, repository client, preferences and
 * session settings from the app-wide Hilt component the first time onCreate runs, then lets
 * FirebaseMessagingService start. The component manager is created lazily once. Because onCreate
 * is final, subclasses cannot bypass the injection step.
 */
package com.bit.obtano.service;

import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.android.internal.managers.ServiceComponentManager;
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory;

import android.content.SharedPreferences;

import app.callback.ObtanoRepository;
import app.core.NotificationChannelWrapper;
import app.core.SessionPrefs;
import com.bit.obtano.AppSingletonComponent;
import com.bit.obtano.ServiceCImpl;
import com.google.firebase.messaging.FirebaseMessagingService;

public abstract class InjectableMessagingService extends FirebaseMessagingService implements GeneratedComponentManager {
    public volatile ServiceComponentManager componentManager;
    public final Object componentLock = new Object();
    public boolean injected = false;

    @Override
    final public Object generatedComponent() {
        // The volatile field plus componentLock ensure one ServiceComponentManager even if two
        // threads call this first.
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = new ServiceComponentManager(this);
                }
            }
        }
        return componentManager.generatedComponent();
    }

    @Override
    final public void onCreate() {
        if (!injected) {
            injected = true;
            MessagingServiceInjector injector = (MessagingServiceInjector) generatedComponent();
            // Throws ClassCastException unless this object is a MyFirebaseMessagingService.
            MyFirebaseMessagingService service = (MyFirebaseMessagingService) this;
            ServiceCImpl serviceComponent = (ServiceCImpl) injector;
            AppSingletonComponent singletonComponent = serviceComponent.singletonComponent;
            // Each service instance gets a new wrapper built from the application context, while
            // the other fields come straight from singleton providers.
            service.notificationHelper = new NotificationChannelWrapper(ApplicationContextModule_ProvideContextFactory.provideContext(singletonComponent.contextModule));
            service.apiClient = (ObtanoRepository) singletonComponent.dataRepositoryProvider.get();
            MessagingServiceMembersInjector.injectPreferences(service, (SharedPreferences) singletonComponent.preferencesProvider
                    .get());
            service.appSettings = (SessionPrefs)singletonComponent.repositoryProvider.get();
        }
        // Called after injection, so the fields are set before FirebaseMessagingService's
        // onCreate.
        super.onCreate();
    }
}
