/*
 * Picks a bottom-bar behavior by kind. For kind 4, NavigationUI navigates the held NavController
 * to the destination whose id matches the tapped item.
 */
package menu;

import android.view.MenuItem;

import androidx.navigation.NavController;
import androidx.navigation.ui.NavigationUI;

import com.google.android.material.navigation.NavigationBarView;

import navigation.NavigationController;

/**
 * A bottom-bar item listener. The shrinker merged several into one class; kind picks the body
 * (4: the main screen's tabs, each item id naming the destination it opens).
 */
public final class ItemSelectedHandler implements NavigationBarView.OnItemSelectedListener {

    public final int kind;
    public final NavController navController;

    public ItemSelectedHandler(int kind, NavController navController) {
        this.kind = kind;
        this.navController = navController;
    }

    /** The main screen passes its navigation wrapper; the items go to the controller inside. */
    public ItemSelectedHandler(int kind, NavigationController navController) {
        // Only the wrapper's controller at construction time is kept, so later changes to the
        // wrapper do not reach this handler.
        this(kind, navController.controller);
    }

    @Override
    public boolean onNavigationItemSelected(MenuItem item) {
        switch (kind) {
            case 4:
                // Opens the tab's destination; false (item not selected) when the graph has none.
                return NavigationUI.onNavDestinationSelected(item, navController);
            // Unknown kinds return false, so the bar does not mark the item as selected.
            default:
                return false;
        }
    }
}
