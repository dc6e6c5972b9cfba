/*
 * Marker base for child-row holders, so GroupedAdapter can cast to it and route child binds
 * separately.
 */
package app.ui.group;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/** Holder of a child row in a {@link GroupedAdapter}. */
public abstract class BaseHolder2 extends RecyclerView.ViewHolder {

    public BaseHolder2(View itemView) {
        super(itemView);
    }
}
