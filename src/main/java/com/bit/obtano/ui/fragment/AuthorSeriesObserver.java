/*
 * Reacts to each Resource state emitted for an author's series list. Loading shows the loader.
 * Success hides it and hands the list to the fragment's adapter. Error hides it and shows the
 * error text in a snackbar. Other states are ignored, and every path that does not throw returns
 * Unit, as the Kotlin function type requires.
 */
package com.bit.obtano.ui.fragment;

import java.util.List;

import kotlin.Unit;
import androidx.recyclerview.widget.ListAdapter;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import app.ui.click.AppSnackbar;
import com.bit.obtano.model.response.Resource;
import databinding.SeriesBinding;

public final class AuthorSeriesObserver extends Lambda implements Function1 {

    public final OspSeriesByAuthorFragment fragment;


    public AuthorSeriesObserver(OspSeriesByAuthorFragment fragment) {
        super(1);

        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object obj) {

        Resource resources = (Resource) obj;
        if (resources instanceof Resource.Loading) {

            this.fragment.getBinding().loader.show();
        } else if (resources instanceof Resource.Success) {

            this.fragment.getBinding().loader.hide();
            ListAdapter listAdapter = this.fragment.adapter;

            // The adapter must be set before any Success arrives; otherwise this throws the Kotlin
            // uninitialized-property exception naming adapter.
            if (listAdapter == null) {

                Intrinsics.throwUninitializedPropertyAccessException("adapter");
                throw null;
            }

            listAdapter.submitList((List) ((Resource.Success) resources).component1());
        } else if (resources instanceof Resource.Error) {

            SeriesBinding binding = this.fragment.getBinding();
            binding.loader.hide();

            // String.valueOf turns a null error payload into the text "null" rather than failing.
            String string = String.valueOf(((Resource.Error) resources).component1());

            AppSnackbar.make(binding.root, string).show();
        }

        return Unit.INSTANCE;
    }
}
