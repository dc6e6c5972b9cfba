/*
 * Handles a tap on a child row of the author fragment's expandable list by finding the tapped
 * publisher and navigating to the profile list with its profile and author ids. The group position
 * indexes the fragment's groupTitles, that title keys childrenByGroup, and the child position
 * indexes the resulting list. A tap only leads anywhere once the fragment has filled both
 * collections in step.
 */
package com.bit.obtano.ui.fragment;

import android.os.Bundle;
import android.view.View;
import android.widget.ExpandableListView;

import androidx.navigation.NavController;
import androidx.navigation.Navigation;

import com.bit.obtano.R;
import com.bit.obtano.model.PublisherInfo;
import kotlin.jvm.internal.Intrinsics;

import java.util.HashMap;
import java.util.List;

public final class AuthorChildClickListener implements ExpandableListView.OnChildClickListener {
    public final OspAuthorFragment fragment;
    public final View view;

    public AuthorChildClickListener(OspAuthorFragment ospAuthorFragment, View view) {
        this.fragment = ospAuthorFragment;
        this.view = view;
    }

    @Override // android.widget.ExpandableListView.OnChildClickListener
    public final boolean onChildClick(ExpandableListView expandableListView, View view, int groupPosition, int childPosition, long id) {
        int defaultIndex = OspAuthorFragment.DEFAULT_INDEX;
        OspAuthorFragment ospAuthorFragment = this.fragment;
        Intrinsics.checkNotNullParameter(ospAuthorFragment, "this$0");
        View view2 = this.view;
        Intrinsics.checkNotNullParameter(view2, "$view");
        try {
            String groupTitle = (String) ospAuthorFragment.groupTitles.get(groupPosition);
            List list = (List) ospAuthorFragment.childrenByGroup.get(groupTitle);
            // A title with no entry in childrenByGroup yields null, and the tap is silently
            // ignored.
            if (list != null) {
                PublisherInfo publisherInfo = (PublisherInfo) list.get(childPosition);
                NavController findNavController = Navigation.findNavController(view2);
                int profileId = publisherInfo.getProfileId();
                int authorId = publisherInfo.getAuthorId();
                // Both ids are put into the map just before the checks, so each containsKey check
                // passes and the bundle always carries both ints. For example, profile 7 and
                // author 3 arrive as profile_id=7 and author_id=3.
                HashMap arguments = new HashMap<>();
                arguments.put("profile_id", profileId);
                arguments.put("author_id", authorId);
                Bundle bundle = new Bundle();
                if (arguments.containsKey("profile_id")) {
                    bundle.putInt("profile_id", (Integer) arguments.get("profile_id"));
                }
                if (arguments.containsKey("author_id")) {
                    bundle.putInt("author_id", (Integer) arguments.get("author_id"));
                }
                findNavController.navigate(R.id.action_ospAuthorFragment_to_profileListFragment, bundle, null);
            }
        } catch (IndexOutOfBoundsException | NullPointerException e) {
            // Clicks on positions that no longer match the loaded lists are ignored
        }
        return false;
    }
}
