package app.ui.list;

import android.view.View;

import androidx.annotation.NonNull;

import app.databinding.IconLabelBinding;
import viewholder.ItemHolder;

/**
 * Holds an IconLabelBinding. The constructor leaves binding null until a caller assigns it.
 */
public final class SimpleViewHolder extends ItemHolder {
  public IconLabelBinding binding;

  public SimpleViewHolder(@NonNull View itemView) {
    super(itemView);
  }
}
