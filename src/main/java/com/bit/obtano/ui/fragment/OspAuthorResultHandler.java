/*
 * One-argument function that reacts to each Resource emitted for OspAuthorFragment's author
 * request. Loading shows the progress indicator. Success rebuilds the fragment's groupTitles list
 * and childrenByGroup map from a list of PublisherGroup and sets a new AuthorListAdapter on the
 * expandable list. Error hides the indicator and shows the message in a snackbar over the error
 * view. Each branch logs under the OspAuthorFragment tag, any other value does nothing, and the
 * result is always Unit.
 */
package com.bit.obtano.ui.fragment;

import android.widget.ExpandableListView;
import android.widget.RelativeLayout;

import com.bit.obtano.model.PublisherGroup;
import com.bit.obtano.model.response.Resource;
import com.google.android.material.progressindicator.CircularProgressIndicator;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import com.bit.obtano.databinding.FragmentOspAuthorBinding;
import logging.AppLog;
import logging.Logger;
import app.ui.click.AppSnackbar;
import app.ui.list.AuthorListAdapter;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class OspAuthorResultHandler extends Lambda implements Function1 {
    public final OspAuthorFragment authorFragment;

    public OspAuthorResultHandler(OspAuthorFragment fragment) {
        // Arity 1 matches the single response argument of Function1.
        super(1);
        this.authorFragment = fragment;
    }

    @Override
    public final Object invoke(Object response) {
        OspAuthorFragment fragment = this.authorFragment;
        if (response instanceof Resource.Loading) {
            ((CircularProgressIndicator) fragment.getBinding().progress).show();
            Logger logger = AppLog.logger;
            logger.setTag("OspAuthorFragment");
            logger.log("loading");
        } else if (response instanceof Resource.Success) {
            Logger logger = AppLog.logger;
            logger.setTag("OspAuthorFragment");
            // The first component of Success is logged here and then cast to a List below.
            Object data = ((Resource.Success) response).component1();
            StringBuilder sb = new StringBuilder();
            sb.append("data ");
            sb.append(data);
            logger.log(sb.toString());
            ((CircularProgressIndicator) fragment.getBinding().progress).hide();
            // This assumes the payload is a List of PublisherGroup. Elements of any other type
            // throw ClassCastException in the loop.
            List responseData = (List) ((Resource.Success) response).component1();
            // Clear existing data
            HashMap childMap = fragment.childrenByGroup;
            // The fragment keeps the same map and list instances, so clearing them stops repeated
            // successes from piling up entries.
            if (childMap.size() > 0) {
                childMap.clear();
            }
            ArrayList groupTitles = fragment.groupTitles;
            if (!groupTitles.isEmpty()) {
                groupTitles.clear();
            }

            // Example: groups A and B give titles [A, B] and a map of A to A's publishers and B to
            // B's publishers. If a group value repeats, it adds a second title, but the map keeps
            // only the later publishers.
            for (PublisherGroup group : (List<PublisherGroup>) responseData) {
                childMap.put(group.getGroupValue(), group.getPublishersValue());
                // Add values to groupTitles
                groupTitles.add(group.getGroupValue());
            }
            fragment.adapter = new AuthorListAdapter(fragment.requireContext(), groupTitles, childMap);
            FragmentOspAuthorBinding binding = fragment.getBinding();
            AuthorListAdapter adapter = fragment.adapter;
            // adapter was assigned just above, so this check cannot fail at this point.
            if (adapter == null) {
                Intrinsics.throwUninitializedPropertyAccessException("adapter");
            }
            ((ExpandableListView) binding.listView).setAdapter(adapter);

        } else if (response instanceof Resource.Error) {
            Logger logger = AppLog.logger;
            logger.setTag("OspAuthorFragment");
            // The message goes through String.valueOf, so a null message is logged and shown as
            // the text null.
            Object message = ((Resource.Error) response).component1();
            logger.log(String.valueOf(message));
            ((CircularProgressIndicator) fragment.getBinding().progress).hide();
            FragmentOspAuthorBinding binding = fragment.getBinding();
            String messageText = String.valueOf(((Resource.Error) response).component1());
            AppSnackbar.make((RelativeLayout) binding.errorView, messageText).show();
        }

        return Unit.INSTANCE;
    }
}
