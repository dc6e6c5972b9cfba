/*
 * Single entry point that hands the activity to EventBusHelper, which registers it with the bus
 * only while started.
 */
package helpers;

import androidx.fragment.app.FragmentActivity;

import eventbus.EventBusHelper;

/** Ties the host activity's event-bus subscription to its lifecycle (registered while started). */
public final class ActivityHelper {

    private ActivityHelper() {
    }

    public static void setup(FragmentActivity activity) {
        EventBusHelper.setup(activity);
    }
}
