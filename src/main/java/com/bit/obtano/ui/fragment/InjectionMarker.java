/*
 * Empty marker interface; it declares no methods or constants.
 */
package com.bit.obtano.ui.fragment;



public interface InjectionMarker {
}
