/*
 * Builds a NavBackStackEntry for a destination and gives each call its own random UUID string as
 * the entry id; the caller supplies the context, arguments, host lifecycle state and view model.
 */
package app.nav;

import android.content.Context;
import android.os.Bundle;

import kotlin.jvm.internal.Intrinsics;

import java.util.UUID;

public final class NavEntryFactory {

    /** Creates a back stack entry with a freshly generated id. */
    public static NavBackStackEntry createBackStackEntry(
            NavEntryFactory factory,
            Context context,
            NavDestination destination,
            Bundle arguments,
            androidx.lifecycle.q_2 hostLifecycleState,
            NavHostCallbacks viewModel) {
        // A fresh UUID per call keeps ids distinct even when the same destination is pushed twice.
        String uuid = UUID.randomUUID().toString();
        Intrinsics.checkNotNullExpressionValue(uuid, "randomUUID().toString()");
        // A null factory throws NullPointerException here; the factory plays no other part.
        factory.getClass();
        Intrinsics.checkNotNullParameter(hostLifecycleState, "hostLifecycleState");
        return new NavBackStackEntry(
                context, destination, arguments, hostLifecycleState, viewModel, uuid, null);
    }

    private NavEntryFactory() {}
}
