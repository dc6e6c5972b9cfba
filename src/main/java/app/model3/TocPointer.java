/*
 * Mutable holder for one Range, null until a caller assigns it.
 */
package app.model3;

public final class TocPointer {
    public Range location = null;
}
