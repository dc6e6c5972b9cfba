/*
 * Holds the collection list screen's root, list and loading bar as typed fields. The binding is
 * built by inflate, which inflates the layout detached and passes its root to bind, or by a caller
 * that already has the views. bind looks up the list and the loading bar through require, so a
 * missing id stops construction at once instead of leaving a null field. The root is cast to
 * ConstraintLayout, so a layout with another root type fails there with a ClassCastException.
 */
package databinding;

import android.view.View;

import androidx.core.widget.ContentLoadingProgressBar;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bit.obtano.R;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

/**
 * View binding of layout/fragment_collection_list.xml (CollectionListFragment). The views are held in the order the
 * screen looks them up; the screen casts the ones held as View to their widget type.
 */
public final class FragmentCollectionListBinding implements ViewBinding {
    /**
     * The layout's top view, handed out by getRoot as the binding's root.
     */
    public final ConstraintLayout root;
    public final RecyclerView recyclerView;
    public final ContentLoadingProgressBar loadingView;

    public FragmentCollectionListBinding(ConstraintLayout root, RecyclerView recyclerView, ContentLoadingProgressBar loadingView) {
        this.root = root;
        this.recyclerView = recyclerView;
        this.loadingView = loadingView;

    }

    @Override
    public View getRoot() {
        return root;
    }

    /** Inflates layout/fragment_collection_list.xml into parent (not attached) and binds its views. */
    public static FragmentCollectionListBinding inflate(LayoutInflater inflater, ViewGroup parent) {
        // With attachToRoot false, the inflater returns the inflated layout's own root rather than
        // parent, which is the view bind expects.
        View root = inflater.inflate(R.layout.fragment_collection_list, parent, false);
        return bind(root);
    }

    /** Binds the views of an inflated layout/fragment_collection_list.xml; a missing view fails with its id name. */
    public static FragmentCollectionListBinding bind(View root) {
        // Both lookups run before the constructor, so a missing view throws before any binding
        // exists. A view whose id matches but whose class does not fails the cast with a
        // ClassCastException.
        RecyclerView recyclerView = (RecyclerView) require(root, R.id.recyclerView);
        ContentLoadingProgressBar loadingView = (ContentLoadingProgressBar) require(root, R.id.loadingView);
        return new FragmentCollectionListBinding((ConstraintLayout) root, recyclerView, loadingView);
    }

    /**
     * Searches below root for id. A null result becomes an exception whose message ends with the
     * id's full resource name, so a failure report says which view was absent.
     */
    private static View require(View root, int id) {
        View view = ViewBindings.findChildViewById(root, id);
        if (view == null) {
            throw new NullPointerException("Missing required view with ID: " + root.getResources().getResourceName(id));
        }
        return view;
    }
}
