/*
 * Lists CatalogSeries entries as image rows inflated from rv_image_item. ListAdapter keeps the
 * submitted list and diffs it with EntryDiffCallback, and RecordViewHolder wraps each row. Binding
 * shows the language-formatted series title and a Glide-loaded thumbnail. The series-selected
 * callback is kept in listener, and the context and language are fixed for the adapter's lifetime.
 */
package app.ui.list;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import app.core.AppUtils;
import app.core.SessionPrefs;
import com.bit.obtano.R;
import com.bit.obtano.model.response.SeriesCatalogResponse.CatalogSeries;
import com.bit.obtano.ui.fragment.SeriesSelectedLambda;
import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.google.android.gms.internal.measurement.b3_2;
import androidx.recyclerview.widget.ListAdapter;
import kotlin.jvm.functions.Function1;
import android.view.ViewGroup;

public final class RecordAdapter extends ListAdapter {
    public final Context context;
    public final Function1 listener;
    public final SessionPrefs language;

    public RecordAdapter(Context context, SessionPrefs language, SeriesSelectedLambda listener) {
        // EntryDiffCallback decides how submitted lists differ, so only the rows it reports as
        // changed are rebound.
        super(new EntryDiffCallback());
        this.context = context;
        this.language = language;
        this.listener = listener;
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflates with the stored context rather than the parent's, so rows use that context's
        // theme.
        View itemView = LayoutInflater.from(context).inflate(R.layout.rv_image_item, parent, false);
        return new RecordViewHolder(this, itemView);
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder recyclerHolder, int position) {
        RecordViewHolder holder = (RecordViewHolder) recyclerHolder;
        Object entry = getItem(position);
        CatalogSeries item = (CatalogSeries) entry;
        // The same loading drawable is both placeholder and error image, so a thumbnail that fails
        // to load stays on the loading picture.
        b3_2 binding = holder.binding;
        TextView titleView = (AppCompatTextView) binding.c;
        // The title goes through AppUtils.formatTitle with the stored language, whereas
        // ItemListAdapter shows its series name unformatted.
        titleView.setText(AppUtils.formatTitle(language, item.getSeriesTitleUnicode()));

        ((RequestBuilder) ((RequestBuilder) Glide
                .with(holder.adapter.context)
                .load(item.getThumbnail())
                .placeholder(R.drawable.image_loading))
                .error(R.drawable.image_loading))
                .into((AppCompatImageView) binding.b);
    }

    /** The row at a position, open to the click listeners of the rows. */
    @Override
    public Object getItem(int position) {
        return super.getItem(position);
    }
}
