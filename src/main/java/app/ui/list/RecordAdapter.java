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
import com.bit.obtano.model.response.SeriesListResponse.CatalogSeries;
import com.bit.obtano.ui.fragment.SeriesSelectedLambda;
import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.google.android.gms.internal.measurement.b3_2;

/**
 * Shows CatalogSeries rows read through l(position) and diffed by EntryDiffCallback.
 */
public final class RecordAdapter extends M0.S_2 {
    public final Context context;
    public final W7.l_2 listener;
    public final SessionPrefs language;

    public RecordAdapter(Context context, SessionPrefs language, SeriesSelectedLambda listener) {
        super(new EntryDiffCallback());
        this.context = context;
        this.language = language;
        this.listener = listener;
    }

    @Override
    public final M0.E0_2 g(RecyclerView parent, int viewType) {
        // Inflates with the adapter's stored context, not the parent's.
        View itemView = LayoutInflater.from(context).inflate(R.layout.rv_image_item, parent, false);
        return new RecordViewHolder(this, itemView);
    }

    @Override
    public final void f(M0.E0_2 recyclerHolder, int position) {
        RecordViewHolder holder = (RecordViewHolder) recyclerHolder;
        Object entry = l(position);
        // Every entry must be a CatalogSeries; any other type fails this cast on bind.
        CatalogSeries item = (CatalogSeries) entry;
        b3_2 binding = holder.binding;
        TextView titleView = (AppCompatTextView) binding.c;
        // The title is formatted for the session language, unlike ItemListAdapter, which sets the
        // raw name.
        titleView.setText(AppUtils.formatTitle(language, item.getSeriesTitleUnicode()));

        ((RequestBuilder) ((RequestBuilder) Glide
                .with(holder.adapter.context)
                .load(item.getThumbnail())
                .m(R.drawable.image_loading))
                .h(R.drawable.image_loading))
                .into((AppCompatImageView) binding.b);
    }
}
