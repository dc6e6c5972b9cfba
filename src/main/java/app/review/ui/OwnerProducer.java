/*
 * Calls the wrapped producer and casts its result to ViewModelStoreOwner. A result of any other
 * type throws ClassCastException here, at the moment invoke is called.
 */
package app.review.ui;

import androidx.lifecycle.ViewModelStoreOwner;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * Resolves the view-model store owner once, from the producer it wraps (the lazy's initializer).
 * index only tells the call sites apart.
 */
public final class OwnerProducer extends Lambda implements Function0 {
    public final Function0 ownerProducer;
    public final int index;

    public OwnerProducer(Function0 ownerProducer, int index) {
        super(0);
        this.ownerProducer = ownerProducer;
        this.index = index;
    }

    @Override
    public final Object invoke() {
        return (ViewModelStoreOwner) this.ownerProducer.invoke();
    }
}
