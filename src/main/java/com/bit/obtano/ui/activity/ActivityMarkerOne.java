/*
 * Declares no members, so implementing it only adds a type.
 */
package com.bit.obtano.ui.activity;

public interface ActivityMarkerOne {
}
