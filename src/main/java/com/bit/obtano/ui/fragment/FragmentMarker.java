package com.bit.obtano.ui.fragment;

/**
 * Has no members; types only implement it as a marker.
 */
public interface FragmentMarker {
}
