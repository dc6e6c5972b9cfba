/*
 * Declares the reading log operations: insert returning a row id, an update keyed by id, reading
 * every row and clearing them.
 */
package app.collection;

import app.model2.ReadingProgress;

import java.util.ArrayList;

public abstract class ReadingLogDao {
    public abstract long insert(final ReadingProgress log);

    public abstract void updateLog(final long id, final int percent, final String endtime);

    public abstract ArrayList<ReadingProgress> getAll();

    public abstract void clear();
}
