/*
 * Row holder for TransactionAdapter. The adapter sets binding right after construction, once all
 * four child views are found.
 */
package app.ui.list;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import views.RowViews;

public final class TransactionViewHolder extends RecyclerView.ViewHolder {
  public RowViews binding;

  public TransactionViewHolder(@NonNull View itemView) {
    super(itemView);
  }

}
