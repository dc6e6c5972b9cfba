/*
 * Handles child clicks in two expandable author lists and navigates to the tapped entry. Action 0
 * treats the fragment as AudioBooksFragment; any other value treats it as
 * PhysicalBookAuthorFragment. Both branches look up a group key by groupPosition, fetch that
 * group's list from a map, and read the child at childPosition.
 */
package com.bit.obtano.ui.fragment;

import com.bit.wunzin.ui.fragment.AudioBooksFragment;
import android.view.View;
import android.widget.ExpandableListView;

import com.bit.obtano.model.PublisherInfo;
import fragments.BaseFragment;
import androidx.navigation.Navigation;

import java.util.List;

public final class ExpandableChildClickListener implements ExpandableListView.OnChildClickListener {
    public final int action;
    /**
     * Its runtime type must match action, or the cast in onChildClick throws ClassCastException,
     * which is not caught.
     */
    public final BaseFragment fragment;

    public ExpandableChildClickListener(int action, BaseFragment baseFragment) {
        this.action = action;
        this.fragment = baseFragment;
    }

    @Override
    public final boolean onChildClick(ExpandableListView expandableListView, View view, int groupPosition, int childPosition, long id) {
        switch (this.action) {
            case 0:
                AudioBooksFragment audioBooksFragment = (AudioBooksFragment) this.fragment;
                audioBooksFragment.getClass();
                try {
                    // A position past the end, or a key with no entry, ends the click without
                    // navigating, because those exceptions are swallowed.
                    String str = (String) audioBooksFragment.books.get(groupPosition);
                    List list = (List) audioBooksFragment.cache.get(str);
                    if (list != null) {
                        // Navigates with "by_author" and the child's publisher id as a string; an
                        // id of 42 becomes "42".
                        Navigation.findNavController(view).navigate(new BookCategoryDirections("by_author", String.valueOf(((PublisherInfo) list.get(childPosition)).getPublisherIdValue())));
                    }
                } catch (IndexOutOfBoundsException | NullPointerException unused) {
                }
                // Returning false reports the child click as not consumed.
                return false;
            default:
                PhysicalBookAuthorFragment physicalBookAuthorFragment = (PhysicalBookAuthorFragment) this.fragment;
                physicalBookAuthorFragment.getClass();
                try {
                    String str2 = (String) physicalBookAuthorFragment.authorIds.get(groupPosition);
                    List list2 = (List) physicalBookAuthorFragment.authorNames.get(str2);
                    if (list2 != null) {
                        PublisherInfo publisherInfo = (PublisherInfo) list2.get(childPosition);
                        // Passes both the author value and the publisher id of the tapped child.
                        Navigation.findNavController(view).navigate(new PhysicalBookAuthorArgs(publisherInfo.getAuthorValue(), publisherInfo.getPublisherIdValue()));
                    }
                } catch (IndexOutOfBoundsException | NullPointerException unused2) {
                }
                return false;
        }
    }
}
