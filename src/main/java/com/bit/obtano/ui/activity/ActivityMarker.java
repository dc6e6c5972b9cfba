/*
 * Declares an empty interface that adds no methods to implementing types.
 */
package com.bit.obtano.ui.activity;

public interface ActivityMarker {
}
