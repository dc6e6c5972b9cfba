/*
 * Declares an empty marker interface; implementers take on no methods.
 */
package com.bit.obtano.ui.fragment;



public interface DialogCallbacks {
}
