/*
 * Binds a home section: a RecyclerView under a title and an optional action text. Unlike the other
 * bindings, root is not passed in but derived from the RecyclerView, so the list must be attached
 * before this binding is built.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.bit.obtano.R;

/** View binding of layout/item_home_adapter_00e7.xml. */
public final class SectionBinding implements ViewBinding {

    public final View root;
    public final RecyclerView recyclerView;
    public final TextView title;
    public final TextView actionText;

    public SectionBinding(RecyclerView recyclerView, TextView title, TextView actionText) {
        // getRootView gives the topmost view of the list's current hierarchy. If the list is not
        // attached yet, that is the top of its detached subtree, possibly the RecyclerView itself.
        this.root = recyclerView.getRootView();
        this.recyclerView = recyclerView;
        this.title = title;
        this.actionText = actionText;
    }

    public SectionBinding(RecyclerView recyclerView, TextView title) {
        this.root = recyclerView.getRootView();
        this.recyclerView = recyclerView;
        this.title = title;
        // The two-argument form always leaves actionText null, so callers must check it before
        // setting text or listeners.
        this.actionText = null;
    }

    @Override
    public View getRoot() {
        return root;
    }
}
