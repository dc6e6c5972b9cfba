/*
 * Holder for a BaseHolder row; its HeaderBinding is a public field the constructor leaves null for
 * the creator to fill in.
 */
package app.ui.list;

import android.view.View;

import androidx.annotation.NonNull;

import app.databinding.HeaderBinding;
import app.ui.group.BaseHolder;

public final class ListViewHolder extends BaseHolder {

    public HeaderBinding binding;

    public ListViewHolder(@NonNull View itemView) {
        super(itemView);

    }

}
