/*
 * Returns a newly created ActivityRetainedLifecycle from each get() and throws
 * NullPointerException if it is null. ActivityRetainedComponent wraps this provider in
 * DoubleCheck, so that creation happens once.
 */
package com.bit.obtano;

import dagger.hilt.android.ActivityRetainedLifecycle;
import dagger.hilt.android.internal.managers.ActivityRetainedComponentManager_Lifecycle_Factory;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ComponentBuilderProvider implements Provider {
    @Override
    public final Object get() {
        ActivityRetainedLifecycle lifecycle = ActivityRetainedComponentManager_Lifecycle_Factory.newInstance();
        Preconditions.checkNotNullFromProvides(lifecycle);
        return lifecycle;
    }
}
