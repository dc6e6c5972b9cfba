/*
 * Shows one book's chapters as text rows in a RecyclerView. Each row displays the chapter title
 * formatted for the language setting and, when tapped, navigates to the chapter screen through
 * ItemClickListener. The context, items, language, title, subtitle and extra fields must all be
 * set before the adapter is attached.
 */
package app.ui.list;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.core.AppUtils;
import app.core.SessionPrefs;
import app.databinding.HeaderBinding;
import com.bit.obtano.R;
import com.bit.obtano.model.BookInfo;

import java.util.List;
import android.view.ViewGroup;

public final class InnerListAdapter extends RecyclerView.Adapter {


    public List items = null;
    public String subtitle, extra, title;
    public SessionPrefs language;
    public Context context;

    public InnerListAdapter() {
    }

    @Override
    public final int getItemCount() {
        // items has no null check here, so it must be set before the RecyclerView first asks for
        // the count.
        return items.size();
    }


    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        View view;
        RecyclerView.ViewHolder holder;
        view = LayoutInflater.from(context).inflate(R.layout.rv_only_textview_row, parent, false);
        holder = new TextViewHolder(view);
        // The lookup fails fast, with the resource name of the missing view, if the row layout
        // lacks the expected text child.
        TextView textView = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(view, 2131363114);
        if (textView == null) {
            String s = "Missing required view with ID: ".concat(view.getResources().getResourceName(2131363114));
            throw new NullPointerException(s);
        }
        LinearLayout layout = (LinearLayout) view;
        ((TextViewHolder) holder).binding = new HeaderBinding(textView);

        return holder;
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {

        // bind
        TextViewHolder holder2 = (TextViewHolder) holder;
        BookInfo.Chapter item = (BookInfo.Chapter) items.get(position);

        // load ui
        holder2.binding.text.setText(AppUtils.formatTitle(language, item.getTitle()));

        // A new listener is made on every bind and captures the current chapter, so a recycled row
        // navigates to the chapter it now shows.
        holder2.binding.text.setOnClickListener(new ItemClickListener(item, title, subtitle, extra));
    }
}
