/*
 * Empty interface; SeeAllActivityBase casts its component to this type.
 */
package com.bit.obtano.ui.activity;

public interface SeeAllActivityComponent {
}
