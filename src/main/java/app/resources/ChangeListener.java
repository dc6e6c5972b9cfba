/*
 * Handles a tap on one cover in a row. It checks the position against the row's issues, takes a
 * context from the adapter that owns the row, and starts IssueDetailActivity with the tapped
 * issue's id and type as extras.
 */
package app.resources;

import android.content.Context;
import android.content.Intent;

import app.ui.list.HomeAdapter;
import app.ui.list.MultiTypeAdapter;

import com.bit.obtano.model.BookIssue;
import com.bit.obtano.ui.activity.IssueDetailActivity;

import java.util.List;

import listener.ItemClickListener;

/**
 * Opens the issue tapped in a home section's row of covers. Kind 2: the row sits in a
 * MultiTypeAdapter; kind 3: in a HomeAdapter. Either way the owner gives the context and the row's
 * issues are the list.
 */
public final class ChangeListener implements ItemClickListener {

    public final Object owner;
    public final int kind;
    public final List<BookIssue> issues;

    public ChangeListener(Object owner, int kind, List<BookIssue> issues) {
        this.owner = owner;
        this.kind = kind;
        this.issues = issues;
    }

    @Override
    public void onItemClick(int position) {
        // A null list or an out-of-range position ignores the tap. For example, position 5 in a
        // row of 5 issues does nothing.
        if (issues == null || position < 0 || position >= issues.size()) {
            return;
        }
        Context context;
        switch (kind) {
            case 2:
                context = ((MultiTypeAdapter) owner).context;
                break;
            case 3:
                context = (Context) ((HomeAdapter) owner).context;
                break;
            default:
                // Any other kind throws, so a listener built with the wrong kind fails on its
                // first tap.
                throw new IllegalStateException("No item click of kind " + kind);
        }
        BookIssue issue = issues.get(position);
        Intent intent = new Intent(context, IssueDetailActivity.class);
        intent.putExtra("issue_id", issue.getIssueId());
        intent.putExtra("issue_type", issue.getType());
        context.startActivity(intent);
    }
}
