/*
 * Lists transaction log entries as rows with amount, date, formatted name and a type icon.
 * onCreateViewHolder inflates the row and binds its four child views into a RowViews on a
 * TransactionViewHolder. onBindViewHolder fills them from the entry at that position. items is a
 * public field the caller replaces before calling refreshItems so the rows are redrawn; a null
 * list shows nothing.
 */
package app.ui.list;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import com.bit.obtano.model.response.LogResponse.LogEntry;

import java.util.List;

import inflation.InflaterUtil;
import app.core.AppUtils;
import app.core.SessionPrefs;
import views.RowViews;

public final class TransactionAdapter extends RecyclerView.Adapter {

  public List<LogEntry> items;
  public final SessionPrefs prefs;

  public TransactionAdapter(final SessionPrefs prefs) {
    this.prefs = prefs;
  }


  @Override
  public int getItemCount() {
    return items == null ? 0 : items.size();
  }

  @Override
  public void onBindViewHolder(@NonNull final RecyclerView.ViewHolder holder, final int position) {
    final TransactionViewHolder vh = (TransactionViewHolder) holder;
    // Positions stay below getItemCount(), which is 0 for a null list, so items is set here.
    final LogEntry item = items.get(position);
    ((TextView) vh.binding.amount).setText(String.valueOf(item.getAmount()));
    ((TextView) vh.binding.date).setText(item.getDate());
    final String name = AppUtils.formatText(prefs, item.getName());
    ((TextView) vh.binding.name).setText(name);

    int icon;
    // Log types are matched case-insensitively against the enum names, so "TOPUP" and "topup" give
    // the same icon. A type matching neither name sets no icon here.
    if (item.getLogType().equalsIgnoreCase(TransactionKind.topup.toString())) {
      icon = 2131231339;
      ((ImageView) vh.binding.icon).setImageResource(icon);
    } else if (item.getLogType().equalsIgnoreCase(TransactionKind.transaction.toString())) {
      icon = 2131231588;
      ((ImageView) vh.binding.icon).setImageResource(icon);
    }

  }

  @NonNull
  @Override
  public RecyclerView.ViewHolder onCreateViewHolder(@NonNull final ViewGroup parent,
      final int viewType) {
    final View view = InflaterUtil.inflate(parent, 2131558643, parent, false);
    final TransactionViewHolder vh = new TransactionViewHolder(view);
    // viewId follows the lookup in progress, so the exception below names the first missing view.
    int viewId = 2131362546;
    final ImageView iconView = (ImageView) ViewBindings.findChildViewById(view, 2131362546);
    if (iconView != null) {
      viewId = 2131363096;
      final TextView amountView = (TextView) ViewBindings.findChildViewById(view, 2131363096);
      if (amountView != null) {
        viewId = 2131363129;
        final TextView dateView = (TextView) ViewBindings.findChildViewById(view, 2131363129);
        if (dateView != null) {
          viewId = 2131363137;
          final TextView nameView = (TextView) ViewBindings.findChildViewById(view, 2131363137);
          if (nameView != null) {
            final ConstraintLayout layout = (ConstraintLayout) view;
            // The binding is set only after all four views were found, so every returned holder
            // has them all.
            vh.binding = new RowViews(iconView, amountView, dateView, nameView, 26);
            return vh;
          }
        }
      }
    }
    // Reached only when one of the four lookups returned null.
    final String resourceName = view.getResources().getResourceName(viewId);
    throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
  }


  /** Redraws the rows after items was replaced. */
  public void refreshItems() {
    // A replaced list gives no per-row change information, so every row is rebound, without item
    // animations.
    notifyDataSetChanged();
  }
}
