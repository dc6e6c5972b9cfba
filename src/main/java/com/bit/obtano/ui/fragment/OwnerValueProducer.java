/*
 * Two producers can share one lazy owner. ownerLazy is read only inside invoke, so the owner is
 * resolved when the view model is first built, not when the producer is made.
 */
package com.bit.obtano.ui.fragment;

import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.lifecycle.viewmodel.CreationExtras;

import kotlin.Lazy;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * Producer for a lazily resolved view model: it reads the view-model owner from ownerLazy when the
 * view model is first needed. Kind 0 gives the owner's ViewModelStore; kind 1 gives the owner's
 * default creation extras, or empty extras when the owner has no default factory.
 */
public final class OwnerValueProducer extends Lambda implements Function0 {
    public final Lazy ownerLazy;
    public final int kind;

    public OwnerValueProducer(Lazy ownerLazy, int kind) {
        super(0);
        this.ownerLazy = ownerLazy;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        // Forces the lazy value; the cast throws if the value is not a ViewModelStoreOwner.
        ViewModelStoreOwner owner = (ViewModelStoreOwner) ownerLazy.getValue();
        // Any kind other than 0 takes the creation-extras path below.
        if (kind == 0) {
            return owner.getViewModelStore();
        }
        if (owner instanceof HasDefaultViewModelProviderFactory) {
            return ((HasDefaultViewModelProviderFactory) owner).getDefaultViewModelCreationExtras();
        }
        // Empty extras let creation go ahead with no defaults.
        return CreationExtras.Empty.INSTANCE;
    }
}
