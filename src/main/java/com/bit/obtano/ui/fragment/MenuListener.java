/*
 * Empty marker interface that declares no methods for implementers.
 */
package com.bit.obtano.ui.fragment;



public interface MenuListener {}
