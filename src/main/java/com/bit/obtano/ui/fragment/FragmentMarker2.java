package com.bit.obtano.ui.fragment;

/**
 * Injector entry point of the fragment component, generated-style: the Hilt base casts the component
 * to this type before injecting; it declares no methods.
 */
public interface FragmentMarker2 {
}
