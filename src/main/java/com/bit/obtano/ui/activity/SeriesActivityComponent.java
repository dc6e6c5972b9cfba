package com.bit.obtano.ui.activity;

/** Entry point that {@link SeriesActivityBase} casts the generated component to. */
public interface SeriesActivityComponent {
}
