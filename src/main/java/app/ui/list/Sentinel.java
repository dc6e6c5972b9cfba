/*
 * Holds nothing; the int argument is ignored.
 */
package app.ui.list;

public final class Sentinel {
    private Sentinel() {
    }

    public Sentinel(int i) {
        this();
    }
}
