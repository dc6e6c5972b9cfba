/*
 * Diff callback for home categories. Two categories are the same row when their fifth components
 * are equal, and a matched row needs no rebind when their third components are equal. The
 * components are read by position in the data class, so reordering HomeCategory's properties
 * changes what is compared.
 */
package app.ui.list;

import androidx.recyclerview.widget.DiffUtil;

import com.bit.obtano.model.response.HomeCategory;

import kotlin.jvm.internal.Intrinsics;

public final class ItemDiffCallback2 extends DiffUtil.ItemCallback {
    @Override
    public boolean areItemsTheSame(final Object oldItem, final Object newItem) {
        final HomeCategory a = (HomeCategory) oldItem;
        final HomeCategory b = (HomeCategory) newItem;
        return Intrinsics.areEqual(a.component5(), b.component5());
    }

    @Override
    public boolean areContentsTheSame(final Object oldItem, final Object newItem) {
        final HomeCategory a = (HomeCategory) oldItem;
        final HomeCategory b = (HomeCategory) newItem;
        return a.component3() == b.component3();
    }
}
