/*
 * Implements ArticleDao's article operations on a Room database. Writes run synchronously on the
 * caller's thread, each in its own transaction. The read returns LiveData that Room recomputes
 * whenever the article table changes.
 */
package app.collection;

import androidx.lifecycle.LiveData;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;

import androidx.sqlite.db.SupportSQLiteStatement;

import app.request.TaskRunner;

import com.bit.obtano.db.AppDatabase;

import java.util.List;

public final class ArticleDaoImpl extends ArticleDao {
  public final RoomDatabase __db;

  private final ArticleInsertAdapter __insertionAdapterOfArticle;

  private final SharedStatement __preparedStmtOfDeleteByIssueId;

  public ArticleDaoImpl(final AppDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfArticle = new ArticleInsertAdapter(__db, 0);
    this.__preparedStmtOfDeleteByIssueId = new SharedStatement(__db, 0);
  }

  @Override
  public void insertAll(final List articles) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The whole list shares one transaction. If any insert throws, setTransactionSuccessful is
      // skipped and endTransaction rolls back every article in the batch.
      __insertionAdapterOfArticle.insert(articles);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteByIssueId(final String issueId) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteByIssueId.acquire();
    if (issueId == null) {
      _stmt.bindNull(1);
    } else {
      _stmt.bindString(1, issueId);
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
      // Releasing in the outer finally lets the next call reuse the statement even when the update
      // throws.
      __preparedStmtOfDeleteByIssueId.release(_stmt);
    }
  }

  @Override
  public LiveData getArticlesByIssueId(final String issueId) {
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM article WHERE issue_id = ?", 1);
    // A null issueId is bound as SQL NULL. Because NULL = NULL is not true in SQL, the query then
    // matches no article.
    if (issueId == null) {
      _statement.bindNull(1);
    } else {
      _statement.bindString(1, issueId);
    }
    return __db.getInvalidationTracker().createLiveData(new String[] {"article"}, new TaskRunner(this, 4, _statement));
  }
}
