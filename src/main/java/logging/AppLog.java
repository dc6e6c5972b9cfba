/*
 * Three field names and three methods all lead to the one Logger.tree. Every method logs the
 * throwable at error level with no message of its own.
 */
package logging;

/** Static access to the app's {@link Logger}, and the shortcuts for a caught exception. */
public final class AppLog {

    /** The logger, under the names callers read it by. */
    public static final Logger logger = Logger.tree;
    public static final Logger instance = Logger.tree;
    public static final Logger LOGGER = Logger.tree;

    private AppLog() {
    }

    /** Logs a caught exception at error level. */
    public static void log(Throwable t) {
        logger.error(t);
    }

    public static void logError(Throwable t) {
        logger.error(t);
    }

    public static void error(Throwable t) {
        logger.error(t);
    }
}
