/*
 * An empty interface with no methods, usable only as a type tag.
 */
package com.bit.obtano.ui.fragment;



public interface HiltFragmentMarker {
}
