/*
 * Supplies the values needed to look up view models from an owning fragment. Each instance is a
 * zero-argument function whose index decides whether invoke returns the fragment itself or,
 * through its host activity, the activity's ViewModelStore, default creation extras or default
 * factory. The activity-side values are read when invoke is called, not at construction, so they
 * come from the activity the fragment is attached to at that moment.
 */
package app.review.ui;

import kotlin.jvm.internal.Lambda;

import androidx.fragment.app.Fragment;

public final class ComponentProvider extends Lambda implements kotlin.jvm.functions.Function0 {
    /**
     * Indices 16, 20, 23 and 26 give the activity's store; 17, 21, 24 and 27 give its creation
     * extras; 18, 22, 25 and 28 give its factory. Every other index, including unknown ones,
     * returns the fragment.
     */
    public final int index;
    public final Fragment fragment;
    public ComponentProvider(int index, Fragment fragment) {
        super(0);
        this.index= index;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {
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
                // requireActivity throws IllegalStateException if the fragment is not attached, so
                // these cases must only be invoked while it is.
                return this.fragment.requireActivity().getViewModelStore();
            case 17:
                return this.fragment.requireActivity().getDefaultViewModelCreationExtras();
            case 18:
                return this.fragment.requireActivity().getDefaultViewModelProviderFactory();
            case 19:
                return this.fragment;
            case 20:
                return this.fragment.requireActivity().getViewModelStore();
            case 21:
                return this.fragment.requireActivity().getDefaultViewModelCreationExtras();
            case 22:
                return this.fragment.requireActivity().getDefaultViewModelProviderFactory();
            case 23:
                return this.fragment.requireActivity().getViewModelStore();
            case 24:
                return this.fragment.requireActivity().getDefaultViewModelCreationExtras();
            case 25:
                return this.fragment.requireActivity().getDefaultViewModelProviderFactory();
            case 26:
                return this.fragment.requireActivity().getViewModelStore();
            case 27:
                return this.fragment.requireActivity().getDefaultViewModelCreationExtras();
            case 28:
                return this.fragment.requireActivity().getDefaultViewModelProviderFactory();
            default:
                return this.fragment;
        }
    }


}
