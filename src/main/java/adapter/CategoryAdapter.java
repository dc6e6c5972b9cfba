/*
 * Gives ListAdapter subclasses two ways to change their rows, and both end in submitList. The list
 * differ then compares old and new rows and updates only what changed. Without an explicit
 * callback, rows are matched by equals alone.
 */
package adapter;

import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.ListAdapter;

import java.util.List;

/**
 * A list adapter whose rows are given as a category list: the screen either sets
 * {@link #categories} and calls {@link #refresh()}, or hands a list to {@link #submitItems}.
 */
public abstract class CategoryAdapter extends ListAdapter {

    /** Rows compare equal when they are equal objects. */
    private static final DiffUtil.ItemCallback<Object> SAME_ITEMS = new DiffUtil.ItemCallback<Object>() {
        @Override
        public boolean areItemsTheSame(Object oldItem, Object newItem) {
            // Using equals for both checks means an edited item that no longer equals its old self
            // is redrawn as a removal plus an insertion rather than a change in place.
            return oldItem.equals(newItem);
        }

        @Override
        public boolean areContentsTheSame(Object oldItem, Object newItem) {
            return oldItem.equals(newItem);
        }
    };

    public List categories;

    protected CategoryAdapter() {
        super(SAME_ITEMS);
    }

    protected CategoryAdapter(DiffUtil.ItemCallback diffCallback) {
        super(diffCallback);
    }

    /** Shows the current {@link #categories}. */
    public void refresh() {
        // categories may be null; submitList(null) empties the list.
        submitList(categories);
    }

    /** Shows the given rows (diffed against the current ones). */
    public void submitItems(List items) {
        submitList(items);
    }
}
