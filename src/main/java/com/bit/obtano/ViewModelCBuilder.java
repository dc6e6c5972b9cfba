/*
 * Collects a saved-state handle and then builds a ViewModelComponentImpl over the singleton and
 * retained-activity components fixed at construction.
 */
package com.bit.obtano;

import androidx.lifecycle.SavedStateHandle;

import dagger.hilt.android.internal.builders.ViewModelComponentBuilder;

/**
 * Builds one view-model component per view model, over the singleton and retained-activity
 * components, with the saved-state handle Hilt binds for that view model.
 */
public final class ViewModelCBuilder implements AppComponentBuilder {
    private final AppSingletonComponent singletonComponent;

    private final ActivityRetainedComponent activityRetainedComponent;

    /**
     * Stays null until savedStateHandle() runs, and build() refuses to proceed while it is null.
     */
    private SavedStateHandle savedStateHandle;

    public ViewModelCBuilder(AppSingletonComponent singletonComponent, ActivityRetainedComponent activityRetainedComponent) {
        this.singletonComponent = singletonComponent;
        this.activityRetainedComponent = activityRetainedComponent;
    }

    @Override
    public ViewModelComponentBuilder savedStateHandle(SavedStateHandle handle) {
        // A null handle is rejected at once with NullPointerException, so a value stored here is
        // never null.
        if (handle == null) {
            throw new NullPointerException("savedStateHandle");
        }
        this.savedStateHandle = handle;
        return this;
    }

    @Override
    public dagger.hilt.android.components.ViewModelComponent build() {
        if (savedStateHandle == null) {
            throw new IllegalStateException(SavedStateHandle.class.getCanonicalName() + " must be set");
        }
        // build() may be called again. Each call makes a new component sharing the same handle and
        // parent components.
        return new ViewModelComponentImpl(singletonComponent, activityRetainedComponent, savedStateHandle);
    }
}
