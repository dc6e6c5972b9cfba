/*
 * One-argument Kotlin function that opens BookBySeriesActivity for a selected catalog series,
 * started from OspSeriesByAuthorFragment.
 */
package com.bit.obtano.ui.fragment;

import com.bit.obtano.model.response.SeriesCatalogResponse;
import com.bit.wunzin.ui.activity.BookBySeriesActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class SeriesSelectedLambda extends Lambda implements Function1 {
    public final OspSeriesByAuthorFragment fragment;

    public SeriesSelectedLambda(OspSeriesByAuthorFragment ospSeriesByAuthorFragment) {
        // Arity 1, matching Function1.
        super(1);
        this.fragment = ospSeriesByAuthorFragment;
    }

    @Override
    public final Object invoke(Object obj) {
        SeriesCatalogResponse.CatalogSeries catalogSeries = (SeriesCatalogResponse.CatalogSeries) obj;
        OspSeriesByAuthorFragment ospSeriesByAuthorFragment = this.fragment;
        // The argument must be a CatalogSeries or the cast throws; its idx is passed as a string,
        // so 7 becomes "7".
        ospSeriesByAuthorFragment.startActivity(BookBySeriesActivity.newIntent(ospSeriesByAuthorFragment.getHostActivity(), String.valueOf(catalogSeries.getIdx())));
        return Unit.INSTANCE;
    }
}
