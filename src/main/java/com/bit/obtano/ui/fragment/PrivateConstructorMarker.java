/*
 * Marker type whose int constructor just calls the private one.
 */
package com.bit.obtano.ui.fragment;



public final class PrivateConstructorMarker {
    private PrivateConstructorMarker() {
    }

    public PrivateConstructorMarker(int i) {
        this();
    }
}
