/*
 * Holds one int constant, NONE, equal to zero, and nothing else.
 */
package app.events.view;

public final class ViewMatchFlags {
    static {
        new ViewMatchFlags();
    }

    private ViewMatchFlags() {
    }

    public static final int NONE = 0;
}
