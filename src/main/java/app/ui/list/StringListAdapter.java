package app.ui.list;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.bit.obtano.R;

import app.core.AppUtils;
import app.core.SessionPrefs;
import app.databinding.IconLabelBinding;
import app.listener.ItemClickListener;
import app.model2.DownloadInfo;
import app.ui.click.DispatchingClickListener;
import M0.E0_2;
import M0.S_2;
import M0.t_2;

/**
 * Lists DownloadInfo rows as single-line labels built from the issue name.
 */
public final class StringListAdapter extends S_2 {

    public Context context;
    public SessionPrefs formatter;
    public ItemClickListener clickHandler;
    public static final ItemDiffCallback3 diffCallback = new ItemDiffCallback3();

    public StringListAdapter(t_2 diffCallback) {
        super(diffCallback);
    }

    @Override
    public final E0_2 g(RecyclerView parent, int viewType) {
        // Uses the context field rather than the parent's, so context must be set before the first
        // row is created.
        LayoutInflater inflater = LayoutInflater.from(context);
        View view = inflater.inflate(R.layout.item_single_line_item, parent, false);
        TextItemHolder holder = new TextItemHolder(view);
        IconLabelBinding iconLabelBinding = IconLabelBinding.from(view);
        holder.binding = iconLabelBinding;

        // clickHandler is read once per holder here, so assigning it later does not reach holders
        // that already exist.
        DispatchingClickListener listener = new DispatchingClickListener(holder, 2, this.clickHandler);
        view.setOnClickListener(listener);
        return holder;
    }

    @Override
    public final void f(E0_2 holder, int pos) {
        TextItemHolder textHolder = (TextItemHolder) holder;
        DownloadInfo info = (DownloadInfo) l(pos);
        textHolder.binding.label.setText(AppUtils.resolveName(formatter, info.getIssueName()));
    }
}
