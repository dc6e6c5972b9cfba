/*
 * Diffs ShopItem rows, using getIdx for identity and idx, name and alreadyBuy for content.
 */
package app.ui.list;

import com.bit.obtano.model.ShopItem;

import androidx.recyclerview.widget.DiffUtil;

public final class ItemDiffCallback4 extends DiffUtil.ItemCallback {
    @Override
    public final boolean areContentsTheSame(Object obj, Object obj2) {
        ShopItem shopItem = (ShopItem) obj;
        ShopItem shopItem2 = (ShopItem) obj2;
        // Other fields, such as the diamond count, are not compared, so a change in them alone
        // does not rebind the row.
        return shopItem.getIdx() == shopItem2.getIdx() && shopItem.getName().equals(shopItem2.getName()) && shopItem.getAlreadyBuy() == shopItem2.getAlreadyBuy();
    }

    @Override
    public final boolean areItemsTheSame(Object obj, Object obj2) {
        ShopItem shopItem = (ShopItem) obj;
        ShopItem shopItem2 = (ShopItem) obj2;
        return shopItem.getIdx() == shopItem2.getIdx();
    }
}
