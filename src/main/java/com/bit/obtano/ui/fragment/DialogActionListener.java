/*
 * This class only forwards the kind to SwitchedCallbackAdapter and adds nothing of its own. To
 * change what these OK buttons do, change that base class.
 */
package com.bit.obtano.ui.fragment;

/**
 * Button listener of the OK button of the offline and result messages on the inbox, login-code and result screens. Whatever the kind (4, 6, 7, 10 and 11 are passed), pressing the
 * button only closes the dialog it belongs to (as {@link SwitchedCallbackAdapter}); the kind records which screen made it.
 */
public final class DialogActionListener extends SwitchedCallbackAdapter {

    public DialogActionListener(int kind) {
        super(kind);
    }
}
