/*
 * Holds six news theme attribute IDs in a fixed order, so an index into the array always means the
 * same attribute; the private constructor blocks instantiation.
 */
package app.util;

import com.bit.obtano.R;

public final class ThemeAttributes {
    public static final int[] attributeIds = {
            R.attr.newsColorGap,
            R.attr.newsColorPrimary,
            R.attr.newsColorSecondary,
            R.attr.newsColorText,
            R.attr.newsColorTextLight,
            R.attr.newsPressColor,
    };

    private ThemeAttributes() {
    }
}
