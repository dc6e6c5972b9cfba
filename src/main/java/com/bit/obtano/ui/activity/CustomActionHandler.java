/*
 * Marker interface with no members; it adds no behaviour of its own.
 */
package com.bit.obtano.ui.activity;

public interface CustomActionHandler {
}
