/*
 * Service-scope component that only stores the singleton component it was created from.
 */
package com.bit.obtano;

public final class ServiceCImpl extends ServiceComponentBase {
    public final AppSingletonComponent singletonComponent;

    public ServiceCImpl(AppSingletonComponent singletonComponent) {
        this.singletonComponent = singletonComponent;
    }
}
