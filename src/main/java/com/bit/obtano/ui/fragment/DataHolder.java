/*
 * Declares an empty marker interface with no members for implementers to supply.
 */
package com.bit.obtano.ui.fragment;



public interface DataHolder
{
}
