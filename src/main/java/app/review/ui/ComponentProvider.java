package app.review.ui;

import X7.r;

import p0.E_2;

/**
 * Returns the fragment or one of its Z() lookups, chosen by index.
 */
public final class ComponentProvider extends r implements W7.a_2 {
    public final int index;
    public final E_2 fragment;
    public ComponentProvider(int index, E_2 fragment) {
        super(0);
        this.index= index;
        this.fragment = fragment;
    }

    @Override
    public final Object b() {
        // Indices 16–18 and 20–28 go through Z() in a repeating k, g, f cycle; every other index,
        // unknown ones included, returns the fragment itself.
        switch (this.index) {
            case 0:
                return this.fragment;
            case 1:
                return this.fragment;
            case 2:
                return this.fragment;
            case 3:
                return this.fragment;
            case 4:
                return this.fragment;
            case 5:
                return this.fragment;
            case 6:
                return this.fragment;
            case 7:
                return this.fragment;
            case 8:
                return this.fragment;
            case 9:
                return this.fragment;
            case 10:
                return this.fragment;
            case 11:
                return this.fragment;
            case 12:
                return this.fragment;
            case 13:
                return this.fragment;
            case 14:
                return this.fragment;
            case 15:
                return this.fragment;
            case 16:
                return this.fragment.Z().k();
            case 17:
                return this.fragment.Z().g();
            case 18:
                return this.fragment.Z().f();
            case 19:
                return this.fragment;
            case 20:
                return this.fragment.Z().k();
            case 21:
                return this.fragment.Z().g();
            case 22:
                return this.fragment.Z().f();
            case 23:
                return this.fragment.Z().k();
            case 24:
                return this.fragment.Z().g();
            case 25:
                return this.fragment.Z().f();
            case 26:
                return this.fragment.Z().k();
            case 27:
                return this.fragment.Z().g();
            case 28:
                return this.fragment.Z().f();
            default:
                return this.fragment;
        }
    }


}
