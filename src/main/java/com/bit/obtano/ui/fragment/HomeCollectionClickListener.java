/*
 * Click handler for HomeCollectionFragment whose type picks the action. Types 0 and 1 store page
 * type "rent" or "sale" in the session manager and start AuthorsActivity. Any other value passes
 * the fragment's currentReading to openIssue.
 */
package com.bit.obtano.ui.fragment;

import com.bit.wunzin.ui.fragment.HomeCollectionFragment;
import android.content.Intent;
import android.view.View;

import com.bit.obtano.ui.activity.AuthorsActivity;

public final class HomeCollectionClickListener implements View.OnClickListener {
    public final HomeCollectionFragment fragment;
    // Selects which click action is performed.
    public final int type;

    public HomeCollectionClickListener(HomeCollectionFragment homeCollectionFragment, int i) {
        this.type = i;
        this.fragment = homeCollectionFragment;
    }

    @Override
    public final void onClick(View view) {
        switch (this.type) {
            case 0:
                HomeCollectionFragment homeCollectionFragment = this.fragment;
                // The page type is stored before startActivity, and this value is the only
                // difference between types 0 and 1.
                homeCollectionFragment.sessionManager.setPageType("rent");
                homeCollectionFragment.startActivity(new Intent(homeCollectionFragment.getActivity(), AuthorsActivity.class));
                return;
            case 1:
                HomeCollectionFragment homeCollectionFragment2 = this.fragment;
                homeCollectionFragment2.sessionManager.setPageType("sale");
                homeCollectionFragment2.startActivity(new Intent(homeCollectionFragment2.getActivity(), AuthorsActivity.class));
                return;
            default:
                HomeCollectionFragment homeCollectionFragment3 = this.fragment;
                // currentReading is read at click time, so the entry opened is whatever the
                // fragment holds when the view is clicked.
                homeCollectionFragment3.openIssue(homeCollectionFragment3.currentReading);
                return;
        }
    }
}
