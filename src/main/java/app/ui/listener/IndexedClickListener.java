/*
 * Handles a click by the listener's kind code; only kind 12 does anything, and it closes an image
 * viewer that it reaches through a shared reference.
 */
package app.ui.listener;

import android.view.View;

import com.stfalcon.imageviewer.StfalconImageViewer;

import kotlin.jvm.internal.Ref;

/**
 * Click listener whose kind picks the action. Kind 12: the close button of the post image viewer's
 * overlay; the viewer is read from the reference when clicked, because the overlay is built before
 * the viewer exists.
 */
public final class IndexedClickListener implements View.OnClickListener {
    public final int kind;
    public final Object target;

    public IndexedClickListener(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void onClick(View view) {
        // Any other kind is ignored on click.
        if (kind == 12) {
            // For kind 12, target must be a Ref.ObjectRef; its element is read at click time, so a
            // viewer stored after this listener was made is still found.
            Object viewer = ((Ref.ObjectRef) target).element;
            // A click before the viewer is stored does nothing.
            if (viewer != null) {
                ((StfalconImageViewer) viewer).close();
            }
        }
    }
}
