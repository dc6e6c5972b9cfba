/*
 * Stores and reads rows of the obtano_choice table through Room. insertChoices writes a whole list
 * in one transaction. getChoices returns every row, sorted by the order column, as LiveData built
 * from a TaskRunner that holds this DAO and the query.
 */
package app.collection;


import androidx.room.RoomSQLiteQuery;
import androidx.lifecycle.LiveData;
import androidx.room.RoomDatabase;

import app.request.TaskRunner;

import com.bit.obtano.db.AppDatabase;

import java.util.List;

public final class ChoiceDao extends ChoiceRepository {
    public final RoomDatabase database;
    public final InsertAdapter insertAdapter;

    public ChoiceDao(AppDatabase database) {
        this.database = database;
        insertAdapter = new InsertAdapter(database, 11);
        new SqlStatement(database, 17);
    }

    @Override
    public final void insertChoices(List choice) {
        RoomDatabase database = this.database;
        database.assertNotSuspendingTransaction();
        database.beginTransaction();
        try {
            insertAdapter.insert(choice);
            // If the insert throws, this line is skipped and endTransaction rolls back the entire
            // list.
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
        }
    }

    @Override
    public final LiveData getChoices() {
        // `order` is a keyword, so it is quoted here as a column identifier.
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM obtano_choice ORDER BY `order` ASC", 0);
        // Naming obtano_choice here makes Room re-run the query after each write to that table,
        // including writes from insertChoices.
        return database.getInvalidationTracker().createLiveData(new String[]{"obtano_choice"}, new TaskRunner(this, 5, query));
    }
}
