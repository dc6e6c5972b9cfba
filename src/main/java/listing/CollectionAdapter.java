/*
 * Abstract base that only passes its DiffUtil callback to ListAdapter, which uses it to compare
 * old and new rows on each submitList.
 */
package listing;

import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.ListAdapter;

/** A diffed list of the user's collection rows (series bought or subscribed). */
public abstract class CollectionAdapter extends ListAdapter {

    protected CollectionAdapter(DiffUtil.ItemCallback diffCallback) {
        super(diffCallback);
    }
}
