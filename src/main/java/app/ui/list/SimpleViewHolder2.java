package app.ui.list;

import android.view.View;

import androidx.annotation.NonNull;

import app.databinding.IconLabelBinding;
import viewholder.ItemHolder;

/**
 * Holds an IconLabelBinding. The constructor leaves binding null until a caller assigns it.
 */
public final class SimpleViewHolder2 extends ItemHolder {
  public IconLabelBinding binding;

  public SimpleViewHolder2(@NonNull View itemView) {
    super(itemView);
  }
}
