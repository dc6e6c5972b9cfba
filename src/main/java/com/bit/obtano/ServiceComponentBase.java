package com.bit.obtano;

import com.bit.obtano.service.DownloadServiceInjector;
import com.bit.obtano.service.MessagingServiceInjector;
import com.bit.obtano.service.PlayerCallback;

import dagger.hilt.android.components.ServiceComponent;
import dagger.hilt.internal.GeneratedComponent;

/**
 * The service-level component as the Hilt runtime sees it. Each service casts it to its injector
 * type and then reads the singleton component from ServiceCImpl.
 */
public abstract class ServiceComponentBase implements ServiceComponent, GeneratedComponent,
        PlayerCallback, DownloadServiceInjector, MessagingServiceInjector {
}
