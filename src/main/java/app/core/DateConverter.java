/*
 * Converts between Date and its epoch-millisecond Long in both directions; null maps to null
 * either way, so an unset date survives the round trip.
 */
package app.core;

import java.util.Date;

/** Dates in the local database: stored as milliseconds since the epoch, null kept null. */
public class DateConverter {

    public static Date fromTimestamp(Long value) {
        return value == null ? null : new Date(value);
    }

    /** Same as {@link #fromTimestamp(Long)}. */
    public Date toDate(Long value) {
        return fromTimestamp(value);
    }

    public static Long dateToTimestamp(Date date) {
        return date == null ? null : date.getTime();
    }
}
