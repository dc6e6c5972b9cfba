package com.bit.obtano;

import androidx.lifecycle.SavedStateHandle;

import dagger.BindsInstance;
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder;

/**
 * Builder contract. Each setter binds its argument as an instance and returns the builder type, so
 * the calls can be chained.
 */
public interface AppComponentBuilder extends ViewModelComponentBuilder {
    @Override
    ViewModelComponentBuilder savedStateHandle(@BindsInstance SavedStateHandle savedStateHandle);

    // Hilt 2.42 binds no view-model lifecycle, so there is no second setter.
}
