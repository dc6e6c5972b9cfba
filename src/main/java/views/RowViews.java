/*
 * Holds four row views and an int kind in final fields set once by the constructor. Nothing here
 * reads or checks them, so null views are kept as given.
 */
package views;

import android.view.View;

/**
 * Views of one icon-and-texts list row (a transaction log row: icon, amount, date and name).
 */
public final class RowViews {

    public final View icon;
    public final View amount;
    public final View date;
    public final View name;
    public final int kind;

    public RowViews(View icon, View amount, View date, View name, int kind) {
        this.icon = icon;
        this.amount = amount;
        this.date = date;
        this.name = name;
        this.kind = kind;
    }
}
