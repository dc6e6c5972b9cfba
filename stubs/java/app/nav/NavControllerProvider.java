// Stand-in for the Navigation library's lookup (androidx.navigation.Navigation / NavHostFragment.findNavController) under the
// name the shrunk build gave it; the recovered app/nav internals stay out of the build.
package app.nav;

import android.app.Activity;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.navigation.NavController;
import androidx.navigation.Navigation;
import androidx.navigation.fragment.NavHostFragment;

import navigation.NavigationController;

public final class NavControllerProvider {
    private NavControllerProvider() {
    }

    /** The controller of the activity's NavHostFragment; IllegalStateException when it has none. */
    public static NavigationController find(Activity activity) {
        if (activity instanceof FragmentActivity) {
            // Only the activity's top-level fragments are searched and the first NavHostFragment
            // wins; Navigation.findNavController(activity, id) instead starts from the given view
            // id.
            for (Fragment fragment : ((FragmentActivity) activity).getSupportFragmentManager().getFragments()) {
                if (fragment instanceof NavHostFragment) {
                    return new NavigationController(((NavHostFragment) fragment).getNavController());
                }
            }
        }
        throw new IllegalStateException("Activity " + activity + " does not have a NavHostFragment");
    }

    /** The controller set on the view or one of its parents. */
    public static NavController findNavController(View view) {
        return Navigation.findNavController(view);
    }
}
