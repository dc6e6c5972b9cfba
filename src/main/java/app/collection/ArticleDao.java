/*
 * Declares insert, delete and query by issue id for the article table. getArticles is a concrete
 * alias that forwards to getArticlesByIssueId, so implementers supply only the three abstract
 * methods.
 */
package app.collection;

import androidx.lifecycle.LiveData;

import java.util.List;

/** The newspaper articles of each downloaded issue (table article). */
public abstract class ArticleDao {

    public abstract void insertAll(List articles);

    public abstract void deleteByIssueId(String issueId);

    /** The issue's articles (a list of ArticleInfo), updated as the table changes. */
    public abstract LiveData getArticlesByIssueId(String issueId);

    /** Same as {@link #getArticlesByIssueId(String)}. */
    public LiveData getArticles(String issueId) {
        return getArticlesByIssueId(issueId);
    }
}
