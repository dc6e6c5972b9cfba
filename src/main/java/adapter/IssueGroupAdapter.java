/*
 * Flattens the groups into one row list in which each group is followed by its titles. A parallel
 * list records the group that each row came from. Headers and titles get different view types, and
 * under a grid manager a header spans the full width while a title takes one cell. Rows are built
 * lazily, on attach or on the first item-count query that finds groups but no rows. A tapped title
 * starts an issue-list screen chosen by kind.
 */
package adapter;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.core.SessionPrefs;

import com.bit.obtano.R;
import com.bit.obtano.model.SubCategory;
import com.bit.obtano.model.SubCategoryGroup;
import com.bumptech.glide.Glide;

import java.util.ArrayList;
import java.util.List;

/**
 * The magazine (kind 1) and newspaper (kind 2) catalogue: each group's name as a full-width
 * header followed by its titles in the grid. A title opens that title's issue list.
 */
public final class IssueGroupAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    public static final int KIND_MAGAZINE = 1;
    public static final int KIND_NEWSPAPER = 2;
    private static final int TYPE_HEADER = 0;
    private static final int TYPE_ITEM = 1;

    public final int kind;
    public Context context;
    public SessionPrefs sessionPrefs;
    public List<SubCategoryGroup> groups;

    /** Rows in order: a SubCategoryGroup for a header, a SubCategory for a title. */
    private final List<Object> rows = new ArrayList<>();
    /** For each row, the group it belongs to. */
    private final List<SubCategoryGroup> rowGroups = new ArrayList<>();

    public IssueGroupAdapter(int kind) {
        this.kind = kind;
    }

    /** Rebuilds the rows from {@link #groups} and redraws the list. */
    public void refresh() {
        // Both lists are refilled in lockstep, so rowGroups.get(position) always matches
        // rows.get(position). Example: group A (titles a1, a2) and group B (no titles) give rows
        // A, a1, a2, B and rowGroups A, A, A, B.
        rows.clear();
        rowGroups.clear();
        if (groups != null) {
            for (SubCategoryGroup group : groups) {
                rows.add(group);
                rowGroups.add(group);
                // A group whose issues are null still shows its header, with no titles under it.
                if (group.getIssues() != null) {
                    for (SubCategory title : group.getIssues()) {
                        rows.add(title);
                        rowGroups.add(group);
                    }
                }
            }
        }
        // The whole list is redrawn because any row may have moved; nothing is diffed.
        notifyDataSetChanged();
    }

    @Override
    public void onAttachedToRecyclerView(RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
        RecyclerView.LayoutManager manager = recyclerView.getLayoutManager();
        if (manager instanceof GridLayoutManager) {
            final GridLayoutManager grid = (GridLayoutManager) manager;
            grid.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
                @Override
                public int getSpanSize(int position) {
                    // With a span count of 3, a header takes all 3 cells and each title takes 1,
                    // so titles flow three per line under their header.
                    return getItemViewType(position) == TYPE_HEADER ? grid.getSpanCount() : 1;
                }
            });
        }
        // Covers groups that were set before attach without a refresh call.
        if (rows.isEmpty()) {
            refresh();
        }
    }

    @Override
    public int getItemCount() {
        // Rebuilds rows only while they are empty, so once rows exist, later changes to groups
        // still need an explicit refresh. An empty groups list leaves rows empty without calling
        // refresh again.
        if (rows.isEmpty() && groups != null && !groups.isEmpty()) {
            refresh();
        }
        return rows.size();
    }

    @Override
    public int getItemViewType(int position) {
        // A row is a header exactly when it is a SubCategoryGroup; every other row binds as a
        // title.
        return rows.get(position) instanceof SubCategoryGroup ? TYPE_HEADER : TYPE_ITEM;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        int layout = viewType == TYPE_HEADER ? R.layout.item_issue_group_header : R.layout.item_issue_group_title;
        View view = inflater.inflate(layout, parent, false);
        // An anonymous holder is enough because binding looks its views up by id every time.
        return new RecyclerView.ViewHolder(view) { };
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        Object row = rows.get(position);
        View view = holder.itemView;
        if (row instanceof SubCategoryGroup) {
            TextView title = view.findViewById(R.id.group_title);
            title.setText(((SubCategoryGroup) row).getGroupName());
            return;
        }
        final SubCategory title = (SubCategory) row;
        final SubCategoryGroup group = rowGroups.get(position);
        TextView name = view.findViewById(R.id.row_text);
        name.setText(title.getSubCategoryName());
        ImageView cover = view.findViewById(R.id.row_image);
        // The adapter's context, when set, is used both to load the image and to start the screen;
        // otherwise the row's own context is used.
        Context owner = context != null ? context : view.getContext();
        // The book icon shows while the image loads and stays when the thumbnail is missing or
        // fails.
        Glide.with(owner).load(title.getThumb()).placeholder(R.drawable.ic_book).error(R.drawable.ic_book).into(cover);
        // The listener is set again on every bind, so a recycled row opens the title it now shows,
        // not its earlier one.
        view.setOnClickListener(v -> open(owner, group, title));
    }

    /** Opens the issue list of one magazine or newspaper title. */
    private void open(Context owner, SubCategoryGroup group, SubCategory title) {
        Intent intent = new Intent();
        // Only kind 2 picks the newspaper screen. Any other kind, including 1, opens the magazine
        // screen and also passes the group id as magazine_id.
        if (kind == KIND_NEWSPAPER) {
            // The target is named by a class-name string, so renaming that activity breaks this
            // only at run time.
            intent.setClassName(owner, "com.bit.obtano.ui.activity.NewspaperIssueListActivity");
        } else {
            intent.setClassName(owner, "com.bit.obtano.ui.activity.MagazineIssueListActivity");
            intent.putExtra("magazine_id", String.valueOf(group.getGroupId()));
        }
        // Ids travel as strings, and the newspaper screen receives only sub_cate_id.
        intent.putExtra("sub_cate_id", String.valueOf(title.getIdx()));
        owner.startActivity(intent);
    }
}
