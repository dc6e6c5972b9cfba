/*
 * Marker type whose int constructor only delegates to the private one.
 */
package com.bit.obtano.ui.fragment;



public final class EmptyConstructorMarker {
    private EmptyConstructorMarker() {
    }

    public EmptyConstructorMarker(int i) {
        this();
    }
}
