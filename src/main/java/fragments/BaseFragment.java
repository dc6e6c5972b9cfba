package fragments;

import androidx.fragment.app.Fragment;

/**
 * Common superclass of the app's screens and of their Hilt injection bases. It adds nothing to
 * {@link Fragment}: the screens call the platform members (requireContext, setArguments,
 * startActivityForResult, requireHost) through it.
 */
public class BaseFragment extends Fragment {

    public BaseFragment() {
        super();
    }
}
