/*
 * Drives a list in one of three modes fixed by type. Mode 0 shows media tracks with title, price
 * and cover; mode 1 shows issue groups, each a titled section holding its own horizontal list of
 * issues; any other value shows category names. One raw items list serves every mode and is cast
 * to that mode's element type, so the list and the mode must match. Text goes through
 * AppUtils.formatText with the session, which onCreateViewHolder takes from prefUtil when config
 * is unset.
 */
package app.ui.list;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import com.bit.obtano.model.BookIssue;
import com.bit.obtano.model.Category;
import com.bit.obtano.model.IssueGroup;
import com.bit.obtano.model.MediaTrack;
import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;

import java.util.List;

import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.RecyclerView;
import app.core.AppUtils;
import app.core.SessionPrefs;
import app.databinding.IconTextBinding;
import app.databinding.SectionBinding;
import listener.ItemClickListener;
import app.resources.ChangeListener;
import util.ViewInflater;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import android.view.ViewGroup;

public final class HomeAdapter extends adapter.CategoryAdapter {

    /**
     * Kept as Object. Modes 0 and 1 cast it to Context for Glide and the nested adapter, while the
     * category mode casts it to ItemClickListener, so in that mode it must implement that
     * interface.
     */
    public Object context;
    /**
     * Session used for price visibility and text formatting. It is filled from prefUtil on the
     * first onCreateViewHolder if still null, and each holder is created before it is bound, so
     * binds see the fallback.
     */
    public SessionPrefs config;
    /** The session under the name the audio books screen sets it by; used when config is unset. */
    public SessionPrefs prefUtil;
    /**
     * Element type follows type: MediaTrack, IssueGroup or Category.
     */
    public List items;
    public final int type;

    public HomeAdapter(int i) {
        super();
        this.type = i;
    }

    @Override
    public final int getItemCount() {
        switch (this.type) {
            case 0:
                List<MediaTrack> list = this.items;
                // A null list counts as empty, so the adapter can be attached before data arrives;
                // the other two branches do the same.
                if (list == null) {
                    return 0;
                }
                return list.size();
            case 1:
                List<IssueGroup> list2 = this.items;
                if (list2 == null) {
                    return 0;
                }
                return list2.size();
            default:
                List<Category> list3 = this.items;
                if (list3 == null) {
                    return 0;
                }
                return list3.size();
        }
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup recyclerView, int p) {
        if (this.config == null) {
            this.config = this.prefUtil;
        }
        switch (this.type) {
            case 0:
                View itemView = ViewInflater.inflate(recyclerView, 2131558616, recyclerView, false);
                ClickableHolder2 clickableHolder2 = new ClickableHolder2(itemView);
                SessionPrefs sessionPrefs = this.config;
                clickableHolder2.callback = null;
                itemView.setOnClickListener(clickableHolder2);
                IconTextBinding iconTextBinding = IconTextBinding.bind(itemView);
                clickableHolder2.binding = iconTextBinding;
                // On rent pages the price view is set to GONE once, at creation. Binds still set
                // its text, but it stays hidden.
                if ("rent".equals(sessionPrefs.getPageType())) {
                    iconTextBinding.priceText.setVisibility(8);
                }
                return clickableHolder2;
            case 1:
                View sectionView = ViewInflater.inflate(recyclerView, 2131558631, recyclerView, false);
                SectionHolder sectionHolder = new SectionHolder(sectionView);
                // i holds the id being looked up, so the exception below names the first child
                // view not found.
                int i = 2131362906;
                RecyclerView recyclerView2 = (RecyclerView) ViewBindings.findChildViewById(sectionView, 2131362906);
                if (recyclerView2 != null) {
                    i = 2131363111;
                    TextView textView = (TextView) ViewBindings.findChildViewById(sectionView, 2131363111);
                    if (textView != null) {
                        sectionHolder.binding = new SectionBinding(recyclerView2, textView);
                        return sectionHolder;
                    }
                }
                throw new NullPointerException("Missing required view with ID: ".concat(sectionView.getResources().getResourceName(i)));
            default:
                View categoryView = ViewInflater.inflate(recyclerView, 2131558608, recyclerView, false);
                // The category holder gets the context as its click callback.
                return new ClickableViewHolder(categoryView, (ItemClickListener) this.context);
        }
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder recyclerHolder, int p) {
        switch (this.type) {
            case 0:
                ClickableHolder2 clickableHolder2 = (ClickableHolder2) recyclerHolder;
                MediaTrack mediaTrack = (MediaTrack) this.items.get(p);
                TextView textView = clickableHolder2.binding.titleText;
                String title = mediaTrack.getTitle();
                textView.setText(AppUtils.formatText(this.config, title));
                IconTextBinding iconTextBinding = clickableHolder2.binding;
                iconTextBinding.priceText.setText(mediaTrack.getPrice());
                // With an empty or null photo, no load starts; any earlier load is cleared and the placeholder is shown.
                boolean hasNoPhoto = TextUtils.isEmpty(mediaTrack.getPhoto());
                AppCompatImageView appCompatImageView = iconTextBinding.image;
                if (!hasNoPhoto) {
                    // RESOURCE caching stores the decoded, transformed cover on disk rather than
                    // the original download.
                    RequestBuilder requestBuilder = (RequestBuilder) ((RequestBuilder) ((RequestBuilder) Glide.with((Context) this.context).load(mediaTrack.getPhoto()).placeholder(2131231359)).error(2131231359)).diskCacheStrategy(DiskCacheStrategy.RESOURCE);
                    requestBuilder.into(appCompatImageView);
                } else {
                    // Clearing cancels any load still running on a recycled view, so an earlier
                    // row's cover cannot arrive after the placeholder is set.
                    Glide.with((Context) this.context).clear(appCompatImageView);
                    appCompatImageView.setImageResource(2131231359);
                }
                // Only the cover image navigates, through action code 0 and the bound position.
                appCompatImageView.setOnClickListener(new ActionClickListener(this, p, 0));
                break;
            case 1:
                SectionHolder sectionHolder = (SectionHolder) recyclerHolder;
                IssueGroup issueGroup = (IssueGroup) this.items.get(p);
                List<BookIssue> issues = issueGroup.getIssues();
                boolean hasNoGroupName = TextUtils.isEmpty(issueGroup.getGroupName());
                SessionPrefs sessionPrefs2 = this.config;
                if (hasNoGroupName) {
                    sectionHolder.binding.title.setVisibility(8);
                } else {
                    // Visibility is set back explicitly because a recycled holder may have hidden
                    // the title for an earlier group.
                    sectionHolder.binding.title.setVisibility(0);
                    sectionHolder.binding.title.setText(AppUtils.formatText(sessionPrefs2, issueGroup.getGroupName()));
                }
                // A new nested adapter is built on every bind, sharing this adapter's context and
                // session. Its change listener gets this adapter, code 3 and the issue list.
                MultiTypeAdapter multiTypeAdapter = new MultiTypeAdapter(2);
                multiTypeAdapter.context = (Context) this.context;
                multiTypeAdapter.settings = sessionPrefs2;
                multiTypeAdapter.items = issues;
                multiTypeAdapter.listener = new ChangeListener(this, 3, issues);
                sectionHolder.binding.recyclerView.setHasFixedSize(true);
                SectionBinding sectionBinding = sectionHolder.binding;
                // Orientation 0 makes the inner list horizontal, not reversed.
                sectionBinding.recyclerView.setLayoutManager(new LinearLayoutManager(sectionBinding.recyclerView.getContext(), 0, false));
                RecyclerView recyclerView = sectionBinding.recyclerView;
                recyclerView.setAdapter(multiTypeAdapter);
                // With nested scrolling off, the inner list takes no part in the outer list's
                // nested scrolling.
                recyclerView.setNestedScrollingEnabled(false);
                break;
            default:
                ClickableViewHolder clickableViewHolder = (ClickableViewHolder) recyclerHolder;
                Category category = (Category) this.items.get(p);
                ((TextView) clickableViewHolder.binding.label).setText(AppUtils.formatText(this.config, category.getCategoryName()));
                break;
        }
    }

    /** Shows the categories the screen set as this adapter's rows. */
    @Override
    public void refresh() {
        // The inherited categories become the rows, which only the category mode reads with the
        // matching element type.
        this.items = this.categories;
        notifyDataSetChanged();
    }
}
