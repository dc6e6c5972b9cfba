/*
 * Lists PurchasedBook rows as single-line label rows whose icon shows only for books not marked
 * bought. context, formatter and clickHandler are public fields set from outside. context is read
 * when a holder is made, clickHandler is captured at that moment, and formatter is read at each
 * bind.
 */
package app.ui.list;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bit.obtano.R;
import com.bit.obtano.model.PurchasedBook;

import app.core.AppUtils;
import app.core.SessionPrefs;
import app.databinding.IconLabelBinding;
import listener.ItemClickListener;
import app.ui.click.DispatchingClickListener;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.DiffUtil;
import android.view.ViewGroup;

public final class RowListAdapter extends ListAdapter {

    public ItemClickListener clickHandler;
    public SessionPrefs formatter;
    public Context context;
    /**
     * Shared KeyDiffCallback a caller can hand to the constructor.
     */
    public static final KeyDiffCallback diffCallback = new KeyDiffCallback();

    public RowListAdapter(DiffUtil.ItemCallback diffCallback) {
        super(diffCallback);
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int i) {
        // context must be set before the first row is created, since the inflater comes from it.
        LayoutInflater from = LayoutInflater.from(this.context);
        View view = from.inflate(R.layout.item_single_line_item, parent, false);
        CardHolder cardHolder = new CardHolder(view);
        IconLabelBinding iconLabelBinding = IconLabelBinding.from(view);
        cardHolder.binding = iconLabelBinding;

        // The listener gets the holder, the number 3 and the handler current at creation;
        // replacing clickHandler later does not affect existing rows.
        DispatchingClickListener listener = new DispatchingClickListener(cardHolder, 3, this.clickHandler);
        view.setOnClickListener(listener);
        return cardHolder;
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int i) {
        CardHolder cardHolder = (CardHolder) holder;
        PurchasedBook purchasedBook = (PurchasedBook) getItem(i);
        IconLabelBinding iconLabelBinding = cardHolder.binding;
        TextView textView = iconLabelBinding.label;
        String bookName = purchasedBook.getBookName();
        String resolved = AppUtils.resolveName(this.formatter, bookName);
        textView.setText(resolved);

        int isBought = purchasedBook.getIsBought();
        ImageView imageView = iconLabelBinding.icon;
        // isBought of 1 hides the icon, and 0 or any other value shows it; visibility is set both
        // ways for recycled rows.
        imageView.setVisibility(isBought == 1 ? View.GONE : View.VISIBLE);
    }

}
