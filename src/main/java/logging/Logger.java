/*
 * Forwards every call to Timber's Forest, so what is written depends on the trees the app has
 * planted; with none planted, nothing is logged.
 */
package logging;

import timber.log.Timber;

/**
 * The app's logger: a thin face on Timber's {@code Forest}, under the names the app calls. A tag
 * set with {@link #tag(String)} applies to the next message only, as in Timber.
 */
public final class Logger {

    /** The one logger; the names callers reach it by. */
    public static final Logger tree = new Logger();
    public static final Logger root = tree;

    /**
     * Package-private, so code outside this package can use only tree or root, which are the same
     * object.
     */
    Logger() {
    }

    /**
     * Returns this so the tag can be chained into the call that logs the next message.
     */
    public Logger tag(String tag) {
        Timber.Forest.tag(tag);
        return this;
    }

    public Logger setTag(String tag) {
        return tag(tag);
    }

    /** A debug message: the value's text. */
    public void log(Object message) {
        // String.valueOf turns a null message into the text "null" instead of failing.
        Timber.Forest.d(String.valueOf(message));
    }

    public void log(Throwable t) {
        Timber.Forest.e(t);
    }

    /**
     * Timber formats the arguments into the message using String.format rules.
     */
    public void d(String message, Object... args) {
        Timber.Forest.d(message, args);
    }

    public void debug(String message, Object... args) {
        Timber.Forest.d(message, args);
    }

    public void info(String message, Object... args) {
        Timber.Forest.i(message, args);
    }

    public void error(String message, Object... args) {
        Timber.Forest.e(message, args);
    }

    public void error(Throwable t) {
        Timber.Forest.e(t);
    }

    public void logException(Throwable t) {
        Timber.Forest.e(t);
    }

    public void logMessage(String message) {
        Timber.Forest.d(message);
    }
}
