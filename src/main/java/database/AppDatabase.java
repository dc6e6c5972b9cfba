/*
 * Reads an existing SQLite file read-only and maps the rows of its book and cartoon tables into
 * model objects. One instance per process points at the file's path in the app's database
 * directory. Each getBooks or getCartoons call opens the file, scans the whole table and closes it
 * again, so no connection is held between calls. Columns are looked up by name, so a missing
 * column yields null or 0 rather than an error.
 */
package database;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.bit.obtano.model.BookDetail;
import com.bit.obtano.model.Cartoon;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * The database of the app's earlier versions ("obtano.db", tables "book" and "cartoon"), read once
 * at start so that the books and cartoons bought then are moved into the collection. It is only
 * read: a device that never had it gets empty lists and no file is created.
 */
public final class AppDatabase {

    public static final String DATABASE_NAME = "obtano.db";

    /**
     * volatile, so a thread that sees a non-null instance also sees its file field fully set,
     * which the double-checked locking relies on.
     */
    private static volatile AppDatabase instance;

    private final File file;

    private AppDatabase(File file) {
        this.file = file;
    }

    public static AppDatabase getInstance(Context context) {
        if (instance == null) {
            synchronized (AppDatabase.class) {
                if (instance == null) {
                    // The application context gives the path, so no activity context is captured;
                    // only the path is stored, and opening happens later.
                    instance = new AppDatabase(context.getApplicationContext().getDatabasePath(DATABASE_NAME));
                }
            }
        }
        return instance;
    }

    /** The stored books, in table order; a missing table throws SQLiteException. */
    public ArrayList<BookDetail> getBooks() {
        ArrayList<BookDetail> books = new ArrayList<>();
        // open() returns null when the file is absent, and the caller then gets an empty list.
        SQLiteDatabase db = open();
        if (db == null) {
            return books;
        }
        // The cursor closes when the try block ends, before the finally closes the database; if
        // rawQuery throws, the database is still closed.
        try (Cursor c = db.rawQuery("SELECT * FROM book", null)) {
            while (c.moveToNext()) {
                BookDetail book = new BookDetail();
                book.setBookUniqIdx(text(c, "book_uniq_idx"));
                book.setBookName(text(c, "book_name"));
                book.setBookNameUnicode(text(c, "book_name_unicode"));
                book.setAuthor(text(c, "author"));
                book.setPrefixCode(text(c, "prefix_code"));
                book.setThumb(text(c, "thumb"));
                book.setKeyhash(text(c, "keyhash"));
                // A missing or NULL series_id becomes 0.
                book.setSeriesId(number(c, "series_id"));
                book.setSeriesTitle(text(c, "series_title"));
                book.setSeriesThumb(text(c, "series_thumb"));
                books.add(book);
            }
        } finally {
            db.close();
        }
        return books;
    }

    /** The stored cartoons, in table order; a missing table throws SQLiteException. */
    public ArrayList<Cartoon> getCartoons() {
        ArrayList<Cartoon> cartoons = new ArrayList<>();
        SQLiteDatabase db = open();
        if (db == null) {
            return cartoons;
        }
        try (Cursor c = db.rawQuery("SELECT * FROM cartoon", null)) {
            while (c.moveToNext()) {
                Cartoon cartoon = new Cartoon();
                cartoon.setCartoonUniqIdx(text(c, "cartoon_uniq_idx"));
                cartoon.setCartoonName(text(c, "cartoon_name"));
                cartoon.setCartoonNameUnicode(text(c, "cartoon_name_unicode"));
                cartoon.setAuthor(text(c, "author"));
                cartoon.setPrefixCode(text(c, "prefix_code"));
                cartoon.setThumb(text(c, "thumb"));
                cartoon.setKeyhash(text(c, "keyhash"));
                cartoons.add(cartoon);
            }
        } finally {
            db.close();
        }
        return cartoons;
    }

    private SQLiteDatabase open() {
        if (!file.exists()) {
            return null;
        }
        // OPEN_READONLY neither writes nor creates; the exists check above keeps a missing file
        // from reaching openDatabase.
        return SQLiteDatabase.openDatabase(file.getPath(), null, SQLiteDatabase.OPEN_READONLY);
    }

    /** A column's text, or null when the old table has no such column or the value is NULL. */
    private static String text(Cursor c, String column) {
        int index = c.getColumnIndex(column);
        // getColumnIndex returns -1 for an unknown column, and that is checked before isNull, so
        // no invalid index is read.
        return index < 0 || c.isNull(index) ? null : c.getString(index);
    }

    private static int number(Cursor c, String column) {
        int index = c.getColumnIndex(column);
        return index < 0 || c.isNull(index) ? 0 : c.getInt(index);
    }
}
