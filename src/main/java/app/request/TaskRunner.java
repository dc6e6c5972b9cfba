/*
 * Runs one of two Room read queries as a Callable and maps each cursor row to a model object. Kind
 * 4 reads article rows from ArticleDaoImpl's database into ArticleInfo, and any other kind reads
 * book rows from ChoiceDao's database into BookInfo. target must be the DAO that matches kind and
 * arg must be the RoomSQLiteQuery, or the casts throw ClassCastException. finalize releases the
 * query for kinds 4 and 5.
 */
package app.request;

import android.database.Cursor;

import java.util.ArrayList;
import java.util.concurrent.Callable;

import app.collection.ArticleDaoImpl;
import app.collection.ChoiceDao;
import app.db.CursorHelper;
import app.model2.ArticleInfo;
import app.model2.BookInfo;
import util.NavigationUtils;
import androidx.room.RoomSQLiteQuery;

// kind selects the task that call() runs; arg and target are its inputs
public final class TaskRunner implements Callable {
    public final int kind;
    public final Object arg;
    public final Object target;

    /**
     * Parameter order differs from field order: obj becomes target and obj2 becomes arg, as in new
     * TaskRunner(dao, 4, query).
     */
    public TaskRunner(Object obj, int i, Object obj2) {
        this.kind = i;
        this.arg = obj2;
        this.target = obj;
    }

    @Override // java.util.concurrent.Callable
    public final Object call() throws Exception {
        // Only 4 has its own case, so 5 and every other value fall through to the book query.
        switch (this.kind) {
            case 4: {
                Object query = this.arg;
                ArrayList arrayList = null;
                // The cursor is opened before the try, so a failing query leaves nothing to close.
                // From here on, the finally closes it on every exit, including a throw from
                // getString.
                Cursor cursor = NavigationUtils.runQuery(((ArticleDaoImpl) this.target).__db, (RoomSQLiteQuery) query);
                try {
                    // Column indices are resolved once by name before the loop, and each row is
                    // then read by index.
                    int idxIssueId = CursorHelper.columnIndex(cursor, "issue_id");
                    int idxArticleId = CursorHelper.columnIndex(cursor, "article_id");
                    int idxArticleTitle = CursorHelper.columnIndex(cursor, "article_title");
                    int idxArticleThumb = CursorHelper.columnIndex(cursor, "article_thumb");
                    int idxArticleFile = CursorHelper.columnIndex(cursor, "article_file");
                    // The list is presized to the row count. An empty result gives an empty list
                    // rather than null, because the initial null is replaced before the loop.
                    arrayList = new ArrayList(cursor.getCount());
                    while (cursor.moveToNext()) {
                        ArticleInfo articleInfo = new ArticleInfo();
                        // Each article column is read as text, and a SQL NULL becomes a Java null
                        // instead of being passed to getString.
                        articleInfo.setIssueId(cursor.isNull(idxIssueId) ? null : cursor.getString(idxIssueId));
                        articleInfo.setArticleId(cursor.isNull(idxArticleId) ? null : cursor.getString(idxArticleId));
                        articleInfo.setArticleTitle(cursor.isNull(idxArticleTitle) ? null : cursor.getString(idxArticleTitle));
                        articleInfo.setArticleThumb(cursor.isNull(idxArticleThumb) ? null : cursor.getString(idxArticleThumb));
                        articleInfo.setArticleFile(cursor.isNull(idxArticleFile) ? null : cursor.getString(idxArticleFile));
                        arrayList.add(articleInfo);
                    }
                    // Returning inside the try still runs the finally, so the cursor closes after
                    // the list is built.
                    return arrayList;
                } finally {
                    cursor.close();
                }
            }
            default:
                Object query = this.arg;
                ArrayList arrayList = null;
                // Same pattern as kind 4, but the database comes from ChoiceDao.
                Cursor cursor = NavigationUtils.runQuery(((ChoiceDao) this.target).database, (RoomSQLiteQuery) query);
                try {
                    int idxWebId = CursorHelper.columnIndex(cursor, "web_id");
                    int idxItemIdx = CursorHelper.columnIndex(cursor, "item_idx");
                    int idxGroupId = CursorHelper.columnIndex(cursor, "group_id");
                    int idxOrder = CursorHelper.columnIndex(cursor, "order");
                    int idxActive = CursorHelper.columnIndex(cursor, "active");
                    int idxLanguage = CursorHelper.columnIndex(cursor, "language");
                    int idxSubCateId = CursorHelper.columnIndex(cursor, "sub_cate_id");
                    int idxIssueId = CursorHelper.columnIndex(cursor, "issue_id");
                    int idxWriter = CursorHelper.columnIndex(cursor, "writer");
                    int idxBookName = CursorHelper.columnIndex(cursor, "bookname");
                    int idxBookNameUnicode = CursorHelper.columnIndex(cursor, "bookname_unicode");
                    int idxThumb = CursorHelper.columnIndex(cursor, "thumb");
                    int idxPrice = CursorHelper.columnIndex(cursor, "price");
                    int idxType = CursorHelper.columnIndex(cursor, "type");
                    int idxAuthorUnicode = CursorHelper.columnIndex(cursor, "author_unicode");
                    int idxAuthor = CursorHelper.columnIndex(cursor, "author");
                    arrayList = new ArrayList(cursor.getCount());
                    while (cursor.moveToNext()) {
                        BookInfo bookInfo = new BookInfo();
                        // The seven integer columns are read with getInt and no null check, unlike
                        // the string columns below, which map SQL NULL to null.
                        bookInfo.setWebId(cursor.getInt(idxWebId));
                        bookInfo.setItemIdx(cursor.getInt(idxItemIdx));
                        bookInfo.setGroupId(cursor.getInt(idxGroupId));
                        bookInfo.setOrder(cursor.getInt(idxOrder));
                        bookInfo.setActive(cursor.getInt(idxActive));
                        bookInfo.setLanguage(cursor.getInt(idxLanguage));
                        bookInfo.setSubCateId(cursor.getInt(idxSubCateId));
                        bookInfo.setIssueId(cursor.isNull(idxIssueId) ? null : cursor.getString(idxIssueId));
                        bookInfo.setWriter(cursor.isNull(idxWriter) ? null : cursor.getString(idxWriter));
                        bookInfo.setBookName(cursor.isNull(idxBookName) ? null : cursor.getString(idxBookName));
                        bookInfo.setBookNameUnicode(cursor.isNull(idxBookNameUnicode) ? null : cursor.getString(idxBookNameUnicode));
                        bookInfo.setThumb(cursor.isNull(idxThumb) ? null : cursor.getString(idxThumb));
                        bookInfo.setPrice(cursor.isNull(idxPrice) ? null : cursor.getString(idxPrice));
                        bookInfo.setType(cursor.isNull(idxType) ? null : cursor.getString(idxType));
                        bookInfo.setAuthorUnicode(cursor.isNull(idxAuthorUnicode) ? null : cursor.getString(idxAuthorUnicode));
                        // author is set directly as a field rather than through a setter, with the
                        // same null mapping.
                        bookInfo.author = cursor.isNull(idxAuthor) ? null : cursor.getString(idxAuthor);
                        arrayList.add(bookInfo);
                    }
                    return arrayList;
                } finally {
                    cursor.close();
                }
        }
    }

    @Override
    public void finalize() throws Throwable {
        // Releasing a RoomSQLiteQuery hands it back to Room's shared query pool. Kinds 4 and 5 do
        // that, and other kinds only call the superclass finalize.
        switch (this.kind) {
            case 4:
                ((RoomSQLiteQuery) this.arg).release();
                return;
            case 5:
                ((RoomSQLiteQuery) this.arg).release();
                return;
            default:
                super.finalize();
                return;
        }
    }
}
