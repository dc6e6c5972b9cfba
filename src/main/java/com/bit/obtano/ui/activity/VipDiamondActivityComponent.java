package com.bit.obtano.ui.activity;

/** Entry point that {@link TutorialActivityBase} casts the generated component to. */
public interface VipDiamondActivityComponent {
}
