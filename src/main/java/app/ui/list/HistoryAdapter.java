/*
 * Lists series summaries as text rows, diffed by HistoryDiffCallback. Each row is a
 * TitleViewHolder whose click listener is built with this adapter. Each name passes through
 * AppUtils.formatText with the session prefs before it is shown.
 */
package app.ui.list;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.bit.obtano.model.response.SeriesListResponse.SeriesSummary;
import com.bit.obtano.ui.fragment.BookBySeriesClickHandler;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import app.core.AppUtils;
import app.core.SessionPrefs;

public final class HistoryAdapter extends ListAdapter {

  public final SessionPrefs prefs;
  public final Function1 listener;

  public HistoryAdapter(final SessionPrefs prefs, final BookBySeriesClickHandler listener) {
    // The diff callback lets a submitted list update only the rows that changed instead of
    // redrawing all of them.
    super(new HistoryDiffCallback());
    this.prefs = prefs;
    this.listener = listener;
  }

  @NonNull
  @Override
  public RecyclerView.ViewHolder onCreateViewHolder(@NonNull final ViewGroup parent, int viewType) {
    Intrinsics.checkNotNullParameter(parent, "parent");
    final LayoutInflater inflater = LayoutInflater.from(parent.getContext());
    // attachToRoot must be false, because RecyclerView adds the row to the parent itself.
    final View itemView = inflater.inflate(2131558646, parent, false);
    Intrinsics.checkNotNull(itemView);
    return new TitleViewHolder(this, itemView);
  }

  @Override
  public void onBindViewHolder(@NonNull final RecyclerView.ViewHolder holder, final int position) {
    // Holders come only from onCreateViewHolder above, so the cast to TitleViewHolder holds.
    final TitleViewHolder vh = (TitleViewHolder) holder;
    final SeriesSummary item = (SeriesSummary) getItem(position);
    Intrinsics.checkNotNullExpressionValue(item, "getItem(...)");
    final TextView label = (TextView) vh.binding.c;
    final String name = item.getName();
    label.setText(AppUtils.formatText(prefs, name));
  }

    /** The row at a position, open to the click listeners of the rows. */
    @Override
    public Object getItem(int position) {
        return super.getItem(position);
    }
}
