/*
 * Declares an empty marker interface with no methods to implement.
 */
package com.bit.obtano.ui.fragment;



public interface AdapterCallbacks {
}
