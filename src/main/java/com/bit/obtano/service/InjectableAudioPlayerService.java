/*
 * Fills an AudioPlayerService's context, preferences and session settings from the app-wide Hilt
 * component before the media browser service starts. The service component is created lazily and
 * only once. onCreate pulls each dependency from the singleton component's providers and passes it
 * to AudioPlayerServiceInjector.
 */
package com.bit.obtano.service;

import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.android.internal.managers.ServiceComponentManager;
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory;

import android.content.SharedPreferences;

import app.core.SessionPrefs;
import com.bit.obtano.AppSingletonComponent;
import com.bit.obtano.ServiceCImpl;

import androidx.media.MediaBrowserServiceCompat;

public abstract class InjectableAudioPlayerService extends MediaBrowserServiceCompat implements GeneratedComponentManager {
    public volatile ServiceComponentManager componentManager;
    public final Object componentLock = new Object();
    public boolean injected = false;

    @Override
    public final Object generatedComponent() {
        // Double-checked locking on a volatile field: concurrent callers get one
        // ServiceComponentManager, and the lock is skipped once it exists.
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
    public void onCreate() {
        if (!injected) {
            injected = true;
            PlayerCallback injector = (PlayerCallback) generatedComponent();
            // This cast throws ClassCastException unless the runtime object is an
            // AudioPlayerService, so this base class only serves that service.
            AudioPlayerService service = (AudioPlayerService) this;
            AppSingletonComponent singletonComponent = ((ServiceCImpl) injector).singletonComponent;
            AudioPlayerServiceInjector.injectContext(service,
                    ApplicationContextModule_ProvideContextFactory.provideContext(singletonComponent.contextModule));
            AudioPlayerServiceInjector.injectPreferences(service,
                    (SharedPreferences) singletonComponent.preferencesProvider.get());
            AudioPlayerServiceInjector.injectAppSettings(service,
                    (SessionPrefs) singletonComponent.repositoryProvider.get());
        }
        // Injection comes first so the fields are set before MediaBrowserServiceCompat's own
        // onCreate runs.
        super.onCreate();
    }
}
