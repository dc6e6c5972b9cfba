/*
 * Reacts to each state of a timeline load by updating the fragment's view. Loading shows
 * progressBarHolder; Success hides both indicators and submits the data list to the category
 * adapter; Error hides progressBarHolder and shows the message in a snackbar. Any other Resource
 * type changes nothing.
 */
package com.bit.obtano.ui.fragment;

import android.widget.RelativeLayout;

import adapter.CategoryAdapter;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import com.bit.obtano.databinding.FragmentOnlySeriesTimelineBinding;
import app.ui.click.AppSnackbar;
import kotlin.Unit;

import com.bit.obtano.model.response.Resource;
import com.google.android.material.progressindicator.CircularProgressIndicator;

import java.util.List;

public final class TimelineStateHandler extends Lambda implements Function1 {

    public final OspTimeLineFragment fragment;

    public TimelineStateHandler(OspTimeLineFragment ospTimeLineFragment) {
        super(1);
        this.fragment = ospTimeLineFragment;
    }

    @Override
    public final Object invoke(Object obj) {
        Resource resource = (Resource) obj;
        OspTimeLineFragment ospTimeLineFragment = this.fragment;
        if (resource instanceof Resource.Loading) {
            FragmentOnlySeriesTimelineBinding binding = ospTimeLineFragment.binding;
            // checkNotNull throws if the binding is null, so this must only run while the
            // fragment's view binding is set.
            Intrinsics.checkNotNull(binding);
            ((CircularProgressIndicator) binding.progressBarHolder).show();
        } else if (resource instanceof Resource.Success) {
            FragmentOnlySeriesTimelineBinding binding2 = ospTimeLineFragment.binding;
            Intrinsics.checkNotNull(binding2);
            ((CircularProgressIndicator) binding2.loadingIndicator).hide();
            FragmentOnlySeriesTimelineBinding binding3 = ospTimeLineFragment.binding;
            Intrinsics.checkNotNull(binding3);
            ((CircularProgressIndicator) binding3.progressBarHolder).hide();
            CategoryAdapter categoryAdapter = ospTimeLineFragment.categoryAdapter;
            // The success data is cast to a List and handed to the adapter as it is.
            categoryAdapter.submitItems((List) ((Resource.Success) resource).getData());
        } else if (resource instanceof Resource.Error) {
            FragmentOnlySeriesTimelineBinding binding4 = ospTimeLineFragment.binding;
            Intrinsics.checkNotNull(binding4);
            ((CircularProgressIndicator) binding4.progressBarHolder).hide();
            // String.valueOf turns a null message into the text "null" instead of failing.
            String message = String.valueOf(((Resource.Error) resource).getMessage());
            AppSnackbar.make((RelativeLayout) binding4.rootLayout, message).show();
        }
        // Returns Unit whatever the state, as a Kotlin Function1 with no result must.
        return Unit.INSTANCE;
    }
}
