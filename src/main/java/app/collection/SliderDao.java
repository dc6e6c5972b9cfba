/*
 * Room data access for three parallel slider tables: sale, rent and cartoon. Each table has the
 * same three operations: a LiveData query of its active rows, a batch insert through its own
 * InsertAdapter, and a full delete through its own shared SQL statement. Every write runs in a
 * transaction that commits only after setTransactionSuccessful, so a failure partway leaves the
 * table as it was. The replace methods wrap the inherited CategoryDao versions in one outer
 * transaction, so all of their writes commit or roll back together.
 */
package app.collection;

import androidx.room.RoomSQLiteQuery;
import androidx.lifecycle.LiveData;
import androidx.room.SharedSQLiteStatement;
import androidx.room.RoomDatabase;

import androidx.sqlite.db.SupportSQLiteStatement;

import com.bit.obtano.db.AppDatabase;

import java.util.List;

public final class SliderDao extends CategoryDao {
    /**
     * Shared by every method, both to open transactions and to reach the invalidation tracker
     * behind the LiveData queries.
     */
    public final RoomDatabase database;
    /**
     * Each insert method uses only the adapter for its own table; the constructor builds each
     * adapter with its own int argument, and that pairing must stay intact.
     */
    public final InsertAdapter saleInsertAdapter;
    public final InsertAdapter rentInsertAdapter;
    public final InsertAdapter cartoonInsertAdapter;
    /**
     * Assigned to SharedSQLiteStatement in the delete methods, so each call acquires a compiled
     * statement and must release it afterwards.
     */
    public final SqlStatement deleteSaleStatement;
    public final SqlStatement deleteRentStatement;
    public final SqlStatement deleteCartoonStatement;

    public SliderDao(AppDatabase database) {
        this.database = database;
        saleInsertAdapter = new InsertAdapter(database, 8);
        rentInsertAdapter = new InsertAdapter(database, 9, false);
        cartoonInsertAdapter = new InsertAdapter(database, 10, false);
        deleteSaleStatement = new SqlStatement(database, 14);
        deleteRentStatement = new SqlStatement(database, 15);
        deleteCartoonStatement = new SqlStatement(database, 16);
    }

    @Override
    public final LiveData loadSaleCategories() {
        // Only rows with active = 1 are emitted; the query has no bind arguments, hence the 0.
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM sale_slider WHERE active = 1", 0);
        // The index 0, 1 or 2 passed to CategoryQuery pairs with the sale, rent or cartoon
        // query. Keep it matched to its table.
        return database.getInvalidationTracker().createLiveData(new String[]{"sale_slider"}, new CategoryQuery(this, query, 0));
    }

    @Override
    public final LiveData loadRentCategories() {
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM rent_slider WHERE active = 1", 0);
        // The table array must name the table the query reads, or the LiveData would not refresh
        // when rent rows change.
        return database.getInvalidationTracker().createLiveData(new String[]{"rent_slider"}, new CategoryQuery(this, query, 1));
    }

    @Override
    public final LiveData loadCartoonCategories() {
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM cartoon_slider WHERE active = 1", 0);
        return database.getInvalidationTracker().createLiveData(new String[]{"cartoon_slider"}, new CategoryQuery(this, query, 2));
    }

    @Override
    public final void insertSale(List encoded) {
        RoomDatabase database = this.database;
        database.assertNotSuspendingTransaction();
        database.beginTransaction();
        try {
            saleInsertAdapter.insert(encoded);
            // If the insert throws, this is skipped and endTransaction rolls back every row in the
            // list.
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
        }
    }

    @Override
    public final void insertRent(List encoded) {
        RoomDatabase database = this.database;
        database.assertNotSuspendingTransaction();
        database.beginTransaction();
        try {
            rentInsertAdapter.insert(encoded);
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
        }
    }

    @Override
    public final void insertCartoon(List encoded) {
        RoomDatabase database = this.database;
        database.assertNotSuspendingTransaction();
        database.beginTransaction();
        try {
            cartoonInsertAdapter.insert(encoded);
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
        }
    }

    @Override
    public final void deleteSale() {
        RoomDatabase database = this.database;
        database.assertNotSuspendingTransaction();
        SharedSQLiteStatement deleteStatement = this.deleteSaleStatement;
        // The statement is acquired before the transaction starts, and the outer finally releases
        // it even if beginTransaction or the delete throws.
        SupportSQLiteStatement statement = deleteStatement.acquire();
        try {
            database.beginTransaction();
            try {
                // The returned count of deleted rows is discarded; with no WHERE arguments bound,
                // the statement runs as compiled.
                statement.executeUpdateDelete();
                database.setTransactionSuccessful();
            } finally {
                database.endTransaction();
            }
        } finally {
            deleteStatement.release(statement);
        }
    }

    @Override
    public final void deleteRent() {
        RoomDatabase database = this.database;
        database.assertNotSuspendingTransaction();
        SharedSQLiteStatement deleteStatement = this.deleteRentStatement;
        SupportSQLiteStatement statement = deleteStatement.acquire();
        try {
            database.beginTransaction();
            try {
                statement.executeUpdateDelete();
                database.setTransactionSuccessful();
            } finally {
                database.endTransaction();
            }
        } finally {
            deleteStatement.release(statement);
        }
    }

    @Override
    public final void deleteCartoon() {
        RoomDatabase database = this.database;
        database.assertNotSuspendingTransaction();
        SharedSQLiteStatement deleteStatement = this.deleteCartoonStatement;
        SupportSQLiteStatement statement = deleteStatement.acquire();
        try {
            database.beginTransaction();
            try {
                statement.executeUpdateDelete();
                database.setTransactionSuccessful();
            } finally {
                database.endTransaction();
            }
        } finally {
            deleteStatement.release(statement);
        }
    }

    // Runs the inherited implementation inside a single transaction
    @Override
    public final void replaceCartoon(List encoded) {
        RoomDatabase database = this.database;
        // If the inherited method throws, endTransaction runs without the success flag and rolls
        // back everything it wrote.
        database.beginTransaction();
        try {
            super.replaceCartoon(encoded);
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
        }
    }

    @Override
    public final void replaceRent(List encoded) {
        // Same wrapping as replaceCartoon, applied to the inherited rent replacement.
        RoomDatabase database = this.database;
        database.beginTransaction();
        try {
            super.replaceRent(encoded);
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
        }
    }

    @Override
    public final void replaceSale(List encoded) {
        // Same wrapping as replaceCartoon, applied to the inherited sale replacement.
        RoomDatabase database = this.database;
        database.beginTransaction();
        try {
            super.replaceSale(encoded);
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
        }
    }
}
