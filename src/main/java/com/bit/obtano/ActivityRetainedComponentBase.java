/*
 * Implements the two Hilt entry points of the retained-activity component on top of
 * com.bit.obtano.ActivityRetainedComponent. A new builder is made for each activity, and each
 * built component shares that component's singleton and retained parts.
 */
package com.bit.obtano;

import android.app.Activity;

import dagger.hilt.android.ActivityRetainedLifecycle;
import dagger.hilt.android.internal.builders.ActivityComponentBuilder;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint;
import dagger.hilt.internal.GeneratedComponent;

/**
 * The retained-activity component as the Hilt runtime sees it: it builds each activity's
 * component and hands out the retained lifecycle that is cleared with the activity's view models.
 */
public abstract class ActivityRetainedComponentBase implements dagger.hilt.android.components.ActivityRetainedComponent,
        GeneratedComponent, ActivityComponentManager.ActivityComponentBuilderEntryPoint,
        HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint {

    @Override
    public ActivityComponentBuilder activityComponentBuilder() {
        // Every concrete subclass must also be an ActivityRetainedComponent, or this cast and the
        // one in getActivityRetainedLifecycle throw ClassCastException.
        ActivityRetainedComponent retained = (ActivityRetainedComponent) this;
        return new ActivityComponentBuilder() {
            private Activity activity;

            @Override
            public ActivityComponentBuilder activity(Activity activity) {
                this.activity = activity;
                return this;
            }

            @Override
            public dagger.hilt.android.components.ActivityComponent build() {
                // build requires activity(...) to have been called first, even though the
                // component it returns is made from the singleton and retained parts alone.
                if (activity == null) {
                    throw new IllegalStateException(Activity.class.getCanonicalName() + " must be set");
                }
                return new ViewModelComponent(retained.singletonComponent, retained);
            }
        };
    }

    @Override
    public ActivityRetainedLifecycle getActivityRetainedLifecycle() {
        // Returns whatever builderProvider yields, cast to the retained lifecycle.
        return (ActivityRetainedLifecycle) ((ActivityRetainedComponent) this).builderProvider.get();
    }
}
