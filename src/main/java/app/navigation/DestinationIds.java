package app.navigation;

import androidx.navigation.NavDestination;
import androidx.navigation.ui.AppBarConfiguration;

import java.util.HashSet;
import java.util.Set;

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

    /** The main screen's app-bar setup: its top-level destinations, which show no up arrow. */
    public Set<Integer> topLevelDestinations;
    /** The same set as the Navigation UI library's app-bar configuration (for navigate-up). */
    public AppBarConfiguration configuration;

    public DestinationIds(Set<Integer> topLevelDestinations) {
        this.topLevelDestinations = new HashSet<Integer>(topLevelDestinations);
        this.configuration = new AppBarConfiguration.Builder(topLevelDestinations).build();
    }

    /** true if the destination or one of its parents is a top-level destination */
    public final boolean isTopLevel(NavDestination destination) {
        for (NavDestination current = destination; current != null; current = current.getParent()) {
            if (topLevelDestinations != null && topLevelDestinations.contains(current.getId())) {
                return true;
            }
        }
        return false;
    }
}
