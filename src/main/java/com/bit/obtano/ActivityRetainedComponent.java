/*
 * Links an activity-retained scope to the singleton component and holds a memoized provider whose
 * first get() creates an ActivityRetainedLifecycle, which every later get() returns again.
 */
package com.bit.obtano;

import dagger.internal.DoubleCheck;

import javax.inject.Provider;

public final class ActivityRetainedComponent extends ActivityRetainedComponentBase {
    public final AppSingletonComponent singletonComponent;
    public final ActivityRetainedComponent selfComponent = this;
    public final Provider builderProvider;

    public ActivityRetainedComponent(AppSingletonComponent singletonComponent) {
        super();
        this.singletonComponent = singletonComponent;
        this.builderProvider = DoubleCheck.provider(new ComponentBuilderProvider());
    }
}
