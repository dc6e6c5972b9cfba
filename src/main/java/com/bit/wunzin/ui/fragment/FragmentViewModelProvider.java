/*
 * Returns either the view model store or the default creation extras of an owner that is resolved
 * lazily, as a no-argument Kotlin function. The index fixed at construction picks the result each
 * time invoke runs. Indexes 0, 2, 4, 6, 8 and 10 return the store. Every other value, whether odd
 * or outside 0 to 10, falls through to the extras. The owner Lazy is read only inside invoke, so
 * constructing this object does not resolve the owner.
 */
package com.bit.wunzin.ui.fragment;

import kotlin.jvm.internal.Lambda;
import androidx.lifecycle.viewmodel.CreationExtras;
import kotlin.Lazy;
import kotlin.jvm.functions.Function0;
import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModelStoreOwner;

// Even indexes supply the owner's view model store, odd ones its creation extras
public final class FragmentViewModelProvider extends Lambda implements Function0 {
    /**
     * Chooses the branch in invoke and never changes, so one instance always yields the same kind
     * of value: 4 always yields a store, and 12 yields creation extras because it is not a listed
     * case.
     */
    public final int index;
    /**
     * Read with getValue on every invoke. Its value must implement ViewModelStoreOwner, or the
     * cast throws ClassCastException.
     */
    public final Lazy lazyOwner;

    public FragmentViewModelProvider(Lazy ownerLazy, int index) {
        // Arity 0 matches Function0, whose invoke takes no arguments.
        super(0);
        this.index = index;
        this.lazyOwner = ownerLazy;
    }

    @Override
    public final Object invoke() {
        switch (index) {
            case 0:
                // The store is fetched from the owner on each call and is not cached here.
                return ((ViewModelStoreOwner) lazyOwner.getValue()).getViewModelStore();
            case 1: {
                ViewModelStoreOwner owner = (ViewModelStoreOwner) lazyOwner.getValue();
                // Only an owner that also implements HasDefaultViewModelProviderFactory supplies
                // its own extras; any other owner yields CreationExtras.Empty.INSTANCE.
                HasDefaultViewModelProviderFactory factoryOwner = owner instanceof HasDefaultViewModelProviderFactory ? (HasDefaultViewModelProviderFactory) owner : null;
                return factoryOwner != null ? factoryOwner.getDefaultViewModelCreationExtras() : CreationExtras.Empty.INSTANCE;
            }
            case 2:
                return ((ViewModelStoreOwner) lazyOwner.getValue()).getViewModelStore();
            case 3: {
                ViewModelStoreOwner owner = (ViewModelStoreOwner) lazyOwner.getValue();
                HasDefaultViewModelProviderFactory factoryOwner = owner instanceof HasDefaultViewModelProviderFactory ? (HasDefaultViewModelProviderFactory) owner : null;
                return factoryOwner != null ? factoryOwner.getDefaultViewModelCreationExtras() : CreationExtras.Empty.INSTANCE;
            }
            case 4:
                return ((ViewModelStoreOwner) lazyOwner.getValue()).getViewModelStore();
            case 5: {
                ViewModelStoreOwner owner = (ViewModelStoreOwner) lazyOwner.getValue();
                HasDefaultViewModelProviderFactory factoryOwner = owner instanceof HasDefaultViewModelProviderFactory ? (HasDefaultViewModelProviderFactory) owner : null;
                return factoryOwner != null ? factoryOwner.getDefaultViewModelCreationExtras() : CreationExtras.Empty.INSTANCE;
            }
            case 6:
                return ((ViewModelStoreOwner) lazyOwner.getValue()).getViewModelStore();
            case 7: {
                ViewModelStoreOwner owner = (ViewModelStoreOwner) lazyOwner.getValue();
                HasDefaultViewModelProviderFactory factoryOwner = owner instanceof HasDefaultViewModelProviderFactory ? (HasDefaultViewModelProviderFactory) owner : null;
                return factoryOwner != null ? factoryOwner.getDefaultViewModelCreationExtras() : CreationExtras.Empty.INSTANCE;
            }
            case 8:
                return ((ViewModelStoreOwner) lazyOwner.getValue()).getViewModelStore();
            case 9: {
                ViewModelStoreOwner owner = (ViewModelStoreOwner) lazyOwner.getValue();
                HasDefaultViewModelProviderFactory factoryOwner = owner instanceof HasDefaultViewModelProviderFactory ? (HasDefaultViewModelProviderFactory) owner : null;
                return factoryOwner != null ? factoryOwner.getDefaultViewModelCreationExtras() : CreationExtras.Empty.INSTANCE;
            }
            case 10:
                return ((ViewModelStoreOwner) lazyOwner.getValue()).getViewModelStore();
        }
        // Reached for 11, for negative values and for anything above 10, and gives the same extras
        // result as the odd cases.
        ViewModelStoreOwner owner = (ViewModelStoreOwner) lazyOwner.getValue();
        HasDefaultViewModelProviderFactory factoryOwner = owner instanceof HasDefaultViewModelProviderFactory ? (HasDefaultViewModelProviderFactory) owner : null;
        return factoryOwner != null ? factoryOwner.getDefaultViewModelCreationExtras() : CreationExtras.Empty.INSTANCE;
    }
}
