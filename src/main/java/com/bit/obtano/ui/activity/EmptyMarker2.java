/*
 * Declares an empty interface with no methods or constants, usable purely as a type.
 */
package com.bit.obtano.ui.activity;

public interface EmptyMarker2 {}
