package app.review.ui;

import X7.r;

import androidx.lifecycle.s0_2;
import androidx.lifecycle.y0_2;

import p0.E_2;

// Supplies the owner's default view model factory, falling back to the fragment's own.
public final class ViewModelStoreLambda extends r implements W7.a_2 {
    /**
     * activity.f() is called only as the fallback, so a null activity fails only when that
     * fallback is taken.
     */
    public final E_2 activity;
    /**
     * Read through getValue() on each b() call. The owner found one time is not reused the next
     * time.
     */
    public final J7.i_2 ownerLazy;
    /**
     * Stored, but every case and default run identical steps. Any int gives the same result, and a
     * new case that should differ must not change the others.
     */
    public final int caseIndex;

    /**
     * No argument is checked here. A bad owner shows up only when b() runs, as a cast failure or a
     * fallback.
     */
    public ViewModelStoreLambda(E_2 activity, J7.i_2 ownerLazy, int caseIndex) {
        super(0);
        this.caseIndex = caseIndex;
        this.activity = activity;
        this.ownerLazy = ownerLazy;
    }

    @Override
    public final Object b() {
        // The switch does not change the outcome today. Case 0 describes the steps that every
        // branch repeats.
        switch (this.caseIndex) {
            case 0: {
                // A non-null value that is not a y0_2 throws ClassCastException here. null passes
                // the cast and is handled by the instanceof test below.
                y0_2 storeOwner = (y0_2) this.ownerLazy.getValue();
                androidx.lifecycle.j_2 withCreationCallback;
                // A null owner fails this test, so it takes the activity fallback rather than
                // throwing.
                if (storeOwner instanceof androidx.lifecycle.j_2) {
                    withCreationCallback = (androidx.lifecycle.j_2) storeOwner;
                } else {
                    withCreationCallback = null;
                }

                s0_2 store;
                // The || short-circuit calls f() only on an owner that implements j_2, and only
                // once per b() call. store is definitely assigned only when this test is false, so
                // it can be read only after the if.
                if (withCreationCallback == null || (
                    store = withCreationCallback.f()
                ) == null) {
                    // Covers two cases: an owner that is not a j_2, and a j_2 whose f() returned
                    // null. The activity's result goes back without a null check of its own.
                    return this.activity.f();
                }

                // A non-null result from the owner always wins over the activity's.
                return store;
            }
            // Same steps and fallback as case 0.
            case 1: {
                y0_2 storeOwner = (y0_2) this.ownerLazy.getValue();
                androidx.lifecycle.j_2 withCreationCallback;
                if (storeOwner instanceof androidx.lifecycle.j_2) {
                    withCreationCallback = (androidx.lifecycle.j_2) storeOwner;
                } else {
                    withCreationCallback = null;
                }

                s0_2 store;
                if (withCreationCallback == null || (
                    store = withCreationCallback.f()
                ) == null) {
                    return this.activity.f();
                }

                return store;
            }
            // Same steps and fallback as case 0.
            case 2: {
                y0_2 storeOwner = (y0_2) this.ownerLazy.getValue();
                androidx.lifecycle.j_2 withCreationCallback;
                if (storeOwner instanceof androidx.lifecycle.j_2) {
                    withCreationCallback = (androidx.lifecycle.j_2) storeOwner;
                } else {
                    withCreationCallback = null;
                }

                s0_2 store;
                if (withCreationCallback == null || (
                    store = withCreationCallback.f()
                ) == null) {
                    return this.activity.f();
                }

                return store;
            }
            case 3: {
                y0_2 storeOwner = (y0_2) this.ownerLazy.getValue();
                androidx.lifecycle.j_2 withCreationCallback;
                if (storeOwner instanceof androidx.lifecycle.j_2) {
                    withCreationCallback = (androidx.lifecycle.j_2) storeOwner;
                } else {
                    withCreationCallback = null;
                }

                s0_2 store;
                if (withCreationCallback == null || (
                    store = withCreationCallback.f()
                ) == null) {
                    return this.activity.f();
                }

                return store;
            }
            case 4: {
                y0_2 storeOwner = (y0_2) this.ownerLazy.getValue();
                androidx.lifecycle.j_2 withCreationCallback;
                if (storeOwner instanceof androidx.lifecycle.j_2) {
                    withCreationCallback = (androidx.lifecycle.j_2) storeOwner;
                } else {
                    withCreationCallback = null;
                }

                s0_2 store;
                if (withCreationCallback == null || (
                    store = withCreationCallback.f()
                ) == null) {
                    return this.activity.f();
                }

                return store;
            }
            case 5: {
                y0_2 storeOwner = (y0_2) this.ownerLazy.getValue();
                androidx.lifecycle.j_2 withCreationCallback;
                if (storeOwner instanceof androidx.lifecycle.j_2) {
                    withCreationCallback = (androidx.lifecycle.j_2) storeOwner;
                } else {
                    withCreationCallback = null;
                }

                s0_2 store;
                if (withCreationCallback == null || (
                    store = withCreationCallback.f()
                ) == null) {
                    return this.activity.f();
                }

                return store;
            }
            // Same steps and fallback as case 0.
            case 6: {
                y0_2 storeOwner = (y0_2) this.ownerLazy.getValue();
                androidx.lifecycle.j_2 withCreationCallback;
                if (storeOwner instanceof androidx.lifecycle.j_2) {
                    withCreationCallback = (androidx.lifecycle.j_2) storeOwner;
                } else {
                    withCreationCallback = null;
                }

                s0_2 store;
                if (withCreationCallback == null || (
                    store = withCreationCallback.f()
                ) == null) {
                    return this.activity.f();
                }

                return store;
            }
            case 7: {
                y0_2 storeOwner = (y0_2) this.ownerLazy.getValue();
                androidx.lifecycle.j_2 withCreationCallback;
                if (storeOwner instanceof androidx.lifecycle.j_2) {
                    withCreationCallback = (androidx.lifecycle.j_2) storeOwner;
                } else {
                    withCreationCallback = null;
                }

                s0_2 store;
                if (withCreationCallback == null || (
                    store = withCreationCallback.f()
                ) == null) {
                    return this.activity.f();
                }

                return store;
            }
            case 8: {
                y0_2 storeOwner = (y0_2) this.ownerLazy.getValue();
                androidx.lifecycle.j_2 withCreationCallback;
                if (storeOwner instanceof androidx.lifecycle.j_2) {
                    withCreationCallback = (androidx.lifecycle.j_2) storeOwner;
                } else {
                    withCreationCallback = null;
                }

                s0_2 store;
                if (withCreationCallback == null || (
                    store = withCreationCallback.f()
                ) == null) {
                    return this.activity.f();
                }

                return store;
            }
            case 9: {
                y0_2 storeOwner = (y0_2) this.ownerLazy.getValue();
                androidx.lifecycle.j_2 withCreationCallback;
                if (storeOwner instanceof androidx.lifecycle.j_2) {
                    withCreationCallback = (androidx.lifecycle.j_2) storeOwner;
                } else {
                    withCreationCallback = null;
                }

                s0_2 store;
                if (withCreationCallback == null || (
                    store = withCreationCallback.f()
                ) == null) {
                    return this.activity.f();
                }

                return store;
            }
            case 10: {
                y0_2 storeOwner = (y0_2) this.ownerLazy.getValue();
                androidx.lifecycle.j_2 withCreationCallback;
                if (storeOwner instanceof androidx.lifecycle.j_2) {
                    withCreationCallback = (androidx.lifecycle.j_2) storeOwner;
                } else {
                    withCreationCallback = null;
                }

                s0_2 store;
                if (withCreationCallback == null || (
                    store = withCreationCallback.f()
                ) == null) {
                    return this.activity.f();
                }

                return store;
            }
            // Same steps and fallback as case 0.
            case 11: {
                y0_2 storeOwner = (y0_2) this.ownerLazy.getValue();
                androidx.lifecycle.j_2 withCreationCallback;
                if (storeOwner instanceof androidx.lifecycle.j_2) {
                    withCreationCallback = (androidx.lifecycle.j_2) storeOwner;
                } else {
                    withCreationCallback = null;
                }

                s0_2 store;
                if (withCreationCallback == null || (
                    store = withCreationCallback.f()
                ) == null) {
                    return this.activity.f();
                }

                return store;
            }
            case 12: {
                y0_2 storeOwner = (y0_2) this.ownerLazy.getValue();
                androidx.lifecycle.j_2 withCreationCallback;
                if (storeOwner instanceof androidx.lifecycle.j_2) {
                    withCreationCallback = (androidx.lifecycle.j_2) storeOwner;
                } else {
                    withCreationCallback = null;
                }

                s0_2 store;
                if (withCreationCallback == null || (
                    store = withCreationCallback.f()
                ) == null) {
                    return this.activity.f();
                }

                return store;
            }
            case 13: {
                y0_2 storeOwner = (y0_2) this.ownerLazy.getValue();
                androidx.lifecycle.j_2 withCreationCallback;
                if (storeOwner instanceof androidx.lifecycle.j_2) {
                    withCreationCallback = (androidx.lifecycle.j_2) storeOwner;
                } else {
                    withCreationCallback = null;
                }

                s0_2 store;
                if (withCreationCallback == null || (
                    store = withCreationCallback.f()
                ) == null) {
                    return this.activity.f();
                }

                return store;
            }
            case 14: {
                y0_2 storeOwner = (y0_2) this.ownerLazy.getValue();
                androidx.lifecycle.j_2 withCreationCallback;
                if (storeOwner instanceof androidx.lifecycle.j_2) {
                    withCreationCallback = (androidx.lifecycle.j_2) storeOwner;
                } else {
                    withCreationCallback = null;
                }

                s0_2 store;
                if (withCreationCallback == null || (
                    store = withCreationCallback.f()
                ) == null) {
                    return this.activity.f();
                }

                return store;
            }
            case 15: {
                y0_2 storeOwner = (y0_2) this.ownerLazy.getValue();
                androidx.lifecycle.j_2 withCreationCallback;
                if (storeOwner instanceof androidx.lifecycle.j_2) {
                    withCreationCallback = (androidx.lifecycle.j_2) storeOwner;
                } else {
                    withCreationCallback = null;
                }

                s0_2 store;
                if (withCreationCallback == null || (
                    store = withCreationCallback.f()
                ) == null) {
                    return this.activity.f();
                }

                return store;
            }
            // Same steps and fallback as case 0.
            case 16: {
                y0_2 storeOwner = (y0_2) this.ownerLazy.getValue();
                androidx.lifecycle.j_2 withCreationCallback;
                if (storeOwner instanceof androidx.lifecycle.j_2) {
                    withCreationCallback = (androidx.lifecycle.j_2) storeOwner;
                } else {
                    withCreationCallback = null;
                }

                s0_2 store;
                if (withCreationCallback == null || (
                    store = withCreationCallback.f()
                ) == null) {
                    return this.activity.f();
                }

                return store;
            }
            case 17: {
                y0_2 storeOwner = (y0_2) this.ownerLazy.getValue();
                androidx.lifecycle.j_2 withCreationCallback;
                if (storeOwner instanceof androidx.lifecycle.j_2) {
                    withCreationCallback = (androidx.lifecycle.j_2) storeOwner;
                } else {
                    withCreationCallback = null;
                }

                s0_2 store;
                if (withCreationCallback == null || (
                    store = withCreationCallback.f()
                ) == null) {
                    return this.activity.f();
                }

                return store;
            }
            case 18: {
                y0_2 storeOwner = (y0_2) this.ownerLazy.getValue();
                androidx.lifecycle.j_2 withCreationCallback;
                if (storeOwner instanceof androidx.lifecycle.j_2) {
                    withCreationCallback = (androidx.lifecycle.j_2) storeOwner;
                } else {
                    withCreationCallback = null;
                }

                s0_2 store;
                if (withCreationCallback == null || (
                    store = withCreationCallback.f()
                ) == null) {
                    return this.activity.f();
                }

                return store;
            }
            // Same steps and fallback as case 0. This is the last listed index.
            case 19: {
                y0_2 storeOwner = (y0_2) this.ownerLazy.getValue();
                androidx.lifecycle.j_2 withCreationCallback;
                if (storeOwner instanceof androidx.lifecycle.j_2) {
                    withCreationCallback = (androidx.lifecycle.j_2) storeOwner;
                } else {
                    withCreationCallback = null;
                }

                s0_2 store;
                if (withCreationCallback == null || (
                    store = withCreationCallback.f()
                ) == null) {
                    return this.activity.f();
                }

                return store;
            }
            // Reached for any value above 19 or below 0. It still gives the owner-first,
            // activity-second result of case 0, so an out-of-range index never changes the
            // outcome.
            default: {
                y0_2 storeOwner = (y0_2) this.ownerLazy.getValue();
                androidx.lifecycle.j_2 withCreationCallback;
                if (storeOwner instanceof androidx.lifecycle.j_2) {
                    withCreationCallback = (androidx.lifecycle.j_2) storeOwner;
                } else {
                    withCreationCallback = null;
                }

                s0_2 store;
                if (withCreationCallback == null || (
                    store = withCreationCallback.f()
                ) == null) {
                    // Falls back exactly as case 0 does, including when the owner is null.
                    return this.activity.f();
                }

                return store;
            }
        }
    }
}
