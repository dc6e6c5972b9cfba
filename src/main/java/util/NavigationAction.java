/*
 * NavDirections for the Navigation component. navigate reads getActionId for the target and
 * getArguments for the destination's arguments.
 */
package util;

import android.os.Bundle;

import androidx.navigation.NavDirections;

/** A navigation to one destination or action id, with no arguments. */
public final class NavigationAction implements NavDirections {
    public final int actionId;

    public NavigationAction(int actionId) {
        this.actionId = actionId;
    }

    @Override
    public int getActionId() {
        return this.actionId;
    }

    @Override
    public Bundle getArguments() {
        // A new empty Bundle on every call, so a caller that changes it cannot affect later
        // navigations.
        return new Bundle();
    }
}
