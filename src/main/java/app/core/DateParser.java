/*
 * Parses server date-time text into a Date, returning null instead of throwing for empty or
 * malformed input.
 */
package app.core;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/** Reads the date-times the social server sends ("yyyy-MM-dd HH:mm:ss"). */
public class DateParser {

    private static final String PATTERN = "yyyy-MM-dd HH:mm:ss";

    /** The date-time, or null when the text is empty or not in the server's form. */
    public static Date parseDateTime(String text) {
        if (text == null || text.isEmpty()) {
            return null;
        }
        try {
            // A new formatter is built on each call because SimpleDateFormat is not thread-safe;
            // the text is read in the device's default time zone.
            return new SimpleDateFormat(PATTERN, Locale.US).parse(text);
        } catch (ParseException e) {
            return null;
        }
    }
}
