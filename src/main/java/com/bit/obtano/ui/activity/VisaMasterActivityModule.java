/*
 * An empty interface; it declares no methods, constants or bindings.
 */
package com.bit.obtano.ui.activity;

public interface VisaMasterActivityModule {
}
