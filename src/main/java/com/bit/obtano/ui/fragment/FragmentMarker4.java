/*
 * Interface with no members, so it serves only as a type.
 */
package com.bit.obtano.ui.fragment;



public interface FragmentMarker4 {

}
