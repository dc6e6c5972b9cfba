/*
 * Room's concrete database. It builds the SQLite open helper around a schema delegate, registers
 * the tables the invalidation tracker watches, and declares no type converters or auto-migrations.
 * Each DAO accessor creates its implementation on first use under the database's lock and caches
 * it in a volatile field; every later call returns that same object. clearAllTables deletes all
 * rows in one transaction, then checkpoints and vacuums the file.
 */
package com.bit.obtano.db;

import androidx.room.RoomDatabase;
import androidx.room.RoomOpenHelper;
import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;

import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import android.content.Context;

import callback.DatabaseOpenDelegate;

import app.collection.ArticleDao;
import app.collection.ArticleDaoImpl;
import app.collection.CategoryDao;
import app.collection.SliderDao;
import app.collection.CollectionDao;
import app.collection.CollectionDaoImpl;
import app.collection.BaseCollectionDao;
import app.collection.IssueDaoImpl;
import app.collection.ReadingLogDao;
import app.collection.ReadingLogDaoImpl;
import app.collection.ChoiceRepository;
import app.collection.ChoiceDao;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

@SuppressWarnings({"unchecked", "deprecation"})
public final class AppDatabase_Impl extends AppDatabase {
  public static final int DEFAULT_VALUE = 0;

  // Volatile, so the unlocked first read in each accessor sees a fully constructed DAO once
  // another thread has published it.
  public volatile CollectionDaoImpl _collectionDao;

  public volatile ReadingLogDaoImpl _readingLogDao;

  public volatile IssueDaoImpl _issueDao;

  public volatile ArticleDaoImpl _articleDao;

  public volatile SliderDao _cartoonDao;

  public volatile ChoiceDao _obtanoChoiceDao;

  @Override
  public final SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration config) {
    // Room's open helper compares the identity hash stored in the file with
    // DatabaseOpenDelegate.IDENTITY_HASH on open; the delegate is built with 25 and this database.
    final RoomOpenHelper _openCallback = new RoomOpenHelper(config, new DatabaseOpenDelegate(25, this), DatabaseOpenDelegate.IDENTITY_HASH);
    final Context context = config.context;
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = new SupportSQLiteOpenHelper.Configuration(context, config.name, _openCallback, false, false);
    return config.sqliteOpenHelperFactory.create(_sqliteConfig);
  }

  @Override
  public final InvalidationTracker createInvalidationTracker() {
    // Both maps are empty: there are no shadow tables, and no views to map onto base tables.
    final HashMap _shadowTablesMap = new HashMap<>(0);
    final HashMap _viewTables = new HashMap<>(0);
    // Only these 13 tables raise change notifications; observers never hear of writes to a table
    // left out of this list.
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "collection","reading_log","sale_slider","rent_slider","rent_category","rent_issue","sale_category","sale_issue","article","cartoon_slider","cartoon_category","cartoon_issue","obtano_choice");
  }

  @Override
  public final Map getRequiredTypeConverters() {
    final HashMap _result = new HashMap<>();
    // Each DAO type maps to an empty list, meaning none of them requires a type converter.
    _result.put(CollectionDao.class, Collections.emptyList());
    _result.put(ReadingLogDao.class, Collections.emptyList());
    _result.put(BaseCollectionDao.class, Collections.emptyList());
    _result.put(ArticleDao.class, Collections.emptyList());
    _result.put(CategoryDao.class, Collections.emptyList());
    _result.put(ChoiceRepository.class, Collections.emptyList());
    return _result;
  }

  @Override
  public final Set getRequiredAutoMigrationSpecs() {
    // An empty set here and an empty list below: the database defines no auto-migrations.
    return new HashSet<>();
  }

  @Override
  public final List getAutoMigrations(Map autoMigrationSpecs) {
    return new ArrayList<>();
  }

  /** The callbacks the builder was given, for the schema delegate's open and create events. */
  public final List<? extends RoomDatabase.Callback> openCallbacks() {
    return mCallbacks;
  }

  /** Starts tracking table changes on a freshly opened database (for the schema delegate). */
  public final void initInvalidationTracker(SupportSQLiteDatabase db) {
    // As Room's generated onOpen does: an open database is what the tracker checks before it
    // watches tables or tells LiveData queries of changes.
    mDatabase = db;
    internalInitInvalidationTracker(db);
  }

  /** Empties every table in one transaction, then reclaims the space (outside the transaction). */
  @Override
  public final void clearAllTables() {
    // Throws if called on the main thread, because the deletes below block.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      super.beginTransaction();
      // Table names come from DatabaseOpenDelegate.TABLES, not from the tracker's list above; each
      // name is wrapped in backticks.
      for (String table : DatabaseOpenDelegate.TABLES) {
        _db.execSQL("DELETE FROM `" + table + "`");
      }
      super.setTransactionSuccessful();
    } finally {
      // The finally block runs even if a delete fails: the transaction then ends without being
      // marked successful and rolls back, but the checkpoint and vacuum still run.
      super.endTransaction();
      // The cursor is closed at once; the query runs only for its effect of writing the WAL back
      // into the main file.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      // SQLite refuses VACUUM inside a transaction, so it is skipped while an outer transaction on
      // this connection is still open.
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  @Override
  public final ArticleDao articleDao() {
    // Unlocked fast path. The null check is repeated under the lock because another thread may
    // create the DAO between this check and entering the block. The other five accessors follow
    // the same pattern.
    if (_articleDao != null) {
      return _articleDao;
    } else {
      synchronized(this) {
        if(_articleDao == null) {
          _articleDao = new ArticleDaoImpl(this);
        }
        return _articleDao;
      }
    }
  }

  @Override
  public final BaseCollectionDao issueDao() {
    if (_issueDao != null) {
      return _issueDao;
    } else {
      synchronized(this) {
        if(_issueDao == null) {
          _issueDao = new IssueDaoImpl(this);
        }
        return _issueDao;
      }
    }
  }

  @Override
  public final ReadingLogDao readingLogDao() {
    if (_readingLogDao != null) {
      return _readingLogDao;
    } else {
      synchronized(this) {
        if(_readingLogDao == null) {
          _readingLogDao = new ReadingLogDaoImpl(this);
        }
        return _readingLogDao;
      }
    }
  }

  @Override
  public final CategoryDao cartoonDao() {
    if (_cartoonDao != null) {
      return _cartoonDao;
    } else {
      synchronized(this) {
        if(_cartoonDao == null) {
          _cartoonDao = new SliderDao(this);
        }
        return _cartoonDao;
      }
    }
  }

  @Override
  public final CollectionDao collectionDao() {
    if (_collectionDao != null) {
      return _collectionDao;
    } else {
      synchronized(this) {
        if(_collectionDao == null) {
          _collectionDao = new CollectionDaoImpl(this);
        }
        return _collectionDao;
      }
    }
  }

  @Override
  public final ChoiceRepository obtanoChoiceDao() {
    if (_obtanoChoiceDao != null) {
      return _obtanoChoiceDao;
    } else {
      synchronized(this) {
        if(_obtanoChoiceDao == null) {
          _obtanoChoiceDao = new ChoiceDao(this);
        }
        return _obtanoChoiceDao;
      }
    }
  }
}
