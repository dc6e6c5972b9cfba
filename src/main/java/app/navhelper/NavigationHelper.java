/*
 * Static shortcuts that return the NavController of the NavHostFragment containing a fragment.
 */
package app.navhelper;

import androidx.fragment.app.Fragment;
import androidx.navigation.NavController;
import androidx.navigation.fragment.NavHostFragment;

/** Finds the NavController that hosts a fragment (NavHostFragment.findNavController). */
public class NavigationHelper {

    public static NavController findNavController(Fragment fragment) {
        // Throws IllegalStateException when the fragment is not inside a navigation host.
        return NavHostFragment.findNavController(fragment);
    }

    /** Same as findNavController. */
    public static NavController get(Fragment fragment) {
        return findNavController(fragment);
    }
}
