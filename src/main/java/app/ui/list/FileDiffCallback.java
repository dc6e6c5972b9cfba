/*
 * Compares File entries for a RecyclerView list diff. A single shared instance is used, because
 * the callback holds no state.
 */
package app.ui.list;

import java.io.File;
import androidx.recyclerview.widget.DiffUtil;

public final class FileDiffCallback extends DiffUtil.ItemCallback {
    public static final FileDiffCallback instance = new FileDiffCallback();

    private FileDiffCallback() {
    }

    @Override
    public final boolean areContentsTheSame(Object oldItem, Object newItem) {
        // Both checks rely on File equality, which compares abstract path names; a file whose
        // contents change on disk but keeps its path counts as unchanged. Intrinsics.areEqual also
        // accepts nulls on either side.
        File oldFile = (File) oldItem;
        File newFile = (File) newItem;
        return kotlin.jvm.internal.Intrinsics.areEqual(oldFile, newFile);
    }

    @Override
    public final boolean areItemsTheSame(Object oldItem, Object newItem) {
        return kotlin.jvm.internal.Intrinsics.areEqual((File) oldItem, (File) newItem);
    }
}
