/*
 * Shows series collection items as icon-and-label rows, diffed by ItemDiffCallback through the
 * CollectionAdapter base. Each PostViewHolder gets this adapter and the click callback. The
 * holder's ClickHandler reads the clicked item back through itemAt and passes it to the callback.
 * Binding formats the series title with the session prefs and loads the thumbnail with Glide.
 */
package app.ui.list;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.bit.obtano.model.SeriesCollectionItem;
import com.bumptech.glide.Glide;

import app.databinding.IconLabelBinding;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import app.core.AppUtils;
import app.core.SessionPrefs;

public final class PostListAdapter extends listing.CollectionAdapter {

  public final Context context;
  public final SessionPrefs prefs;
  public final Function1 listener;

  public PostListAdapter(final Context context,
      final SessionPrefs prefs,
      final Function1 listener) {
    // The diff callback tells submitted items apart by series title, then by series id.
    super(new ItemDiffCallback());
    this.context = context;
    this.prefs = prefs;
    this.listener = listener;
  }

  // getItem is protected in ListAdapter; click handlers read items through this.
  Object itemAt(final int position) {
    return getItem(position);
  }

  @NonNull
  @Override
  public RecyclerView.ViewHolder onCreateViewHolder(@NonNull final ViewGroup parent, int viewType) {
    Intrinsics.checkNotNullParameter(parent, "parent");
    // Inflates from the adapter's context rather than the parent's, so the row takes that
    // context's theme.
    final LayoutInflater inflater = LayoutInflater.from(context);
    // attachToRoot must be false, because RecyclerView adds the row itself.
    final View itemView = inflater.inflate(com.bit.obtano.R.layout.item_series_collection, parent, false);
    Intrinsics.checkNotNull(itemView);
    final Function1 function1 = listener;
    return new PostViewHolder(this, itemView, function1);
  }

  @Override
  public void onBindViewHolder(@NonNull final RecyclerView.ViewHolder holder, final int position) {
    final PostViewHolder vh = (PostViewHolder) holder;
    final SeriesCollectionItem item = (SeriesCollectionItem)
        getItem(position);
    Intrinsics.checkNotNullExpressionValue(item, "getItem(...)");

    final SessionPrefs mPrefUtil = prefs;
    Intrinsics.checkNotNullParameter(mPrefUtil, "mPrefUtil");

    final IconLabelBinding binding = vh.binding;
    final String text = item.getSeriesTitleUnicodeValue();
    final TextView label = binding.label;
    label.setText(AppUtils.formatText(mPrefUtil, text));

    // The holder was created by this adapter, so its adapter field carries the same context used
    // to inflate the row.
    final PostListAdapter post = vh.adapter;
    // The same image serves as placeholder and error, so a row shows it while loading and keeps it
    // if the thumbnail is missing or fails to load. Glide first cancels any earlier load on the
    // recycled icon view.
    Glide.with(post.context)
        .load(item.getThumbnailValue())
        .placeholder(2131231359)
        .error(2131231359)
        .into(binding.icon);
  }
}
