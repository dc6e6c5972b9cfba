/*
 * Lets the differ match category items by their second component, compared with ==. They count as
 * unchanged when their third component, the text a banner shows as its title, is equal.
 */
package app.ui.list;

import com.bit.obtano.model.response.CategoryItem;

import java.util.Objects;

import androidx.recyclerview.widget.DiffUtil;

public final class CategoryDiffCallback extends DiffUtil.ItemCallback {
    @Override
    public final boolean areContentsTheSame(Object obj, Object obj2) {
        CategoryItem categoryItem = (CategoryItem) obj;
        CategoryItem categoryItem2 = (CategoryItem) obj2;
        // Only this one component is compared, so changes elsewhere in an item cause no rebind.
        return Objects.equals(categoryItem.component3(), categoryItem2.component3());
    }

    @Override
    public final boolean areItemsTheSame(Object obj, Object obj2) {
        CategoryItem categoryItem = (CategoryItem) obj;
        CategoryItem categoryItem2 = (CategoryItem) obj2;
        return categoryItem.component2() == categoryItem2.component2();
    }
}
