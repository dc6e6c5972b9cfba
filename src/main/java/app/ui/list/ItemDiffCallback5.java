/*
 * Tells a ListAdapter how two SeriesItem lists differ: entries are the same item when their series
 * ids match, and they need no redraw when their names match.
 */
package app.ui.list;

import com.bit.obtano.model.response.SeriesItem;
import androidx.recyclerview.widget.DiffUtil;

public final class ItemDiffCallback5 extends DiffUtil.ItemCallback {
    @Override
    public final boolean areContentsTheSame(Object oldItem, Object newItem) {
        SeriesItem oldSeries = (SeriesItem) oldItem;
        SeriesItem newSeries = (SeriesItem) newItem;
        // Only the name is compared, so a change to any other field, such as the thumbnail, does
        // not rebind the row.
        return kotlin.jvm.internal.Intrinsics.areEqual(oldSeries.getSeriesNameText(), newSeries.getSeriesNameText());
    }

    @Override
    public final boolean areItemsTheSame(Object oldItem, Object newItem) {
        SeriesItem oldSeries = (SeriesItem) oldItem;
        SeriesItem newSeries = (SeriesItem) newItem;
        // An entry whose id changes is treated as one removal plus one insertion, not as an
        // update.
        return oldSeries.getSeriesIdValue() == newSeries.getSeriesIdValue();
    }
}
