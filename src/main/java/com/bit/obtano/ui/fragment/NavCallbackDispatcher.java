package com.bit.obtano.ui.fragment;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.core.content.ContextCompat;
import androidx.navigation.NavController;
import androidx.navigation.fragment.NavHostFragment;

import app.profile.model.Badge;

import com.bit.obtano.R;
import com.bit.obtano.model.SeriesCollectionItem;
import com.bit.obtano.model.response.Item;
import com.bit.obtano.model.response.SeriesItem;
import com.bit.obtano.social.profile.ui.AuthorProfileFragment;
import com.bit.obtano.social.profile.ui.CreateProfileFragment;
import com.bit.obtano.ui.activity.IssueDetailActivity;
import com.bit.wunzin.ui.activity.BookBySeriesActivity;
import com.google.android.material.snackbar.Snackbar;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * The app's cases of app.nav's dispatcher, which stays out of the build with the navigation
 * internals merged into it. caseId picks the screen; captured is that screen's fragment.
 * 3: my-collection series, opens the subscription graph; 4: a series of a category, opens its
 * books; 5: a timeline item, opens the series or the issue; 6: a VIP series, opens its detail;
 * 17: a tapped profile badge, shows its description; 18: the image source chosen on the create
 * profile screen, opens the image picker.
 */
public final class NavCallbackDispatcher extends Lambda implements Function1 {
    public final int caseId;
    public final Object captured;

    public NavCallbackDispatcher(int caseId, Object captured) {
        super(1);
        this.caseId = caseId;
        this.captured = captured;
    }

    @Override
    public final Object invoke(Object arg) {
        switch (caseId) {
            case 3: {
                SeriesCollectionItem item = (SeriesCollectionItem) arg;
                openSeries(NavHostFragment.findNavController((OspMyCollectionFragment) captured), item, R.id.subscription_graph);
                return Unit.INSTANCE;
            }
            case 4: {
                SeriesItem series = (SeriesItem) arg;
                OspSeriesByCategoryFragment fragment = (OspSeriesByCategoryFragment) captured;
                fragment.startActivity(BookBySeriesActivity.newIntent(fragment.getActivity(), String.valueOf(series.getSeriesIdValue())));
                return Unit.INSTANCE;
            }
            case 5: {
                Item item = (Item) arg;
                OspTimeLineSeeAllFragment fragment = (OspTimeLineSeeAllFragment) captured;
                // Only the type alias "series" opens the series list; anything else opens the
                // issue detail by its unique index, always as a book.
                if ("series".equals(item.getItemTypeAlias())) {
                    Context ctx = fragment.requireActivity();
                    fragment.requireContext().startActivity(BookBySeriesActivity.newIntent(ctx, String.valueOf(item.getItemIdAlias())));
                } else {
                    Intent intent = new Intent(fragment.getContext(), IssueDetailActivity.class);
                    intent.putExtra("issue_id", item.getItemUniqIdxAlias());
                    intent.putExtra("issue_type", "book");
                    fragment.startActivity(intent);
                }
                return Unit.INSTANCE;
            }
            case 6: {
                SeriesCollectionItem item = (SeriesCollectionItem) arg;
                openSeries(NavHostFragment.findNavController((OspVipFragment) captured), item, R.id.series_detail_graph);
                return Unit.INSTANCE;
            }
            case 17: {
                Badge badge = (Badge) arg;
                Intrinsics.checkNotNullParameter(badge, "badge");
                AuthorProfileFragment fragment = (AuthorProfileFragment) captured;
                Snackbar snackbar = Snackbar.make(fragment.getBinding().scrollContainer, badge.getBadgeDescription(), Snackbar.LENGTH_LONG);
                // The background colour is the same fixed colour resource as in app.nav.
                snackbar.getView().setBackgroundColor(ContextCompat.getColor(fragment.requireContext(), 2131099712));
                snackbar.show();
                return Unit.INSTANCE;
            }
            case 18: {
                Intrinsics.checkNotNullParameter((Intent) arg, "intent");
                // The screen registers its launcher with the GetContent contract, whose input is a
                // MIME type, not an intent: the system picker opens for images and its content Uri
                // goes to results.ActivityResultHandler. The picker intent only tells that a source
                // was chosen.
                ((CreateProfileFragment) captured).pickImageLauncher.launch("image/*");
                return Unit.INSTANCE;
            }
            default:
                throw new IllegalStateException("No callback for case " + caseId);
        }
    }

    /** Opens graphId with the series' id and title (a missing one is sent as the text "null"). */
    private static void openSeries(NavController navController, SeriesCollectionItem item, int graphId) {
        Bundle bundle = new Bundle();
        bundle.putString("series_id", String.valueOf(item.getSeries_id()));
        bundle.putString("series_name", String.valueOf(item.getSeriesTitle()));
        navController.navigate(graphId, bundle, null);
    }
}
