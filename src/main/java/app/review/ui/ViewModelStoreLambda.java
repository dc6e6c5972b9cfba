/*
 * Resolves a ViewModelProvider.Factory on demand. invoke reads a lazily produced
 * ViewModelStoreOwner and uses that owner's default factory when it offers a non-null one;
 * otherwise it asks the stored Fragment for its default factory. Every branch of the switch has
 * the same body, so the index chosen at construction does not change the result. The lazy is
 * consulted on each invoke, and kotlin.Lazy caches the owner after it is first resolved.
 * CreationExtrasLambda yields the store and creation extras from a lazy owner, and this class
 * yields the factory, so between them they cover the store, extras and factory inputs a
 * ViewModelProvider takes.
 */
package app.review.ui;

import kotlin.jvm.internal.Lambda;

import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStoreOwner;

import androidx.fragment.app.Fragment;

// Supplies the owner's default view model factory, falling back to the fragment's own.
public final class ViewModelStoreLambda extends Lambda implements kotlin.jvm.functions.Function0 {
    /**
     * Fallback source of the factory. It is consulted only when the lazily resolved owner cannot
     * supply a non-null default factory; when the owner does supply one, invoke never touches the
     * fragment.
     */
    public final Fragment activity;
    /**
     * Resolved inside invoke rather than here, so constructing this object does not run the lazy's
     * initializer.
     */
    public final kotlin.Lazy ownerLazy;
    /**
     * Kept and switched on, but every case, including default, runs identical code. Values such as
     * 0, 7, 19 or -3 all perform the same lookup.
     */
    public final int caseIndex;

    public ViewModelStoreLambda(Fragment activity, kotlin.Lazy ownerLazy, int caseIndex) {
        // Arity 0 matches Function0's no-argument invoke.
        super(0);
        this.caseIndex = caseIndex;
        this.activity = activity;
        this.ownerLazy = ownerLazy;
    }

    /**
     * Declared to return Object as Function0 requires, though every branch returns a
     * ViewModelProvider.Factory.
     */
    @Override
    public final Object invoke() {
        // No case shares code with another. A change meant for every index has to be made in each
        // case and in default, or indices will start to differ.
        switch (this.caseIndex) {
            case 0: {
                // The cast throws ClassCastException if the lazy yields an object that is not a
                // ViewModelStoreOwner. A null value passes the cast and is handled by the
                // instanceof check below.
                ViewModelStoreOwner storeOwner = (ViewModelStoreOwner) this.ownerLazy.getValue();
                androidx.lifecycle.HasDefaultViewModelProviderFactory withCreationCallback;
                // instanceof is false for null, so a null owner and an owner without defaults take
                // the same path to the fragment.
                if (storeOwner instanceof androidx.lifecycle.HasDefaultViewModelProviderFactory) {
                    withCreationCallback = (androidx.lifecycle.HasDefaultViewModelProviderFactory) storeOwner;
                } else {
                    withCreationCallback = null;
                }

                ViewModelProvider.Factory store;
                // Short-circuit order matters: the factory getter runs only when the owner offers
                // defaults, and store is assigned only on that path. The final return is reached
                // only when both operands are false, which is exactly when store holds a non-null
                // factory, so Java's definite-assignment rule is met.
                if (withCreationCallback == null || (
                    store = withCreationCallback.getDefaultViewModelProviderFactory()
                ) == null) {
                    // Fallback to the fragment's own default factory. It is used, for example,
                    // when the owner is a plain ViewModelStoreOwner or when the owner's getter
                    // returns null.
                    return this.activity.getDefaultViewModelProviderFactory();
                }

                // The owner's factory, known to be non-null at this point.
                return store;
            }
            case 1: {
                ViewModelStoreOwner storeOwner = (ViewModelStoreOwner) this.ownerLazy.getValue();
                androidx.lifecycle.HasDefaultViewModelProviderFactory withCreationCallback;
                if (storeOwner instanceof androidx.lifecycle.HasDefaultViewModelProviderFactory) {
                    withCreationCallback = (androidx.lifecycle.HasDefaultViewModelProviderFactory) storeOwner;
                } else {
                    withCreationCallback = null;
                }

                ViewModelProvider.Factory store;
                if (withCreationCallback == null || (
                    store = withCreationCallback.getDefaultViewModelProviderFactory()
                ) == null) {
                    return this.activity.getDefaultViewModelProviderFactory();
                }

                return store;
            }
            case 2: {
                // Case 2 traced with an owner that offers a non-null factory F: the cast succeeds,
                // withCreationCallback is the owner, store becomes F, the null test fails, and F
                // is returned without consulting the fragment.
                ViewModelStoreOwner storeOwner = (ViewModelStoreOwner) this.ownerLazy.getValue();
                androidx.lifecycle.HasDefaultViewModelProviderFactory withCreationCallback;
                if (storeOwner instanceof androidx.lifecycle.HasDefaultViewModelProviderFactory) {
                    withCreationCallback = (androidx.lifecycle.HasDefaultViewModelProviderFactory) storeOwner;
                } else {
                    withCreationCallback = null;
                }

                ViewModelProvider.Factory store;
                if (withCreationCallback == null || (
                    store = withCreationCallback.getDefaultViewModelProviderFactory()
                ) == null) {
                    return this.activity.getDefaultViewModelProviderFactory();
                }

                return store;
            }
            case 3: {
                ViewModelStoreOwner storeOwner = (ViewModelStoreOwner) this.ownerLazy.getValue();
                androidx.lifecycle.HasDefaultViewModelProviderFactory withCreationCallback;
                if (storeOwner instanceof androidx.lifecycle.HasDefaultViewModelProviderFactory) {
                    withCreationCallback = (androidx.lifecycle.HasDefaultViewModelProviderFactory) storeOwner;
                } else {
                    withCreationCallback = null;
                }

                ViewModelProvider.Factory store;
                if (withCreationCallback == null || (
                    store = withCreationCallback.getDefaultViewModelProviderFactory()
                ) == null) {
                    return this.activity.getDefaultViewModelProviderFactory();
                }

                return store;
            }
            case 4: {
                // Case 4 traced with an owner that implements only ViewModelStoreOwner:
                // withCreationCallback is null, the first operand of the condition is true, the
                // getter is skipped, and the fragment's factory is returned.
                ViewModelStoreOwner storeOwner = (ViewModelStoreOwner) this.ownerLazy.getValue();
                androidx.lifecycle.HasDefaultViewModelProviderFactory withCreationCallback;
                if (storeOwner instanceof androidx.lifecycle.HasDefaultViewModelProviderFactory) {
                    withCreationCallback = (androidx.lifecycle.HasDefaultViewModelProviderFactory) storeOwner;
                } else {
                    withCreationCallback = null;
                }

                ViewModelProvider.Factory store;
                if (withCreationCallback == null || (
                    store = withCreationCallback.getDefaultViewModelProviderFactory()
                ) == null) {
                    return this.activity.getDefaultViewModelProviderFactory();
                }

                return store;
            }
            case 5: {
                ViewModelStoreOwner storeOwner = (ViewModelStoreOwner) this.ownerLazy.getValue();
                androidx.lifecycle.HasDefaultViewModelProviderFactory withCreationCallback;
                if (storeOwner instanceof androidx.lifecycle.HasDefaultViewModelProviderFactory) {
                    withCreationCallback = (androidx.lifecycle.HasDefaultViewModelProviderFactory) storeOwner;
                } else {
                    withCreationCallback = null;
                }

                ViewModelProvider.Factory store;
                if (withCreationCallback == null || (
                    store = withCreationCallback.getDefaultViewModelProviderFactory()
                ) == null) {
                    return this.activity.getDefaultViewModelProviderFactory();
                }

                return store;
            }
            case 6: {
                // Case 6 traced with an owner whose getter returns null: the assignment stores
                // null, the second operand is true, and the fragment's factory is returned, so a
                // null from the owner never escapes invoke.
                ViewModelStoreOwner storeOwner = (ViewModelStoreOwner) this.ownerLazy.getValue();
                androidx.lifecycle.HasDefaultViewModelProviderFactory withCreationCallback;
                if (storeOwner instanceof androidx.lifecycle.HasDefaultViewModelProviderFactory) {
                    withCreationCallback = (androidx.lifecycle.HasDefaultViewModelProviderFactory) storeOwner;
                } else {
                    withCreationCallback = null;
                }

                ViewModelProvider.Factory store;
                if (withCreationCallback == null || (
                    store = withCreationCallback.getDefaultViewModelProviderFactory()
                ) == null) {
                    return this.activity.getDefaultViewModelProviderFactory();
                }

                return store;
            }
            case 7: {
                ViewModelStoreOwner storeOwner = (ViewModelStoreOwner) this.ownerLazy.getValue();
                androidx.lifecycle.HasDefaultViewModelProviderFactory withCreationCallback;
                if (storeOwner instanceof androidx.lifecycle.HasDefaultViewModelProviderFactory) {
                    withCreationCallback = (androidx.lifecycle.HasDefaultViewModelProviderFactory) storeOwner;
                } else {
                    withCreationCallback = null;
                }

                ViewModelProvider.Factory store;
                if (withCreationCallback == null || (
                    store = withCreationCallback.getDefaultViewModelProviderFactory()
                ) == null) {
                    return this.activity.getDefaultViewModelProviderFactory();
                }

                return store;
            }
            case 8: {
                // Index 8, like every other listed index up to 19, behaves exactly as index 0
                // does, because the body is repeated rather than shared.
                ViewModelStoreOwner storeOwner = (ViewModelStoreOwner) this.ownerLazy.getValue();
                androidx.lifecycle.HasDefaultViewModelProviderFactory withCreationCallback;
                if (storeOwner instanceof androidx.lifecycle.HasDefaultViewModelProviderFactory) {
                    withCreationCallback = (androidx.lifecycle.HasDefaultViewModelProviderFactory) storeOwner;
                } else {
                    withCreationCallback = null;
                }

                ViewModelProvider.Factory store;
                if (withCreationCallback == null || (
                    store = withCreationCallback.getDefaultViewModelProviderFactory()
                ) == null) {
                    return this.activity.getDefaultViewModelProviderFactory();
                }

                return store;
            }
            case 9: {
                ViewModelStoreOwner storeOwner = (ViewModelStoreOwner) this.ownerLazy.getValue();
                androidx.lifecycle.HasDefaultViewModelProviderFactory withCreationCallback;
                if (storeOwner instanceof androidx.lifecycle.HasDefaultViewModelProviderFactory) {
                    withCreationCallback = (androidx.lifecycle.HasDefaultViewModelProviderFactory) storeOwner;
                } else {
                    withCreationCallback = null;
                }

                ViewModelProvider.Factory store;
                if (withCreationCallback == null || (
                    store = withCreationCallback.getDefaultViewModelProviderFactory()
                ) == null) {
                    return this.activity.getDefaultViewModelProviderFactory();
                }

                return store;
            }
            case 10: {
                ViewModelStoreOwner storeOwner = (ViewModelStoreOwner) this.ownerLazy.getValue();
                androidx.lifecycle.HasDefaultViewModelProviderFactory withCreationCallback;
                if (storeOwner instanceof androidx.lifecycle.HasDefaultViewModelProviderFactory) {
                    withCreationCallback = (androidx.lifecycle.HasDefaultViewModelProviderFactory) storeOwner;
                } else {
                    withCreationCallback = null;
                }

                ViewModelProvider.Factory store;
                if (withCreationCallback == null || (
                    store = withCreationCallback.getDefaultViewModelProviderFactory()
                ) == null) {
                    return this.activity.getDefaultViewModelProviderFactory();
                }

                return store;
            }
            case 11: {
                // If the lazy's initializer throws, getValue propagates that exception out of
                // invoke, and the fragment fallback is not reached.
                ViewModelStoreOwner storeOwner = (ViewModelStoreOwner) this.ownerLazy.getValue();
                androidx.lifecycle.HasDefaultViewModelProviderFactory withCreationCallback;
                if (storeOwner instanceof androidx.lifecycle.HasDefaultViewModelProviderFactory) {
                    withCreationCallback = (androidx.lifecycle.HasDefaultViewModelProviderFactory) storeOwner;
                } else {
                    withCreationCallback = null;
                }

                ViewModelProvider.Factory store;
                if (withCreationCallback == null || (
                    store = withCreationCallback.getDefaultViewModelProviderFactory()
                ) == null) {
                    return this.activity.getDefaultViewModelProviderFactory();
                }

                return store;
            }
            case 12: {
                ViewModelStoreOwner storeOwner = (ViewModelStoreOwner) this.ownerLazy.getValue();
                androidx.lifecycle.HasDefaultViewModelProviderFactory withCreationCallback;
                if (storeOwner instanceof androidx.lifecycle.HasDefaultViewModelProviderFactory) {
                    withCreationCallback = (androidx.lifecycle.HasDefaultViewModelProviderFactory) storeOwner;
                } else {
                    withCreationCallback = null;
                }

                ViewModelProvider.Factory store;
                if (withCreationCallback == null || (
                    store = withCreationCallback.getDefaultViewModelProviderFactory()
                ) == null) {
                    return this.activity.getDefaultViewModelProviderFactory();
                }

                return store;
            }
            case 13: {
                ViewModelStoreOwner storeOwner = (ViewModelStoreOwner) this.ownerLazy.getValue();
                androidx.lifecycle.HasDefaultViewModelProviderFactory withCreationCallback;
                if (storeOwner instanceof androidx.lifecycle.HasDefaultViewModelProviderFactory) {
                    withCreationCallback = (androidx.lifecycle.HasDefaultViewModelProviderFactory) storeOwner;
                } else {
                    withCreationCallback = null;
                }

                ViewModelProvider.Factory store;
                if (withCreationCallback == null || (
                    store = withCreationCallback.getDefaultViewModelProviderFactory()
                ) == null) {
                    return this.activity.getDefaultViewModelProviderFactory();
                }

                return store;
            }
            case 14: {
                // The returned object comes straight from the owner or from the fragment. invoke
                // builds no factory of its own.
                ViewModelStoreOwner storeOwner = (ViewModelStoreOwner) this.ownerLazy.getValue();
                androidx.lifecycle.HasDefaultViewModelProviderFactory withCreationCallback;
                if (storeOwner instanceof androidx.lifecycle.HasDefaultViewModelProviderFactory) {
                    withCreationCallback = (androidx.lifecycle.HasDefaultViewModelProviderFactory) storeOwner;
                } else {
                    withCreationCallback = null;
                }

                ViewModelProvider.Factory store;
                if (withCreationCallback == null || (
                    store = withCreationCallback.getDefaultViewModelProviderFactory()
                ) == null) {
                    return this.activity.getDefaultViewModelProviderFactory();
                }

                return store;
            }
            case 15: {
                ViewModelStoreOwner storeOwner = (ViewModelStoreOwner) this.ownerLazy.getValue();
                androidx.lifecycle.HasDefaultViewModelProviderFactory withCreationCallback;
                if (storeOwner instanceof androidx.lifecycle.HasDefaultViewModelProviderFactory) {
                    withCreationCallback = (androidx.lifecycle.HasDefaultViewModelProviderFactory) storeOwner;
                } else {
                    withCreationCallback = null;
                }

                ViewModelProvider.Factory store;
                if (withCreationCallback == null || (
                    store = withCreationCallback.getDefaultViewModelProviderFactory()
                ) == null) {
                    return this.activity.getDefaultViewModelProviderFactory();
                }

                return store;
            }
            case 16: {
                ViewModelStoreOwner storeOwner = (ViewModelStoreOwner) this.ownerLazy.getValue();
                androidx.lifecycle.HasDefaultViewModelProviderFactory withCreationCallback;
                if (storeOwner instanceof androidx.lifecycle.HasDefaultViewModelProviderFactory) {
                    withCreationCallback = (androidx.lifecycle.HasDefaultViewModelProviderFactory) storeOwner;
                } else {
                    withCreationCallback = null;
                }

                ViewModelProvider.Factory store;
                if (withCreationCallback == null || (
                    store = withCreationCallback.getDefaultViewModelProviderFactory()
                ) == null) {
                    return this.activity.getDefaultViewModelProviderFactory();
                }

                return store;
            }
            case 17: {
                ViewModelStoreOwner storeOwner = (ViewModelStoreOwner) this.ownerLazy.getValue();
                androidx.lifecycle.HasDefaultViewModelProviderFactory withCreationCallback;
                if (storeOwner instanceof androidx.lifecycle.HasDefaultViewModelProviderFactory) {
                    withCreationCallback = (androidx.lifecycle.HasDefaultViewModelProviderFactory) storeOwner;
                } else {
                    withCreationCallback = null;
                }

                ViewModelProvider.Factory store;
                if (withCreationCallback == null || (
                    store = withCreationCallback.getDefaultViewModelProviderFactory()
                ) == null) {
                    return this.activity.getDefaultViewModelProviderFactory();
                }

                return store;
            }
            case 18: {
                ViewModelStoreOwner storeOwner = (ViewModelStoreOwner) this.ownerLazy.getValue();
                androidx.lifecycle.HasDefaultViewModelProviderFactory withCreationCallback;
                if (storeOwner instanceof androidx.lifecycle.HasDefaultViewModelProviderFactory) {
                    withCreationCallback = (androidx.lifecycle.HasDefaultViewModelProviderFactory) storeOwner;
                } else {
                    withCreationCallback = null;
                }

                ViewModelProvider.Factory store;
                if (withCreationCallback == null || (
                    store = withCreationCallback.getDefaultViewModelProviderFactory()
                ) == null) {
                    return this.activity.getDefaultViewModelProviderFactory();
                }

                return store;
            }
            case 19: {
                ViewModelStoreOwner storeOwner = (ViewModelStoreOwner) this.ownerLazy.getValue();
                androidx.lifecycle.HasDefaultViewModelProviderFactory withCreationCallback;
                if (storeOwner instanceof androidx.lifecycle.HasDefaultViewModelProviderFactory) {
                    withCreationCallback = (androidx.lifecycle.HasDefaultViewModelProviderFactory) storeOwner;
                } else {
                    withCreationCallback = null;
                }

                ViewModelProvider.Factory store;
                if (withCreationCallback == null || (
                    store = withCreationCallback.getDefaultViewModelProviderFactory()
                ) == null) {
                    return this.activity.getDefaultViewModelProviderFactory();
                }

                return store;
            }
            default: {
                // Reached for 20 and for every unlisted value, negatives included. It runs the
                // same lookup as the listed cases, so no index produces a different factory.
                ViewModelStoreOwner storeOwner = (ViewModelStoreOwner) this.ownerLazy.getValue();
                androidx.lifecycle.HasDefaultViewModelProviderFactory withCreationCallback;
                if (storeOwner instanceof androidx.lifecycle.HasDefaultViewModelProviderFactory) {
                    withCreationCallback = (androidx.lifecycle.HasDefaultViewModelProviderFactory) storeOwner;
                } else {
                    withCreationCallback = null;
                }

                ViewModelProvider.Factory store;
                if (withCreationCallback == null || (
                    store = withCreationCallback.getDefaultViewModelProviderFactory()
                ) == null) {
                    // Nothing here catches exceptions from the fragment's getter, so any exception
                    // it raises propagates out of invoke unchanged.
                    return this.activity.getDefaultViewModelProviderFactory();
                }

                return store;
            }
        }
    }
}
