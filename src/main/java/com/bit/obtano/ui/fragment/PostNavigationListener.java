/*
 * Keeps only the index and the target, and builds a fresh PostShareHandler on every tap. It passes
 * the three arguments through unchanged and returns that handler's result.
 */
package com.bit.obtano.ui.fragment;

import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Lambda;

/**
 * The post list's image tap (bitmaps, post, position): opens the post, as {@link PostShareHandler}
 * does for the same index and target.
 */
public final class PostNavigationListener extends Lambda implements Function3 {
    public final int index;
    public final Object target;

    public PostNavigationListener(int index, Object target) {
        // 3 is the function's arity, as the Kotlin Lambda base expects.
        super(3);
        this.index = index;
        this.target = target;
    }

    @Override
    public final Object invoke(Object bitmaps, Object post, Object position) {
        return new PostShareHandler(this.index, this.target).invoke(bitmaps, post, position);
    }
}
