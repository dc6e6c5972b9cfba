package com.bit.obtano.ui.activity;

/** Entry point that {@link VerifyActivityBase} casts the generated component to. */
public interface VisaMasterActivityComponent {
}
