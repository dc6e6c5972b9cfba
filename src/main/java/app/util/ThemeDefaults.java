/*
 * Abstract subclass of w_2 that passes two nulls upward and exposes a zero default.
 */
package app.util;

import o.w_2;

public abstract class ThemeDefaults extends w_2 {
    public static final int defaultValue = 0;

    protected ThemeDefaults() {
        super(null, null);
    }
}
