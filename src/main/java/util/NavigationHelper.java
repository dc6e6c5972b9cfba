/*
 * Gives callers one static call that returns the NavController a fragment sits under, by passing
 * the fragment straight to NavHostFragment.findNavController.
 */
package util;

import androidx.fragment.app.Fragment;
import androidx.navigation.NavController;
import androidx.navigation.fragment.NavHostFragment;

/** Finds the NavController a fragment is shown under. */
public final class NavigationHelper {

    private NavigationHelper() {
    }

    public static NavController findNavController(Fragment fragment) {
        return NavHostFragment.findNavController(fragment);
    }
}
