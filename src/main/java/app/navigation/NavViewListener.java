package app.navigation;

import B0.h0_2;
import B0.h_2;
import B0.p0_2;
import B0.y_2;

import kotlin.jvm.internal.Intrinsics;

import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;

import java.lang.ref.WeakReference;

import v5.n_2;

/**
 * Checks the menu items that match the current destination. The view is held weakly so this
 * listener does not keep it alive.
 */
public final class NavViewListener implements y_2 {
    public final WeakReference viewRef;
    public final p0_2 controller;

    public NavViewListener(WeakReference viewRef, p0_2 controller) {
        this.viewRef = viewRef;
        this.controller = controller;
    }

    @Override
    public final void a(p0_2 controller, h0_2 destination, Bundle arguments) {
        Intrinsics.checkNotNullParameter(controller, "controller");
        Intrinsics.checkNotNullParameter(destination, "destination");
        n_2 view = (n_2) this.viewRef.get();
        if (view == null) {
            // the view is gone, so stop listening
            this.controller.getClass();
            // Removal goes through the stored controller, not the callback argument.
            this.controller.p.remove(this);
            return;
        }
        // h_2 destinations leave the menu's check state unchanged.
        if (destination instanceof h_2) {
            return;
        }
        Menu menu = view.getMenu();
        Intrinsics.checkNotNullExpressionValue(menu, "view.menu");
        int size = menu.size();
        for (int i = 0; i < size; i++) {
            MenuItem item = menu.getItem(i);
            Intrinsics.checkExpressionValueIsNotNull(item, "getItem(index)");
            // Every matching item is checked, so a parent's id can match as well as the
            // destination's own.
            if (DestinationIds.hasDestinationId(destination, item.getItemId())) {
                item.setChecked(true);
            }
        }
    }
}
