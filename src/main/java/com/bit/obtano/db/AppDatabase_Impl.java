package com.bit.obtano.db;

import N0.A_2;
import N0.b_2;
import N0.p_2;

import Q0.i_2;
import Q0.j_2;

import android.content.Context;

import callback.DatabaseOpenDelegate;

import app.collection.ArticleDao;
import dao.ArticleDao_Impl;
import dao.CartoonDao;
import dao.CartoonDao_Impl;
import app.collection.CollectionDao;
import dao.CollectionDao_Impl;
import dao.IssueDao;
import dao.IssueDao_Impl;
import app.collection.ReadingLogDao;
import dao.ReadingLogDao_Impl;
import dao.WunzinChoiceDao;
import dao.WunzinChoiceDao_Impl;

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

  // These must stay volatile. The accessors read them outside the lock, and volatile guarantees
  // that a non-null value seen there refers to a fully constructed DAO.
  public volatile CollectionDao_Impl _collectionDao;

  public volatile ReadingLogDao_Impl _readingLogDao;

  public volatile IssueDao_Impl _issueDao;

  public volatile ArticleDao_Impl _articleDao;

  public volatile CartoonDao_Impl _cartoonDao;

  public volatile WunzinChoiceDao_Impl _obtanoChoiceDao;

  @Override
  public final j_2 e(b_2 config) {
    final A_2 _openCallback = new A_2(config, new DatabaseOpenDelegate(25, this));
    final Context context = config.a;
    final i_2 _sqliteConfig = new i_2(context, config.b, _openCallback);
    return config.c.a(_sqliteConfig);
  }

  @Override
  public final p_2 d() {
    final HashMap _shadowTablesMap = new HashMap<>(0);
    final HashMap _viewTables = new HashMap<>(0);
    // Registers all 13 tables. The two empty maps mean there are no shadow tables and no views.
    return new p_2(this, _shadowTablesMap, _viewTables, "collection","reading_log","sale_slider","rent_slider","rent_category","rent_issue","sale_category","sale_issue","article","cartoon_slider","cartoon_category","cartoon_issue","obtano_choice");
  }

  // Each of the six DAO interfaces is registered with an empty list.
  @Override
  public final Map j() {
    final HashMap _result = new HashMap<>();
    _result.put(CollectionDao.class, Collections.emptyList());
    _result.put(ReadingLogDao.class, Collections.emptyList());
    _result.put(IssueDao.class, Collections.emptyList());
    _result.put(ArticleDao.class, Collections.emptyList());
    _result.put(CartoonDao.class, Collections.emptyList());
    _result.put(WunzinChoiceDao.class, Collections.emptyList());
    return _result;
  }

  @Override
  public final Set i() {
    // Returns a new empty set on every call, so callers never share or mutate a common instance.
    return new HashSet<>();
  }

  @Override
  public final List g(LinkedHashMap autoMigrationSpecs) {
    // The given specs are ignored and a new empty list is returned.
    return new ArrayList<>();
  }

  // Uses double-checked locking. Once the field is set, callers return without locking. All six
  // accessors lock on this database, so at most one instance of each DAO is ever created.
  @Override
  public final ArticleDao articleDao() {
    if (_articleDao != null) {
      return _articleDao;
    } else {
      synchronized(this) {
        // Checked again under the lock because another thread may have created the DAO between the
        // first check and acquiring the lock.
        if(_articleDao == null) {
          _articleDao = new ArticleDao_Impl(this);
        }
        return _articleDao;
      }
    }
  }

  @Override
  public final IssueDao issueDao() {
    if (_issueDao != null) {
      return _issueDao;
    } else {
      synchronized(this) {
        if(_issueDao == null) {
          _issueDao = new IssueDao_Impl(this);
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
          _readingLogDao = new ReadingLogDao_Impl(this);
        }
        return _readingLogDao;
      }
    }
  }

  @Override
  public final CartoonDao cartoonDao() {
    if (_cartoonDao != null) {
      return _cartoonDao;
    } else {
      synchronized(this) {
        if(_cartoonDao == null) {
          _cartoonDao = new CartoonDao_Impl(this);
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
          _collectionDao = new CollectionDao_Impl(this);
        }
        return _collectionDao;
      }
    }
  }

  @Override
  public final WunzinChoiceDao obtanoChoiceDao() {
    if (_obtanoChoiceDao != null) {
      return _obtanoChoiceDao;
    } else {
      synchronized(this) {
        if(_obtanoChoiceDao == null) {
          _obtanoChoiceDao = new WunzinChoiceDao_Impl(this);
        }
        return _obtanoChoiceDao;
      }
    }
  }
}
