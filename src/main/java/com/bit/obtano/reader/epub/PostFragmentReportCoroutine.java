/*
 * Keeps bookmarks in a SQLite table and opens the writable database once, in the constructor.
 * toggleBookmark and isBookmarked both go through findBookmark, which matches on book code and
 * chapter index only, so all pages of one chapter share one bookmark. getBookmarks rebuilds
 * PageInformation objects from the rows for the list.
 */
package com.bit.obtano.reader.epub;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import com.skytree.epub.PageInformation;

import java.util.ArrayList;
import java.util.List;

/**
 * The reader's bookmarks, one table "Bookmark" keyed by Code (the row id the bookmark list gives
 * its rows, so a row deletes itself with "DELETE FROM Bookmark where Code = id"). {@link #db} is
 * open for the life of the store.
 */
public final class PostFragmentReportCoroutine extends SQLiteOpenHelper {
    public final SQLiteDatabase db;

    public PostFragmentReportCoroutine(Context context) {
        // This is schema version 1, and onCreate builds the table the first time the file is
        // opened.
        super(context, "epub_reader.db", null, 1);
        // Calling getWritableDatabase here runs onCreate on first use, so the table exists before
        // any other method touches db.
        this.db = getWritableDatabase();
    }

    @Override
    public void onCreate(SQLiteDatabase database) {
        database.execSQL("CREATE TABLE Bookmark (Code INTEGER PRIMARY KEY AUTOINCREMENT, BookCode TEXT NOT NULL, "
                + "ChapterIndex INTEGER, PagePositionInBook REAL, Title TEXT, CreatedDate INTEGER)");
    }

    @Override
    public void onUpgrade(SQLiteDatabase database, int oldVersion, int newVersion) {
    }

    /** Adds a bookmark at the page, or removes the one already on that chapter; true if one is there now. */
    public boolean toggleBookmark(String bookCode, PageInformation page) {
        // A found row (Code 0 or more) is deleted. A result of -1 means there is no bookmark, so a
        // new row is inserted instead.
        long code = findBookmark(bookCode, page);
        if (code >= 0) {
            db.delete("Bookmark", "Code = ?", new String[] {String.valueOf(code)});
            return false;
        }
        ContentValues values = new ContentValues();
        values.put("BookCode", bookCode);
        values.put("ChapterIndex", page.chapterIndex);
        values.put("PagePositionInBook", page.pagePositionInBook);
        values.put("Title", page.chapterTitle);
        // CreatedDate is stored in epoch milliseconds. The queries here never read it back.
        values.put("CreatedDate", System.currentTimeMillis());
        db.insert("Bookmark", null, values);
        return true;
    }

    public boolean isBookmarked(String bookCode, PageInformation page) {
        return findBookmark(bookCode, page) >= 0;
    }

    private long findBookmark(String bookCode, PageInformation page) {
        try (Cursor cursor = db.rawQuery("SELECT Code FROM Bookmark WHERE BookCode = ? AND ChapterIndex = ?",
                new String[] {bookCode, String.valueOf(page.chapterIndex)})) {
            // Only the first matching row's Code is used, and -1 stands for no match.
            return cursor.moveToFirst() ? cursor.getLong(0) : -1;
        }
    }

    /** The book's bookmarks in book order; each row's Code is returned in pageIndex's place. */
    public List<PageInformation> getBookmarks(String bookCode) {
        List<PageInformation> bookmarks = new ArrayList<>();
        // Ordering by PagePositionInBook lists the bookmarks in reading order, whatever order they
        // were added in.
        try (Cursor cursor = db.rawQuery("SELECT Code, ChapterIndex, PagePositionInBook, Title FROM Bookmark "
                + "WHERE BookCode = ? ORDER BY PagePositionInBook", new String[] {bookCode})) {
            while (cursor.moveToNext()) {
                PageInformation page = new PageInformation();
                // pageIndex carries the row's Code, the id a list row uses to delete itself. It is
                // not a page number here.
                page.pageIndex = cursor.getInt(0);
                page.chapterIndex = cursor.getInt(1);
                page.pagePositionInBook = cursor.getDouble(2);
                page.chapterTitle = cursor.getString(3);
                bookmarks.add(page);
            }
        }
        return bookmarks;
    }
}
