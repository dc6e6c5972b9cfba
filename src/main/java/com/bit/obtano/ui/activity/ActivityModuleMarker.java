/*
 * An empty public interface with no members, so implementers gain nothing but the type.
 */
package com.bit.obtano.ui.activity;

public interface ActivityModuleMarker{
}
