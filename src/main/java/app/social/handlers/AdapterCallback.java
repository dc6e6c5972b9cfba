/*
 * Runs a grid cell's long-press action and throws for any unknown kind. For kind 1 it removes a
 * picked picture from the create-post screen's list, rebuilds the grid with a fresh layout manager
 * and rechecks the submit button.
 */
package app.social.handlers;

import androidx.recyclerview.widget.GridLayoutManager;

import com.bit.obtano.social.post.ui.CreatePostActivity;

import java.util.ArrayList;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Ref;

/**
 * A cell action of the picked-picture grid, chosen by kind. 1: the picture at the given position
 * is taken off the new post and the grid is laid out again.
 */
public final class AdapterCallback implements Function1 {
    public final int kind;
    public final Object target;

    public AdapterCallback(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object invoke(Object position) {
        switch (kind) {
            case 1: {
                CreatePostActivity activity = (CreatePostActivity) target;
                int index = ((Number) position).intValue();
                ArrayList files = activity.selectedUris;
                // The position comes from getBindingAdapterPosition, which can be -1 for a cell
                // being removed. An out-of-range index skips the removal, but the grid is still
                // rebuilt.
                if (index >= 0 && index < files.size()) {
                    files.remove(index);
                }
                // Same grid as after picking: six columns, the span lookup sized by at most five.
                Ref.IntRef count = new Ref.IntRef();
                // Example: removing one of seven pictures leaves six, so the lookup gets 5;
                // removing the only picture leaves 0.
                count.element = Math.min(files.size(), 5);
                GridLayoutManager manager = new GridLayoutManager(activity, 6);
                manager.setSpanSizeLookup(new PostSpanSizeLookup(0, count));
                activity.setupThumbnails(activity.layoutType, files, manager);
                // The button state is recomputed from the current text after every removal.
                activity.updateSubmitButton(String.valueOf(activity.getBinding().inputContent.getText()));
                // Function1 must return a value, so Kotlin's Unit stands for none.
                return Unit.INSTANCE;
            }
            default:
                throw new IllegalStateException("Unknown kind " + kind);
        }
    }
}
