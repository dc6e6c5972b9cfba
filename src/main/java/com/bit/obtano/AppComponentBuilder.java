package com.bit.obtano;

import androidx.lifecycle.a0_2;

import dagger.BindsInstance;

/**
 * Builder contract. Each setter binds its argument as an instance and returns the builder type, so
 * the calls can be chained.
 */
public interface AppComponentBuilder extends y7.a_2 {
    @Override
    y7.a_2 a(@BindsInstance a0_2 savedStateHandle);

    @Override
    y7.a_2 b(@BindsInstance v7.c_2 lifecycle);

}
