/*
 * Defers access to a lazily resolved ViewModelStoreOwner until invoke is called, then returns
 * either that owner's ViewModelStore or its default CreationExtras, chosen by the index fixed at
 * construction. The owner is read through kotlin.Lazy on every call, so the first invoke runs the
 * lazy's initializer and later calls reuse its cached value. Indices 0 to 28 alternate between the
 * two results. Every value outside that range, negatives included, lands in the default branch and
 * yields creation extras.
 */
package app.review.ui;

import kotlin.jvm.internal.Lambda;

import androidx.lifecycle.ViewModelStoreOwner;

// Even cases supply the owner's view model store, odd cases its default creation extras.
public final class CreationExtrasLambda extends Lambda implements kotlin.jvm.functions.Function0 {
    /**
     * Source of the owner. It is not resolved in the constructor, so building this object does not
     * trigger the lazy's initializer. The owner need only exist by the time invoke first runs.
     */
    public final kotlin.Lazy ownerLazy;
    /**
     * Selects the branch in invoke. It is final and set once, so a given instance always returns
     * the same kind of value. For example, 4 yields a store, 5 yields extras, and 29 or 100 fall
     * through to the default extras branch.
     */
    public final int caseIndex;

    public CreationExtrasLambda(kotlin.Lazy ownerLazy, int caseIndex) {
        // Arity 0 matches Function0, whose invoke takes no arguments.
        super(0);
        this.caseIndex = caseIndex;
        this.ownerLazy = ownerLazy;
    }

    @Override
    public final Object invoke() {
        // Each case reads the lazy again instead of keeping the owner in a field, and relies on
        // kotlin.Lazy to hand back the same instance once it is initialized. The cast in every
        // branch throws ClassCastException if the lazy yields something that is not a
        // ViewModelStoreOwner.
        switch (this.caseIndex) {
            case 0:
                // Store branch: getViewModelStore is called on the owner directly, so a null owner
                // raises NullPointerException here instead of producing a value.
                return ((ViewModelStoreOwner) this.ownerLazy.getValue()).getViewModelStore();
            // Extras branch traced for index 1 with an owner that implements
            // HasDefaultViewModelProviderFactory: the cast and the instanceof test both succeed,
            // defaultsOwner is the owner itself, and the owner's own creation extras are returned.
            case 1: {
                ViewModelStoreOwner owner = (ViewModelStoreOwner) this.ownerLazy.getValue();
                // The instanceof test also covers a null owner. Null is never an instance, so
                // defaultsOwner becomes null rather than the call throwing.
                androidx.lifecycle.HasDefaultViewModelProviderFactory defaultsOwner = owner instanceof androidx.lifecycle.HasDefaultViewModelProviderFactory ? (androidx.lifecycle.HasDefaultViewModelProviderFactory) owner : null;
                // Owners that offer no defaults, and a null owner, get CreationExtras.Empty, so
                // this branch never hands back null for lack of an owner.
                return defaultsOwner != null ? defaultsOwner.getDefaultViewModelCreationExtras() : androidx.lifecycle.viewmodel.CreationExtras.Empty.INSTANCE;
            }
            // Cases 2 through 27 repeat the same two bodies as cases 0 and 1. Index 8 therefore
            // returns the same store as index 0 for the same owner.
            case 2:
                return ((ViewModelStoreOwner) this.ownerLazy.getValue()).getViewModelStore();
            case 3: {
                ViewModelStoreOwner owner = (ViewModelStoreOwner) this.ownerLazy.getValue();
                androidx.lifecycle.HasDefaultViewModelProviderFactory defaultsOwner = owner instanceof androidx.lifecycle.HasDefaultViewModelProviderFactory ? (androidx.lifecycle.HasDefaultViewModelProviderFactory) owner : null;
                return defaultsOwner != null ? defaultsOwner.getDefaultViewModelCreationExtras() : androidx.lifecycle.viewmodel.CreationExtras.Empty.INSTANCE;
            }
            case 4:
                return ((ViewModelStoreOwner) this.ownerLazy.getValue()).getViewModelStore();
            case 5: {
                ViewModelStoreOwner owner = (ViewModelStoreOwner) this.ownerLazy.getValue();
                androidx.lifecycle.HasDefaultViewModelProviderFactory defaultsOwner = owner instanceof androidx.lifecycle.HasDefaultViewModelProviderFactory ? (androidx.lifecycle.HasDefaultViewModelProviderFactory) owner : null;
                return defaultsOwner != null ? defaultsOwner.getDefaultViewModelCreationExtras() : androidx.lifecycle.viewmodel.CreationExtras.Empty.INSTANCE;
            }
            case 6:
                return ((ViewModelStoreOwner) this.ownerLazy.getValue()).getViewModelStore();
            // Index 7 with an owner that is only a ViewModelStoreOwner: instanceof fails,
            // defaultsOwner is null, and CreationExtras.Empty.INSTANCE is returned.
            case 7: {
                ViewModelStoreOwner owner = (ViewModelStoreOwner) this.ownerLazy.getValue();
                androidx.lifecycle.HasDefaultViewModelProviderFactory defaultsOwner = owner instanceof androidx.lifecycle.HasDefaultViewModelProviderFactory ? (androidx.lifecycle.HasDefaultViewModelProviderFactory) owner : null;
                return defaultsOwner != null ? defaultsOwner.getDefaultViewModelCreationExtras() : androidx.lifecycle.viewmodel.CreationExtras.Empty.INSTANCE;
            }
            case 8:
                return ((ViewModelStoreOwner) this.ownerLazy.getValue()).getViewModelStore();
            case 9: {
                ViewModelStoreOwner owner = (ViewModelStoreOwner) this.ownerLazy.getValue();
                androidx.lifecycle.HasDefaultViewModelProviderFactory defaultsOwner = owner instanceof androidx.lifecycle.HasDefaultViewModelProviderFactory ? (androidx.lifecycle.HasDefaultViewModelProviderFactory) owner : null;
                return defaultsOwner != null ? defaultsOwner.getDefaultViewModelCreationExtras() : androidx.lifecycle.viewmodel.CreationExtras.Empty.INSTANCE;
            }
            case 10:
                return ((ViewModelStoreOwner) this.ownerLazy.getValue()).getViewModelStore();
            case 11: {
                ViewModelStoreOwner owner = (ViewModelStoreOwner) this.ownerLazy.getValue();
                androidx.lifecycle.HasDefaultViewModelProviderFactory defaultsOwner = owner instanceof androidx.lifecycle.HasDefaultViewModelProviderFactory ? (androidx.lifecycle.HasDefaultViewModelProviderFactory) owner : null;
                return defaultsOwner != null ? defaultsOwner.getDefaultViewModelCreationExtras() : androidx.lifecycle.viewmodel.CreationExtras.Empty.INSTANCE;
            }
            case 12:
                return ((ViewModelStoreOwner) this.ownerLazy.getValue()).getViewModelStore();
            case 13: {
                ViewModelStoreOwner owner = (ViewModelStoreOwner) this.ownerLazy.getValue();
                androidx.lifecycle.HasDefaultViewModelProviderFactory defaultsOwner = owner instanceof androidx.lifecycle.HasDefaultViewModelProviderFactory ? (androidx.lifecycle.HasDefaultViewModelProviderFactory) owner : null;
                return defaultsOwner != null ? defaultsOwner.getDefaultViewModelCreationExtras() : androidx.lifecycle.viewmodel.CreationExtras.Empty.INSTANCE;
            }
            case 14:
                return ((ViewModelStoreOwner) this.ownerLazy.getValue()).getViewModelStore();
            case 15: {
                ViewModelStoreOwner owner = (ViewModelStoreOwner) this.ownerLazy.getValue();
                androidx.lifecycle.HasDefaultViewModelProviderFactory defaultsOwner = owner instanceof androidx.lifecycle.HasDefaultViewModelProviderFactory ? (androidx.lifecycle.HasDefaultViewModelProviderFactory) owner : null;
                return defaultsOwner != null ? defaultsOwner.getDefaultViewModelCreationExtras() : androidx.lifecycle.viewmodel.CreationExtras.Empty.INSTANCE;
            }
            case 16:
                return ((ViewModelStoreOwner) this.ownerLazy.getValue()).getViewModelStore();
            case 17: {
                ViewModelStoreOwner owner = (ViewModelStoreOwner) this.ownerLazy.getValue();
                androidx.lifecycle.HasDefaultViewModelProviderFactory defaultsOwner = owner instanceof androidx.lifecycle.HasDefaultViewModelProviderFactory ? (androidx.lifecycle.HasDefaultViewModelProviderFactory) owner : null;
                return defaultsOwner != null ? defaultsOwner.getDefaultViewModelCreationExtras() : androidx.lifecycle.viewmodel.CreationExtras.Empty.INSTANCE;
            }
            case 18:
                return ((ViewModelStoreOwner) this.ownerLazy.getValue()).getViewModelStore();
            case 19: {
                ViewModelStoreOwner owner = (ViewModelStoreOwner) this.ownerLazy.getValue();
                androidx.lifecycle.HasDefaultViewModelProviderFactory defaultsOwner = owner instanceof androidx.lifecycle.HasDefaultViewModelProviderFactory ? (androidx.lifecycle.HasDefaultViewModelProviderFactory) owner : null;
                return defaultsOwner != null ? defaultsOwner.getDefaultViewModelCreationExtras() : androidx.lifecycle.viewmodel.CreationExtras.Empty.INSTANCE;
            }
            case 20:
                return ((ViewModelStoreOwner) this.ownerLazy.getValue()).getViewModelStore();
            case 21: {
                ViewModelStoreOwner owner = (ViewModelStoreOwner) this.ownerLazy.getValue();
                androidx.lifecycle.HasDefaultViewModelProviderFactory defaultsOwner = owner instanceof androidx.lifecycle.HasDefaultViewModelProviderFactory ? (androidx.lifecycle.HasDefaultViewModelProviderFactory) owner : null;
                return defaultsOwner != null ? defaultsOwner.getDefaultViewModelCreationExtras() : androidx.lifecycle.viewmodel.CreationExtras.Empty.INSTANCE;
            }
            case 22:
                return ((ViewModelStoreOwner) this.ownerLazy.getValue()).getViewModelStore();
            case 23: {
                ViewModelStoreOwner owner = (ViewModelStoreOwner) this.ownerLazy.getValue();
                androidx.lifecycle.HasDefaultViewModelProviderFactory defaultsOwner = owner instanceof androidx.lifecycle.HasDefaultViewModelProviderFactory ? (androidx.lifecycle.HasDefaultViewModelProviderFactory) owner : null;
                return defaultsOwner != null ? defaultsOwner.getDefaultViewModelCreationExtras() : androidx.lifecycle.viewmodel.CreationExtras.Empty.INSTANCE;
            }
            case 24:
                return ((ViewModelStoreOwner) this.ownerLazy.getValue()).getViewModelStore();
            case 25: {
                ViewModelStoreOwner owner = (ViewModelStoreOwner) this.ownerLazy.getValue();
                androidx.lifecycle.HasDefaultViewModelProviderFactory defaultsOwner = owner instanceof androidx.lifecycle.HasDefaultViewModelProviderFactory ? (androidx.lifecycle.HasDefaultViewModelProviderFactory) owner : null;
                return defaultsOwner != null ? defaultsOwner.getDefaultViewModelCreationExtras() : androidx.lifecycle.viewmodel.CreationExtras.Empty.INSTANCE;
            }
            case 26:
                return ((ViewModelStoreOwner) this.ownerLazy.getValue()).getViewModelStore();
            case 27: {
                ViewModelStoreOwner owner = (ViewModelStoreOwner) this.ownerLazy.getValue();
                androidx.lifecycle.HasDefaultViewModelProviderFactory defaultsOwner = owner instanceof androidx.lifecycle.HasDefaultViewModelProviderFactory ? (androidx.lifecycle.HasDefaultViewModelProviderFactory) owner : null;
                return defaultsOwner != null ? defaultsOwner.getDefaultViewModelCreationExtras() : androidx.lifecycle.viewmodel.CreationExtras.Empty.INSTANCE;
            }
            // Highest explicit index. It returns the store, so 28 behaves like the lower even
            // values.
            case 28:
                return ((ViewModelStoreOwner) this.ownerLazy.getValue()).getViewModelStore();
            // Reached by 29 and by every value not listed above, such as -1 or 30. An even value
            // above 28 therefore gets creation extras, not a store.
            default: {
                ViewModelStoreOwner owner = (ViewModelStoreOwner) this.ownerLazy.getValue();
                androidx.lifecycle.HasDefaultViewModelProviderFactory defaultsOwner = owner instanceof androidx.lifecycle.HasDefaultViewModelProviderFactory ? (androidx.lifecycle.HasDefaultViewModelProviderFactory) owner : null;
                return defaultsOwner != null ? defaultsOwner.getDefaultViewModelCreationExtras() : androidx.lifecycle.viewmodel.CreationExtras.Empty.INSTANCE;
            }
        }
    }
}
