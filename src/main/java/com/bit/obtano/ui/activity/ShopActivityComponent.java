package com.bit.obtano.ui.activity;

/** Entry point that {@link ShopActivityBase} casts the generated component to. */
public interface ShopActivityComponent {
}
