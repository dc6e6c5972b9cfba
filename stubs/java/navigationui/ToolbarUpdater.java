// Stand-in for the Navigation UI library's toolbar listener (androidx.navigation.ui.ToolbarOnDestinationChangedListener,
// not public) under the name the shrunk build gave it: shows the destination's label as the title and an up arrow on
// every destination that is not top-level.
package navigationui;

import android.os.Bundle;

import androidx.appcompat.graphics.drawable.DrawerArrowDrawable;
import androidx.appcompat.widget.Toolbar;
import androidx.navigation.NavController;
import androidx.navigation.NavDestination;

import java.lang.ref.WeakReference;

import app.navigation.DestinationIds;

public final class ToolbarUpdater implements NavController.OnDestinationChangedListener {
    public final WeakReference<Toolbar> toolbarRef;
    public final DestinationIds configuration;
    private DrawerArrowDrawable arrow;

    public ToolbarUpdater(Toolbar toolbar, DestinationIds configuration) {
        this.toolbarRef = new WeakReference<Toolbar>(toolbar);
        this.configuration = configuration;
    }

    @Override
    public void onDestinationChanged(NavController controller, NavDestination destination, Bundle arguments) {
        Toolbar toolbar = toolbarRef.get();
        if (toolbar == null) {
            // The toolbar is gone: stop listening.
            controller.removeOnDestinationChangedListener(this);
            return;
        }
        CharSequence label = destination.getLabel();
        if (label != null) {
            // Set as it stands; the library listener first fills {argument} placeholders from the
            // arguments.
            toolbar.setTitle(label);
        }
        if (configuration.isTopLevel(destination)) {
            toolbar.setNavigationIcon(null);
        } else {
            if (arrow == null) {
                arrow = new DrawerArrowDrawable(toolbar.getContext());
                // Progress 1 draws the arrow rather than the drawer bars.
                arrow.setProgress(1f);
            }
            toolbar.setNavigationIcon(arrow);
        }
    }
}
