package com.bit.wunzin.ui.fragment;

import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModelStoreOwner;

// Even indexes supply the owner's view model store, odd ones its creation extras
public final class FragmentViewModelProvider extends X7.r implements W7.a_2 {
    /**
     * Only 0 to 10 are matched explicitly. Any other value, negative or above 10 and even or odd,
     * falls through and returns creation extras.
     */
    public final int index;
    /**
     * The owner is read again on every call and never cached here.
     */
    public final J7.i_2 lazyOwner;

    public FragmentViewModelProvider(J7.i_2 ownerLazy, int index) {
        super(0);
        this.index = index;
        this.lazyOwner = ownerLazy;
    }

    @Override
    public final Object b() {
        switch (index) {
            case 0:
                return ((ViewModelStoreOwner) lazyOwner.getValue()).getViewModelStore();
            case 1: {
                ViewModelStoreOwner owner = (ViewModelStoreOwner) lazyOwner.getValue();
                // Owners without a default factory get the fallback t0.a_2.b instead of their own
                // extras.
                HasDefaultViewModelProviderFactory factoryOwner = owner instanceof HasDefaultViewModelProviderFactory ? (HasDefaultViewModelProviderFactory) owner : null;
                return factoryOwner != null ? factoryOwner.getDefaultViewModelCreationExtras() : t0.a_2.b;
            }
            case 2:
                return ((ViewModelStoreOwner) lazyOwner.getValue()).getViewModelStore();
            case 3: {
                ViewModelStoreOwner owner = (ViewModelStoreOwner) lazyOwner.getValue();
                HasDefaultViewModelProviderFactory factoryOwner = owner instanceof HasDefaultViewModelProviderFactory ? (HasDefaultViewModelProviderFactory) owner : null;
                return factoryOwner != null ? factoryOwner.getDefaultViewModelCreationExtras() : t0.a_2.b;
            }
            case 4:
                return ((ViewModelStoreOwner) lazyOwner.getValue()).getViewModelStore();
            case 5: {
                ViewModelStoreOwner owner = (ViewModelStoreOwner) lazyOwner.getValue();
                HasDefaultViewModelProviderFactory factoryOwner = owner instanceof HasDefaultViewModelProviderFactory ? (HasDefaultViewModelProviderFactory) owner : null;
                return factoryOwner != null ? factoryOwner.getDefaultViewModelCreationExtras() : t0.a_2.b;
            }
            case 6:
                return ((ViewModelStoreOwner) lazyOwner.getValue()).getViewModelStore();
            case 7: {
                ViewModelStoreOwner owner = (ViewModelStoreOwner) lazyOwner.getValue();
                HasDefaultViewModelProviderFactory factoryOwner = owner instanceof HasDefaultViewModelProviderFactory ? (HasDefaultViewModelProviderFactory) owner : null;
                return factoryOwner != null ? factoryOwner.getDefaultViewModelCreationExtras() : t0.a_2.b;
            }
            case 8:
                return ((ViewModelStoreOwner) lazyOwner.getValue()).getViewModelStore();
            case 9: {
                ViewModelStoreOwner owner = (ViewModelStoreOwner) lazyOwner.getValue();
                HasDefaultViewModelProviderFactory factoryOwner = owner instanceof HasDefaultViewModelProviderFactory ? (HasDefaultViewModelProviderFactory) owner : null;
                return factoryOwner != null ? factoryOwner.getDefaultViewModelCreationExtras() : t0.a_2.b;
            }
            case 10:
                return ((ViewModelStoreOwner) lazyOwner.getValue()).getViewModelStore();
        }
        // Also reached by even values above 10. For them the even-index rule above does not hold,
        // and extras are returned instead of the store.
        ViewModelStoreOwner owner = (ViewModelStoreOwner) lazyOwner.getValue();
        HasDefaultViewModelProviderFactory factoryOwner = owner instanceof HasDefaultViewModelProviderFactory ? (HasDefaultViewModelProviderFactory) owner : null;
        return factoryOwner != null ? factoryOwner.getDefaultViewModelCreationExtras() : t0.a_2.b;
    }
}
