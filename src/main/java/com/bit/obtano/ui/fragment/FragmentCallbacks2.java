/*
 * Declares an empty marker interface that carries no methods or state.
 */
package com.bit.obtano.ui.fragment;



public interface FragmentCallbacks2 {
}
