/*
 * Stateless marker type; the public int constructor delegates to the private no-argument one.
 */
package app.text;

public final class OrderedListMarker {
    private OrderedListMarker() {
    }

    public OrderedListMarker(int value) {
        this();
    }
}
