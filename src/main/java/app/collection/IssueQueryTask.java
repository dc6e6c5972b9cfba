/*
 * Runs one prepared Room query against the DAO's database and turns the cursor into the shape that
 * the kind code asks for: a list of DownloadInfo rows, only the first row, or an Integer taken
 * from the first column. call() is the entry point and switches on kind. Each helper opens its own
 * cursor through DBUtil.query, reads what it needs and closes the cursor in a finally block. The
 * row-mapping helpers look up column indices by name and use the DAO's date converter for
 * updated_at. Nothing in call() releases the query; that happens only in finalize.
 */
package app.collection;

import androidx.room.util.CursorUtil;
import app.model2.DownloadInfo;
import androidx.room.util.DBUtil;
import androidx.room.RoomSQLiteQuery;

import android.database.Cursor;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * Runs the issue query selected by {@code kind} and maps the resulting rows to
 * {@link DownloadInfo} lists, a single {@link DownloadInfo} or an integer scalar.
 */
public final class IssueQueryTask implements Callable<Object> {
    /**
     * Chooses the result shape in call(): 0, 1, 2 and any unlisted value give a full list; 3 and
     * 8, 9, 11 also give lists; 5 gives one item or null; 4, 6, 7 and 10 give an Integer or null.
     */
    public final int kind;
    /**
     * Used for two things: its database runs the query, and its dateConverter turns the stored
     * updated_at number into the value passed to setUpdatedAt.
     */
    public final CollectionDaoImpl dao;
    /**
     * Run again by every helper call, so calling the task twice runs the statement twice. It is
     * released only in finalize.
     */
    public final RoomSQLiteQuery query;

    /**
     * Stores the arguments without checking them. A kind outside 0 to 11 is not rejected; it falls
     * to the default branch in call().
     */
    public IssueQueryTask(CollectionDaoImpl dao, RoomSQLiteQuery query, int kind) {
        this.dao = dao;
        this.query = query;
        this.kind = kind;
    }

    /**
     * The return type is Object because the kinds differ: a List of DownloadInfo, a single
     * DownloadInfo, an Integer, or null. A caller must know which kind it built to cast the result
     * correctly.
     */
    @Override
    public Object call() {
        switch (this.kind) {
            case 0:
                return this.collectIssuesAll();
            case 1:
                return this.collectIssuesAll();
            case 2:
                return this.collectIssuesAll();
            case 3:
                return this.collectIssuesBatch();
            case 4:
                return this.scalarInt();
            // Kind 5 is the only branch that can return one DownloadInfo. It returns null, not an
            // empty list, when no row matches.
            case 5:
                return this.readFirstIssue();
            case 6:
                return this.scalarInt();
            case 7:
                return this.scalarInt();
            case 8:
                return this.collectIssuesPage();
            case 9:
                return this.collectIssuesPage();
            case 10:
                return this.scalarInt();
            case 11:
                return this.collectIssuesPage();
            // Unknown kinds, including negative ones, produce a full list, just as kinds 0 to 2
            // do.
            default:
                return this.collectIssuesAll();
        }
    }

    // Returns the query to its pool once this task is collected.
    @Override
    public final void finalize() {
        // Because release is tied to collection of this task, the query stays usable by repeated
        // call() invocations for the task's whole lifetime.
        query.release();
    }

    /**
     * Resolves every column index once, then builds one DownloadInfo per row in cursor order. If
     * the query matches nothing, the result is an empty list, not null.
     */
    private Object collectIssuesAll() {
        // Passes false and a null cancellation signal, so a running query cannot be cancelled
        // through this call.
        Cursor cursor = DBUtil.query(dao.database, query, false, null);
        try {
            // Every listed column must be present in the result set, or the lookup throws before
            // any row is read. Adding or removing a column here must therefore match the query's
            // SELECT list.
            int idIssueId = CursorUtil.getColumnIndexOrThrow(cursor, "issue_id");
            int idReferCode = CursorUtil.getColumnIndexOrThrow(cursor, "refer_code");
            int idWriter = CursorUtil.getColumnIndexOrThrow(cursor, "writer");
            int idIssueName = CursorUtil.getColumnIndexOrThrow(cursor, "issue_name");
            int idIssueNameUnicode = CursorUtil.getColumnIndexOrThrow(cursor, "issue_name_unicode");
            int idThumb = CursorUtil.getColumnIndexOrThrow(cursor, "thumb");
            int idType = CursorUtil.getColumnIndexOrThrow(cursor, "type");
            int idPrefix = CursorUtil.getColumnIndexOrThrow(cursor, "prefix");
            int idDownloadType = CursorUtil.getColumnIndexOrThrow(cursor, "download_type");
            int idDownloadStatus = CursorUtil.getColumnIndexOrThrow(cursor, "download_status");
            int idUpdatedAt = CursorUtil.getColumnIndexOrThrow(cursor, "updated_at");
            int idSeriesId = CursorUtil.getColumnIndexOrThrow(cursor, "series_id");
            int idSeriesTitle = CursorUtil.getColumnIndexOrThrow(cursor, "series_title");
            int idSeriesThumb = CursorUtil.getColumnIndexOrThrow(cursor, "series_thumb");
            int idKeyhash = CursorUtil.getColumnIndexOrThrow(cursor, "keyhash");
            int idDuration = CursorUtil.getColumnIndexOrThrow(cursor, "duration");
            int idShowUpBadge = CursorUtil.getColumnIndexOrThrow(cursor, "show_up_badge");
            // Sized from the row count up front. For example, 12 matching rows allocate room for
            // exactly 12 items.
            List<DownloadInfo> result = new ArrayList<>(cursor.getCount());
            // moveToNext starts from before the first row, so the first call lands on row 0. The
            // loop ends after the last row.
            while (cursor.moveToNext()) {
                DownloadInfo item = new DownloadInfo();
                // Each text column is checked with isNull first, so an SQL NULL becomes a Java
                // null rather than whatever getString would give.
                item.setIssueId(cursor.isNull(idIssueId) ? null : cursor.getString(idIssueId));
                item.setReferCode(cursor.isNull(idReferCode) ? null : cursor.getString(idReferCode));
                item.setWriter(cursor.isNull(idWriter) ? null : cursor.getString(idWriter));
                item.setIssueName(cursor.isNull(idIssueName) ? null : cursor.getString(idIssueName));
                item.setIssueNameUnicode(cursor.isNull(idIssueNameUnicode) ? null : cursor.getString(idIssueNameUnicode));
                item.setThumb(cursor.isNull(idThumb) ? null : cursor.getString(idThumb));
                item.setType(cursor.isNull(idType) ? null : cursor.getString(idType));
                item.setPrefix(cursor.isNull(idPrefix) ? null : cursor.getString(idPrefix));
                item.setDownloadType(cursor.isNull(idDownloadType) ? null : cursor.getString(idDownloadType));
                item.setDownloadStatus(cursor.isNull(idDownloadStatus) ? null : cursor.getString(idDownloadStatus));
                // Keeps a NULL updated_at as a null Long, without unboxing, and hands it to the
                // converter as it is.
                Long ts = cursor.isNull(idUpdatedAt) ? null : cursor.getLong(idUpdatedAt);
                item.setUpdatedAt(dao.dateConverter.toDate(ts));
                // Read with getInt and no isNull check, unlike the text columns, because the
                // setter takes a primitive int.
                item.setSeriesId(cursor.getInt(idSeriesId));
                item.setSeriesTitle(cursor.isNull(idSeriesTitle) ? null : cursor.getString(idSeriesTitle));
                item.setSeriesThumb(cursor.isNull(idSeriesThumb) ? null : cursor.getString(idSeriesThumb));
                item.setKeyhash(cursor.isNull(idKeyhash) ? null : cursor.getString(idKeyhash));
                item.setDuration(cursor.isNull(idDuration) ? null : cursor.getString(idDuration));
                // Any non-zero stored value counts as true. For example, 1 gives true and 0 gives
                // false.
                item.setShowUpBadge(cursor.getInt(idShowUpBadge) != 0);
                result.add(item);
            }
            // Returned from inside try, so the finally block still closes the cursor before the
            // caller receives the list.
            return result;
        } finally {
            // Runs on success and when a column lookup or a converter call throws, so the cursor
            // is never left open on this path.
            cursor.close();
        }
    }

    /**
     * Uses the same column lookups and field mapping as the list helpers, but reads only the first
     * row. Any further rows are ignored.
     */
    private Object readFirstIssue() {
        Cursor cursor = DBUtil.query(dao.database, query, false, null);
        try {
            int idIssueId = CursorUtil.getColumnIndexOrThrow(cursor, "issue_id");
            int idReferCode = CursorUtil.getColumnIndexOrThrow(cursor, "refer_code");
            int idWriter = CursorUtil.getColumnIndexOrThrow(cursor, "writer");
            int idIssueName = CursorUtil.getColumnIndexOrThrow(cursor, "issue_name");
            int idIssueNameUnicode = CursorUtil.getColumnIndexOrThrow(cursor, "issue_name_unicode");
            int idThumb = CursorUtil.getColumnIndexOrThrow(cursor, "thumb");
            int idType = CursorUtil.getColumnIndexOrThrow(cursor, "type");
            int idPrefix = CursorUtil.getColumnIndexOrThrow(cursor, "prefix");
            int idDownloadType = CursorUtil.getColumnIndexOrThrow(cursor, "download_type");
            int idDownloadStatus = CursorUtil.getColumnIndexOrThrow(cursor, "download_status");
            int idUpdatedAt = CursorUtil.getColumnIndexOrThrow(cursor, "updated_at");
            int idSeriesId = CursorUtil.getColumnIndexOrThrow(cursor, "series_id");
            int idSeriesTitle = CursorUtil.getColumnIndexOrThrow(cursor, "series_title");
            int idSeriesThumb = CursorUtil.getColumnIndexOrThrow(cursor, "series_thumb");
            int idKeyhash = CursorUtil.getColumnIndexOrThrow(cursor, "keyhash");
            int idDuration = CursorUtil.getColumnIndexOrThrow(cursor, "duration");
            int idShowUpBadge = CursorUtil.getColumnIndexOrThrow(cursor, "show_up_badge");
            // moveToFirst returns false on an empty result set, which sends control to the null
            // return below.
            if (cursor.moveToFirst()) {
                DownloadInfo item = new DownloadInfo();
                item.setIssueId(cursor.isNull(idIssueId) ? null : cursor.getString(idIssueId));
                item.setReferCode(cursor.isNull(idReferCode) ? null : cursor.getString(idReferCode));
                item.setWriter(cursor.isNull(idWriter) ? null : cursor.getString(idWriter));
                item.setIssueName(cursor.isNull(idIssueName) ? null : cursor.getString(idIssueName));
                item.setIssueNameUnicode(cursor.isNull(idIssueNameUnicode) ? null : cursor.getString(idIssueNameUnicode));
                item.setThumb(cursor.isNull(idThumb) ? null : cursor.getString(idThumb));
                item.setType(cursor.isNull(idType) ? null : cursor.getString(idType));
                item.setPrefix(cursor.isNull(idPrefix) ? null : cursor.getString(idPrefix));
                item.setDownloadType(cursor.isNull(idDownloadType) ? null : cursor.getString(idDownloadType));
                item.setDownloadStatus(cursor.isNull(idDownloadStatus) ? null : cursor.getString(idDownloadStatus));
                Long ts = cursor.isNull(idUpdatedAt) ? null : cursor.getLong(idUpdatedAt);
                item.setUpdatedAt(dao.dateConverter.toDate(ts));
                item.setSeriesId(cursor.getInt(idSeriesId));
                item.setSeriesTitle(cursor.isNull(idSeriesTitle) ? null : cursor.getString(idSeriesTitle));
                item.setSeriesThumb(cursor.isNull(idSeriesThumb) ? null : cursor.getString(idSeriesThumb));
                item.setKeyhash(cursor.isNull(idKeyhash) ? null : cursor.getString(idKeyhash));
                item.setDuration(cursor.isNull(idDuration) ? null : cursor.getString(idDuration));
                item.setShowUpBadge(cursor.getInt(idShowUpBadge) != 0);
                // The mapped first row is returned while the cursor is still open; finally closes
                // it afterwards.
                return item;
            }
            // A query with no rows yields null here. Kind 5 callers must handle null, not an empty
            // collection.
            return null;
        } finally {
            cursor.close();
        }
    }

    /**
     * Serves kind 3. It maps rows exactly as collectIssuesAll does, in cursor order, and returns
     * an empty list when nothing matches.
     */
    private Object collectIssuesBatch() {
        Cursor cursor = DBUtil.query(dao.database, query, false, null);
        try {
            int idIssueId = CursorUtil.getColumnIndexOrThrow(cursor, "issue_id");
            int idReferCode = CursorUtil.getColumnIndexOrThrow(cursor, "refer_code");
            int idWriter = CursorUtil.getColumnIndexOrThrow(cursor, "writer");
            int idIssueName = CursorUtil.getColumnIndexOrThrow(cursor, "issue_name");
            int idIssueNameUnicode = CursorUtil.getColumnIndexOrThrow(cursor, "issue_name_unicode");
            int idThumb = CursorUtil.getColumnIndexOrThrow(cursor, "thumb");
            int idType = CursorUtil.getColumnIndexOrThrow(cursor, "type");
            int idPrefix = CursorUtil.getColumnIndexOrThrow(cursor, "prefix");
            int idDownloadType = CursorUtil.getColumnIndexOrThrow(cursor, "download_type");
            int idDownloadStatus = CursorUtil.getColumnIndexOrThrow(cursor, "download_status");
            int idUpdatedAt = CursorUtil.getColumnIndexOrThrow(cursor, "updated_at");
            int idSeriesId = CursorUtil.getColumnIndexOrThrow(cursor, "series_id");
            int idSeriesTitle = CursorUtil.getColumnIndexOrThrow(cursor, "series_title");
            int idSeriesThumb = CursorUtil.getColumnIndexOrThrow(cursor, "series_thumb");
            int idKeyhash = CursorUtil.getColumnIndexOrThrow(cursor, "keyhash");
            int idDuration = CursorUtil.getColumnIndexOrThrow(cursor, "duration");
            int idShowUpBadge = CursorUtil.getColumnIndexOrThrow(cursor, "show_up_badge");
            // Pre-sized from the cursor's row count. Zero rows give an empty list of capacity 0.
            List<DownloadInfo> result = new ArrayList<>(cursor.getCount());
            while (cursor.moveToNext()) {
                DownloadInfo item = new DownloadInfo();
                item.setIssueId(cursor.isNull(idIssueId) ? null : cursor.getString(idIssueId));
                item.setReferCode(cursor.isNull(idReferCode) ? null : cursor.getString(idReferCode));
                item.setWriter(cursor.isNull(idWriter) ? null : cursor.getString(idWriter));
                item.setIssueName(cursor.isNull(idIssueName) ? null : cursor.getString(idIssueName));
                item.setIssueNameUnicode(cursor.isNull(idIssueNameUnicode) ? null : cursor.getString(idIssueNameUnicode));
                item.setThumb(cursor.isNull(idThumb) ? null : cursor.getString(idThumb));
                item.setType(cursor.isNull(idType) ? null : cursor.getString(idType));
                item.setPrefix(cursor.isNull(idPrefix) ? null : cursor.getString(idPrefix));
                item.setDownloadType(cursor.isNull(idDownloadType) ? null : cursor.getString(idDownloadType));
                item.setDownloadStatus(cursor.isNull(idDownloadStatus) ? null : cursor.getString(idDownloadStatus));
                Long ts = cursor.isNull(idUpdatedAt) ? null : cursor.getLong(idUpdatedAt);
                item.setUpdatedAt(dao.dateConverter.toDate(ts));
                // As in the other helpers, series_id has no null check before getInt.
                item.setSeriesId(cursor.getInt(idSeriesId));
                item.setSeriesTitle(cursor.isNull(idSeriesTitle) ? null : cursor.getString(idSeriesTitle));
                item.setSeriesThumb(cursor.isNull(idSeriesThumb) ? null : cursor.getString(idSeriesThumb));
                item.setKeyhash(cursor.isNull(idKeyhash) ? null : cursor.getString(idKeyhash));
                item.setDuration(cursor.isNull(idDuration) ? null : cursor.getString(idDuration));
                item.setShowUpBadge(cursor.getInt(idShowUpBadge) != 0);
                result.add(item);
            }
            return result;
        } finally {
            cursor.close();
        }
    }

    /**
     * Serves kinds 8, 9 and 11. It runs its query and maps rows field by field in the same way as
     * the other list helpers.
     */
    private Object collectIssuesPage() {
        Cursor cursor = DBUtil.query(dao.database, query, false, null);
        try {
            int idIssueId = CursorUtil.getColumnIndexOrThrow(cursor, "issue_id");
            int idReferCode = CursorUtil.getColumnIndexOrThrow(cursor, "refer_code");
            int idWriter = CursorUtil.getColumnIndexOrThrow(cursor, "writer");
            int idIssueName = CursorUtil.getColumnIndexOrThrow(cursor, "issue_name");
            int idIssueNameUnicode = CursorUtil.getColumnIndexOrThrow(cursor, "issue_name_unicode");
            int idThumb = CursorUtil.getColumnIndexOrThrow(cursor, "thumb");
            int idType = CursorUtil.getColumnIndexOrThrow(cursor, "type");
            int idPrefix = CursorUtil.getColumnIndexOrThrow(cursor, "prefix");
            int idDownloadType = CursorUtil.getColumnIndexOrThrow(cursor, "download_type");
            int idDownloadStatus = CursorUtil.getColumnIndexOrThrow(cursor, "download_status");
            int idUpdatedAt = CursorUtil.getColumnIndexOrThrow(cursor, "updated_at");
            int idSeriesId = CursorUtil.getColumnIndexOrThrow(cursor, "series_id");
            int idSeriesTitle = CursorUtil.getColumnIndexOrThrow(cursor, "series_title");
            int idSeriesThumb = CursorUtil.getColumnIndexOrThrow(cursor, "series_thumb");
            int idKeyhash = CursorUtil.getColumnIndexOrThrow(cursor, "keyhash");
            int idDuration = CursorUtil.getColumnIndexOrThrow(cursor, "duration");
            int idShowUpBadge = CursorUtil.getColumnIndexOrThrow(cursor, "show_up_badge");
            // The list holds exactly the rows the query returned, in the order the cursor delivers
            // them.
            List<DownloadInfo> result = new ArrayList<>(cursor.getCount());
            while (cursor.moveToNext()) {
                DownloadInfo item = new DownloadInfo();
                item.setIssueId(cursor.isNull(idIssueId) ? null : cursor.getString(idIssueId));
                item.setReferCode(cursor.isNull(idReferCode) ? null : cursor.getString(idReferCode));
                item.setWriter(cursor.isNull(idWriter) ? null : cursor.getString(idWriter));
                item.setIssueName(cursor.isNull(idIssueName) ? null : cursor.getString(idIssueName));
                item.setIssueNameUnicode(cursor.isNull(idIssueNameUnicode) ? null : cursor.getString(idIssueNameUnicode));
                item.setThumb(cursor.isNull(idThumb) ? null : cursor.getString(idThumb));
                item.setType(cursor.isNull(idType) ? null : cursor.getString(idType));
                item.setPrefix(cursor.isNull(idPrefix) ? null : cursor.getString(idPrefix));
                item.setDownloadType(cursor.isNull(idDownloadType) ? null : cursor.getString(idDownloadType));
                item.setDownloadStatus(cursor.isNull(idDownloadStatus) ? null : cursor.getString(idDownloadStatus));
                Long ts = cursor.isNull(idUpdatedAt) ? null : cursor.getLong(idUpdatedAt);
                item.setUpdatedAt(dao.dateConverter.toDate(ts));
                item.setSeriesId(cursor.getInt(idSeriesId));
                item.setSeriesTitle(cursor.isNull(idSeriesTitle) ? null : cursor.getString(idSeriesTitle));
                item.setSeriesThumb(cursor.isNull(idSeriesThumb) ? null : cursor.getString(idSeriesThumb));
                item.setKeyhash(cursor.isNull(idKeyhash) ? null : cursor.getString(idKeyhash));
                item.setDuration(cursor.isNull(idDuration) ? null : cursor.getString(idDuration));
                // Same rule as the other helpers: any non-zero show_up_badge value becomes true.
                item.setShowUpBadge(cursor.getInt(idShowUpBadge) != 0);
                result.add(item);
            }
            return result;
        } finally {
            cursor.close();
        }
    }

    /**
     * Reads only column 0 of the first row and boxes it as an Integer. For example, a first row
     * whose first column holds 7 returns Integer 7. Serves kinds 4, 6, 7 and 10.
     */
    private Object scalarInt() {
        Cursor cursor = DBUtil.query(dao.database, query, false, null);
        try {
            // An empty result set skips straight to the final null return, so callers cannot tell
            // it apart from a NULL value.
            if (cursor.moveToFirst()) {
                // Checks for NULL before getInt, so a NULL in the first column becomes null and
                // not a number.
                if (!cursor.isNull(0)) {
                    return cursor.getInt(0);
                }
                // Reached when a row exists but its first column is NULL.
                return null;
            }
            return null;
        } finally {
            // Closes the cursor on every exit from this method, including the two null returns.
            cursor.close();
        }
    }
}
