/*
 * Lists DownloadInfo rows as single-line labels showing the resolved issue name. Two sets of
 * public fields can configure it: context, formatter and clickHandler, or activity, prefUtil and
 * listener. When a holder is created, the second set fills in any field of the first set that is
 * still null.
 */
package app.ui.list;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.bit.obtano.R;

import app.core.AppUtils;
import app.core.SessionPrefs;
import app.databinding.IconLabelBinding;
import listener.ItemClickListener;
import app.model2.DownloadInfo;
import app.ui.click.DispatchingClickListener;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.DiffUtil;
import android.view.ViewGroup;

public final class StringListAdapter extends ListAdapter {

    public Context context;
    public SessionPrefs formatter;
    public ItemClickListener clickHandler;
    public static final ItemDiffCallback3 diffCallback = new ItemDiffCallback3();
    /** The diff callback under the name the series screen reads. */
    public static final ItemDiffCallback3 DIFF_CALLBACK = diffCallback;
    /** The series screen's names for context, formatter and clickHandler; used when those are unset. */
    public Context activity;
    public SessionPrefs prefUtil;
    public ItemClickListener listener;

    public StringListAdapter(DiffUtil.ItemCallback diffCallback) {
        super(diffCallback);
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // This runs on each create, but only null fields are replaced, so values set directly take
        // precedence; bind reads formatter later, and a holder's creation always comes before its
        // bind.
        if (context == null) {
            context = activity;
        }
        if (formatter == null) {
            formatter = prefUtil;
        }
        if (clickHandler == null) {
            // This listener is the field, because the local variable of the same name is declared
            // only further down.
            clickHandler = listener;
        }
        LayoutInflater inflater = LayoutInflater.from(context);
        View view = inflater.inflate(R.layout.item_single_line_item, parent, false);
        TextItemHolder holder = new TextItemHolder(view);
        IconLabelBinding iconLabelBinding = IconLabelBinding.from(view);
        holder.binding = iconLabelBinding;

        // From here on, listener names the local variable; clickHandler is captured now, so later
        // changes to it don't reach this holder.
        DispatchingClickListener listener = new DispatchingClickListener(holder, 2, this.clickHandler);
        view.setOnClickListener(listener);
        return holder;
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int pos) {
        TextItemHolder textHolder = (TextItemHolder) holder;
        DownloadInfo info = (DownloadInfo) getItem(pos);
        // Only the label is set; the icon keeps whatever the layout gives it.
        textHolder.binding.label.setText(AppUtils.resolveName(formatter, info.getIssueName()));
    }
}
