/*
 * Returns the same fragment on every call, so a view model obtained through it lives in the
 * fragment's own ViewModelStore.
 */
package app.review.ui;

import androidx.fragment.app.Fragment;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * Supplies the fragment itself as the owner of a lazily created view model. index only tells the
 * call sites apart.
 */
public final class FragmentProducer extends Lambda implements Function0 {
    public final int index;
    public final Fragment fragment;

    public FragmentProducer(int index, Fragment fragment) {
        super(0);
        this.index = index;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {
        return this.fragment;
    }
}
