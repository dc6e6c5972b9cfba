/*
 * Base of the app's fragments, giving them typed access to the activity that hosts them.
 */
package fragments;

import androidx.fragment.app.Fragment;
import base.HostActivity;

/**
 * Common superclass of the app's screens and of their Hilt injection bases. It adds nothing to
 * {@link Fragment}: the screens call the platform members (requireContext, setArguments,
 * startActivityForResult, requireHost) through it, and getHostActivity for the activity they must be
 * attached to.
 */
public class BaseFragment extends Fragment {

    /**
     * A public no-argument constructor lets the framework re-create the fragment by reflection,
     * for example after a configuration change.
     */
    public BaseFragment() {
        super();
    }

    /**
     * The activity this fragment is attached to, one of the app's screens (all extend HostActivity);
     * fails with IllegalStateException when detached.
     */
    public final HostActivity getHostActivity() {
        // Throws ClassCastException if the attached activity is not a HostActivity.
        return (HostActivity) requireActivity();
    }
}
