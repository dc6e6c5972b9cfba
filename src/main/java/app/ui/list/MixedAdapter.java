/*
 * Serves three kinds of RecyclerView rows, fixed by the constructor type: 0 shows GiftItem rows, 1
 * shows PushNotification rows, and any other value shows RatingBar rows from an int array. Rows
 * read the untyped data and extra fields. The screens may instead set items, stringResolver or
 * sessionPrefs, and takeAliases copies these into data and extra at the start of every count and
 * bind. For types 0 and 1, extra is the SessionPrefs used to localize text; for the rating type it
 * is the ItemClickListener handed to each holder.
 */
package app.ui.list;

import android.view.View;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.bit.obtano.model.GiftItem;
import com.bit.obtano.model.PushNotification;

import java.util.List;

import app.review.ui.ActionClickListener;
import app.databinding.ActivityCustomWebviewBinding;
import app.databinding.TripleTextBinding;
import util.ViewInflater;
import listener.ItemClickListener;
import app.core.AppUtils;
import app.core.SessionPrefs;
import android.view.ViewGroup;

public final class MixedAdapter extends RecyclerView.Adapter {
    /**
     * A List for types 0 and 1, an int[] of ratings for any other type; for types 0 and 1, null
     * counts as an empty list.
     */
    public Object data;
    /**
     * SessionPrefs for types 0 and 1, ItemClickListener for the rating type; onCreateViewHolder
     * reads it without calling takeAliases, so it depends on a count or bind having copied the
     * aliases first.
     */
    public Object extra;
    /**
     * 0 selects gift rows, 1 selects notification rows, and any other value selects rating rows,
     * in all three adapter methods.
     */
    public final int type;
    /**
     * The names the inbox screens set the list and the SessionPrefs by; they are taken into data
     * and extra before the rows are counted or bound.
     */
    public List items;
    /**
     * Alias copied into extra by takeAliases whenever it is non-null.
     */
    public SessionPrefs stringResolver;
    public SessionPrefs sessionPrefs;

    public MixedAdapter(int type) {
        super();
        this.type = type;
    }

    @Override
    public final int getItemCount() {
        // The aliases are copied first, so a list set only through items is counted even if data
        // was never assigned.
        takeAliases();
        switch (type) {
            case 0:
                if (this.data == null) {
                    return 0;
                }
                return ((List)this.data).size();
            case 1:
                if (this.data == null) {
                    return 0;
                }
                return ((List)this.data).size();
            default:
                return ((int[])this.data).length;
        }
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        takeAliases();
        switch (type) {
            case 0:

                TripleTextHolder hgift = (TripleTextHolder) holder;
                GiftItem data = (GiftItem) ((List)this.data).get(position);
                TextView gv = hgift.binding.title;
                String title = data.getTitle();
                gv.setText(AppUtils.localize((SessionPrefs)this.extra, title));

                TripleTextBinding bgift = hgift.binding;
                bgift.detail.setText(data.getAmount());
                String tmpd = data.getUpdatedAt();
                // updatedAt must contain a space; only the text before the first one is kept, so
                // "day time" shows as "day", and with no space indexOf gives -1 and substring
                // throws.
                tmpd = tmpd.substring(0, tmpd.indexOf(" "));
                bgift.date.setText(tmpd);
                boolean claimed = 1 == data.getClaimed();
                // A gift with claimed equal to 1 is dimmed to half opacity and any other value
                // shows fully opaque; alpha is set on every bind, so a recycled row drops its
                // previous item's dimming.
                bgift.root.setAlpha(claimed ? 0.5f : 1.0f);
                // Each bind attaches a new ActionClickListener with kind 1 and this gift,
                // replacing the listener left by the row's previous item.
                bgift.root.setOnClickListener(new ActionClickListener(1, data));

                break;
            case 1:

                ItemTextHolder hn = (ItemTextHolder) holder;
                PushNotification data1 = (PushNotification) ((List)this.data).get(position);
                TextView tv1 = hn.binding.title;
                String name = data1.getTitle();
                SessionPrefs settings = (SessionPrefs) this.extra;
                name = AppUtils.localize(settings, name);
                tv1.setText(name);

                TripleTextBinding b1 = hn.binding;
                TextView tv2 = b1.detail;
                name = data1.getBody();
                name = AppUtils.localize(settings, name);
                tv2.setText(name);
                b1.date.setText(data1.getNotificationDate());
                // Kind 2 with this notification, replaced on every bind just like the gift rows.
                ActionClickListener click = new ActionClickListener(2, data1);
                b1.root.setOnClickListener(click);
                // Only an opened value of 1 dims the row; any other value restores full opacity.
                boolean checked = 1 == data1.getOpened();
                float alpha = checked ? 0.5f : 1.0f;
                b1.root.setAlpha(alpha);

                break;
            default:
                RatingHolder hr = (RatingHolder) holder;
                RatingBar bg = (RatingBar) hr.binding.view;
                int[] ratings = (int[]) this.data;
                bg.setRating(ratings[position]);
        }
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        switch (type) {
            case 0: {

                View v = ViewInflater.inflate(viewGroup, 2131558614, viewGroup, false);
                TripleTextHolder h = new TripleTextHolder(v);
                // id follows the child lookup in progress, so the exception names the first
                // required view that is missing.
                int id = 2131363096;
                TextView detail = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(v, 2131363096);
                if (detail != null) {
                    id = 2131363129;
                    TextView date = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(v, 2131363129);
                    if (date != null) {
                        id = 2131363189;
                        TextView title = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(v, 2131363189);
                        if (title != null) {
                            h.binding = new TripleTextBinding((ConstraintLayout) v, detail, date, title);
                            return h;
                        }
                    }
                }
                String s = "Missing required view with ID: ".concat(v.getResources().getResourceName(id));
                throw new NullPointerException(s);
            }
            case 1: {

                View v1 = ViewInflater.inflate(viewGroup, 2131558615, viewGroup, false);
                ItemTextHolder h1 = new ItemTextHolder(v1);
                int id = 2131363104;
                TextView detail = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(v1, 2131363104);
                if (detail != null) {
                    id = 2131363129;
                    TextView date = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(v1, 2131363129);
                    if (date != null) {
                        id = 2131363189;
                        TextView title = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(v1, 2131363189);
                        if (title != null) {
                            h1.binding = new TripleTextBinding((ConstraintLayout) v1, detail, date, title);
                            return h1;
                        }
                    }
                }
                String s = "Missing required view with ID: ".concat(v1.getResources().getResourceName(id));
                throw new NullPointerException(s);
            }
            default: {

                View v2 = ViewInflater.inflate(viewGroup, 2131558629, viewGroup, false);
                // The listener is taken from extra as it is at creation time; the row view
                // forwards its clicks to the holder, which reports the position to this listener.
                ItemClickListener listener = (ItemClickListener) this.extra;
                RatingHolder h3 = new RatingHolder(v2);
                h3.listener = listener;
                int id = 2131362825;
                RatingBar bar = (RatingBar) androidx.viewbinding.ViewBindings.findChildViewById(v2, 2131362825);
                if (bar != null) {
                    id = 2131363165;
                    // This child must exist for the row to be accepted, but only the RatingBar is
                    // kept in the binding.
                    if ((TextView) androidx.viewbinding.ViewBindings.findChildViewById(v2, 2131363165) != null) {
                        h3.binding = new ActivityCustomWebviewBinding(bar);
                        v2.setOnClickListener(h3);
                        return h3;
                    }
                }
                String s = "Missing required view with ID: ".concat(v2.getResources().getResourceName(id));
                throw new NullPointerException(s);
            }
        }
    }

    /** Takes what the screens set under items, stringResolver and sessionPrefs. */
    private void takeAliases() {
        // Each alias takes effect only when non-null, so setting an alias back to null leaves its
        // earlier value in data or extra.
        if (items != null) {
            data = items;
        }
        if (stringResolver != null) {
            extra = stringResolver;
        }
        // Checked after stringResolver, so sessionPrefs wins when both are set.
        if (sessionPrefs != null) {
            extra = sessionPrefs;
        }
    }

    /** Redraws every row (after items was set). */
    public final void d() {
        notifyDataSetChanged();
    }

    /** Empties the list (before a refresh loads page 1 again). */
    public final void clear() {
        // Both fields are cleared; clearing data alone would let takeAliases copy items straight
        // back on the next count.
        data = null;
        items = null;
        notifyDataSetChanged();
    }
}
