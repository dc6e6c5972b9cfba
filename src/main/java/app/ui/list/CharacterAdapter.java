/*
 * Lists characters, each row showing a name and a thumbnail loaded through Glide with the injected
 * context. A row tap goes to clickListener with that row's item. The differ matches rows by item
 * id and redraws them when the name changes.
 */
package app.ui.list;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import com.bit.obtano.model.response.Item;
import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.google.android.gms.internal.measurement.b3_2;

import javax.inject.Inject;

import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.ListAdapter;
import app.ui.click.DispatchingClickListener;
import kotlin.jvm.functions.Function1;
import android.view.ViewGroup;

public final class CharacterAdapter extends ListAdapter {

    /**
     * Read at each bind and passed on as it is. It should be set before the list is submitted,
     * because rows bound earlier keep the old value.
     */
    public Function1 clickListener;
    public final Context context;

    @Inject
    public CharacterAdapter(Context context) {
        super(new CharacterDiffCallback());
        this.context = context;
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup recyclerView, int i) {
        View view = LayoutInflater.from(recyclerView.getContext()).inflate(2131558623, recyclerView, false);
        return new CharacterHolder(this, view);
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder recyclerHolder, int p) {
        CharacterHolder characterHolder = (CharacterHolder) recyclerHolder;
        Object listItem = getItem(p);
        Item item = (Item) listItem;
        Function1 function1 = this.clickListener;
        b3_2 binding = characterHolder.binding;
        ((AppCompatTextView) binding.c).setText(item.getItemName());
        // The same drawable serves as placeholder and error image, so a missing or failed
        // thumbnail looks like one still loading.
        RequestBuilder requestBuilder = (RequestBuilder) ((RequestBuilder) Glide.with(characterHolder.adapter.context).load(item.getThumbnail()).placeholder(2131231359)).error(2131231359);
        requestBuilder.into((AppCompatImageView) binding.b);
        // Selector 9 and the item are passed along, and the listener goes on the whole row view.
        DispatchingClickListener dispatchingClickListener = new DispatchingClickListener(function1, 9, item);
        View view = characterHolder.itemView;
        view.setOnClickListener(dispatchingClickListener);
    }
}
