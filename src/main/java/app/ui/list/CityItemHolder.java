/*
 * Caches the name TextView of one city row, so a recycled row skips the view lookup.
 */
package app.ui.list;

import android.widget.TextView;

public final class CityItemHolder {

    public TextView nameView;

    private CityItemHolder() {
    }

    public CityItemHolder(int ignored) {
        this();
    }
}
