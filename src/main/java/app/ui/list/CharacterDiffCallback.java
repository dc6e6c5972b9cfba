/*
 * Treats two characters as the same row when their item ids match, and as unchanged when their
 * names match. A change to the thumbnail alone therefore causes no rebind.
 */
package app.ui.list;

import com.bit.obtano.model.response.Item;

import java.util.Objects;

import androidx.recyclerview.widget.DiffUtil;

public final class CharacterDiffCallback extends DiffUtil.ItemCallback {
    @Override
    public final boolean areContentsTheSame(Object obj, Object obj2) {
        Item item = (Item) obj;
        Item item2 = (Item) obj2;
        return Objects.equals(item.getItemName(), item2.getItemName());
    }

    @Override
    public final boolean areItemsTheSame(Object obj, Object obj2) {
        Item item = (Item) obj;
        Item item2 = (Item) obj2;
        return item.getItemId() == item2.getItemId();
    }
}
