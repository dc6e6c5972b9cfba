package fragments;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

/**
 * Common superclass of the app's screens and of their Hilt injection bases. It adds nothing to
 * {@link Fragment}: the screens call the platform members (requireContext, setArguments,
 * startActivityForResult, requireHost) through it, and getHostActivity for the activity they must be
 * attached to.
 */
public class BaseFragment extends Fragment {

    public BaseFragment() {
        super();
    }

    /** The activity this fragment is attached to; fails with IllegalStateException when detached. */
    public final FragmentActivity getHostActivity() {
        return requireActivity();
    }
}
