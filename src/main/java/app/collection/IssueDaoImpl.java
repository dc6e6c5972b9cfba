/*
 * Reads the cartoon, rent and sale category and issue tables through Room and writes model objects
 * through shared insert adapters. Category lists come back as LiveData that re-run a query object
 * whenever their table changes, while issue lists for one group are queried at once and mapped by
 * hand from the cursor. Writes hand a model object or a list to one adapter, and each clear method
 * runs one shared statement, each inside its own transaction. The replace methods wrap the
 * inherited logic in a single outer transaction, and the constructor builds every adapter and
 * statement before any method can use them.
 */
package app.collection;

import androidx.room.RoomSQLiteQuery;
import androidx.lifecycle.LiveData;
import androidx.room.RoomDatabase;

import androidx.sqlite.db.SupportSQLiteStatement;

import androidx.room.util.DBUtil;

import androidx.room.util.CursorUtil;

import android.database.Cursor;

import app.model2.IssueGroup;
import app.model2.IssueGroupAlt;
import app.model2.IssueGroupWriter;

import com.bit.obtano.db.AppDatabase;
import com.bit.obtano.model.BookIssue;

import java.util.ArrayList;
import java.util.List;

/**
 * Every public method overrides BaseCollectionDao; the class keeps no state beyond the database
 * and the adapters and statements built from it.
 */
public final class IssueDaoImpl extends BaseCollectionDao {
    /**
     * The one database that every adapter, statement and query here runs against; a transaction
     * begun on it by a replace method encloses the ones that nested calls begin on it.
     */
    public final RoomDatabase __db;
    /**
     * Used by updateCategories to write a whole list.
     */
    public final ArticleInsertAdapter __insertAdapterOfGroup;
    /**
     * Used by insertCategory for a single IssueGroupWriter.
     */
    public final ArticleInsertAdapter __insertAdapterOfIssue;
    /**
     * Used by upsertCategories to write a whole list.
     */
    public final ArticleInsertAdapter __insertAdapterOfSeries;
    /**
     * Used by insertGroup for a single IssueGroupAlt.
     */
    public final ArticleInsertAdapter __insertAdapterOfCategory;
    /**
     * Used by updateIssues to write a whole list.
     */
    public final ArticleInsertAdapter __updateAdapterOfGroup;
    /**
     * Used by insertIssue for a single IssueGroup.
     */
    public final ArticleInsertAdapter __updateAdapterOfIssue;
    /**
     * Run by beginTransaction.
     */
    public final SharedStatement __preparedStmtOfClearGroups;
    /**
     * Run by endTransaction.
     */
    public final SharedStatement __preparedStmtOfClearCategory;
    /**
     * Run by clearCollections.
     */
    public final SharedStatement __preparedStmtOfClearSeries;
    /**
     * Run by clearGroups.
     */
    public final SharedStatement __preparedStmtOfClearAll;

    /**
     * Takes an AppDatabase but keeps it typed as RoomDatabase, so only the base Room API is used
     * afterwards. Every adapter and statement is given the same database instance.
     */
    public IssueDaoImpl(AppDatabase __db) {
        this.__db = __db;
        // The int picks which generated adapter or statement the shared class builds.
        this.__insertAdapterOfGroup = new ArticleInsertAdapter(__db, 1);
        // This one and the four adapters after it pass false as a third argument; the two-argument
        // form is used only for the group adapter above.
        this.__insertAdapterOfIssue = new ArticleInsertAdapter(__db, 2, false);
        this.__insertAdapterOfSeries = new ArticleInsertAdapter(__db, 3, false);
        this.__insertAdapterOfCategory = new ArticleInsertAdapter(__db, 4, false);
        this.__updateAdapterOfGroup = new ArticleInsertAdapter(__db, 5, false);
        this.__updateAdapterOfIssue = new ArticleInsertAdapter(__db, 6, false);
        this.__preparedStmtOfClearGroups = new SharedStatement(__db, 9);
        this.__preparedStmtOfClearCategory = new SharedStatement(__db, 10);
        this.__preparedStmtOfClearSeries = new SharedStatement(__db, 11);
        this.__preparedStmtOfClearAll = new SharedStatement(__db, 6);
        // Statements 7 and 8 clear the sale categories and issues.
        this.__preparedStmtOfClearSaleGroups = new SharedStatement(__db, 7);
        this.__preparedStmtOfClearSaleIssues = new SharedStatement(__db, 8);
    }

    /**
     * Declared after the constructor but still final; Java requires both to be assigned there, and
     * the constructor does so.
     */
    public final SharedStatement __preparedStmtOfClearSaleGroups;
    public final SharedStatement __preparedStmtOfClearSaleIssues;

    /**
     * Delegates to clearWith, so its statement runs in a transaction of its own, like the other
     * clear methods.
     */
    @Override
    public void clearSaleIssues() {
        clearWith(__preparedStmtOfClearSaleIssues);
    }

    @Override
    public void clearSaleGroups() {
        clearWith(__preparedStmtOfClearSaleGroups);
    }

    /** Runs one of the delete statements in its own transaction. */
    private void clearWith(SharedStatement statement) {
        // Room's check that this blocking call is not made inside a suspending transaction; it
        // runs before any statement is taken, so a misuse fails with nothing to release.
        __db.assertNotSuspendingTransaction();
        // The shared statement is taken before the transaction starts and handed back in the outer
        // finally, so it is released whether the statement succeeds, throws or the commit fails.
        final SupportSQLiteStatement _stmt = statement.acquire();
        try {
            __db.beginTransaction();
            try {
                // The count of affected rows returned by executeUpdateDelete is dropped here;
                // running the statement against an empty table still counts as success.
                _stmt.executeUpdateDelete();
                // Marks the transaction for commit; if executeUpdateDelete throws, this line is
                // skipped and endTransaction rolls the change back.
                __db.setTransactionSuccessful();
            } finally {
                __db.endTransaction();
            }
        } finally {
            statement.release(_stmt);
        }
    }

    /**
     * Runs the statement held in __preparedStmtOfClearGroups, opening and closing its own
     * transaction with the same steps as clearWith; no transaction is left open after it returns.
     */
    @Override
    public void beginTransaction() {
        __db.assertNotSuspendingTransaction();
        final SupportSQLiteStatement _stmt = __preparedStmtOfClearGroups.acquire();
        try {
            __db.beginTransaction();
            try {
                _stmt.executeUpdateDelete();
                __db.setTransactionSuccessful();
            } finally {
                __db.endTransaction();
            }
        } finally {
            __preparedStmtOfClearGroups.release(_stmt);
        }
    }

    /**
     * Runs the __preparedStmtOfClearCategory statement in a complete transaction of its own, so it
     * ends only the transaction it began itself.
     */
    @Override
    public void endTransaction() {
        __db.assertNotSuspendingTransaction();
        final SupportSQLiteStatement _stmt = __preparedStmtOfClearCategory.acquire();
        try {
            __db.beginTransaction();
            try {
                _stmt.executeUpdateDelete();
                __db.setTransactionSuccessful();
            } finally {
                __db.endTransaction();
            }
        } finally {
            __preparedStmtOfClearCategory.release(_stmt);
        }
    }

    /**
     * Same acquire, transaction and release steps, here with __preparedStmtOfClearSeries.
     */
    @Override
    public void clearCollections() {
        __db.assertNotSuspendingTransaction();
        final SupportSQLiteStatement _stmt = __preparedStmtOfClearSeries.acquire();
        try {
            __db.beginTransaction();
            try {
                _stmt.executeUpdateDelete();
                __db.setTransactionSuccessful();
            } finally {
                __db.endTransaction();
            }
        } finally {
            __preparedStmtOfClearSeries.release(_stmt);
        }
    }

    /**
     * Same steps again, with __preparedStmtOfClearAll.
     */
    @Override
    public void clearGroups() {
        __db.assertNotSuspendingTransaction();
        final SupportSQLiteStatement _stmt = __preparedStmtOfClearAll.acquire();
        try {
            __db.beginTransaction();
            try {
                _stmt.executeUpdateDelete();
                __db.setTransactionSuccessful();
            } finally {
                __db.endTransaction();
            }
        } finally {
            __preparedStmtOfClearAll.release(_stmt);
        }
    }

    /**
     * Returns at once without querying; Room's invalidation tracker builds a LiveData that runs
     * the GroupListCallable when observed and again whenever cartoon_category is reported as
     * changed.
     */
    @Override
    public LiveData loadCartoonCategories() {
        // Rows come back sorted by group_order, smallest first; rows with equal group_order have
        // no defined order among themselves.
        final String _sql = "SELECT * FROM cartoon_category ORDER BY group_order ASC";
        // The 0 is the number of bind arguments, matching the query's lack of placeholders; the
        // pooled statement then belongs to the callable and is not released here.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        // Only cartoon_category is watched, so writes to cartoon_issue do not make this LiveData
        // reload.
        return __db.getInvalidationTracker().createLiveData(new String[]{
                "cartoon_category"}, new GroupListCallable(this, _statement, 2));
    }

    /**
     * Runs at once on the caller's thread and returns a fresh list of one group's issues in
     * ascending `order`; a groupId that matches no rows gives an empty list.
     */
    @Override
    public ArrayList<BookIssue> loadCartoonIssues(final int groupId) {
        // order is quoted with backticks because ORDER is an SQL keyword, and the statement would
        // not parse with it bare.
        final String _sql = "SELECT * FROM cartoon_issue WHERE group_id = ? ORDER BY `order` ASC";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        // SQLite bind positions start at 1, so the single placeholder sits at position 1.
        int _argIndex = 1;
        // The int is widened to long for bindLong; for groupId 7 the query matches only rows whose
        // group_id is 7.
        _statement.bindLong(_argIndex, groupId);
        __db.assertNotSuspendingTransaction();
        // The cursor is opened before the try, so the finally below only runs once there is a
        // cursor to close.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
            // Thirteen columns are located by name; writer is not among them, so a BookIssue read
            // from the cartoon table never has setWriter called and keeps whatever value a new
            // BookIssue starts with.
            final int _cursorIndexOfWebId = CursorUtil.getColumnIndexOrThrow(_cursor, "web_id");
            final int _cursorIndexOfItemIdx = CursorUtil.getColumnIndexOrThrow(_cursor, "item_idx");
            final int _cursorIndexOfGroupId = CursorUtil.getColumnIndexOrThrow(_cursor, "group_id");
            final int _cursorIndexOfOrder = CursorUtil.getColumnIndexOrThrow(_cursor, "order");
            final int _cursorIndexOfActive = CursorUtil.getColumnIndexOrThrow(_cursor, "active");
            final int _cursorIndexOfLanguage = CursorUtil.getColumnIndexOrThrow(_cursor, "language");
            final int _cursorIndexOfSubCateId = CursorUtil.getColumnIndexOrThrow(_cursor, "sub_cate_id");
            final int _cursorIndexOfIssueId = CursorUtil.getColumnIndexOrThrow(_cursor, "issue_id");
            final int _cursorIndexOfBookName = CursorUtil.getColumnIndexOrThrow(_cursor, "bookname");
            final int _cursorIndexOfBookNameUnicode = CursorUtil.getColumnIndexOrThrow(_cursor, "bookname_unicode");
            final int _cursorIndexOfThumb = CursorUtil.getColumnIndexOrThrow(_cursor, "thumb");
            final int _cursorIndexOfPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "price");
            final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
            final ArrayList<BookIssue> _result = new ArrayList<BookIssue>(_cursor.getCount());
            while (_cursor.moveToNext()) {
                final BookIssue _item;
                _item = new BookIssue();
                final int _tmpWebId;
                // The seven integer columns are read with getInt and no isNull check, so a NULL in
                // any of them arrives as 0 rather than as a missing value.
                _tmpWebId = _cursor.getInt(_cursorIndexOfWebId);
                _item.setWebId(_tmpWebId);
                final int _tmpItemIdx;
                _tmpItemIdx = _cursor.getInt(_cursorIndexOfItemIdx);
                _item.setItemIdx(_tmpItemIdx);
                final int _tmpGroupId;
                _tmpGroupId = _cursor.getInt(_cursorIndexOfGroupId);
                _item.setGroupId(_tmpGroupId);
                final int _tmpOrder;
                _tmpOrder = _cursor.getInt(_cursorIndexOfOrder);
                _item.setOrder(_tmpOrder);
                final int _tmpActive;
                _tmpActive = _cursor.getInt(_cursorIndexOfActive);
                _item.setActive(_tmpActive);
                final int _tmpLanguage;
                _tmpLanguage = _cursor.getInt(_cursorIndexOfLanguage);
                _item.setLanguage(_tmpLanguage);
                final int _tmpSubCateId;
                _tmpSubCateId = _cursor.getInt(_cursorIndexOfSubCateId);
                _item.setSubCateId(_tmpSubCateId);
                final String _tmpIssueId;
                // The six text columns, unlike the integers, keep an SQL NULL as a Java null.
                if (_cursor.isNull(_cursorIndexOfIssueId)) {
                    _tmpIssueId = null;
                } else {
                    _tmpIssueId = _cursor.getString(_cursorIndexOfIssueId);
                }
                _item.setIssueId(_tmpIssueId);
                final String _tmpBookName;
                if (_cursor.isNull(_cursorIndexOfBookName)) {
                    _tmpBookName = null;
                } else {
                    _tmpBookName = _cursor.getString(_cursorIndexOfBookName);
                }
                _item.setBookName(_tmpBookName);
                final String _tmpBookNameUnicode;
                if (_cursor.isNull(_cursorIndexOfBookNameUnicode)) {
                    _tmpBookNameUnicode = null;
                } else {
                    _tmpBookNameUnicode = _cursor.getString(_cursorIndexOfBookNameUnicode);
                }
                _item.setBookNameUnicode(_tmpBookNameUnicode);
                final String _tmpThumb;
                if (_cursor.isNull(_cursorIndexOfThumb)) {
                    _tmpThumb = null;
                } else {
                    _tmpThumb = _cursor.getString(_cursorIndexOfThumb);
                }
                _item.setThumb(_tmpThumb);
                final String _tmpPrice;
                if (_cursor.isNull(_cursorIndexOfPrice)) {
                    _tmpPrice = null;
                } else {
                    _tmpPrice = _cursor.getString(_cursorIndexOfPrice);
                }
                _item.setPrice(_tmpPrice);
                final String _tmpType;
                if (_cursor.isNull(_cursorIndexOfType)) {
                    _tmpType = null;
                } else {
                    _tmpType = _cursor.getString(_cursorIndexOfType);
                }
                _item.setType(_tmpType);
                _result.add(_item);
            }
            // Returned from inside the try, so the finally still closes the cursor and releases
            // the statement before the caller receives the list.
            return _result;
        } finally {
            _cursor.close();
            // Releasing returns the statement to Room's pool; it happens after the cursor is
            // closed, and also when mapping throws.
            _statement.release();
        }
    }

    /**
     * Same as loadCartoonCategories but watches rent_category and passes kind 0 to
     * GroupListCallable, where the cartoon loader passes 2 and the sale loader 1.
     */
    @Override
    public LiveData loadRentCategories() {
        final String _sql = "SELECT * FROM rent_category ORDER BY group_order ASC";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        return __db.getInvalidationTracker().createLiveData(new String[]{
                "rent_category"}, new GroupListCallable(this, _statement, 0));
    }

    /**
     * Same query shape as loadCartoonIssues, against rent_issue, but reads fourteen columns: the
     * extra writer column goes into setWriter.
     */
    @Override
    public ArrayList<BookIssue> loadRentIssues(final int groupId) {
        final String _sql = "SELECT * FROM rent_issue WHERE group_id = ? ORDER BY `order` ASC";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        _statement.bindLong(_argIndex, groupId);
        __db.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
            final int _cursorIndexOfWebId = CursorUtil.getColumnIndexOrThrow(_cursor, "web_id");
            final int _cursorIndexOfItemIdx = CursorUtil.getColumnIndexOrThrow(_cursor, "item_idx");
            final int _cursorIndexOfGroupId = CursorUtil.getColumnIndexOrThrow(_cursor, "group_id");
            final int _cursorIndexOfOrder = CursorUtil.getColumnIndexOrThrow(_cursor, "order");
            final int _cursorIndexOfActive = CursorUtil.getColumnIndexOrThrow(_cursor, "active");
            final int _cursorIndexOfLanguage = CursorUtil.getColumnIndexOrThrow(_cursor, "language");
            final int _cursorIndexOfSubCateId = CursorUtil.getColumnIndexOrThrow(_cursor, "sub_cate_id");
            final int _cursorIndexOfIssueId = CursorUtil.getColumnIndexOrThrow(_cursor, "issue_id");
            // writer must be present in the result; if it is not, getColumnIndexOrThrow fails the
            // whole call before any row is read.
            final int _cursorIndexOfWriter = CursorUtil.getColumnIndexOrThrow(_cursor, "writer");
            final int _cursorIndexOfBookName = CursorUtil.getColumnIndexOrThrow(_cursor, "bookname");
            final int _cursorIndexOfBookNameUnicode = CursorUtil.getColumnIndexOrThrow(_cursor, "bookname_unicode");
            final int _cursorIndexOfThumb = CursorUtil.getColumnIndexOrThrow(_cursor, "thumb");
            final int _cursorIndexOfPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "price");
            final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
            final ArrayList<BookIssue> _result = new ArrayList<BookIssue>(_cursor.getCount());
            while (_cursor.moveToNext()) {
                final BookIssue _item;
                _item = new BookIssue();
                final int _tmpWebId;
                _tmpWebId = _cursor.getInt(_cursorIndexOfWebId);
                _item.setWebId(_tmpWebId);
                final int _tmpItemIdx;
                _tmpItemIdx = _cursor.getInt(_cursorIndexOfItemIdx);
                _item.setItemIdx(_tmpItemIdx);
                final int _tmpGroupId;
                _tmpGroupId = _cursor.getInt(_cursorIndexOfGroupId);
                _item.setGroupId(_tmpGroupId);
                final int _tmpOrder;
                _tmpOrder = _cursor.getInt(_cursorIndexOfOrder);
                _item.setOrder(_tmpOrder);
                final int _tmpActive;
                _tmpActive = _cursor.getInt(_cursorIndexOfActive);
                _item.setActive(_tmpActive);
                final int _tmpLanguage;
                _tmpLanguage = _cursor.getInt(_cursorIndexOfLanguage);
                _item.setLanguage(_tmpLanguage);
                final int _tmpSubCateId;
                _tmpSubCateId = _cursor.getInt(_cursorIndexOfSubCateId);
                _item.setSubCateId(_tmpSubCateId);
                final String _tmpIssueId;
                if (_cursor.isNull(_cursorIndexOfIssueId)) {
                    _tmpIssueId = null;
                } else {
                    _tmpIssueId = _cursor.getString(_cursorIndexOfIssueId);
                }
                _item.setIssueId(_tmpIssueId);
                final String _tmpWriter;
                // writer follows the same rule as the other text columns, so a NULL writer becomes
                // null on the BookIssue.
                if (_cursor.isNull(_cursorIndexOfWriter)) {
                    _tmpWriter = null;
                } else {
                    _tmpWriter = _cursor.getString(_cursorIndexOfWriter);
                }
                _item.setWriter(_tmpWriter);
                final String _tmpBookName;
                if (_cursor.isNull(_cursorIndexOfBookName)) {
                    _tmpBookName = null;
                } else {
                    _tmpBookName = _cursor.getString(_cursorIndexOfBookName);
                }
                _item.setBookName(_tmpBookName);
                final String _tmpBookNameUnicode;
                if (_cursor.isNull(_cursorIndexOfBookNameUnicode)) {
                    _tmpBookNameUnicode = null;
                } else {
                    _tmpBookNameUnicode = _cursor.getString(_cursorIndexOfBookNameUnicode);
                }
                _item.setBookNameUnicode(_tmpBookNameUnicode);
                final String _tmpThumb;
                if (_cursor.isNull(_cursorIndexOfThumb)) {
                    _tmpThumb = null;
                } else {
                    _tmpThumb = _cursor.getString(_cursorIndexOfThumb);
                }
                _item.setThumb(_tmpThumb);
                final String _tmpPrice;
                if (_cursor.isNull(_cursorIndexOfPrice)) {
                    _tmpPrice = null;
                } else {
                    _tmpPrice = _cursor.getString(_cursorIndexOfPrice);
                }
                _item.setPrice(_tmpPrice);
                final String _tmpType;
                if (_cursor.isNull(_cursorIndexOfType)) {
                    _tmpType = null;
                } else {
                    _tmpType = _cursor.getString(_cursorIndexOfType);
                }
                _item.setType(_tmpType);
                _result.add(_item);
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }

    /**
     * Same as the other category loaders, watching sale_category and passing kind 1.
     */
    @Override
    public LiveData loadSaleCategories() {
        final String _sql = "SELECT * FROM sale_category ORDER BY group_order ASC";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        return __db.getInvalidationTracker().createLiveData(new String[]{
                "sale_category"}, new GroupListCallable(this, _statement, 1));
    }

    /**
     * Same fourteen-column mapping as loadRentIssues, writer included, against sale_issue.
     */
    @Override
    public ArrayList<BookIssue> loadSaleIssues(final int groupId) {
        final String _sql = "SELECT * FROM sale_issue WHERE group_id = ? ORDER BY `order` ASC";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        _statement.bindLong(_argIndex, groupId);
        __db.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
            final int _cursorIndexOfWebId = CursorUtil.getColumnIndexOrThrow(_cursor, "web_id");
            final int _cursorIndexOfItemIdx = CursorUtil.getColumnIndexOrThrow(_cursor, "item_idx");
            final int _cursorIndexOfGroupId = CursorUtil.getColumnIndexOrThrow(_cursor, "group_id");
            final int _cursorIndexOfOrder = CursorUtil.getColumnIndexOrThrow(_cursor, "order");
            final int _cursorIndexOfActive = CursorUtil.getColumnIndexOrThrow(_cursor, "active");
            final int _cursorIndexOfLanguage = CursorUtil.getColumnIndexOrThrow(_cursor, "language");
            final int _cursorIndexOfSubCateId = CursorUtil.getColumnIndexOrThrow(_cursor, "sub_cate_id");
            final int _cursorIndexOfIssueId = CursorUtil.getColumnIndexOrThrow(_cursor, "issue_id");
            final int _cursorIndexOfWriter = CursorUtil.getColumnIndexOrThrow(_cursor, "writer");
            final int _cursorIndexOfBookName = CursorUtil.getColumnIndexOrThrow(_cursor, "bookname");
            final int _cursorIndexOfBookNameUnicode = CursorUtil.getColumnIndexOrThrow(_cursor, "bookname_unicode");
            final int _cursorIndexOfThumb = CursorUtil.getColumnIndexOrThrow(_cursor, "thumb");
            final int _cursorIndexOfPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "price");
            final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
            final ArrayList<BookIssue> _result = new ArrayList<BookIssue>(_cursor.getCount());
            while (_cursor.moveToNext()) {
                final BookIssue _item;
                _item = new BookIssue();
                final int _tmpWebId;
                _tmpWebId = _cursor.getInt(_cursorIndexOfWebId);
                _item.setWebId(_tmpWebId);
                final int _tmpItemIdx;
                _tmpItemIdx = _cursor.getInt(_cursorIndexOfItemIdx);
                _item.setItemIdx(_tmpItemIdx);
                final int _tmpGroupId;
                _tmpGroupId = _cursor.getInt(_cursorIndexOfGroupId);
                _item.setGroupId(_tmpGroupId);
                final int _tmpOrder;
                _tmpOrder = _cursor.getInt(_cursorIndexOfOrder);
                _item.setOrder(_tmpOrder);
                final int _tmpActive;
                _tmpActive = _cursor.getInt(_cursorIndexOfActive);
                _item.setActive(_tmpActive);
                final int _tmpLanguage;
                _tmpLanguage = _cursor.getInt(_cursorIndexOfLanguage);
                _item.setLanguage(_tmpLanguage);
                final int _tmpSubCateId;
                _tmpSubCateId = _cursor.getInt(_cursorIndexOfSubCateId);
                _item.setSubCateId(_tmpSubCateId);
                final String _tmpIssueId;
                if (_cursor.isNull(_cursorIndexOfIssueId)) {
                    _tmpIssueId = null;
                } else {
                    _tmpIssueId = _cursor.getString(_cursorIndexOfIssueId);
                }
                _item.setIssueId(_tmpIssueId);
                final String _tmpWriter;
                if (_cursor.isNull(_cursorIndexOfWriter)) {
                    _tmpWriter = null;
                } else {
                    _tmpWriter = _cursor.getString(_cursorIndexOfWriter);
                }
                _item.setWriter(_tmpWriter);
                final String _tmpBookName;
                if (_cursor.isNull(_cursorIndexOfBookName)) {
                    _tmpBookName = null;
                } else {
                    _tmpBookName = _cursor.getString(_cursorIndexOfBookName);
                }
                _item.setBookName(_tmpBookName);
                final String _tmpBookNameUnicode;
                if (_cursor.isNull(_cursorIndexOfBookNameUnicode)) {
                    _tmpBookNameUnicode = null;
                } else {
                    _tmpBookNameUnicode = _cursor.getString(_cursorIndexOfBookNameUnicode);
                }
                _item.setBookNameUnicode(_tmpBookNameUnicode);
                final String _tmpThumb;
                if (_cursor.isNull(_cursorIndexOfThumb)) {
                    _tmpThumb = null;
                } else {
                    _tmpThumb = _cursor.getString(_cursorIndexOfThumb);
                }
                _item.setThumb(_tmpThumb);
                final String _tmpPrice;
                if (_cursor.isNull(_cursorIndexOfPrice)) {
                    _tmpPrice = null;
                } else {
                    _tmpPrice = _cursor.getString(_cursorIndexOfPrice);
                }
                _item.setPrice(_tmpPrice);
                final String _tmpType;
                if (_cursor.isNull(_cursorIndexOfType)) {
                    _tmpType = null;
                } else {
                    _tmpType = _cursor.getString(_cursorIndexOfType);
                }
                _item.setType(_tmpType);
                _result.add(_item);
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }

    /**
     * Writes one IssueGroup with __updateAdapterOfIssue inside its own transaction; if the adapter
     * throws, the transaction is never marked successful and the write is rolled back.
     */
    @Override
    public void insertIssue(final IssueGroup item) {
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            __updateAdapterOfIssue.insert(item);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    /**
     * The whole list goes through one adapter call in one transaction, so either every item is
     * committed or, if the adapter throws part way, none are.
     */
    @Override
    public void updateIssues(final List items) {
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            __updateAdapterOfGroup.insert(items);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    /**
     * Writes one IssueGroupWriter with __insertAdapterOfIssue in its own transaction.
     */
    @Override
    public void insertCategory(final IssueGroupWriter item) {
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            __insertAdapterOfIssue.insert(item);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    /**
     * Writes the list with __insertAdapterOfGroup; all items commit together or none do.
     */
    @Override
    public void updateCategories(final List items) {
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            __insertAdapterOfGroup.insert(items);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    /**
     * Writes one IssueGroupAlt with __insertAdapterOfCategory in its own transaction.
     */
    @Override
    public void insertGroup(final IssueGroupAlt item) {
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            __insertAdapterOfCategory.insert(item);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    /**
     * Wraps the inherited replaceGroups in one transaction, so whatever changes it makes through
     * __db, including the nested transactions of the methods it calls, commit together or are
     * rolled back together.
     */
    @Override
    public void replaceGroups(List items) {
        __db.beginTransaction();
        try {
            super.replaceGroups(items);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    /**
     * Same outer transaction around the inherited replaceSeries.
     */
    @Override
    public void replaceSeries(List items) {
        __db.beginTransaction();
        try {
            super.replaceSeries(items);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    /**
     * Same outer transaction around the inherited replaceAll.
     */
    @Override
    public void replaceAll(List items) {
        __db.beginTransaction();
        try {
            super.replaceAll(items);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    /**
     * Writes the list with __insertAdapterOfSeries; all items commit together or none do.
     */
    @Override
    public void upsertCategories(final List items) {
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            __insertAdapterOfSeries.insert(items);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }
}
