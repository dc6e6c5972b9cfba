/*
 * Serves four row kinds chosen by the constructor type: 0 shows IssueGroup sections, each with a
 * nested horizontal list of its BookIssue items; 1 and 2 show BookIssue rows with a thumbnail, a
 * title and a price; any other value shows BookInfo rows with an image and a title. Every kind
 * reads from items, localizes titles through settings and, except for the nested section lists,
 * reports taps to listener as an adapter position. On every bind, a type-0 section builds a new
 * type-1 adapter for its group's issues and gives it a ChangeListener over those issues in place
 * of the outer listener.
 */
package app.ui.list;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bit.obtano.model.BookIssue;
import com.bit.obtano.model.IssueGroup;

import java.util.List;

import app.resources.ChangeListener;
import app.model2.BookInfo;
import app.databinding.IconLabelBinding;
import app.databinding.IconTextBinding;
import app.databinding.SectionBinding;
import util.ViewInflater;
import listener.ItemClickListener;
import app.core.AppUtils;
import app.core.SessionPrefs;
import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import android.view.ViewGroup;

public final class MultiTypeAdapter extends RecyclerView.Adapter {
    /**
     * Fixed at construction; it selects the row kind in all three adapter methods, so one instance
     * never mixes kinds.
     */
    public final int type;
    /**
     * Used for Glide requests and, for the BookInfo kind, for inflating rows, so it must be set
     * before rows are created.
     */
    public Context context;
    /**
     * Must be non-null by the time kind 1 or 2 holders are created, because getPageType is called
     * on it there.
     */
    public SessionPrefs settings;
    public List items;
    public ItemClickListener listener;

    public MultiTypeAdapter(int type) {
        super();
        this.type = type;
    }

    /**
     * Builds a section-list adapter; items and listener stay null until the caller sets them.
     */
    public MultiTypeAdapter(Context context, SessionPrefs settings) {
        this(0);
        this.context = context;
        this.settings = settings;
    }

    @Override
    public final int getItemCount() {
        // All four kinds count rows the same way: the size of items, or zero when items is null.
        switch (type) {
            case 0:
                List ilist = this.items;
                if (ilist == null) {
                    return 0;
                }
                return ilist.size();
            case 1:
                List iitems = this.items;
                if (iitems == null) {
                    return 0;
                }
                return iitems.size();
            case 2:
                List ilist3 = this.items;
                if (ilist3 == null) {
                    return 0;
                }
                return ilist3.size();
            default:
                List itlist = this.items;
                if (itlist == null) {
                    return 0;
                }
                return itlist.size();
        }
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        switch (type) {
            case 0:
                ClickableHolder h = (ClickableHolder) holder;
                IssueGroup data = (IssueGroup) items.get(position);
                List<BookIssue> issues = data.getIssues();
                TextView tv = h.binding.title;
                String sname = data.getGroupName();
                tv.setText(AppUtils.localize(this.settings, sname));
                // A new type-1 adapter is built on each bind; it shares this adapter's context and
                // settings and shows only this group's issues.
                MultiTypeAdapter adapter = new MultiTypeAdapter(1);
                adapter.context = context;
                adapter.settings = this.settings;
                adapter.items = issues;
                // Taps inside the nested list go to a ChangeListener built from this adapter, the
                // value 2 and this group's issues, not to the outer listener.
                adapter.listener = new ChangeListener(this, 2, issues);
                SectionBinding b = h.binding;
                b.recyclerView.setHasFixedSize(true);
                // 0 is LinearLayoutManager.HORIZONTAL and false leaves the order unreversed, so a
                // section's issues run left to right.
                LinearLayoutManager llm = new LinearLayoutManager(context, 0, false);
                RecyclerView rw = b.recyclerView;
                rw.setLayoutManager(llm);
                rw.setAdapter(adapter);
                // Turns off the inner list's part in nested scrolling with the RecyclerViews
                // around it.
                rw.setNestedScrollingEnabled(false);
                break;
            case 1:
                ItemHolder hi = (ItemHolder) holder;
                BookIssue data1 = (BookIssue) items.get(position);
                TextView t1 = hi.binding.title;
                String sname1 = data1.getBookName();
                t1.setText(AppUtils.localize(this.settings, sname1));
                IconTextBinding b1 = hi.binding;
                b1.price.setText(data1.getPrice());
                // With a null or empty thumb, no image load is started and a recycled row shows
                // the placeholder.
                if (!TextUtils.isEmpty(data1.getThumb())) {
                    String path = data1.getThumb();
                    ((RequestBuilder) ((RequestBuilder) ((RequestBuilder) Glide.with(this.context)
                            .load(path).placeholder(2131231359)).error(2131231359)).diskCacheStrategy(DiskCacheStrategy.RESOURCE)).into(b1.icon);
                } else {
                    // Clearing first cancels any Glide request still pending on the recycled view,
                    // so an older thumbnail cannot load over the placeholder.
                    Glide.with(this.context).clear(b1.icon);
                    b1.icon.setImageResource(2131231359);
                }
                break;
            case 2:
                DetailHolder h2 = (DetailHolder) holder;
                BookIssue data2 = (BookIssue) items.get(position);
                TextView t2 = h2.binding.title;
                String sname2 = data2.getBookName();
                t2.setText(AppUtils.localize(this.settings, sname2));
                IconTextBinding b2 = h2.binding;
                b2.price.setText(data2.getPrice());
                // Same thumbnail rule as kind 1: a non-empty thumb is loaded with the placeholder
                // shown while loading and on error, and the decoded resource is cached on disk.
                if (!TextUtils.isEmpty(data2.getThumb())) {
                    String path2 = data2.getThumb();
                    ((RequestBuilder) ((RequestBuilder) ((RequestBuilder) Glide.with(this.context)
                            .load(path2).placeholder(2131231359)).error(2131231359)).diskCacheStrategy(DiskCacheStrategy.RESOURCE)).into(b2.icon);
                } else {
                    Glide.with(this.context).clear(b2.icon);
                    b2.icon.setImageResource(2131231359);
                }
                break;
            default:
                ItemClickViewHolder h3 = (ItemClickViewHolder) holder;
                BookInfo data3 = (BookInfo) items.get(position);
                TextView t3 = h3.binding.title;
                String sname3 = data3.getBookNameUnicode();
                // BookInfo titles use the Unicode name and localizeUnicode, not getBookName and
                // localize as the issue rows do.
                t3.setText(AppUtils.localizeUnicode(this.settings, sname3));
                if (!TextUtils.isEmpty(data3.getThumb())) {
                    String path3 = data3.getThumb();
                    ((RequestBuilder) ((RequestBuilder) ((RequestBuilder) Glide.with(this.context)
                            .load(path3).placeholder(2131231359)).error(2131231359)).diskCacheStrategy(DiskCacheStrategy.RESOURCE)).into(h3.binding.image);
                } else {
                    Glide.with(this.context).clear(h3.binding.image);
                    h3.binding.image.setImageResource(2131231359);
                }
                break;
        }
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        switch (type) {
            case 0: {
                View v1 = ViewInflater.inflate(viewGroup, 2131558613, viewGroup, false);
                ClickableHolder h1 = new ClickableHolder(v1);
                h1.listener = this.listener;
                // id follows the child lookup in progress, so the thrown message names the first
                // required view that is missing.
                int id = 2131362906;
                RecyclerView list = (RecyclerView) androidx.viewbinding.ViewBindings.findChildViewById(v1, 2131362906);
                if (list != null) {
                    id = 2131363111;
                    TextView title = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(v1, 2131363111);
                    if (title != null) {
                        id = 2131363175;
                        TextView actionText = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(v1, 2131363175);
                        if (actionText != null) {
                            h1.binding = new SectionBinding(list, title, actionText);
                            // Only the action text is wired to the holder, not the whole row, so
                            // tapping it reports the section's position to the outer listener.
                            actionText.setOnClickListener(h1);
                            return h1;
                        }
                    }
                }
                String s = "Missing required view with ID: ".concat(v1.getResources().getResourceName(id));
                throw new NullPointerException(s);
            }
            case 1:
                View v2 = ViewInflater.inflate(viewGroup, 2131558616, viewGroup, false);
                ItemHolder h2 = new ItemHolder(v2);
                h2.listener = this.listener;
                SessionPrefs settings = this.settings;
                v2.setOnClickListener(h2);
                // This kind lets IconTextBinding.bind find the children, while kind 2 looks up
                // each child by id itself.
                IconTextBinding rg = IconTextBinding.bind(v2);
                h2.binding = rg;
                // On the rent page the price is hidden once, at creation; 8 is View.GONE, and bind
                // still sets the hidden price text.
                if ("rent".equals(settings.getPageType())) {
                    rg.price.setVisibility(8);
                }
                return h2;
            case 2: {
                View v3 = ViewInflater.inflate(viewGroup, 2131558632, viewGroup, false);
                DetailHolder h3 = new DetailHolder(v3);
                h3.listener = this.listener;
                SessionPrefs settings2 = this.settings;
                int id = 2131362557;
                AppCompatImageView icon = (AppCompatImageView) androidx.viewbinding.ViewBindings.findChildViewById(v3, 2131362557);
                if (icon != null) {
                    id = 2131363139;
                    AppCompatTextView title = (AppCompatTextView) androidx.viewbinding.ViewBindings.findChildViewById(v3, 2131363139);
                    if (title != null) {
                        id = 2131363140;
                        AppCompatTextView price = (AppCompatTextView) androidx.viewbinding.ViewBindings.findChildViewById(v3, 2131363140);
                        if (price != null) {
                            h3.binding = new IconTextBinding(icon, title, price);
                            v3.setOnClickListener(h3);
                            // Same rent-page rule as kind 1, applied to the price view found
                            // above.
                            if ("rent".equals(settings2.getPageType())) {
                                price.setVisibility(8);
                            }
                            return h3;
                        }
                    }
                }
                String s = "Missing required view with ID: ".concat(v3.getResources().getResourceName(id));
                throw new NullPointerException(s);
            }
            default: {
                // Inflates from context, not from the parent, so context must be set before this
                // kind creates rows.
                View v4 = LayoutInflater.from(this.context).inflate(2131558648, viewGroup, false);
                ItemClickViewHolder h4 = new ItemClickViewHolder(v4);
                // This holder keeps the listener in its callback field; the row view forwards its
                // clicks to the holder.
                h4.callback = this.listener;
                v4.setOnClickListener(h4);
                int id = 2131362575;
                ImageView image = (ImageView) androidx.viewbinding.ViewBindings.findChildViewById(v4, 2131362575);
                if (image != null) {
                    id = 2131363203;
                    TextView title = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(v4, 2131363203);
                    if (title != null) {
                        h4.binding = new IconLabelBinding(image, title);
                        return h4;
                    }
                }
                String s = "Missing required view with ID: ".concat(v4.getResources().getResourceName(id));
                throw new NullPointerException(s);
            }
        }
    }

    /** Shows the current {@link #items}. */
    public final void refresh() {
        // Rebinds every row; callers assign items directly and then call this, since assigning the
        // field tells the RecyclerView nothing.
        notifyDataSetChanged();
    }
}
