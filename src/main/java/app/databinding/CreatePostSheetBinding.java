/*
 * Wraps the picture actions sheet: a FrameLayout root and the LinearLayoutCompat of actions, both
 * passed in by the caller. getRoot returns the FrameLayout, which is also exposed as frameLayout.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;

/** View binding of the bottom sheet in layout/fragment_create_post.xml: the picture actions. */
public final class CreatePostSheetBinding implements ViewBinding {
    public final FrameLayout root;
    public final LinearLayoutCompat actions;
    /** Same view as {@link #root}. */
    public final FrameLayout frameLayout;

    public CreatePostSheetBinding(FrameLayout root, LinearLayoutCompat actions) {
        this.root = root;
        this.actions = actions;
        this.frameLayout = root;
    }

    @Override
    public View getRoot() {
        return root;
    }
}
