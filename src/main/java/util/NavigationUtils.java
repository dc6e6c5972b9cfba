package util;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.LifecycleOwnerKt;
import androidx.navigation.NavController;
import androidx.navigation.fragment.NavHostFragment;

import kotlinx.coroutines.CoroutineScope;

/** Navigation and coroutine-scope lookups for a fragment. */
public final class NavigationUtils {

    private NavigationUtils() {
    }

    /** The NavController of the navigation host the fragment is shown in. */
    public static NavController findNavController(Fragment fragment) {
        return NavHostFragment.findNavController(fragment);
    }

    /** The fragment's lifecycle scope: coroutines started in it end when the fragment is destroyed. */
    public static CoroutineScope scope(Fragment fragment) {
        return LifecycleOwnerKt.getLifecycleScope(fragment);
    }
}
