/*
 * Turns a kind number into one fixed SQL string, which SharedSQLiteStatement compiles once and
 * reuses. The constructor rejects any kind outside the table, so createQuery can index it without
 * a check.
 */
package app.collection;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

/**
 * The updates and deletes of the local database, one per kind. Numbered parameters keep the order
 * the DAOs bind in.
 */
public class SharedStatement extends SharedSQLiteStatement {

    /**
     * The array position is the kind, so reordering or inserting entries shifts every caller's
     * number. In the ?N entries the bind order differs from the text order. For kind 3, callers
     * bind issue id at 1, refer code at 2 and download type at 3, although download_type comes
     * first in the text. For kind 18, keyhash is bound first.
     */
    private static final String[] SQL = {
            /* 0 */ "DELETE FROM article WHERE issue_id = ?",
            /* 1 */ "DELETE FROM collection WHERE issue_id = ? AND refer_code = ?",
            /* 2 */ "DELETE FROM collection WHERE refer_code = ?",
            /* 3 */ "UPDATE collection SET download_type = ?3 WHERE issue_id = ?1 AND refer_code = ?2",
            /* 4 */ "UPDATE collection SET updated_at = ?2 WHERE issue_id = ?1 AND refer_code = ?3 AND download_type = ?4",
            /* 5 */ "UPDATE collection SET download_status = ?3 WHERE issue_id = ?1 AND refer_code = ?2",
            /* 6 */ "DELETE FROM cartoon_category",
            /* 7 */ "DELETE FROM sale_category",
            /* 8 */ "DELETE FROM sale_issue",
            /* 9 */ "DELETE FROM rent_category",
            /* 10 */ "DELETE FROM rent_issue",
            /* 11 */ "DELETE FROM cartoon_issue",
            /* 12 */ "UPDATE reading_log SET percentage = ?, end_time = ? WHERE id = ?",
            /* 13 */ "DELETE FROM reading_log",
            /* 14 */ "DELETE FROM sale_slider",
            /* 15 */ "DELETE FROM rent_slider",
            /* 16 */ "DELETE FROM cartoon_slider",
            /* 17 */ "DELETE FROM obtano_choice",
            /* 18 */ "UPDATE collection SET keyhash = ?1 WHERE issue_id = ?2 AND refer_code = ?3"
    };

    public final int kind;

    public SharedStatement(RoomDatabase database, int kind) {
        super(database);
        // The table holds kinds 0 to 18, so for example 19 or -1 throws here rather than later
        // inside createQuery.
        if (kind < 0 || kind >= SQL.length) {
            throw new IllegalArgumentException("No statement of kind " + kind);
        }
        this.kind = kind;
    }

    @Override
    protected String createQuery() {
        return SQL[kind];
    }
}
