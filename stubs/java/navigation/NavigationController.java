// Stand-in for the Navigation library's NavController (androidx.navigation) under the name and members the shrunk build
// gave it: wraps the activity's real NavController (navigation-runtime 2.3.5) and forwards to it.
package navigation;

import android.os.Bundle;

import androidx.navigation.NavController;
import androidx.navigation.NavDestination;
import androidx.navigation.NavOptions;

public final class NavigationController {
    /** The library controller every call goes to. */
    public final NavController controller;

    public NavigationController(NavController controller) {
        this.controller = controller;
    }

    public void addListener(NavController.OnDestinationChangedListener listener) {
        controller.addOnDestinationChangedListener(listener);
    }

    public void removeListener(NavController.OnDestinationChangedListener listener) {
        controller.removeOnDestinationChangedListener(listener);
    }

    /** The destination on top of the back stack, or null before the graph is set. */
    public Entry getCurrentEntry() {
        NavDestination destination = controller.getCurrentDestination();
        // Each call builds a fresh Entry holding only the destination and its id, unlike
        // NavController's back-stack entry, which also carries arguments and a lifecycle.
        return destination == null ? null : new Entry(destination);
    }

    public void navigate(int destinationId, Bundle arguments, NavOptions options) {
        controller.navigate(destinationId, arguments, options);
    }

    public boolean navigateUp() {
        return controller.navigateUp();
    }

    /** The current back-stack entry as the callers read it: its destination and that destination's id. */
    public static final class Entry {
        public final NavDestination destination;
        public final int destinationId;

        public Entry(NavDestination destination) {
            this.destination = destination;
            this.destinationId = destination.getId();
        }
    }
}
