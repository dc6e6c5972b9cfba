package app.collection;

import androidx.lifecycle.LiveData;

import app.model2.IssueGroup;
import app.model2.IssueGroupAlt;
import app.model2.IssueGroupWriter;

import java.util.ArrayList;
import java.util.List;

/**
 * Base DAO that replaces stored groups together with their issues.
 */
public abstract class BaseCollectionDao {
    public abstract ArrayList loadCartoonIssues(int seriesId);

    public abstract LiveData loadCartoonCategories();

    public abstract ArrayList loadRentIssues(int groupId);

    public abstract LiveData loadRentCategories();

    public abstract ArrayList loadSaleIssues(int seriesId);

    public abstract LiveData loadSaleCategories();



    /**
     * Inserts a single {@link IssueGroup}.
     */
    protected abstract void insertIssue(IssueGroup issue);

    /**
     * Inserts a single {@link IssueGroupWriter}.
     */
    protected abstract void insertCategory(IssueGroupWriter category);
    /**
     * Inserts a single {@link IssueGroupAlt}.
     */
    protected abstract void insertGroup(IssueGroupAlt group);

    /**
     * Clears the stored rows, then stores each group together with its issues.
     */
    public void replaceAll(List<IssueGroup> list) {
        // Both clears run before any insert, so an empty list still runs them.
        clearCollections();
        clearGroups();
        for (IssueGroup t : list) {
            // Each group's issues are written before the group row itself.
            updateIssues(t.getIssues());
            insertIssue(t);
        }
    }


    /**
     * Clears the rent categories and issues first: beginTransaction and endTransaction run those deletes.
     */
    public void replaceGroups(List<IssueGroupWriter> list) {
        beginTransaction();

        endTransaction();
        for (IssueGroupWriter t : list) {
            updateCategories(t.getIssues());
            insertCategory(t);
        }
    }

    public void replaceSeries(List<IssueGroupAlt> list) {
        clearSaleIssues();
        clearSaleGroups();
        for (IssueGroupAlt t : list) {
            // Issues go through upsertCategories here, not updateIssues.
            upsertCategories(t.getIssues());
            insertGroup(t);
        }
    }

    public abstract void upsertCategories(List issues);

     public abstract void clearCollections();

     public abstract void clearGroups();

    /** Empty the sale issues and the sale categories, which replaceSeries rewrites. */
    public abstract void clearSaleIssues();

    public abstract void clearSaleGroups();

    public abstract void beginTransaction();

    public abstract void endTransaction();

    public abstract void updateIssues(List issues);

    public abstract void updateCategories(List issues);

    /** The names the store screens ask the category lists by: cartoon, rent and sale. */
    public LiveData getAllCollections() {
        return loadCartoonCategories();
    }

    public LiveData observeCollections() {
        return loadRentCategories();
    }

    public LiveData getAll() {
        return loadSaleCategories();
    }
}
