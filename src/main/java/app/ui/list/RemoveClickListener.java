/*
 * Removes one file row from FileListAdapter when clicked. It drops the entry from the adapter's
 * files list, tells RecyclerView what changed, then reports the removed file and index to the
 * adapter's onRemove callback if one is set.
 */
package app.ui.list;

import android.view.View;

import java.io.File;
import java.util.List;
import kotlin.jvm.functions.Function2;

public final class RemoveClickListener implements View.OnClickListener {
    public final FileListAdapter adapter;
    public final int position;
    public final File file;

    public RemoveClickListener(FileListAdapter adapter, int position, File file) {
        this.adapter = adapter;
        this.position = position;
        this.file = file;
    }

    @Override
    public final void onClick(View v) {
        FileListAdapter adapter = this.adapter;
        File item = this.file;
        List<File> items = adapter.files;
        // position is the index captured when the listener was created, and it must still be
        // valid: List.remove throws IndexOutOfBoundsException otherwise.
        int position = this.position;
        items.remove(position);
        FileListAdapter listUpdater = adapter;
        listUpdater.notifyItemRangeRemoved(position, 1);
        // Example: removing index 2 from 6 files notifies the removal of row 2, then a change
        // starting at 2 with count 5, the new list size, so the following rows are rebound.
        listUpdater.notifyItemRangeChanged(position, items.size(), (Object) null);
        Function2 removeImage = adapter.onRemove;
        if (removeImage != null) {
            removeImage.invoke(item, position);
        }
    }
}
