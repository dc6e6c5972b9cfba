/*
 * Child row holder for the grouped category list. It keeps the click callback it was given and
 * binds the icon-and-label views of its row once, at construction.
 */
package app.ui.list;

import android.view.View;

import app.databinding.IconLabelBinding;
import app.ui.group.BaseHolder2;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class ChildItemHolder extends BaseHolder2 {
    public final Function1 onItemClick;

    public final IconLabelBinding binding;

    public ChildItemHolder(View view, Function1 function1) {
        super(view);
        // A null callback fails here with an exception naming onItemClickListener, before anything
        // is stored.
        Intrinsics.checkNotNullParameter(function1, "onItemClickListener");
        this.onItemClick = function1;
        IconLabelBinding bind = IconLabelBinding.bindView(view);
        this.binding = bind;
    }
}
