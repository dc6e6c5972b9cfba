/*
 * Empty interface with no members; PhysicalBookInjectBase casts its component to it before
 * injecting.
 */
package com.bit.obtano.ui.fragment;



public interface ViewStateHolder {}
