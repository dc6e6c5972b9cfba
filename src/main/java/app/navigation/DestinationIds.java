package app.navigation;

import androidx.navigation.NavDestination;

import kotlin.jvm.internal.Intrinsics;

public final class DestinationIds {
    public static final int ID_NONE;

    // true if the destination or one of its parents has the given id
    public static final boolean hasDestinationId(NavDestination navDestination, int destId) {
        Intrinsics.checkNotNullParameter(navDestination, "<this>");
        // Stops at the first destination up the parent chain whose id equals destId. If none
        // result is false.
        for (NavDestination destination = navDestination; destination != null; destination = destination.getParent()) {
            if (destination.getId() == destId) {
                return true;
            }
        }
        return false;
    }

    static {
        ID_NONE = 0;
        new DestinationIds();
    }

    private DestinationIds() {
    }
}
