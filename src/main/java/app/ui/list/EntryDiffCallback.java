/*
 * Diffs CatalogSeries rows. Two rows are the same entry when their getIdx values match, and their
 * content is unchanged when their Unicode series titles are equal.
 */
package app.ui.list;

import com.bit.obtano.model.response.SeriesCatalogResponse;

import androidx.recyclerview.widget.DiffUtil;
import kotlin.jvm.internal.Intrinsics;

public final class EntryDiffCallback extends DiffUtil.ItemCallback {
    @Override
    public final boolean areContentsTheSame(final Object obj1, final Object obj2) {
        SeriesCatalogResponse.CatalogSeries oldItem = (SeriesCatalogResponse.CatalogSeries) obj1;
        SeriesCatalogResponse.CatalogSeries newItem = (SeriesCatalogResponse.CatalogSeries) obj2;
        // Null-safe comparison: two null titles count as equal, and a null against a non-null
        // title counts as changed.
        return Intrinsics.areEqual(oldItem.getSeriesTitleUnicode(), newItem.getSeriesTitleUnicode());
    }

    @Override
    public final boolean areItemsTheSame(final Object obj1, final Object obj2) {
        SeriesCatalogResponse.CatalogSeries oldItem = (SeriesCatalogResponse.CatalogSeries) obj1;
        SeriesCatalogResponse.CatalogSeries newItem = (SeriesCatalogResponse.CatalogSeries) obj2;
        return oldItem.getIdx() == newItem.getIdx();
    }
}
