package com.bit.obtano.ui.activity;

/**
 * Declares no members, so implementing it adds no methods.
 */
public interface EmptyMarker { }
