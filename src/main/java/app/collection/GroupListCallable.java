/*
 * Runs a prepared Room query on the IssueDaoImpl's database and maps every result row to a
 * GroupInfo, returned in an ArrayList. Each call opens and closes its own cursor. The query object
 * is kept and handed back to Room's pool only in finalize, so call can run the same statement more
 * than once. Every value of mode leads to the same column reads and the same result shape.
 */
package app.collection;

import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.room.RoomSQLiteQuery;

import android.database.Cursor;

import com.bit.obtano.model.GroupInfo;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

@SuppressWarnings("unchecked")
final class GroupListCallable implements Callable {
    private final int mode;
    private final IssueDaoImpl dao;
    /**
     * Held for the callable's lifetime and released only in finalize. It must not be released
     * elsewhere while call can still run.
     */
    private final RoomSQLiteQuery statement;

    GroupListCallable(IssueDaoImpl dao, RoomSQLiteQuery statement, int mode) {
        this.mode = mode;
        this.dao = dao;
        this.statement = statement;
    }

    @Override
    public final Object call() {
        Cursor _cursor;
        int _cursorIndexOfGroupId;
        int _cursorIndexOfGroupName;
        int _cursorIndexOfGroupType;
        int _cursorIndexOfGroupOrder;
        int _cursorIndexOfGroupActive;
        Object localList;
        switch (mode) {
            case 0:

                // DBUtil.query runs the statement on the calling thread and returns a cursor over
                // all matching rows.
                _cursor = DBUtil.query(dao.__db, statement, false, null);
                try {
                    // Columns are found by name, so the query may list them in any order. All five
                    // must be present, though, or getColumnIndexOrThrow throws
                    // IllegalArgumentException.
                    _cursorIndexOfGroupId = CursorUtil.getColumnIndexOrThrow(_cursor, "group_id");
                    _cursorIndexOfGroupName = CursorUtil.getColumnIndexOrThrow(_cursor, "group_name");
                    _cursorIndexOfGroupType = CursorUtil.getColumnIndexOrThrow(_cursor, "group_type");
                    _cursorIndexOfGroupOrder = CursorUtil.getColumnIndexOrThrow(_cursor, "group_order");
                    _cursorIndexOfGroupActive = CursorUtil.getColumnIndexOrThrow(_cursor, "group_active");
                    // Sized from the row count so the list does not grow while rows are added. An
                    // empty result returns an empty list, not null.
                    localList = new ArrayList(_cursor.getCount());
                    while (_cursor.moveToNext()) {

                        GroupInfo _item;
                        _item = new GroupInfo();
                        // group_id, group_type, group_order and group_active are read with getInt
                        // and no NULL check. Only group_name is mapped to null when the column is
                        // NULL.
                        _item.setGroupId(_cursor.getInt(_cursorIndexOfGroupId));
                        String _tmpGroupName;
                        if (_cursor.isNull(_cursorIndexOfGroupName)) {

                            _tmpGroupName = null;
                        } else {

                            _tmpGroupName = _cursor.getString(_cursorIndexOfGroupName);
                        }
                        _item.setGroupName(_tmpGroupName);
                        _item.setGroupType(_cursor.getInt(_cursorIndexOfGroupType));
                        _item.setGroupOrder(_cursor.getInt(_cursorIndexOfGroupOrder));
                        _item.setGroupActive(_cursor.getInt(_cursorIndexOfGroupActive));

                        ((List) localList).add(_item);
                    }
                } finally {

                    // Closing in finally frees the cursor even when a column read throws. The
                    // statement stays unreleased so call can run it again.
                    _cursor.close();
                }
                return localList;

            case 1:

                _cursor = DBUtil.query(dao.__db, statement, false, null);
                try {
                    _cursorIndexOfGroupId = CursorUtil.getColumnIndexOrThrow(_cursor, "group_id");
                    _cursorIndexOfGroupName = CursorUtil.getColumnIndexOrThrow(_cursor, "group_name");
                    _cursorIndexOfGroupType = CursorUtil.getColumnIndexOrThrow(_cursor, "group_type");
                    _cursorIndexOfGroupOrder = CursorUtil.getColumnIndexOrThrow(_cursor, "group_order");
                    _cursorIndexOfGroupActive = CursorUtil.getColumnIndexOrThrow(_cursor, "group_active");
                    localList = new ArrayList(_cursor.getCount());
                    // For example, two rows where the second has a NULL group_name give a two-item
                    // list whose second GroupInfo has a null name and integer fields as read.
                    while (_cursor.moveToNext()) {

                        GroupInfo _item;
                        _item = new GroupInfo();
                        _item.setGroupId(_cursor.getInt(_cursorIndexOfGroupId));
                        String _tmpGroupName;
                        if (_cursor.isNull(_cursorIndexOfGroupName)) {

                            _tmpGroupName = null;
                        } else {

                            _tmpGroupName = _cursor.getString(_cursorIndexOfGroupName);
                        }
                        _item.setGroupName(_tmpGroupName);
                        _item.setGroupType(_cursor.getInt(_cursorIndexOfGroupType));
                        _item.setGroupOrder(_cursor.getInt(_cursorIndexOfGroupOrder));
                        _item.setGroupActive(_cursor.getInt(_cursorIndexOfGroupActive));

                        ((List) localList).add(_item);
                    }
                } finally {

                    _cursor.close();
                }
                return localList;

            default:

                _cursor = DBUtil.query(dao.__db, statement, false, null);
                try {
                    _cursorIndexOfGroupId = CursorUtil.getColumnIndexOrThrow(_cursor, "group_id");
                    _cursorIndexOfGroupName = CursorUtil.getColumnIndexOrThrow(_cursor, "group_name");
                    _cursorIndexOfGroupType = CursorUtil.getColumnIndexOrThrow(_cursor, "group_type");
                    _cursorIndexOfGroupOrder = CursorUtil.getColumnIndexOrThrow(_cursor, "group_order");
                    _cursorIndexOfGroupActive = CursorUtil.getColumnIndexOrThrow(_cursor, "group_active");
                    localList = new ArrayList(_cursor.getCount());
                    // rows are added in cursor order, so the list keeps whatever ORDER BY the
                    // statement carries.
                    while (_cursor.moveToNext()) {

                        GroupInfo _item;
                        _item = new GroupInfo();
                        _item.setGroupId(_cursor.getInt(_cursorIndexOfGroupId));
                        String _tmpGroupName;
                        if (_cursor.isNull(_cursorIndexOfGroupName)) {

                            _tmpGroupName = null;
                        } else {

                            _tmpGroupName = _cursor.getString(_cursorIndexOfGroupName);
                        }
                        _item.setGroupName(_tmpGroupName);
                        _item.setGroupType(_cursor.getInt(_cursorIndexOfGroupType));
                        _item.setGroupOrder(_cursor.getInt(_cursorIndexOfGroupOrder));
                        _item.setGroupActive(_cursor.getInt(_cursorIndexOfGroupActive));

                        ((List) localList).add(_item);
                    }
                } finally {

                    _cursor.close();
                }
                return localList;
        }
    }

    @Override
    public final void finalize() {
        // Runs when the garbage collector reclaims the callable, and in every mode returns the
        // query to Room's pool. Until then the query object is not reused for another statement.
        switch (mode) {
            case 0:

                statement.release();
                return;
            case 1:

                statement.release();
                return;
            default:

                statement.release();
        }
    }
}
