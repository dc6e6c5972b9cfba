/*
 * Keeps a navigation bar's checked menu item in step with a NavController. On each destination
 * change it marks as checked every menu item whose id matches the new destination or one of its
 * parent graphs. The bar is held through a weak reference, so this listener does not keep it
 * alive. Once the bar has been collected, the next change unregisters the listener.
 */
package app.navigation;

import androidx.navigation.FloatingWindow;
import androidx.navigation.NavController;
import androidx.navigation.NavDestination;

import kotlin.jvm.internal.Intrinsics;

import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;

import java.lang.ref.WeakReference;

import com.google.android.material.navigation.NavigationBarView;

public final class NavViewListener implements NavController.OnDestinationChangedListener {
    /**
     * Raw WeakReference. Its get() result is cast to NavigationBarView, so it must hold one or be
     * cleared.
     */
    public final WeakReference viewRef;
    public final NavController controller;

    public NavViewListener(WeakReference viewRef, NavController controller) {
        this.viewRef = viewRef;
        this.controller = controller;
    }

    @Override
    public final void onDestinationChanged(NavController controller, NavDestination destination, Bundle arguments) {
        Intrinsics.checkNotNullParameter(controller, "controller");
        Intrinsics.checkNotNullParameter(destination, "destination");
        NavigationBarView view = (NavigationBarView) this.viewRef.get();
        if (view == null) {
            // the view is gone, so stop listening
            this.controller.getClass();
            this.controller.removeOnDestinationChangedListener(this);
            return;
        }
        // Floating destinations such as dialogs appear over the current screen, so the item
        // checked for that screen stays checked.
        if (destination instanceof FloatingWindow) {
            return;
        }
        Menu menu = view.getMenu();
        Intrinsics.checkNotNullExpressionValue(menu, "view.menu");
        int size = menu.size();
        for (int i = 0; i < size; i++) {
            MenuItem item = menu.getItem(i);
            Intrinsics.checkExpressionValueIsNotNull(item, "getItem(index)");
            // The check walks up the parents, so an item whose id is a nested graph's id gets
            // checked for any screen inside that graph. For example, an item with id G is checked
            // for a destination D whose parent is G.
            if (DestinationIds.hasDestinationId(destination, item.getItemId())) {
                item.setChecked(true);
            }
        }
    }
}
