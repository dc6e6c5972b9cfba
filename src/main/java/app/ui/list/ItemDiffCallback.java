/*
 * Decides, for PostListAdapter's list diffing, when two series collection items are one row and
 * when a row must be rebound. Identity is the series title. A row whose title is unchanged is
 * rebound only when its series id differs.
 */
package app.ui.list;

import androidx.recyclerview.widget.DiffUtil;

import com.bit.obtano.model.SeriesCollectionItem;

import kotlin.jvm.internal.Intrinsics;

public final class ItemDiffCallback extends DiffUtil.ItemCallback {
  @Override
  public boolean areItemsTheSame(final Object oldItem, final Object newItem) {
    final SeriesCollectionItem a = (SeriesCollectionItem) oldItem;
    final SeriesCollectionItem b = (SeriesCollectionItem) newItem;
    return Intrinsics.areEqual(a.getSeriesTitleValue(), b.getSeriesTitleValue());
  }

  @Override
  public boolean areContentsTheSame(final Object oldItem, final Object newItem) {
    final SeriesCollectionItem a = (SeriesCollectionItem) oldItem;
    final SeriesCollectionItem b = (SeriesCollectionItem) newItem;
    return a.getSeriesIdValue() == b.getSeriesIdValue();
  }
}
