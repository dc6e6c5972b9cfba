/*
 * Reacts to each Resource emitted for OspMyCollectionFragment's collection list. Loading shows the
 * state view's loading indicator. Success hides it and submits the data to the fragment's
 * CollectionAdapter, while Error hides it and shows a snackbar with the message. Any other kind of
 * Resource is ignored.
 */
package com.bit.obtano.ui.fragment;

import java.util.List;

import com.bit.obtano.model.response.Resource;
import databinding.DiamondHistoryBinding;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;
import listing.CollectionAdapter;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import app.ui.click.AppSnackbar;

public final class OspCollectionResultHandler extends Lambda implements Function1
    {
        public final OspMyCollectionFragment fragment;

        public OspCollectionResultHandler(OspMyCollectionFragment ospmycollectionfragment)
        {
            // Arity 1, matching the single Resource argument of invoke.
            super(1);
            fragment = ospmycollectionfragment;
        }

        @Override
        public final Object invoke(Object obj)
        {
            Resource resource = (Resource)obj;
            boolean flag = resource instanceof Resource.Loading;
            OspMyCollectionFragment ospmycollectionfragment = fragment;
            if (flag)
            {
                ospmycollectionfragment.getBinding().stateView.showLoading();
            } else
            if (resource instanceof Resource.Success)
            {
                ospmycollectionfragment.getBinding().stateView.hideLoading();
                // The adapter must be created before the first Success arrives, or this branch
                // throws.
                CollectionAdapter collectionAdapter = ospmycollectionfragment.adapter;
                if (collectionAdapter != null)
                {
                    // The Success data is cast to List and handed to submitList.
                    collectionAdapter.submitList((List)((Resource.Success)resource).getData());
                } else
                {
                    Intrinsics.throwUninitializedPropertyAccessException("adapter");
                    throw null;
                }
            } else
            if (resource instanceof Resource.Error)
            {
                DiamondHistoryBinding binding = ospmycollectionfragment.getBinding();
                binding.stateView.hideLoading();
                // String.valueOf turns a null message into the text null instead of throwing.
                String message = String.valueOf(((Resource.Error)resource).getMessage());
                AppSnackbar.make(binding.root, message).show();
            }
            // Returns Unit for every kind of Resource, since Function1 must produce a result.
            return Unit.INSTANCE;
        }
    }
