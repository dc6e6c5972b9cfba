/*
 * Has no state; the int constructor ignores its argument.
 */
package app.ui.list;

public final class Defaults {
    private Defaults() {
    }

    public Defaults(int i) {
        this();
    }
}
