/*
 * Single-method callback that receives a NavController, a NavDestination and the arguments Bundle
 * for that destination.
 */
package app.nav;

import android.os.Bundle;

import androidx.navigation.NavController;
import androidx.navigation.NavDestination;

public interface DialogDismissListener {
    void accept(NavController controller, NavDestination destination, Bundle arguments);
}
