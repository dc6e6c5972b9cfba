package app.nav;

import android.os.Bundle;

/**
 * Receives the controller, the destination and its argument bundle together.
 */
public interface DialogDismissListener {
    void accept(NavController controller, NavDestination destination, Bundle arguments);
}
