/*
 * A single varargs join built on one StringBuilder.
 */
package text;

/** String joins that the shrinker pulled out of the screens. */
public final class Strings {

    private Strings() {
    }

    /** Joins the parts in order; a null part is written as "null", as string concatenation does. */
    public static String concat(String... parts) {
        StringBuilder sb = new StringBuilder();
        for (String part : parts) {
            // Example: ("a", null, "b") gives "anullb".
            sb.append(part);
        }
        return sb.toString();
    }
}
