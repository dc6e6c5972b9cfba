// Stand-in for the Navigation UI library's bottom-bar listener (the one NavigationUI.setupWithNavController adds) under the
// name the shrunk build gave it: checks the menu item of the current destination, the bar held weakly.
package navigationui;

import android.os.Bundle;

import androidx.navigation.NavController;
import androidx.navigation.NavDestination;

import java.lang.ref.WeakReference;

import app.navigation.NavViewListener;
import navigation.NavigationController;

public final class BottomNavigationUpdater implements NavController.OnDestinationChangedListener {
    public final WeakReference viewRef;
    public final NavigationController navController;
    private final NavViewListener checker;

    public BottomNavigationUpdater(WeakReference viewRef, NavigationController navController) {
        this.viewRef = viewRef;
        this.navController = navController;
        this.checker = new NavViewListener(viewRef, navController.controller);
    }

    @Override
    public void onDestinationChanged(NavController controller, NavDestination destination, Bundle arguments) {
        if (viewRef.get() == null) {
            // The bar is gone: stop listening.
            navController.removeListener(this);
            return;
        }
        checker.onDestinationChanged(controller, destination, arguments);
    }
}
