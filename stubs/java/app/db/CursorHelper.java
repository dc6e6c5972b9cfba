// Stand-in for Room's column lookup (androidx.room.util.CursorUtil.getColumnIndexOrThrow, kept internal to Room by
// @RestrictTo) under the name the shrunk build gave it.
package app.db;

import android.database.Cursor;

import androidx.room.util.CursorUtil;

/** The index of a column of a query's cursor. */
public final class CursorHelper {
    private CursorHelper() {
    }

    /** The column's index; throws IllegalArgumentException when the cursor has no such column. */
    public static int columnIndex(Cursor cursor, String name) {
        return CursorUtil.getColumnIndexOrThrow(cursor, name);
    }
}
