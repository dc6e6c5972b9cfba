/*
 * Stores ReadingProgress rows in the reading_log table through Room. insert binds one object with
 * a shared adapter and returns the id from the insert, updateLog binds a percent, an end time and
 * an id into a shared statement, getAll maps every row back to ReadingProgress, and clear runs
 * another shared statement. Each write runs in its own transaction, and every pooled statement is
 * released in a finally block.
 */
package app.collection;

import androidx.room.RoomSQLiteQuery;
import androidx.room.RoomDatabase;

import androidx.sqlite.db.SupportSQLiteStatement;

import androidx.room.util.DBUtil;

import androidx.room.util.CursorUtil;

import android.database.Cursor;

import app.model2.ReadingProgress;

import com.bit.obtano.db.AppDatabase;

import java.util.ArrayList;

public final class ReadingLogDaoImpl extends ReadingLogDao {
  public final RoomDatabase __db;

  public final ArticleInsertAdapter __insertAdapterOfReadingProgress;

  public final SharedStatement __preparedStmtOfUpdateLog;

  public final SharedStatement __preparedStmtOfClear;

  public ReadingLogDaoImpl(AppDatabase __db) {
    this.__db = __db;
    this.__insertAdapterOfReadingProgress = new ArticleInsertAdapter(__db, 7);
    this.__preparedStmtOfUpdateLog = new SharedStatement(__db, 12);
    this.__preparedStmtOfClear = new SharedStatement(__db, 13);
  }

  @Override
  public void clear() {
    // Same acquire, transaction and release steps as the clear methods in IssueDaoImpl; the
    // statement goes back even if execution throws.
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfClear.acquire();
    try {
      __db.beginTransaction();
      try {
        _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
      } finally {
        __db.endTransaction();
      }
    } finally {
      __preparedStmtOfClear.release(_stmt);
    }
  }

  @Override
  public ArrayList<ReadingProgress> getAll() {
    // There is no ORDER BY, so callers must not rely on the order of the returned list.
    final String _sql = "SELECT * FROM reading_log";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfIssueId = CursorUtil.getColumnIndexOrThrow(_cursor, "issue_id");
      final int _cursorIndexOfIssueType = CursorUtil.getColumnIndexOrThrow(_cursor, "issue_type");
      final int _cursorIndexOfPercentage = CursorUtil.getColumnIndexOrThrow(_cursor, "percentage");
      final int _cursorIndexOfTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "timestamp");
      final int _cursorIndexOfEndTime = CursorUtil.getColumnIndexOrThrow(_cursor, "end_time");
      final ArrayList<ReadingProgress> _result = new ArrayList<ReadingProgress>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final ReadingProgress _item;
        _item = new ReadingProgress();
        final long _tmpId;
        // id is read as a long and percentage as an int, neither with a null check, so a NULL in
        // either arrives as 0.
        _tmpId = _cursor.getLong(_cursorIndexOfId);
        _item.setId(_tmpId);
        final String _tmpIssueId;
        if (_cursor.isNull(_cursorIndexOfIssueId)) {
          _tmpIssueId = null;
        } else {
          _tmpIssueId = _cursor.getString(_cursorIndexOfIssueId);
        }
        _item.setIssueId(_tmpIssueId);
        final String _tmpIssueType;
        if (_cursor.isNull(_cursorIndexOfIssueType)) {
          _tmpIssueType = null;
        } else {
          _tmpIssueType = _cursor.getString(_cursorIndexOfIssueType);
        }
        _item.setIssueType(_tmpIssueType);
        final int _tmpPercentage;
        _tmpPercentage = _cursor.getInt(_cursorIndexOfPercentage);
        _item.setPercentage(_tmpPercentage);
        final String _tmpTimestamp;
        if (_cursor.isNull(_cursorIndexOfTimestamp)) {
          _tmpTimestamp = null;
        } else {
          _tmpTimestamp = _cursor.getString(_cursorIndexOfTimestamp);
        }
        _item.setTimestamp(_tmpTimestamp);
        final String _tmpEndTime;
        if (_cursor.isNull(_cursorIndexOfEndTime)) {
          _tmpEndTime = null;
        } else {
          _tmpEndTime = _cursor.getString(_cursorIndexOfEndTime);
        }
        _item.setEndTime(_tmpEndTime);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Returns the value from executeInsert, which is the new row's id or -1 when no row was
   * inserted, and only after the transaction has committed.
   */
  @Override
  public long insert(final ReadingProgress log) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    long _result;
    try {
      final ArticleInsertAdapter _adapter = __insertAdapterOfReadingProgress;
      // Binding and executing the adapter's statement directly gives access to the row id from
      // executeInsert; the statement is released in its own finally before the transaction ends.
      final SupportSQLiteStatement _stmt = _adapter.acquire();
      try {
        _adapter.bind(_stmt, log);
        _result = _stmt.executeInsert();
      } finally {
        _adapter.release(_stmt);
      }
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
    return _result;
  }

  /**
   * Bind positions 1 to 3 take percent, endtime and id in that order, so they must match the
   * placeholder order in the shared statement's SQL.
   */
  @Override
  public void updateLog(final long id, final int percent, final String endtime) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateLog.acquire();
    int _argIndex = 1;
    _stmt.bindLong(_argIndex, percent);
    _argIndex = 2;
    // bindString does not accept null, so a null end time is written as SQL NULL through bindNull.
    if (endtime == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, endtime);
    }
    _argIndex = 3;
    _stmt.bindLong(_argIndex, id);
    // Only the execution runs inside the transaction; the arguments were bound beforehand on the
    // acquired statement.
    try {
      __db.beginTransaction();
      try {
        _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
      } finally {
        __db.endTransaction();
      }
    } finally {
      __preparedStmtOfUpdateLog.release(_stmt);
    }
  }
}
