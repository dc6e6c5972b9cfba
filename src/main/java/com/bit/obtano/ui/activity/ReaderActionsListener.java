/*
 * Declares an empty interface that adds no methods or constants.
 */
package com.bit.obtano.ui.activity;

public interface ReaderActionsListener {
}
