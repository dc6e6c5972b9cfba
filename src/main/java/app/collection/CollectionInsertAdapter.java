/*
 * Turns a DownloadInfo into one row of the collection table for Room's insertion adapter.
 * createQuery supplies the SQL, with the conflict rule chosen by mode. bind fills the seventeen
 * placeholders from the entity each time a row is written. Values are matched to columns purely by
 * position, so the column list in both statements and the indexes used in bind must stay in the
 * same order.
 */
package app.collection;

import androidx.room.EntityInsertionAdapter;

import androidx.sqlite.db.SupportSQLiteStatement;

import app.model2.DownloadInfo;

import com.bit.obtano.db.AppDatabase;

import java.util.Date;

public final class CollectionInsertAdapter extends EntityInsertionAdapter<DownloadInfo> {
  // 0 replaces existing rows, any other mode ignores conflicting rows
  private final int mode;

  private final CollectionDaoImpl converters;


  @Override
  protected String createQuery() {
    // Room compiles the statement from this string. Because mode is final, one adapter always uses
    // the same conflict rule. The two strings differ only in OR REPLACE versus OR IGNORE.
    switch (mode) {
      case 0:
        return "INSERT OR REPLACE INTO `collection` (`issue_id`,`refer_code`,`writer`,`issue_name`,`issue_name_unicode`,`thumb`,`type`,`prefix`,`download_type`,`download_status`,`updated_at`,`series_id`,`series_title`,`series_thumb`,`keyhash`,`duration`,`show_up_badge`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      default:
        return "INSERT OR IGNORE INTO `collection` (`issue_id`,`refer_code`,`writer`,`issue_name`,`issue_name_unicode`,`thumb`,`type`,`prefix`,`download_type`,`download_status`,`updated_at`,`series_id`,`series_title`,`series_thumb`,`keyhash`,`duration`,`show_up_badge`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
    }
  }

  @Override
  protected void bind(final SupportSQLiteStatement statement,
      final DownloadInfo entity) {
    // Null text fields are bound as NULL rather than skipped. Every one of the seventeen positions
    // is therefore set on each use, and no value carries over from the previous entity.
    if (entity.getIssueId() == null) {
      statement.bindNull(1);
    } else {
      statement.bindString(1, entity.getIssueId());
    }
    if (entity.getReferCode() == null) {
      statement.bindNull(2);
    } else {
      statement.bindString(2, entity.getReferCode());
    }
    if (entity.getWriter() == null) {
      statement.bindNull(3);
    } else {
      statement.bindString(3, entity.getWriter());
    }
    if (entity.getIssueName() == null) {
      statement.bindNull(4);
    } else {
      statement.bindString(4, entity.getIssueName());
    }
    if (entity.getIssueNameUnicode() == null) {
      statement.bindNull(5);
    } else {
      statement.bindString(5, entity.getIssueNameUnicode());
    }
    if (entity.getThumb() == null) {
      statement.bindNull(6);
    } else {
      statement.bindString(6, entity.getThumb());
    }
    if (entity.getType() == null) {
      statement.bindNull(7);
    } else {
      statement.bindString(7, entity.getType());
    }
    if (entity.getPrefix() == null) {
      statement.bindNull(8);
    } else {
      statement.bindString(8, entity.getPrefix());
    }
    if (entity.getDownloadType() == null) {
      statement.bindNull(9);
    } else {
      statement.bindString(9, entity.getDownloadType());
    }
    if (entity.getDownloadStatus() == null) {
      statement.bindNull(10);
    } else {
      statement.bindString(10, entity.getDownloadStatus());
    }
    // updated_at is stored as epoch milliseconds and a null Date becomes NULL. For example, a Date
    // two seconds after the epoch binds 2000.
    final Date _updatedAt = entity.getUpdatedAt();
    final Long _tmp;
    if (_updatedAt == null) {
      _tmp = null;
    } else {
      _tmp = _updatedAt.getTime();
    }
    if (_tmp == null) {
      statement.bindNull(11);
    } else {
      statement.bindLong(11, _tmp);
    }
    // getSeriesId is bound as a long on every call with no null branch, unlike the text fields
    // around it.
    statement.bindLong(12, entity.getSeriesId());
    if (entity.getSeriesTitle() == null) {
      statement.bindNull(13);
    } else {
      statement.bindString(13, entity.getSeriesTitle());
    }
    if (entity.getSeriesThumb() == null) {
      statement.bindNull(14);
    } else {
      statement.bindString(14, entity.getSeriesThumb());
    }
    if (entity.getKeyhash() == null) {
      statement.bindNull(15);
    } else {
      statement.bindString(15, entity.getKeyhash());
    }
    if (entity.getDuration() == null) {
      statement.bindNull(16);
    } else {
      statement.bindString(16, entity.getDuration());
    }
    // The boolean is bound as 1 or 0, which findByIssueAndReferCode turns back into a boolean with
    // != 0.
    final int _tmp_1 = entity.isShowUpBadge() ? 1 : 0;
    statement.bindLong(17, (long) _tmp_1);
  }

  public CollectionInsertAdapter(final CollectionDaoImpl dao, final AppDatabase __db,
      final int mode) {
    super(__db);
    this.mode = mode;
    this.converters = dao;
  }
}
