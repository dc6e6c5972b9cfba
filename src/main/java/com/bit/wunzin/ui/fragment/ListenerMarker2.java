/*
 * Declares no members, so implementing it adds only the type.
 */
package com.bit.wunzin.ui.fragment;



public interface ListenerMarker2 {
}
