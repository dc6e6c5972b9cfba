/*
 * Maps each Resource emitted for an OspVipFragment onto that fragment's progress view, list
 * adapter and snackbar. As a Kotlin one-argument function, it returns Unit for every input.
 */
package com.bit.obtano.ui.fragment;

import kotlin.jvm.internal.Lambda;
import com.google.android.material.snackbar.Snackbar;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import com.bit.obtano.model.response.Resource;

import java.util.List;

public final class VipResponseHandler extends Lambda implements Function1 {
    public final OspVipFragment fragment;

    public VipResponseHandler(OspVipFragment ospVipFragment) {
        // Arity 1 for the Kotlin Lambda base, matching Function1.
        super(1);
        this.fragment = ospVipFragment;
    }

    @Override
    public final Object invoke(Object obj) {
        // Loading shows the progress view, and Success hides it and passes the list to the
        // adapter. Error hides it and shows the payload as text. Any other Resource subtype changes
        // nothing.
        Resource resource = (Resource) obj;
        boolean isLoading = resource instanceof Resource.Loading;
        OspVipFragment ospVipFragment = this.fragment;
        if (isLoading) {
            ospVipFragment.getBinding().progressView.show();
        } else if (resource instanceof Resource.Success) {
            ospVipFragment.getBinding().progressView.hide();
            androidx.recyclerview.widget.ListAdapter listAdapter = ospVipFragment.adapter;
            // An unset adapter makes the helper throw UninitializedPropertyAccessException naming
            // adapter, so the throw after it is not reached.
            if (listAdapter == null) {
                kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("adapter");
                throw null;
            }
            // component1 is the Success's first component, cast to List; a payload of any other
            // type throws ClassCastException.
            listAdapter.submitList((List) ((Resource.Success) resource).component1());
        } else if (resource instanceof Resource.Error) {
            ospVipFragment.getBinding().progressView.hide();
            // String.valueOf turns a null error payload into the text "null" instead of throwing.
            Snackbar.make(ospVipFragment.getBinding().root,
                    String.valueOf(((Resource.Error) resource).component1()), Snackbar.LENGTH_LONG).show();
        }
        return Unit.INSTANCE;
    }
}
