/*
 * Renders each state of a book-series detail request on OspBookBySeriesFragment. Loading hides the
 * book list and shows the progress bar. Success hides the bar, then fills in the title, author and
 * cover, builds a fresh ExpandableCityAdapter from the response plus the fragment's prefUtil and
 * seriesId, and stores that adapter and the response data on the fragment. It then shows elvBooks
 * and attaches the adapter. Error hides the bar and shows the message in a snackbar. Every branch
 * reaches its views through the fragment's getBinding().
 */
package com.bit.obtano.ui.fragment;

import com.bumptech.glide.Glide;
import android.content.Context;
import android.view.View;
import android.widget.ExpandableListView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.widget.ContentLoadingProgressBar;
import androidx.core.widget.NestedScrollView;

import app.core.SessionPrefs;
import com.bit.obtano.databinding.FragmentBookBySeriesBinding;
import app.ui.click.AppSnackbar;
import app.ui.list.ExpandableCityAdapter;
import com.bit.obtano.model.response.BookDetailResponse;
import com.bit.obtano.model.response.Resource;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

public final class OspBookStateObserver extends Lambda implements Function1 {
    public final OspBookBySeriesFragment fragment;

    public OspBookStateObserver(OspBookBySeriesFragment fragment) {
        super(1);
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object state) {
        Resource result = (Resource) state;
        final OspBookBySeriesFragment ospBookBySeriesFragment = this.fragment;
        // A new load hides the list first, so old groups are not shown beside the spinner.
        if ((result instanceof Resource.Loading)) {
            FragmentBookBySeriesBinding bookBySeriesBinding = ospBookBySeriesFragment.getBinding();
            ExpandableListView expandableListView = (ExpandableListView) bookBySeriesBinding.elvBooks;
            expandableListView.setVisibility(View.GONE);
            ContentLoadingProgressBar pbLoading = (ContentLoadingProgressBar) ospBookBySeriesFragment.getBinding().pbLoading;
            pbLoading.show();
        } else if ((result instanceof Resource.Success)) {
            FragmentBookBySeriesBinding bookBySeriesBinding2 = ospBookBySeriesFragment.getBinding();
            ContentLoadingProgressBar pbLoading2 = (ContentLoadingProgressBar) bookBySeriesBinding2.pbLoading;
            pbLoading2.hide();
            FragmentBookBySeriesBinding bookBySeriesBinding3 = ospBookBySeriesFragment.getBinding();
            // component1 returns the Success payload, cast here to BookDetailResponse; the title,
            // author, thumbnail, book id list and data all come from that one object.
            String title = ((BookDetailResponse) ((Resource.Success) result).component1()).getTitle();
            TextView tvSeriesTitle = (TextView) bookBySeriesBinding3.tvSeriesTitle;
            tvSeriesTitle.setText(title);
            FragmentBookBySeriesBinding bookBySeriesBinding4 = ospBookBySeriesFragment.getBinding();
            String author = ((BookDetailResponse) ((Resource.Success) result).component1()).getAuthor();
            TextView tvauthor = (TextView) bookBySeriesBinding4.tvAuthor;
            tvauthor.setText(author);
            // requireContext throws IllegalStateException if the fragment is no longer attached
            // when a Success arrives.
            Context context = ospBookBySeriesFragment.requireContext();
            // The same drawable is used as placeholder and error image for the cover
            ((com.bumptech.glide.RequestBuilder) ((com.bumptech.glide.RequestBuilder) Glide.with(context)
                    .load(((BookDetailResponse) ((Resource.Success) result).component1()).getThumbnail()).placeholder(2131231359)).error(2131231359))
                    .into((ImageView) ospBookBySeriesFragment.getBinding().ivCover);
            Context adapterContext = ospBookBySeriesFragment.requireContext();
            SessionPrefs sessionPrefs = ospBookBySeriesFragment.prefUtil;
            String str = ospBookBySeriesFragment.seriesId;
            BookDetailResponse response = (BookDetailResponse) ((Resource.Success) result).component1();
            // Every Success builds a new adapter that replaces any earlier one; its fields are
            // assigned directly because no constructor arguments are used.
            ExpandableCityAdapter expandableCityAdapter = new ExpandableCityAdapter();
            expandableCityAdapter.context = adapterContext;
            // The fields are filled as follows: SessionPrefs goes into language, the series id
            // into folder, the book id list into title and the data list into groups.
            expandableCityAdapter.language = sessionPrefs;
            expandableCityAdapter.folder = str;
            expandableCityAdapter.title = response.getBookIdList();
            expandableCityAdapter.groups = response.getData();
            ospBookBySeriesFragment.adapter = expandableCityAdapter;
            FragmentBookBySeriesBinding bookBySeriesBinding5 = ospBookBySeriesFragment.getBinding();
            ExpandableListView expandableListView2 = (ExpandableListView) bookBySeriesBinding5.elvBooks;
            expandableListView2.setVisibility(View.VISIBLE);
            // dataList and items point to the same list object, so a change made through one is
            // seen through the other.
            ospBookBySeriesFragment.dataList = ((BookDetailResponse) ((Resource.Success) result).component1()).getData();
            // The group click and expand listeners read the books as items.
            ospBookBySeriesFragment.items = ospBookBySeriesFragment.dataList;
            FragmentBookBySeriesBinding bookBySeriesBinding6 = ospBookBySeriesFragment.getBinding();
            ExpandableListView expandableListView3 = (ExpandableListView) bookBySeriesBinding6.elvBooks;
            // Because the adapter is attached last, the fragment's adapter, dataList and items are
            // already set when the list first asks the adapter for groups.
            expandableListView3.setAdapter(ospBookBySeriesFragment.adapter);
        } else if ((result instanceof Resource.Error)) {
            FragmentBookBySeriesBinding bookBySeriesBinding7 = ospBookBySeriesFragment.getBinding();
            // Error hides the spinner but leaves elvBooks as the last Loading or Success left it,
            // hidden or visible.
            ContentLoadingProgressBar pbLoading3 = (ContentLoadingProgressBar) bookBySeriesBinding7.pbLoading;
            pbLoading3.hide();
            FragmentBookBySeriesBinding bookBySeriesBinding8 = ospBookBySeriesFragment.getBinding();
            // A null error payload becomes the text "null" here.
            String message = String.valueOf(((Resource.Error) result).component1());
            AppSnackbar.make((NestedScrollView) bookBySeriesBinding8.root, message).show();
        }
        return Unit.INSTANCE;
    }
}
