/*
 * Has no members, and its int constructor ignores its argument and delegates to the private one.
 */
package app.request;

public final class StaticHelpers {
    private StaticHelpers() {
    }

    public StaticHelpers(int i) {
        this();
    }
}
