package com.bit.obtano.ui.fragment;



/**
 * Declares no members, so implementing it adds no behavior.
 */
public interface FragmentMarker {
}
