/*
 * Kotlin one-argument function that, given a SeriesSummary, starts BookBySeriesActivity from
 * CollectionListFragment's activity for that series and returns Unit.
 */
package com.bit.obtano.ui.fragment;

import androidx.fragment.app.Fragment;

import com.bit.obtano.model.response.SeriesResponse;
import com.bit.obtano.model.response.SeriesListResponse;
import com.bit.wunzin.ui.activity.BookBySeriesActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class BookBySeriesClickHandler extends Lambda implements Function1 {
    public final CollectionListFragment fragment;

    public BookBySeriesClickHandler(CollectionListFragment collectionListFragment) {
        super(1);
        this.fragment = collectionListFragment;
    }

    @Override
    public final Object invoke(Object obj) {
        SeriesListResponse.SeriesSummary seriesSummary = (SeriesListResponse.SeriesSummary) obj;
        // A null argument throws from this Kotlin null check before the id is read.
        Intrinsics.checkNotNullParameter(seriesSummary, "it");
        Fragment baseFragment = this.fragment;
        // String.valueOf turns the series id into text, so an id of 7 is passed as "7".
        baseFragment.startActivity(BookBySeriesActivity.newIntent(baseFragment.getActivity(), String.valueOf(seriesSummary.getSeriesId())));
        return Unit.INSTANCE;
    }
}
