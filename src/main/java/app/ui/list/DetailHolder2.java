/*
 * Row holder for DetailAdapter; the adapter fills binding right after construction, once it has
 * found the row's required views.
 */
package app.ui.list;

import android.view.View;

import app.databinding.AuthorBinding;
import androidx.recyclerview.widget.RecyclerView;

public final class DetailHolder2 extends RecyclerView.ViewHolder {
    public AuthorBinding binding;

    public DetailHolder2(View view) {
        super(view);
    }
}
