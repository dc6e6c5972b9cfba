package app.ui.list;

import com.bit.obtano.model.response.SeriesItem;

/**
 * a() treats two items as matching when their name text matches; b() when their IDs are equal.
 * Changes to any other field, such as the thumbnail URL, are seen by neither.
 */
public final class ItemDiffCallback5 extends M0.t_2 {
    @Override
    public final boolean a(Object oldItem, Object newItem) {
        SeriesItem oldSeries = (SeriesItem) oldItem;
        SeriesItem newSeries = (SeriesItem) newItem;
        return kotlin.jvm.internal.Intrinsics.areEqual(oldSeries.getSeriesNameText(), newSeries.getSeriesNameText());
    }

    @Override
    public final boolean b(Object oldItem, Object newItem) {
        SeriesItem oldSeries = (SeriesItem) oldItem;
        SeriesItem newSeries = (SeriesItem) newItem;
        return oldSeries.getSeriesIdValue() == newSeries.getSeriesIdValue();
    }
}
