/*
 * This class only forwards the kind to SwitchedCallbackAdapter and adds no fields or methods, so
 * all its behaviour comes from that base class.
 */
package com.bit.obtano.ui.fragment;

/**
 * Button listener of the cancel button of the rent collection's buy dialog. Whatever the kind (11 are passed), pressing the
 * button only closes the dialog it belongs to (as {@link SwitchedCallbackAdapter}); the kind records which screen made it.
 */
public final class CancelClickListener extends SwitchedCallbackAdapter {

    public CancelClickListener(int kind) {
        super(kind);
    }
}
