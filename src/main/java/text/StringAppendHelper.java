/*
 * Static one-line string helpers. Three of them append a value and a closing char to a builder and
 * return its text: for example, a builder holding "A(x=" with 5 and ')' gives "A(x=5)".
 */
package text;

/** String-building steps that the shrinker pulled out of data classes and request builders. */
public final class StringAppendHelper {

    private StringAppendHelper() {
    }

    /** The last step of a data class toString: sb.append(value).append(end).toString(). */
    public static String appendAndBuild(StringBuilder sb, Object value, char end) {
        return sb.append(value).append(end).toString();
    }

    public static String appendAndClose(StringBuilder sb, int value, char end) {
        // Same steps as appendIntEnd; the int is appended as decimal digits.
        return sb.append(value).append(end).toString();
    }

    public static String appendIntEnd(StringBuilder sb, int value, char end) {
        return sb.append(value).append(end).toString();
    }

    public static String concat(String a, String b, String c) {
        return a + b + c;
    }

    public static String joinPhone(String code, String phone) {
        // Plain concatenation, so a null part becomes "null".
        return code + phone;
    }
}
