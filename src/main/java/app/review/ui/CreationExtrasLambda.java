package app.review.ui;

import X7.r;

import androidx.lifecycle.y0_2;

// Even cases supply the owner's view model store, odd cases its default creation extras.
public final class CreationExtrasLambda extends r implements W7.a_2 {
    /**
     * b() calls getValue() on this holder every time it runs and keeps no result of its own.
     */
    public final J7.i_2 ownerLazy;
    /**
     * Only the parity of 0 through 28 picks a branch. Every other value, negatives included, falls
     * to default and takes the odd path. So 28 calls k(), but 30 and -2 take the odd path.
     */
    public final int caseIndex;

    /**
     * caseIndex is not range-checked here. Any int is accepted, and the switch decides its
     * meaning.
     */
    public CreationExtrasLambda(J7.i_2 ownerLazy, int caseIndex) {
        super(0);
        this.caseIndex = caseIndex;
        this.ownerLazy = ownerLazy;
    }

    @Override
    public final Object b() {
        // Each even case runs the same single step, and each odd case and default run the same
        // three steps. Changing one branch means changing every case of that parity to keep them
        // alike.
        switch (this.caseIndex) {
            // Even path: k() is called with no guard. A null from getValue() throws
            // NullPointerException, and a value that is not a y0_2 throws ClassCastException.
            case 0:
                return ((y0_2) this.ownerLazy.getValue()).k();
            // Odd path: the y0_2 cast still throws on a wrong type. A null owner fails instanceof
            // and yields t0.a_2.b instead of throwing.
            case 1: {
                y0_2 owner = (y0_2) this.ownerLazy.getValue();
                androidx.lifecycle.j_2 defaultsOwner = owner instanceof androidx.lifecycle.j_2 ? (androidx.lifecycle.j_2) owner : null;
                // g() is reached only when the owner also implements j_2. Otherwise t0.a_2.b is
                // returned, so this path never returns null from a missing j_2.
                return defaultsOwner != null ? defaultsOwner.g() : t0.a_2.b;
            }
            case 2:
                return ((y0_2) this.ownerLazy.getValue()).k();
            case 3: {
                y0_2 owner = (y0_2) this.ownerLazy.getValue();
                androidx.lifecycle.j_2 defaultsOwner = owner instanceof androidx.lifecycle.j_2 ? (androidx.lifecycle.j_2) owner : null;
                return defaultsOwner != null ? defaultsOwner.g() : t0.a_2.b;
            }
            case 4:
                return ((y0_2) this.ownerLazy.getValue()).k();
            case 5: {
                y0_2 owner = (y0_2) this.ownerLazy.getValue();
                androidx.lifecycle.j_2 defaultsOwner = owner instanceof androidx.lifecycle.j_2 ? (androidx.lifecycle.j_2) owner : null;
                return defaultsOwner != null ? defaultsOwner.g() : t0.a_2.b;
            }
            case 6:
                return ((y0_2) this.ownerLazy.getValue()).k();
            case 7: {
                y0_2 owner = (y0_2) this.ownerLazy.getValue();
                androidx.lifecycle.j_2 defaultsOwner = owner instanceof androidx.lifecycle.j_2 ? (androidx.lifecycle.j_2) owner : null;
                return defaultsOwner != null ? defaultsOwner.g() : t0.a_2.b;
            }
            case 8:
                return ((y0_2) this.ownerLazy.getValue()).k();
            case 9: {
                y0_2 owner = (y0_2) this.ownerLazy.getValue();
                androidx.lifecycle.j_2 defaultsOwner = owner instanceof androidx.lifecycle.j_2 ? (androidx.lifecycle.j_2) owner : null;
                return defaultsOwner != null ? defaultsOwner.g() : t0.a_2.b;
            }
            case 10:
                return ((y0_2) this.ownerLazy.getValue()).k();
            case 11: {
                y0_2 owner = (y0_2) this.ownerLazy.getValue();
                androidx.lifecycle.j_2 defaultsOwner = owner instanceof androidx.lifecycle.j_2 ? (androidx.lifecycle.j_2) owner : null;
                return defaultsOwner != null ? defaultsOwner.g() : t0.a_2.b;
            }
            case 12:
                return ((y0_2) this.ownerLazy.getValue()).k();
            case 13: {
                y0_2 owner = (y0_2) this.ownerLazy.getValue();
                androidx.lifecycle.j_2 defaultsOwner = owner instanceof androidx.lifecycle.j_2 ? (androidx.lifecycle.j_2) owner : null;
                return defaultsOwner != null ? defaultsOwner.g() : t0.a_2.b;
            }
            case 14:
                return ((y0_2) this.ownerLazy.getValue()).k();
            case 15: {
                y0_2 owner = (y0_2) this.ownerLazy.getValue();
                androidx.lifecycle.j_2 defaultsOwner = owner instanceof androidx.lifecycle.j_2 ? (androidx.lifecycle.j_2) owner : null;
                return defaultsOwner != null ? defaultsOwner.g() : t0.a_2.b;
            }
            case 16:
                return ((y0_2) this.ownerLazy.getValue()).k();
            case 17: {
                y0_2 owner = (y0_2) this.ownerLazy.getValue();
                androidx.lifecycle.j_2 defaultsOwner = owner instanceof androidx.lifecycle.j_2 ? (androidx.lifecycle.j_2) owner : null;
                return defaultsOwner != null ? defaultsOwner.g() : t0.a_2.b;
            }
            case 18:
                return ((y0_2) this.ownerLazy.getValue()).k();
            case 19: {
                y0_2 owner = (y0_2) this.ownerLazy.getValue();
                androidx.lifecycle.j_2 defaultsOwner = owner instanceof androidx.lifecycle.j_2 ? (androidx.lifecycle.j_2) owner : null;
                return defaultsOwner != null ? defaultsOwner.g() : t0.a_2.b;
            }
            case 20:
                return ((y0_2) this.ownerLazy.getValue()).k();
            case 21: {
                y0_2 owner = (y0_2) this.ownerLazy.getValue();
                androidx.lifecycle.j_2 defaultsOwner = owner instanceof androidx.lifecycle.j_2 ? (androidx.lifecycle.j_2) owner : null;
                return defaultsOwner != null ? defaultsOwner.g() : t0.a_2.b;
            }
            case 22:
                return ((y0_2) this.ownerLazy.getValue()).k();
            case 23: {
                y0_2 owner = (y0_2) this.ownerLazy.getValue();
                androidx.lifecycle.j_2 defaultsOwner = owner instanceof androidx.lifecycle.j_2 ? (androidx.lifecycle.j_2) owner : null;
                return defaultsOwner != null ? defaultsOwner.g() : t0.a_2.b;
            }
            case 24:
                return ((y0_2) this.ownerLazy.getValue()).k();
            case 25: {
                y0_2 owner = (y0_2) this.ownerLazy.getValue();
                androidx.lifecycle.j_2 defaultsOwner = owner instanceof androidx.lifecycle.j_2 ? (androidx.lifecycle.j_2) owner : null;
                return defaultsOwner != null ? defaultsOwner.g() : t0.a_2.b;
            }
            case 26:
                return ((y0_2) this.ownerLazy.getValue()).k();
            case 27: {
                y0_2 owner = (y0_2) this.ownerLazy.getValue();
                androidx.lifecycle.j_2 defaultsOwner = owner instanceof androidx.lifecycle.j_2 ? (androidx.lifecycle.j_2) owner : null;
                return defaultsOwner != null ? defaultsOwner.g() : t0.a_2.b;
            }
            case 28:
                return ((y0_2) this.ownerLazy.getValue()).k();
            // Reached for 29 and every other value not listed, including negatives. It follows the
            // odd-case rules.
            default: {
                y0_2 owner = (y0_2) this.ownerLazy.getValue();
                androidx.lifecycle.j_2 defaultsOwner = owner instanceof androidx.lifecycle.j_2 ? (androidx.lifecycle.j_2) owner : null;
                return defaultsOwner != null ? defaultsOwner.g() : t0.a_2.b;
            }
        }
    }
}
