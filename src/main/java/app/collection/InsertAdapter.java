/*
 * A subclass that adds nothing but constructors: both pass the database and kind straight to
 * ArticleInsertAdapter, and the second ignores its boolean.
 */
package app.collection;

import androidx.room.RoomDatabase;

/** The slider and editors'-choice inserts: kinds 8 to 11 of {@link ArticleInsertAdapter}. */
public final class InsertAdapter extends ArticleInsertAdapter {

    public InsertAdapter(RoomDatabase database, int kind) {
        super(database, kind);
    }

    public InsertAdapter(RoomDatabase database, int kind, boolean unused) {
        super(database, kind);
    }
}
