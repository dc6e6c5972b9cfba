/*
 * Routes grid item clicks on several list screens to the issue detail screen. The kind names the
 * activity the dispatcher was made for, and the clicked position indexes that activity's own list.
 * openItem turns the item into an issue id and type for IssueDetailActivity. The subscription
 * screen instead marks the clicked duration selected and rebuilds its package radio group. The
 * activity passed in must match the kind, or the cast fails on the first click.
 */
package com.bit.obtano.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.RadioGroup;

import com.bit.obtano.model.BookIssue;
import com.bit.obtano.model.CartoonIssue;
import com.bit.obtano.model.MagazineItem;
import com.bit.obtano.model.PurchasedBook;
import com.bit.wunzin.ui.activity.BookBySeriesActivity;
import com.bit.wunzin.ui.activity.BookSubscriptionActivity;
import com.bit.wunzin.ui.activity.CartoonByCharacterActivity;

import java.util.List;

/**
 * Item clicks of the screens' grids. The kind picks the screen: the clicked item is taken from
 * that screen's list and opened on the issue detail screen, except on the subscription screen
 * (kind 4), where a click selects the package.
 */
public final class ItemClickDispatcher implements AdapterView.OnItemClickListener {

    public final Activity activity;
    public final int kind;

    public ItemClickDispatcher(Activity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // Kinds 0 to 3, 8 and any kind above 8 open books; 5 opens cartoons, 6 magazines and 7
        // newspapers. The type string is only a fallback that some items override.
        switch (kind) {
            case 0:
                openItem(((BookBySeriesActivity) activity).books, position, "book");
                return;
            case 1:
                openItem(((BookByAuthorActivity) activity).books, position, "book");
                return;
            case 2:
                openItem(((BookByCategoryActivity) activity).books, position, "book");
                return;
            case 3:
                openItem(((BookByRankActivity) activity).books, position, "book");
                return;
            case 4: {
                BookSubscriptionActivity subscriptionActivity = (BookSubscriptionActivity) activity;
                // Without a package adapter the click does nothing.
                if (subscriptionActivity.packageAdapter != null) {
                    // The adapter redraws with the clicked position marked as selected.
                    subscriptionActivity.packageAdapter.selected = position;
                    subscriptionActivity.packageAdapter.notifyDataSetChanged();
                    // The chosen operator's own packages replace the shown ones.
                    if (subscriptionActivity.durations.get(position).getPackages() != null) {
                        ((RadioGroup) subscriptionActivity.binding.packageGroup).removeAllViews();
                        // The chosen duration's packages replace the list before populatePackages
                        // refills the emptied group. A null list leaves the group untouched.
                        subscriptionActivity.packages = subscriptionActivity.durations.get(position).getPackages();
                        subscriptionActivity.populatePackages();
                    }
                }
                return;
            }
            case 5:
                openItem(((CartoonByCharacterActivity) activity).characters, position, "cartoon");
                return;
            case 6:
                openItem(((MagazineIssueListActivity) activity).items, position, "magazine");
                return;
            case 7:
                openItem(((NewspaperIssueListActivity) activity).issues, position, "newspaper");
                return;
            case 8:
                openItem(((SearchActivity) activity).searchResults, position, "book");
                return;
            default:
                openItem(((SeeAllActivity) activity).items, position, "book");
        }
    }

    /** Opens the item at position on the issue detail screen; nothing happens outside the list. */
    private void openItem(List items, int position, String defaultType) {
        // A null list, or a position outside it, opens nothing.
        if (items == null || position < 0 || position >= items.size()) {
            return;
        }
        Object item = items.get(position);
        String issueId;
        String issueType = defaultType;
        // Book and magazine items may replace the fallback type with their own. Cartoon and
        // purchased-book items always keep the fallback, and a purchased book takes its id from
        // getBookUniqIdx.
        if (item instanceof BookIssue) {
            issueId = ((BookIssue) item).getIssueId();
            if (((BookIssue) item).getType() != null) {
                issueType = ((BookIssue) item).getType();
            }
        } else if (item instanceof MagazineItem) {
            issueId = ((MagazineItem) item).getIssueId();
            if (((MagazineItem) item).getType() != null) {
                issueType = ((MagazineItem) item).getType();
            }
        } else if (item instanceof CartoonIssue) {
            issueId = ((CartoonIssue) item).getIssueId();
        } else if (item instanceof PurchasedBook) {
            issueId = ((PurchasedBook) item).getBookUniqIdx();
        } else {
            // Items of any other class open nothing.
            return;
        }
        // For example, a MagazineItem with a null type clicked on the magazine list opens with
        // issue_type magazine.
        Intent intent = new Intent(activity, IssueDetailActivity.class);
        intent.putExtra("issue_id", issueId);
        intent.putExtra("issue_type", issueType);
        activity.startActivity(intent);
    }
}
