/*
 * Gives Room the UPDATE statement for one collection row and fills its 19 placeholders from a
 * DownloadInfo. The 17 column values come from an inner CollectionInsertAdapter's bind, and this
 * class adds only the two key values that the WHERE clause matches on.
 */
package app.collection;

import androidx.room.EntityDeletionOrUpdateAdapter;

import androidx.sqlite.db.SupportSQLiteStatement;

import app.model2.DownloadInfo;

import com.bit.obtano.db.AppDatabase;

/**
 * Rewrites one collection row from a DownloadInfo, found by its primary key (issue_id,
 * refer_code). Columns 1 to 17 are bound exactly as CollectionInsertAdapter binds them; the key
 * follows at 18 and 19. A DownloadInfo with no stored row changes nothing.
 */
public final class CollectionUpdateAdapter extends EntityDeletionOrUpdateAdapter<DownloadInfo> {
  // Supplies the bindings of the 17 columns, so the two adapters cannot drift apart.
  private final CollectionInsertAdapter columns;

  public CollectionUpdateAdapter(final CollectionDaoImpl dao, final AppDatabase __db) {
    super(__db);
    // Only this adapter's bind method is used here, and only for positions 1 to 17. Its own insert
    // query is never run through this field.
    this.columns = new CollectionInsertAdapter(dao, __db, 0);
  }

  @Override
  protected String createQuery() {
    // The key columns are also in the SET list, so they are rewritten with the same values they
    // were matched on. OR ABORT makes a constraint failure undo this one statement and throw.
    return "UPDATE OR ABORT `collection` SET `issue_id` = ?,`refer_code` = ?,`writer` = ?,`issue_name` = ?,`issue_name_unicode` = ?,`thumb` = ?,`type` = ?,`prefix` = ?,`download_type` = ?,`download_status` = ?,`updated_at` = ?,`series_id` = ?,`series_title` = ?,`series_thumb` = ?,`keyhash` = ?,`duration` = ?,`show_up_badge` = ? WHERE `issue_id` = ? AND `refer_code` = ?";
  }

  @Override
  protected void bind(final SupportSQLiteStatement statement, final DownloadInfo entity) {
    columns.bind(statement, entity);
    // A null key is bound as NULL, and `issue_id = NULL` is never true in SQL, so an entity with a
    // null issue id or refer code updates no row.
    if (entity.getIssueId() == null) {
      statement.bindNull(18);
    } else {
      statement.bindString(18, entity.getIssueId());
    }
    if (entity.getReferCode() == null) {
      statement.bindNull(19);
    } else {
      statement.bindString(19, entity.getReferCode());
    }
  }
}
