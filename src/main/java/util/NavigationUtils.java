/*
 * Gives a fragment three static lookups, each passed straight to one AndroidX call: its
 * NavController, its lifecycle coroutine scope, and a Room cursor for a prepared query. No state
 * is kept, so the methods can be called in any order.
 */
package util;

import android.database.Cursor;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.LifecycleOwnerKt;
import androidx.navigation.NavController;
import androidx.navigation.fragment.NavHostFragment;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.DBUtil;

import kotlinx.coroutines.CoroutineScope;

/** Navigation and coroutine-scope lookups for a fragment, and Room's query run. */
public final class NavigationUtils {

    private NavigationUtils() {
    }

    /** The NavController of the navigation host the fragment is shown in. */
    public static NavController findNavController(Fragment fragment) {
        // NavHostFragment throws IllegalStateException when the fragment is not inside a
        // navigation host.
        return NavHostFragment.findNavController(fragment);
    }

    /** The fragment's lifecycle scope: coroutines started in it end when the fragment is destroyed. */
    public static CoroutineScope scope(Fragment fragment) {
        // This scope follows the fragment's own lifecycle, not its view's, so work launched here
        // keeps running after the view is destroyed and until the fragment is.
        return LifecycleOwnerKt.getLifecycleScope(fragment);
    }

    /** Runs the query on the database (Room's DBUtil.query, no cancellation): the caller closes the cursor. */
    public static Cursor runQuery(RoomDatabase database, RoomSQLiteQuery query) {
        // The false argument asks DBUtil not to copy the cursor into memory.
        return DBUtil.query(database, query, false, null);
    }
}
