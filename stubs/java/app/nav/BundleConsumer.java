// Stand-in for the Navigation library's destination listener (androidx.navigation.NavController.OnDestinationChangedListener)
// under the name and method the shrunk build gave it.
package app.nav;

import android.os.Bundle;

import androidx.navigation.NavController;
import androidx.navigation.NavDestination;

public interface BundleConsumer extends NavController.OnDestinationChangedListener {
    void accept(NavController controller, NavDestination destination, Bundle arguments);

    @Override
    default void onDestinationChanged(NavController controller, NavDestination destination, Bundle arguments) {
        accept(controller, destination, arguments);
    }
}
