/*
 * Reads and writes the collection table through Room. Each list or count query binds its refer
 * code and returns LiveData that Room recomputes whenever the collection table is written. Each
 * write acquires a shared statement or an entity adapter, binds its arguments and runs inside its
 * own transaction on the calling thread. findByIssueAndReferCode is the one blocking read, and it
 * maps a single row to DownloadInfo by hand. The type and download_type string literals in the
 * queries decide which list a row falls into.
 */
package app.collection;

import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.lifecycle.LiveData;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;

import androidx.sqlite.db.SupportSQLiteStatement;

import android.database.Cursor;

import app.core.DateConverter;
import app.model2.DownloadInfo;

import com.bit.obtano.db.AppDatabase;

import java.util.Date;

public final class CollectionDaoImpl extends CollectionDao {
    private final RoomDatabase __db;
    /**
     * Holds the same AppDatabase as __db and exposes it publicly. The methods here all go through
     * __db.
     */
    public final RoomDatabase database;
    public final DateConverter dateConverter = new DateConverter();

    /**
     * Built in mode 0, which makes CollectionInsertAdapter emit INSERT OR REPLACE. insert
     * therefore overwrites a row that clashes on a uniqueness constraint.
     */
    private final CollectionInsertAdapter __insertionAdapterOfDownloadInfo;
    /**
     * Built in mode 1, which selects INSERT OR IGNORE. insertIgnore therefore keeps an existing
     * clashing row and drops the new one.
     */
    private final CollectionInsertAdapter __insertionAdapterOfDownloadInfo_1;
    /**
     * Acquired by updateUpdatedAt, which binds issue id, time, refer code and download type in
     * that order.
     */
    private final SharedStatement __preparedStmtOfUpdateDataTime;
    /**
     * Acquired by updateDownloadStatus, which binds issue id, refer code and status to positions 1
     * to 3.
     */
    private final SharedStatement __preparedStmtOfUpdateDownloadStatus;
    /**
     * Acquired by updateCollectionFields, which binds issue id, refer code and status to positions
     * 1 to 3.
     */
    private final SharedStatement updateStatusStatement;
    private final SharedStatement updateKeyHashStatement;
    private final CollectionUpdateAdapter __updateAdapterOfDownloadInfo;

    public CollectionDaoImpl(final AppDatabase __db) {
        this.__db = __db;
        this.database = __db;
        this.__insertionAdapterOfDownloadInfo = new CollectionInsertAdapter(this,__db,0);
        this.__insertionAdapterOfDownloadInfo_1 = new CollectionInsertAdapter(this,__db,1);
        new SharedStatement(__db, 1);
        new SharedStatement(__db, 2);
        this.updateStatusStatement = new SharedStatement(__db,3);
        this.__preparedStmtOfUpdateDataTime = new SharedStatement(__db, 4);
        this.__preparedStmtOfUpdateDownloadStatus = new SharedStatement(__db, 5);
        // Backs updateFields: key hash, issue id, refer code.
        this.updateKeyHashStatement = new SharedStatement(__db, 18);
        // Backs update.
        this.__updateAdapterOfDownloadInfo = new CollectionUpdateAdapter(this, __db);
    }

    @Override
    public LiveData getByIssueAndReferCode(final String issueId, final String referCode) {
        // A null issueId or referCode is bound as NULL, and NULL = NULL is not true in SQL. Either
        // null therefore makes the query match no row.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM collection WHERE issue_id = ? AND refer_code = ?", 2);
        if (issueId == null) {
            _statement.bindNull(1);
        } else {
            _statement.bindString(1, issueId);
        }
        int _argIndex = 2;
        if (referCode == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, referCode);
        }
        // Room runs the IssueQueryTask when the LiveData gains an active observer, and again each
        // time a write invalidates the collection table. Observers get fresh results without
        // calling this method again.
        return __db.getInvalidationTracker().createLiveData(new String[] {"collection"}, new IssueQueryTask(this, _statement, 5));
    }

    @Override
    public void updateCollectionFields(String issueId, String referCode, String status) {
        // Room rejects this blocking write when called inside a suspending transaction, before any
        // statement is acquired.
        __db.assertNotSuspendingTransaction();
        SupportSQLiteStatement stmt = updateStatusStatement.acquire();
        if (issueId == null) {
            stmt.bindNull(1);
        } else {
            stmt.bindString(1, issueId);
        }
        if (referCode == null) {
            stmt.bindNull(2);
        } else {
            stmt.bindString(2, referCode);
        }
        if (status == null) {
            stmt.bindNull(3);
        } else {
            stmt.bindString(3, status);
        }
        // The outer finally returns the statement to its SharedStatement even if the update
        // throws. The inner finally ends the transaction, which commits only if
        // setTransactionSuccessful was reached.
        try {
            __db.beginTransaction();
            try {
                stmt.executeUpdateDelete();
                __db.setTransactionSuccessful();
            } finally {
                __db.endTransaction();
            }
        } finally {
            updateStatusStatement.release(stmt);
        }
    }

    @Override
    public LiveData getMagazines(final String referCode) {
        // updated_at holds epoch milliseconds, as written by the insert adapter, so DESC puts the
        // most recently updated magazine first.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM collection WHERE type = 'magazine' AND refer_code = ? ORDER BY updated_at DESC", 1);
        if (referCode == null) {
            _statement.bindNull(1);
        } else {
            _statement.bindString(1, referCode);
        }
        return __db.getInvalidationTracker().createLiveData(new String[] {"collection"}, new IssueQueryTask(this, _statement, 0));
    }

    @Override
    public LiveData getNewspapers(final String referCode) {
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM collection WHERE type = 'newspaper' AND refer_code = ? ORDER BY updated_at DESC", 1);
        if (referCode == null) {
            _statement.bindNull(1);
        } else {
            _statement.bindString(1, referCode);
        }
        return __db.getInvalidationTracker().createLiveData(new String[] {"collection"}, new IssueQueryTask(this, _statement, 2));
    }

    @Override
    public LiveData getCartoons(final String referCode) {
        // Rent rows are left out. Since NULL <> 'rent' is not true in SQL, cartoons with a NULL
        // download_type are left out as well.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM collection WHERE type = 'cartoon' AND download_type <> 'rent' AND refer_code = ? ORDER BY updated_at DESC", 1);
        if (referCode == null) {
            _statement.bindNull(1);
        } else {
            _statement.bindString(1, referCode);
        }
        return __db.getInvalidationTracker().createLiveData(new String[] {"collection"}, new IssueQueryTask(this, _statement, 1));
    }

    @Override
    public LiveData getAudiobooks(final String referCode) {
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM collection WHERE type = 'audiobook' AND refer_code = ? ORDER BY updated_at DESC", 1);
        if (referCode == null) {
            _statement.bindNull(1);
        } else {
            _statement.bindString(1, referCode);
        }
        return __db.getInvalidationTracker().createLiveData(new String[] {"collection"}, new IssueQueryTask(this, _statement, 3));
    }

    @Override
    public LiveData countAudiobooks(final String referCode) {
        // Counts only rows whose type and download_type are both 'audiobook'. For example, three
        // audiobook rows where one has download_type 'rent' give 2.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT COUNT(*) FROM collection WHERE type = 'audiobook' AND refer_code = ? AND download_type = 'audiobook'", 1);
        if (referCode == null) {
            _statement.bindNull(1);
        } else {
            _statement.bindString(1, referCode);
        }
        return __db.getInvalidationTracker().createLiveData(new String[] {"collection"}, new IssueQueryTask(this, _statement, 4));
    }

    @Override
    public LiveData countRentBooks(final String referCode) {
        // COUNT(*) always yields exactly one row, which is 0 when the refer code has no rented
        // books.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT COUNT(*) FROM collection WHERE type = 'book' AND download_type = 'rent' AND refer_code = ?", 1);
        if (referCode == null) {
            _statement.bindNull(1);
        } else {
            _statement.bindString(1, referCode);
        }
        return __db.getInvalidationTracker().createLiveData(new String[] {"collection"}, new IssueQueryTask(this, _statement, 6));
    }

    @Override
    public LiveData countRentCartoons(final String referCode) {
        // Mirrors countRentBooks for cartoons. A null referCode matches nothing, so the count is
        // 0.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT COUNT(*) FROM collection WHERE type = 'cartoon' AND download_type = 'rent' AND refer_code = ?", 1);
        if (referCode == null) {
            _statement.bindNull(1);
        } else {
            _statement.bindString(1, referCode);
        }
        return __db.getInvalidationTracker().createLiveData(new String[] {"collection"}, new IssueQueryTask(this, _statement, 7));
    }

    @Override
    public LiveData getBooks(final String referCode) {
        // Keeps books that have a series and are not rented, then GROUP BY series_id collapses
        // each series to one row. SQLite fills the other columns of that row from one of the
        // series' rows, and the groups are sorted by that row's updated_at. For example, five
        // books spread over two series give two rows.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM collection WHERE type = 'book' AND (series_id <> 0 AND series_id <> '' AND series_id IS NOT NULL) AND download_type <> 'rent' AND refer_code = ?  GROUP BY series_id ORDER BY updated_at DESC", 1);
        if (referCode == null) {
            _statement.bindNull(1);
        } else {
            _statement.bindString(1, referCode);
        }
        return __db.getInvalidationTracker().createLiveData(new String[] {"collection"}, new IssueQueryTask(this, _statement, 8));
    }

    @Override
    public LiveData getBySeriesId(final int seriesId) {
        // No refer-code or type filter: rows of every refer code and type in the series are
        // returned, newest first.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM collection WHERE series_id= ?  ORDER BY updated_at DESC", 1);
        int _argIndex = 1;
        _statement.bindLong(_argIndex, seriesId);
        return __db.getInvalidationTracker().createLiveData(new String[] {"collection"}, new IssueQueryTask(this, _statement, 9));
    }

    @Override
    public LiveData countSeries() {
        // Takes zero bound arguments and has no refer-code filter. Every row with a series_id
        // other than 0, '' or NULL is counted, aliased as t. For example, rows with series_id 7, 0
        // and NULL give 1.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT count(*) as t FROM collection WHERE series_id <> 0 AND series_id <> '' AND series_id IS NOT NULL", 0);
        return __db.getInvalidationTracker().createLiveData(new String[] {"collection"}, new IssueQueryTask(this, _statement, 10));
    }

    @Override
    public LiveData getRented(final String referCode) {
        // Only download_type decides membership. Rented rows of any type appear here, including
        // the cartoons and books that getCartoons, getBooks and getStandaloneBooks exclude.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM collection WHERE download_type = 'rent' AND refer_code = ? ORDER BY updated_at DESC", 1);
        if (referCode == null) {
            _statement.bindNull(1);
        } else {
            _statement.bindString(1, referCode);
        }
        return __db.getInvalidationTracker().createLiveData(new String[] {"collection"}, new IssueQueryTask(this, _statement, 11));
    }

    @Override
    public LiveData getStandaloneBooks(final String referCode) {
        // series_id == 0 is SQLite equality. A book with a NULL series_id matches neither this
        // query nor getBooks, which requires IS NOT NULL.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM collection WHERE type = 'book' AND download_type <> 'rent' AND refer_code = ? AND series_id == 0 ORDER BY updated_at DESC", 1);
        if (referCode == null) {
            _statement.bindNull(1);
        } else {
            _statement.bindString(1, referCode);
        }
        return __db.getInvalidationTracker().createLiveData(new String[] {"collection"}, new IssueQueryTask(this, _statement, 12));
    }

    @Override
    public void insert(final DownloadInfo item) {
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            // The adapter binds the item and runs its insert inside this transaction. If it
            // throws, endTransaction rolls the write back.
            __insertionAdapterOfDownloadInfo.insert(item);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    @Override
    public void insertIgnore(final DownloadInfo item) {
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            // Same transaction pattern as insert, but through the mode 1 adapter, so a conflicting
            // row already stored survives unchanged.
            __insertionAdapterOfDownloadInfo_1.insert(item);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    @Override
    public void updateUpdatedAt(final String referCode, final String issueId, final Date updatedAt,
        final String downloadType) {
        __db.assertNotSuspendingTransaction();
        final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateDataTime.acquire();
        // Positions follow the SQL, not the argument order: issueId at 1, updatedAt at 2,
        // referCode at 3 and downloadType at 4.
        int _argIndex = 1;
        if (issueId == null) {
            _stmt.bindNull(_argIndex);
        } else {
            _stmt.bindString(_argIndex, issueId);
        }
        _argIndex = 2;
        // updatedAt must not be null; it is bound as epoch milliseconds. For example, a Date 1.5
        // seconds after the epoch binds 1500.
        _stmt.bindLong(_argIndex, Long.valueOf(updatedAt.getTime()));
        _argIndex = 3;
        if (referCode == null) {
            _stmt.bindNull(_argIndex);
        } else {
            _stmt.bindString(_argIndex, referCode);
        }
        _argIndex = 4;
        if (downloadType == null) {
            _stmt.bindNull(_argIndex);
        } else {
            _stmt.bindString(_argIndex, downloadType);
        }
        try {
            __db.beginTransaction();
            try {
                _stmt.executeUpdateDelete();
                __db.setTransactionSuccessful();
            } finally {
                __db.endTransaction();
            }
        } finally {
            __preparedStmtOfUpdateDataTime.release(_stmt);
        }
    }

    @Override
    public void updateDownloadStatus(final String issueId, final String referCode,
        final String downloadStatus) {
        __db.assertNotSuspendingTransaction();
        final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateDownloadStatus.acquire();
        // Unlike updateUpdatedAt, the arguments bind in the order they are declared: issueId at 1,
        // referCode at 2, downloadStatus at 3.
        int _argIndex = 1;
        if (issueId == null) {
            _stmt.bindNull(_argIndex);
        } else {
            _stmt.bindString(_argIndex, issueId);
        }
        _argIndex = 2;
        if (referCode == null) {
            _stmt.bindNull(_argIndex);
        } else {
            _stmt.bindString(_argIndex, referCode);
        }
        _argIndex = 3;
        if (downloadStatus == null) {
            _stmt.bindNull(_argIndex);
        } else {
            _stmt.bindString(_argIndex, downloadStatus);
        }
        try {
            __db.beginTransaction();
            try {
                _stmt.executeUpdateDelete();
                __db.setTransactionSuccessful();
            } finally {
                __db.endTransaction();
            }
        } finally {
            __preparedStmtOfUpdateDownloadStatus.release(_stmt);
        }
    }

    /**
     * Binds keyHash, issueId and referCode to positions 1 to 3.
     */
    @Override
    public void updateFields(final String keyHash, final String issueId, final String referCode) {
        __db.assertNotSuspendingTransaction();
        final SupportSQLiteStatement _stmt = updateKeyHashStatement.acquire();
        if (keyHash == null) {
            _stmt.bindNull(1);
        } else {
            _stmt.bindString(1, keyHash);
        }
        if (issueId == null) {
            _stmt.bindNull(2);
        } else {
            _stmt.bindString(2, issueId);
        }
        if (referCode == null) {
            _stmt.bindNull(3);
        } else {
            _stmt.bindString(3, referCode);
        }
        try {
            __db.beginTransaction();
            try {
                // The affected-row count from executeUpdateDelete is discarded, so the call
                // completes the same way whether or not a row matched.
                _stmt.executeUpdateDelete();
                __db.setTransactionSuccessful();
            } finally {
                __db.endTransaction();
            }
        } finally {
            updateKeyHashStatement.release(_stmt);
        }
    }

    /**
     * Every column of the row keyed by item's issue id and refer code is overwritten, nulls
     * included.
     */
    @Override
    public void update(final DownloadInfo item) {
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            // Whatever handle returns is not passed back, so the caller cannot tell whether a row
            // was changed.
            __updateAdapterOfDownloadInfo.handle(item);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    @Override
    public DownloadInfo findByIssueAndReferCode(final String issueId,
        final String referCode) {
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM collection WHERE issue_id = ? AND refer_code = ?", 2);
        if (issueId == null) {
            _statement.bindNull(1);
        } else {
            _statement.bindString(1, issueId);
        }
        int _argIndex = 2;
        if (referCode == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, referCode);
        }
        // Blocks the calling thread for the query, unlike the LiveData methods above, which run
        // their tasks when observed.
        __db.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
            // Column positions are looked up once by name before reading. getColumnIndexOrThrow
            // throws IllegalArgumentException if SELECT * does not return one of these columns.
            final int _cursorIndexOfIssueId = CursorUtil.getColumnIndexOrThrow(_cursor, "issue_id");
            final int _cursorIndexOfReferCode = CursorUtil.getColumnIndexOrThrow(_cursor, "refer_code");
            final int _cursorIndexOfWriter = CursorUtil.getColumnIndexOrThrow(_cursor, "writer");
            final int _cursorIndexOfIssueName = CursorUtil.getColumnIndexOrThrow(_cursor, "issue_name");
            final int _cursorIndexOfIssueNameUnicode = CursorUtil.getColumnIndexOrThrow(_cursor, "issue_name_unicode");
            final int _cursorIndexOfThumb = CursorUtil.getColumnIndexOrThrow(_cursor, "thumb");
            final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
            final int _cursorIndexOfPrefix = CursorUtil.getColumnIndexOrThrow(_cursor, "prefix");
            final int _cursorIndexOfDownloadType = CursorUtil.getColumnIndexOrThrow(_cursor, "download_type");
            final int _cursorIndexOfDownloadStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "download_status");
            final int _cursorIndexOfUpdatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "updated_at");
            final int _cursorIndexOfSeriesId = CursorUtil.getColumnIndexOrThrow(_cursor, "series_id");
            final int _cursorIndexOfSeriesTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "series_title");
            final int _cursorIndexOfSeriesThumb = CursorUtil.getColumnIndexOrThrow(_cursor, "series_thumb");
            final int _cursorIndexOfKeyhash = CursorUtil.getColumnIndexOrThrow(_cursor, "keyhash");
            final int _cursorIndexOfDuration = CursorUtil.getColumnIndexOrThrow(_cursor, "duration");
            final int _cursorIndexOfShowUpBadge = CursorUtil.getColumnIndexOrThrow(_cursor, "show_up_badge");
            final DownloadInfo _result;
            // Only the first row is mapped; any further matching rows are ignored. With no match
            // the method returns null instead of an empty DownloadInfo.
            if (_cursor.moveToFirst()) {
                _result = new DownloadInfo();
                final String _tmpIssueId;
                // Each nullable text column is checked with isNull first, so a SQL NULL reaches
                // the setter as Java null.
                if (_cursor.isNull(_cursorIndexOfIssueId)) {
                    _tmpIssueId = null;
                } else {
                    _tmpIssueId = _cursor.getString(_cursorIndexOfIssueId);
                }
                _result.setIssueId(_tmpIssueId);
                final String _tmpReferCode;
                if (_cursor.isNull(_cursorIndexOfReferCode)) {
                    _tmpReferCode = null;
                } else {
                    _tmpReferCode = _cursor.getString(_cursorIndexOfReferCode);
                }
                _result.setReferCode(_tmpReferCode);
                final String _tmpWriter;
                if (_cursor.isNull(_cursorIndexOfWriter)) {
                    _tmpWriter = null;
                } else {
                    _tmpWriter = _cursor.getString(_cursorIndexOfWriter);
                }
                _result.setWriter(_tmpWriter);
                final String _tmpIssueName;
                if (_cursor.isNull(_cursorIndexOfIssueName)) {
                    _tmpIssueName = null;
                } else {
                    _tmpIssueName = _cursor.getString(_cursorIndexOfIssueName);
                }
                _result.setIssueName(_tmpIssueName);
                final String _tmpIssueNameUnicode;
                if (_cursor.isNull(_cursorIndexOfIssueNameUnicode)) {
                    _tmpIssueNameUnicode = null;
                } else {
                    _tmpIssueNameUnicode = _cursor.getString(_cursorIndexOfIssueNameUnicode);
                }
                _result.setIssueNameUnicode(_tmpIssueNameUnicode);
                final String _tmpThumb;
                if (_cursor.isNull(_cursorIndexOfThumb)) {
                    _tmpThumb = null;
                } else {
                    _tmpThumb = _cursor.getString(_cursorIndexOfThumb);
                }
                _result.setThumb(_tmpThumb);
                final String _tmpType;
                if (_cursor.isNull(_cursorIndexOfType)) {
                    _tmpType = null;
                } else {
                    _tmpType = _cursor.getString(_cursorIndexOfType);
                }
                _result.setType(_tmpType);
                final String _tmpPrefix;
                if (_cursor.isNull(_cursorIndexOfPrefix)) {
                    _tmpPrefix = null;
                } else {
                    _tmpPrefix = _cursor.getString(_cursorIndexOfPrefix);
                }
                _result.setPrefix(_tmpPrefix);
                final String _tmpDownloadType;
                if (_cursor.isNull(_cursorIndexOfDownloadType)) {
                    _tmpDownloadType = null;
                } else {
                    _tmpDownloadType = _cursor.getString(_cursorIndexOfDownloadType);
                }
                _result.setDownloadType(_tmpDownloadType);
                final String _tmpDownloadStatus;
                if (_cursor.isNull(_cursorIndexOfDownloadStatus)) {
                    _tmpDownloadStatus = null;
                } else {
                    _tmpDownloadStatus = _cursor.getString(_cursorIndexOfDownloadStatus);
                }
                _result.setDownloadStatus(_tmpDownloadStatus);
                final Long _tmp;
                // A NULL updated_at is passed on as a null Long. Otherwise the stored epoch
                // milliseconds go to DateConverter.fromTimestamp to become the Date.
                if (_cursor.isNull(_cursorIndexOfUpdatedAt)) {
                    _tmp = null;
                } else {
                    _tmp = _cursor.getLong(_cursorIndexOfUpdatedAt);
                }
                final Date _tmpUpdatedAt;
                _tmpUpdatedAt = DateConverter.fromTimestamp(_tmp);
                _result.setUpdatedAt(_tmpUpdatedAt);
                final int _tmpSeriesId;
                // series_id is read with no NULL check, unlike the text columns. 0 is the value
                // getStandaloneBooks treats as having no series.
                _tmpSeriesId = _cursor.getInt(_cursorIndexOfSeriesId);
                _result.setSeriesId(_tmpSeriesId);
                final String _tmpSeriesTitle;
                if (_cursor.isNull(_cursorIndexOfSeriesTitle)) {
                    _tmpSeriesTitle = null;
                } else {
                    _tmpSeriesTitle = _cursor.getString(_cursorIndexOfSeriesTitle);
                }
                _result.setSeriesTitle(_tmpSeriesTitle);
                final String _tmpSeriesThumb;
                if (_cursor.isNull(_cursorIndexOfSeriesThumb)) {
                    _tmpSeriesThumb = null;
                } else {
                    _tmpSeriesThumb = _cursor.getString(_cursorIndexOfSeriesThumb);
                }
                _result.setSeriesThumb(_tmpSeriesThumb);
                final String _tmpKeyhash;
                if (_cursor.isNull(_cursorIndexOfKeyhash)) {
                    _tmpKeyhash = null;
                } else {
                    _tmpKeyhash = _cursor.getString(_cursorIndexOfKeyhash);
                }
                _result.setKeyhash(_tmpKeyhash);
                final String _tmpDuration;
                if (_cursor.isNull(_cursorIndexOfDuration)) {
                    _tmpDuration = null;
                } else {
                    _tmpDuration = _cursor.getString(_cursorIndexOfDuration);
                }
                _result.setDuration(_tmpDuration);
                final boolean _tmpShowUpBadge;
                final int _tmp_1;
                _tmp_1 = _cursor.getInt(_cursorIndexOfShowUpBadge);
                // Any nonzero integer reads as true: 1 gives true and 0 gives false, matching the
                // 1 or 0 the insert adapter writes.
                _tmpShowUpBadge = _tmp_1 != 0;
                _result.setShowUpBadge(_tmpShowUpBadge);
            } else {
                _result = null;
            }
            return _result;
        } finally {
            // Runs even if a column read or setter throws, so the cursor is closed and the pooled
            // query goes back to Room every time.
            _cursor.close();
            _statement.release();
        }
    }
}
