/*
 * Declares an empty public interface; implementing it adds no methods or constants.
 */
package com.bit.obtano.ui.activity;

public interface ActivityEntryPoint {
}
