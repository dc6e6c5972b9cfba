// Stand-in for androidx.fragment.app.BackStackRecord (shrunk name fragment.FragmentTransaction), whose constructor is not public: it records one replace and commits it through the manager's own transaction.
package fragment;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

/** A transaction on one fragment manager: set the replace and the transition, then commit. */
public final class FragmentTransaction {
    public final FragmentManager manager;
    /** A FragmentTransaction.TRANSIT_* value; 0 means none. */
    public int transition;
    private int containerViewId;
    private Fragment fragment;
    private String tag;

    public FragmentTransaction(FragmentManager manager) {
        this.manager = manager;
    }

    public FragmentTransaction replace(int containerViewId, Fragment fragment, String tag) {
        this.containerViewId = containerViewId;
        this.fragment = fragment;
        this.tag = tag;
        return this;
    }

    /** Commits asynchronously, as androidx commit() does; returns the back stack id (-1, not added). */
    public int commit() {
        androidx.fragment.app.FragmentTransaction t = manager.beginTransaction();
        // A null fragment skips the replace and commits only the transition, whereas androidx
        // replace() takes a non-null fragment.
        if (fragment != null) {
            t.replace(containerViewId, fragment, tag);
        }
        t.setTransition(transition);
        return t.commit();
    }
}
