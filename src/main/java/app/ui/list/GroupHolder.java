/*
 * Group header holder that looks up its two required TextViews when constructed and wraps them,
 * with the root RelativeLayout, in a GroupBinding.
 */
package app.ui.list;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import app.databinding.GroupBinding;
import app.ui.group.BaseHolder;
import androidx.viewbinding.ViewBindings;

public final class GroupHolder extends BaseHolder {
    public final GroupBinding binding;

    public GroupHolder(View view) {
        super(view);
        // Id of the required child view that could not be found.
        int i;
        // The second lookup runs only if the first succeeds, so i records whichever view was
        // missing first, and the exception names that resource.
        TextView textView = (TextView) ViewBindings.findChildViewById(view, 2131363068);
        if (textView != null) {
            TextView textView2 = (TextView) ViewBindings.findChildViewById(view, 2131363200);
            if (textView2 != null) {
                // The root view must be a RelativeLayout, or this cast throws.
                this.binding = new GroupBinding((RelativeLayout) view, textView, textView2);
                return;
            }
            i = 2131363200;
        } else {
            i = 2131363068;
        }
        String resourceName = view.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
