/*
 * Exposes the very same Logger object as logging.AppLog, not a second logger.
 */
package log;

import logging.Logger;

/** The app's logger under the package name some callers import it from (see logging.AppLog). */
public final class AppLog {

    public static final Logger instance = Logger.tree;

    private AppLog() {
    }
}
