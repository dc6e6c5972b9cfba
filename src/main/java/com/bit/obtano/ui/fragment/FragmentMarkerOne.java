/*
 * Empty interface with no members; implementing it requires no methods.
 */
package com.bit.obtano.ui.fragment;



public interface FragmentMarkerOne {

}
