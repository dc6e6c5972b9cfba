/*
 * Flattens groups into RecyclerView rows, where each group takes one header row plus its children.
 * locate walks the groups to turn a flat position into a group and child index. getItemViewType
 * and onBindViewHolder both go through locate, so each costs time linear in the group count.
 */
package app.ui.group;

import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

/**
 * A RecyclerView adapter over groups: each group shows a header row followed by its children.
 * Subclasses say how many groups and children there are and create and bind the two kinds of
 * rows; this class maps list positions to (group, child).
 */
public abstract class GroupedAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    public static final int TYPE_GROUP = 0;
    public static final int TYPE_CHILD = 1;

    public abstract int getGroupCount();

    public abstract int getChildCount(int groupPosition);

    public abstract BaseHolder onCreateGroupViewHolder(RecyclerView parent);

    public abstract BaseHolder2 onCreateChildViewHolder(RecyclerView parent);

    public abstract void onBindGroupViewHolder(BaseHolder holder, int groupPosition);

    public abstract void onBindChildViewHolder(BaseHolder2 holder, int groupPosition, int childPosition);

    @Override
    public int getItemCount() {
        // Example: groups with 2 and 0 children give 3 + 1 = 4 rows.
        int count = 0;
        int groups = getGroupCount();
        for (int g = 0; g < groups; g++) {
            count += 1 + getChildCount(g);
        }
        return count;
    }

    @Override
    public int getItemViewType(int position) {
        return locate(position)[1] < 0 ? TYPE_GROUP : TYPE_CHILD;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        RecyclerView recyclerView = (RecyclerView) parent;
        // RecyclerView passes itself as parent, so the cast holds.
        return viewType == TYPE_GROUP ? onCreateGroupViewHolder(recyclerView) : onCreateChildViewHolder(recyclerView);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        int[] place = locate(position);
        // Subclasses must return a BaseHolder from the group create method and a BaseHolder2 from
        // the child create method, or these casts throw.
        if (place[1] < 0) {
            onBindGroupViewHolder((BaseHolder) holder, place[0]);
        } else {
            onBindChildViewHolder((BaseHolder2) holder, place[0], place[1]);
        }
    }

    /** {group, child} of a list position; child is -1 for the group's header row. */
    public final int[] locate(int position) {
        int groups = getGroupCount();
        int start = 0;
        for (int g = 0; g < groups; g++) {
            int size = 1 + getChildCount(g);
            if (position < start + size) {
                // Example with child counts 2 and 0: position 2 falls in group 0 (rows 0 to 2) as
                // child 1, and position 3 is group 1's header, child -1.
                return new int[]{g, position - start - 1};
            }
            start += size;
        }
        // Positions past the last row throw, and with no groups even position 0 throws.
        throw new IndexOutOfBoundsException("position " + position + " outside " + start + " rows");
    }
}
