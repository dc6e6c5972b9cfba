/*
 * Tells DiffUtil when two home-section entries are the same section and when their shown contents
 * are unchanged. Both methods cast their arguments to HomeCategory, so the diffed list must hold
 * only those.
 */
package app.ui.list;

import androidx.recyclerview.widget.DiffUtil;

import com.bit.obtano.model.response.HomeCategory;

/** Diff rules of the home sections: a section is the same section when its category id is. */
public final class HomeCategoryDiffCallback extends DiffUtil.ItemCallback {

    @Override
    public final boolean areContentsTheSame(Object obj, Object obj2) {
        // HomeCategory compares all its fields
        return obj.equals(obj2);
    }

    @Override
    public final boolean areItemsTheSame(Object obj, Object obj2) {
        // Identity rests on the category id alone, so a section whose other fields change counts
        // as the same item, and DiffUtil then asks areContentsTheSame about it.
        return ((HomeCategory) obj).getCategoryId() == ((HomeCategory) obj2).getCategoryId();
    }
}
