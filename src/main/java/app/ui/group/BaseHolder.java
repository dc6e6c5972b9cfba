/*
 * Marker base for header-row holders, so GroupedAdapter can cast to it and route header binds
 * separately.
 */
package app.ui.group;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/** Holder of a group's header row in a {@link GroupedAdapter}. */
public abstract class BaseHolder extends RecyclerView.ViewHolder {

    public BaseHolder(View itemView) {
        super(itemView);
    }
}
