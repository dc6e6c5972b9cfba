/*
 * Header holder whose binding starts null and is filled in by whoever creates it.
 */
package app.ui.list;

import android.view.View;

import app.databinding.HeaderBinding;
import app.ui.group.BaseHolder;

public final class HeaderHolder extends BaseHolder {
    public HeaderBinding binding;

    public HeaderHolder(View view) {
        super(view);
    }
}
