package app.collection;

import android.database.Cursor;

import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import app.model2.ArticleInfo;
import app.model2.BookInfo;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * The row readers of the article and editors'-choice queries (the DAO side of the merged
 * app.request.TaskRunner kinds 4 and 5): kind 4 maps each row to an ArticleInfo, kind 5 to a
 * BookInfo. SQL NULL text stays null. The query is released when the reader is collected, as the
 * LiveData runs it again on every change.
 */
public final class RowQuery implements Callable<List<Object>> {

    public final RoomDatabase database;
    public final RoomSQLiteQuery query;
    public final int kind;

    public RowQuery(RoomDatabase database, RoomSQLiteQuery query, int kind) {
        this.database = database;
        this.query = query;
        this.kind = kind;
    }

    @Override
    public List<Object> call() {
        Cursor cursor = DBUtil.query(database, query, false, null);
        try {
            List<Object> rows = new ArrayList<>(cursor.getCount());
            if (kind == 4) {
                int issueId = CursorUtil.getColumnIndexOrThrow(cursor, "issue_id");
                int articleId = CursorUtil.getColumnIndexOrThrow(cursor, "article_id");
                int title = CursorUtil.getColumnIndexOrThrow(cursor, "article_title");
                int thumb = CursorUtil.getColumnIndexOrThrow(cursor, "article_thumb");
                int file = CursorUtil.getColumnIndexOrThrow(cursor, "article_file");
                while (cursor.moveToNext()) {
                    ArticleInfo article = new ArticleInfo();
                    article.setIssueId(text(cursor, issueId));
                    article.setArticleId(text(cursor, articleId));
                    article.setArticleTitle(text(cursor, title));
                    article.setArticleThumb(text(cursor, thumb));
                    article.setArticleFile(text(cursor, file));
                    rows.add(article);
                }
            } else {
                int webId = CursorUtil.getColumnIndexOrThrow(cursor, "web_id");
                int itemIdx = CursorUtil.getColumnIndexOrThrow(cursor, "item_idx");
                int groupId = CursorUtil.getColumnIndexOrThrow(cursor, "group_id");
                int order = CursorUtil.getColumnIndexOrThrow(cursor, "order");
                int active = CursorUtil.getColumnIndexOrThrow(cursor, "active");
                int language = CursorUtil.getColumnIndexOrThrow(cursor, "language");
                int subCateId = CursorUtil.getColumnIndexOrThrow(cursor, "sub_cate_id");
                int issueId = CursorUtil.getColumnIndexOrThrow(cursor, "issue_id");
                int writer = CursorUtil.getColumnIndexOrThrow(cursor, "writer");
                int bookName = CursorUtil.getColumnIndexOrThrow(cursor, "bookname");
                int bookNameUnicode = CursorUtil.getColumnIndexOrThrow(cursor, "bookname_unicode");
                int thumb = CursorUtil.getColumnIndexOrThrow(cursor, "thumb");
                int price = CursorUtil.getColumnIndexOrThrow(cursor, "price");
                int type = CursorUtil.getColumnIndexOrThrow(cursor, "type");
                int authorUnicode = CursorUtil.getColumnIndexOrThrow(cursor, "author_unicode");
                while (cursor.moveToNext()) {
                    BookInfo book = new BookInfo();
                    book.setWebId(cursor.getInt(webId));
                    book.setItemIdx(cursor.getInt(itemIdx));
                    book.setGroupId(cursor.getInt(groupId));
                    book.setOrder(cursor.getInt(order));
                    book.setActive(cursor.getInt(active));
                    book.setLanguage(cursor.getInt(language));
                    book.setSubCateId(cursor.getInt(subCateId));
                    book.setIssueId(text(cursor, issueId));
                    book.setWriter(text(cursor, writer));
                    book.setBookName(text(cursor, bookName));
                    book.setBookNameUnicode(text(cursor, bookNameUnicode));
                    book.setThumb(text(cursor, thumb));
                    book.setPrice(text(cursor, price));
                    book.setType(text(cursor, type));
                    book.setAuthorUnicode(text(cursor, authorUnicode));
                    rows.add(book);
                }
            }
            return rows;
        } finally {
            cursor.close();
        }
    }

    private static String text(Cursor cursor, int index) {
        return cursor.isNull(index) ? null : cursor.getString(index);
    }

    @Override
    protected void finalize() {
        query.release();
    }
}
