/*
 * Empty marker interface; it declares no members for implementers to provide.
 */
package com.bit.wunzin.ui.fragment;



public interface FragmentMarker {
}
