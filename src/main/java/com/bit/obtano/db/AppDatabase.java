package com.bit.obtano.db;

import N0.x_2;

import app.collection.ArticleDao;
import dao.CartoonDao;
import app.collection.CollectionDao;
import dao.IssueDao;
import app.collection.ReadingLogDao;
import dao.WunzinChoiceDao;

/**
 * Declares one DAO accessor per data area. AppDatabase_Impl supplies the lazily created instances.
 */
public abstract class AppDatabase extends x_2
{
    public abstract ArticleDao articleDao();
    public abstract IssueDao issueDao();
    public abstract ReadingLogDao readingLogDao();
    public abstract CartoonDao cartoonDao();
    public abstract CollectionDao collectionDao();
    public abstract WunzinChoiceDao obtanoChoiceDao();
}
