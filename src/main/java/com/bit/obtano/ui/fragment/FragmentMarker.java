package com.bit.obtano.ui.fragment;



/**
 * Has no members; types only implement it as a marker.
 * Declares no members, so implementing it adds no behavior.
 */
public interface FragmentMarker {
}
