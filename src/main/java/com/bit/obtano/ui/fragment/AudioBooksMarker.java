/*
 * Declares an empty interface; implementing it adds no methods or state.
 */
package com.bit.obtano.ui.fragment;



public interface AudioBooksMarker {
}
