/*
 * Diffs PurchasedBook rows by getBookUniqIdx alone.
 */
package app.ui.list;

import com.bit.obtano.model.PurchasedBook;

import androidx.recyclerview.widget.DiffUtil;

public final class KeyDiffCallback extends DiffUtil.ItemCallback {
    @Override
    public final boolean areContentsTheSame(final Object obj1, final Object obj2) {
        PurchasedBook oldItem = (PurchasedBook) obj1;
        PurchasedBook newItem = (PurchasedBook) obj2;
        // Content uses the same key as identity, so a row that keeps its key counts as unchanged
        // even if its name or isBought changes, and it is not rebound.
        return oldItem.getBookUniqIdx().equals(newItem.getBookUniqIdx());
    }

    @Override
    public final boolean areItemsTheSame(final Object obj1, final Object obj2) {
        PurchasedBook oldItem = (PurchasedBook) obj1;
        PurchasedBook newItem = (PurchasedBook) obj2;
        return oldItem.getBookUniqIdx().equals(newItem.getBookUniqIdx());
    }
}
