/*
 * Declares an empty interface; implementing it adds a type and no methods.
 */
package com.bit.obtano.ui.activity;

public interface ActivityMarker2 {
}
