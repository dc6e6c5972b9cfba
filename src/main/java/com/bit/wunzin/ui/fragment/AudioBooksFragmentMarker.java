/*
 * Marker interface with no members; implementers provide nothing.
 */
package com.bit.wunzin.ui.fragment;



public interface AudioBooksFragmentMarker {
}
