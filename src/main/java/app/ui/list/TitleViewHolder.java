/*
 * Holds one HistoryAdapter row. The constructor requires the label child and wraps the root and
 * label in a b3_2 binding. It then sends clicks on the row to a DispatchingClickListener built
 * with the adapter, kind 6 and this holder.
 */
package app.ui.list;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import app.ui.click.DispatchingClickListener;

import com.google.android.gms.internal.measurement.b3_2;

public final class TitleViewHolder extends RecyclerView.ViewHolder {

  public final b3_2 binding;

  public TitleViewHolder(final HistoryAdapter adapter, final View itemView) {
    super(itemView);

    final TextView label = (TextView) ViewBindings.findChildViewById(itemView, 2131363145);
    // A layout without the label fails here, with its resource name in the message, instead of
    // later at bind time.
    if (label == null) {
      final String resourceName = itemView.getResources().getResourceName(2131363145);
      throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
    final RelativeLayout view = (RelativeLayout) itemView;
    this.binding = new b3_2(view, 9, label);

    // The listener is attached once per holder, not on each bind, so a recycled row keeps it.
    itemView.setOnClickListener(new DispatchingClickListener(adapter, 6, TitleViewHolder.this));
  }
}
