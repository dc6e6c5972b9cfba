package app.collection;

import N0.C_2;
import N0.F_2;
import N0.H_2;
import N0.x_2;

import R0.o_2;

import com.bit.obtano.db.AppDatabase;

import java.util.List;

/**
 * Sale, rent and cartoon each get their own insert adapter and delete statement; the numeric codes
 * pair them up and must stay matched.
 */
public final class SliderDao extends CategoryDao {
    public final x_2 database;
    public final InsertAdapter saleInsertAdapter;
    public final InsertAdapter rentInsertAdapter;
    public final InsertAdapter cartoonInsertAdapter;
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
    public final F_2 loadSaleCategories() {
        C_2 query = C_2.g(0, "SELECT * FROM sale_slider WHERE active = 1");
        // The index 0, 1 or 2 passed to SliderQueryCallable pairs with the sale, rent or cartoon
        // query. Keep it matched to its table.
        return database.e.b(new String[]{"sale_slider"}, new SliderQueryCallable(this, query, 0));
    }

    @Override
    public final F_2 loadRentCategories() {
        C_2 query = C_2.g(0, "SELECT * FROM rent_slider WHERE active = 1");
        return database.e.b(new String[]{"rent_slider"}, new SliderQueryCallable(this, query, 1));
    }

    @Override
    public final F_2 loadCartoonCategories() {
        C_2 query = C_2.g(0, "SELECT * FROM cartoon_slider WHERE active = 1");
        return database.e.b(new String[]{"cartoon_slider"}, new SliderQueryCallable(this, query, 2));
    }

    @Override
    public final void insertSale(List encoded) {
        x_2 database = this.database;
        // database.f() sits in finally, so it runs even when the insert throws. database.m() is
        // reached only after the whole list is inserted.
        database.b();
        database.c();
        try {
            // The list is passed straight to the adapter. An empty list reaches it as well.
            saleInsertAdapter.f(encoded);
            database.m();
        } finally {
            database.f();
        }
    }

    @Override
    public final void insertRent(List encoded) {
        x_2 database = this.database;
        database.b();
        database.c();
        try {
            rentInsertAdapter.f(encoded);
            database.m();
        } finally {
            database.f();
        }
    }

    @Override
    public final void insertCartoon(List encoded) {
        x_2 database = this.database;
        database.b();
        database.c();
        try {
            cartoonInsertAdapter.f(encoded);
            database.m();
        } finally {
            database.f();
        }
    }

    @Override
    public final void deleteSale() {
        x_2 database = this.database;
        database.b();
        H_2 deleteStatement = this.deleteSaleStatement;
        // The statement is taken before the try, so the outer finally always hands it back through
        // d(). This holds even if c() or the delete throws.
        o_2 statement = deleteStatement.a();
        try {
            database.c();
            try {
                // database.m() runs only if the delete returns normally. The inner finally still
                // calls f() on failure.
                statement.b();
                database.m();
            } finally {
                database.f();
            }
        } finally {
            deleteStatement.d(statement);
        }
    }

    @Override
    public final void deleteRent() {
        x_2 database = this.database;
        database.b();
        H_2 deleteStatement = this.deleteRentStatement;
        o_2 statement = deleteStatement.a();
        try {
            database.c();
            try {
                statement.b();
                database.m();
            } finally {
                database.f();
            }
        } finally {
            deleteStatement.d(statement);
        }
    }

    @Override
    public final void deleteCartoon() {
        x_2 database = this.database;
        database.b();
        H_2 deleteStatement = this.deleteCartoonStatement;
        o_2 statement = deleteStatement.a();
        try {
            database.c();
            try {
                statement.b();
                database.m();
            } finally {
                database.f();
            }
        } finally {
            deleteStatement.d(statement);
        }
    }

    // Runs the inherited implementation inside a single transaction
    @Override
    public final void replaceCartoon(List encoded) {
        x_2 database = this.database;
        database.c();
        try {
            super.replaceCartoon(encoded);
            database.m();
        } finally {
            database.f();
        }
    }

    @Override
    public final void replaceRent(List encoded) {
        x_2 database = this.database;
        database.c();
        try {
            super.replaceRent(encoded);
            database.m();
        } finally {
            database.f();
        }
    }

    @Override
    public final void replaceSale(List encoded) {
        x_2 database = this.database;
        database.c();
        try {
            super.replaceSale(encoded);
            database.m();
        } finally {
            database.f();
        }
    }
}
