/*
 * Supplies the fragment it was built with whenever it is invoked. The kind only selects a switch
 * branch, and every branch, the default included, returns that same fragment, so every kind value
 * gives the same result.
 */
package app.profile.hilt;

import fragments.BaseFragment;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

// Supplies the hosting fragment
public final class HostFragmentProvider extends Lambda implements Function0 {

    public final int id_kind;

    public final BaseFragment id_fragment;

    public HostFragmentProvider(int kind,BaseFragment fragment) {
        super(0);id_kind =kind;id_fragment =fragment;
    }

    @Override
    public final Object invoke() {
        int i = id_kind;BaseFragment fragment = id_fragment;
        switch (i) {
            case 0:
                return fragment;
            case 1:
                return fragment;
            default:
                return fragment;
        }
    }
}
