/*
 * One Kotlin function object with two click behaviours picked by kind. Kind 0 treats its argument
 * as an OspCategory and navigates from the owner fragment to the view-all destination with its
 * index as category_id. Every other kind treats it as an OspCategoryItem and starts
 * BookBySeriesActivity with that item's id. invoke returns Unit in both cases.
 */
package com.bit.obtano.ui.fragment;

import kotlin.jvm.internal.Lambda;
import androidx.navigation.NavController;
import androidx.navigation.fragment.NavHostFragment;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import androidx.fragment.app.Fragment;
import android.os.Bundle;

import com.bit.obtano.R;
import com.bit.obtano.model.OspCategory;
import com.bit.obtano.model.OspCategoryItem;
import com.bit.wunzin.ui.activity.BookBySeriesActivity;

import java.util.HashMap;

public final class CategoryItemClickHandler extends Lambda implements Function1 {
    /**
     * Decides which cast invoke applies, so the argument passed must match it or a
     * ClassCastException follows.
     */
    public final int kind;
    public final ProgressRecyclerFragment owner;
    public CategoryItemClickHandler(ProgressRecyclerFragment owner, int kind) {
        // Arity 1, as Function1 takes one argument.
        super(1);
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final Object invoke(Object p1) {
        switch(this.kind) {
            case 0: {
                invoke((OspCategory)p1);
                return Unit.INSTANCE;
            }
            default: {
                invoke((OspCategoryItem)p1);
                return Unit.INSTANCE;
            }
        }
    }

    private void invoke(OspCategory viewAllItem) {
        NavController navController = NavHostFragment.findNavController(owner);
        @SuppressWarnings("unchecked")
        HashMap _args = new HashMap();
        _args.put("category_id", viewAllItem.getIndex());
        Bundle bundle = new Bundle();
        if (_args.containsKey("category_id")) {
            bundle.putInt("category_id", (Integer) _args.get("category_id"));
        }
        // Uses the NavController of the owner fragment, with no NavOptions.
        navController.navigate(R.id.action_popular_book_view_all, bundle, null);
    }

    private void invoke(OspCategoryItem item) {
        Fragment fragment = owner;
        // The intent is built from the owner's activity and the item's id and started from the
        // owner fragment.
        fragment.startActivity(BookBySeriesActivity.newIntent(fragment.getActivity(), item.getId()));
    }
}
