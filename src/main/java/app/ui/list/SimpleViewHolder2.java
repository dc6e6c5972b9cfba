/*
 * Holder for a BaseHolder2 row; the constructor leaves the public IconLabelBinding field null, and
 * the creator sets it.
 */
package app.ui.list;

import android.view.View;

import androidx.annotation.NonNull;

import app.databinding.IconLabelBinding;
import app.ui.group.BaseHolder2;

public final class SimpleViewHolder2 extends BaseHolder2 {
  public IconLabelBinding binding;

  public SimpleViewHolder2(@NonNull View itemView) {
    super(itemView);
  }
}
