/*
 * Empty interface that declares no methods; it only names a type.
 */
package com.bit.obtano.ui.fragment;



public interface PhysicalBookCallbacks {}
