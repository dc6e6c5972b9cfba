package app.ui.list;

import android.view.View;

import androidx.annotation.NonNull;

import databinding.GroupItemBinding;
import viewholder.GroupHolder;

/**
 * Group row holder. The constructor leaves binding null until its owner assigns it.
 */
public final class ListViewHolder extends GroupHolder {

    public GroupItemBinding binding;

    public ListViewHolder(@NonNull View itemView) {
        super(itemView);

    }

}
