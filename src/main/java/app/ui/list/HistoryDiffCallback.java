/*
 * Tells ListAdapter when two series summaries are the same row and when that row needs rebinding.
 * Rows match by name. A matched row counts as unchanged when its id is equal. A renamed entry with
 * the same id is therefore treated as a removed row plus a new one.
 */
package app.ui.list;

import androidx.recyclerview.widget.DiffUtil;

import com.bit.obtano.model.response.SeriesListResponse.SeriesSummary;

import kotlin.jvm.internal.Intrinsics;

public final class HistoryDiffCallback extends DiffUtil.ItemCallback {
  @Override
  public boolean areItemsTheSame(final Object oldItem, final Object newItem) {
    final SeriesSummary a = (SeriesSummary) oldItem;
    final SeriesSummary b = (SeriesSummary) newItem;
    return Intrinsics.areEqual(a.getName(), b.getName());
  }

  @Override
  public boolean areContentsTheSame(final Object oldItem, final Object newItem) {
    final SeriesSummary a = (SeriesSummary) oldItem;
    final SeriesSummary b = (SeriesSummary) newItem;
    return a.getId() == b.getId();
  }
}
