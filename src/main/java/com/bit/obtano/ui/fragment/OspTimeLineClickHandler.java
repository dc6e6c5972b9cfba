/*
 * Kotlin-style one-argument callback for OspTimeLineFragment whose behaviour is picked by kind.
 * Kind 0 opens a tapped CategoryItem, and any other kind navigates to a category destination by
 * id. Both branches return Unit.INSTANCE, since Function1 must return a value.
 */
package com.bit.obtano.ui.fragment;

import android.content.Intent;
import android.os.Bundle;

import androidx.navigation.NavController;
import androidx.navigation.Navigation;

import com.bit.obtano.model.response.CategoryItem;
import com.bit.wunzin.ui.activity.BookBySeriesActivity;
import com.bit.obtano.ui.activity.IssueDetailActivity;

import java.util.HashMap;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class OspTimeLineClickHandler extends Lambda implements Function1 {
    public final int kind;
    public final OspTimeLineFragment fragment;

    public OspTimeLineClickHandler(OspTimeLineFragment ospTimeLineFragment, int n) {
        // super(1) records the arity of one that Function1 expects.
        super(1);
        this.kind = n;
        this.fragment = ospTimeLineFragment;
    }

    @Override
    public final Object invoke(Object object) {
        switch (this.kind) {
            case 0: {
                CategoryItem item = (CategoryItem) object;
                // A fourth component equal to series opens BookBySeriesActivity with the second
                // component as text; anything else, including null, opens IssueDetailActivity as a
                // book.
                boolean isSeries = Intrinsics.areEqual(item.component4(), "series");
                OspTimeLineFragment fragment = this.fragment;
                if (isSeries) {
                    fragment.startActivity(BookBySeriesActivity.newIntent(fragment.requireActivity(), String.valueOf(item.component2())));
                } else {
                    Intent intent = new Intent(fragment.getContext(), IssueDetailActivity.class);
                    intent.putExtra("issue_id", item.component5());
                    intent.putExtra("issue_type", "book");
                    fragment.startActivity(intent);
                }
                return Unit.INSTANCE;
            }
            default: {
                // The argument must be a Number; for example 7 ends up as category_id 7 in the
                // bundle, because the key is always put into the map just above.
                int categoryId = ((Number) object).intValue();
                NavController navController = Navigation.findNavController(this.fragment.requireView());
                HashMap map = new HashMap<>();
                map.put("category_id", categoryId);
                Bundle bundle = new Bundle();
                if (map.containsKey("category_id")) {
                    bundle.putInt("category_id", (Integer) map.get("category_id"));
                }
                navController.navigate(2131361974, bundle, null);
                return Unit.INSTANCE;
            }
        }
    }
}
