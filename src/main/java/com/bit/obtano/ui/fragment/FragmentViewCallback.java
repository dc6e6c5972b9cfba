/*
 * Builds its FragmentActionHandler once, in the constructor, and exposes it as a field. It holds
 * no other state and does no work of its own.
 */
package com.bit.obtano.ui.fragment;

import android.view.View;

import fragments.BaseFragment;

/**
 * The store menu's listener for a screen: the menu item taps go to a {@link FragmentActionHandler}
 * of the same kind (6 the rent tab, others the sale tab), with the tapped menu button's view.
 */
public final class FragmentViewCallback {
    public final FragmentActionHandler handler;

    public FragmentViewCallback(BaseFragment fragment, View view, int kind) {
        this.handler = new FragmentActionHandler(fragment, view, kind);
    }
}
