/*
 * Opens the author-detail screen when a child row of the authors list is tapped. The group
 * position is mapped to a group name through authorNames, the name to that group's author list
 * through authorsMap, and the child position to one PublisherInfo. Its id is sent as the
 * "author_id" extra to BookByAuthorActivity.
 */
package com.bit.obtano.ui.activity;

import android.content.Intent;
import android.view.View;
import android.widget.ExpandableListView;

import com.bit.obtano.model.PublisherInfo;

import java.util.List;

public final class AuthorChildClickListener implements ExpandableListView.OnChildClickListener {

    public final AuthorsActivity activity;

    public AuthorChildClickListener(AuthorsActivity activity) {
        this.activity = activity;
    }

    @Override
    public final boolean onChildClick(ExpandableListView expandableListView, View view, int groupPosition, int childPosition, long l) {
        try {
            String groupName = (String) activity.authorNames.get(groupPosition);
            List authors = (List) activity.authorsMap.get(groupName);
            // A group name missing from the map yields null, and then no screen is opened.
            if (authors != null) {
                int authorId = ((PublisherInfo) authors.get(childPosition)).getId();
                Intent intent = new Intent(activity, BookByAuthorActivity.class);
                intent.putExtra("author_id", authorId);
                activity.startActivity(intent);
            }
        } catch (IndexOutOfBoundsException | NullPointerException e) {
            // Positions that no longer match the loaded data are ignored
        }
        // Returning false reports the click as not consumed, so the list view's own child-click
        // handling still runs.
        return false;
    }

}
