/*
 * Declares no members, so implementing it adds no methods.
 */
package com.bit.obtano.ui.fragment;



public interface FragmentMarker8 {
}
