/*
 * Empty marker interface that declares no methods or constants.
 */
package com.bit.obtano.ui.fragment;



public interface ActionMarker {
}
