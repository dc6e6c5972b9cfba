package com.bit.obtano.service;

import android.content.Context;

import di.ContextModule;

/**
 * Holds a Context in a public field that is assigned from outside.
 */
public final class ContextHolder implements ContextModule {
    public Context context;
}
