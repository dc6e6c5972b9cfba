/*
 * Passes the database and kind unchanged to SharedStatement, whose range check is the only one
 * applied.
 */
package app.collection;

import androidx.room.RoomDatabase;

/** The slider and editors'-choice deletes: kinds 14 to 17 of {@link SharedStatement}. */
public final class SqlStatement extends SharedStatement {

    public SqlStatement(RoomDatabase database, int kind) {
        super(database, kind);
    }
}
