/*
 * Declares the Room database's six abstract DAO accessors, which the generated subclass
 * implements, and alias methods that forward to them. Through the aliases, several caller-facing
 * names resolve to the same DAO.
 */
package com.bit.obtano.db;

import androidx.room.RoomDatabase;

import app.collection.ArticleDao;
import app.collection.CategoryDao;
import app.collection.CollectionDao;
import app.collection.BaseCollectionDao;
import app.collection.ReadingLogDao;
import app.collection.ChoiceRepository;

public abstract class AppDatabase extends RoomDatabase
{
    public abstract ArticleDao articleDao();
    public abstract BaseCollectionDao issueDao();
    public abstract ReadingLogDao readingLogDao();
    public abstract CategoryDao cartoonDao();
    public abstract CollectionDao collectionDao();
    public abstract ChoiceRepository obtanoChoiceDao();

    /** The names callers reach the DAOs by. */
    public ReadingLogDao readingProgressDao() { return readingLogDao(); }
    public CategoryDao sliderDao() { return cartoonDao(); }
    public ChoiceRepository choiceDao() { return obtanoChoiceDao(); }
    /**
     * downloadDao and the five methods after it all forward to collectionDao, so each returns
     * whatever instance that accessor returns.
     */
    public CollectionDao downloadDao() { return collectionDao(); }
    public CollectionDao bookDao() { return collectionDao(); }
    public CollectionDao referralDao() { return collectionDao(); }
    public CollectionDao referDao() { return collectionDao(); }
    public CollectionDao referralApi() { return collectionDao(); }
    public CollectionDao getApiService() { return collectionDao(); }
    /** The banner slider rows of the store tabs, as the rent and sale screens ask for them. */
    public CategoryDao shelfDao() { return cartoonDao(); }
    /**
     * Like sliderDao and shelfDao, this returns the result of cartoonDao.
     */
    public CategoryDao seriesDao() { return cartoonDao(); }
}
