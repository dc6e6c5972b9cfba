/*
 * Declares an empty marker interface with no methods or constants.
 */
package com.bit.obtano.ui.fragment;



public interface VipFragmentMarker {
}
