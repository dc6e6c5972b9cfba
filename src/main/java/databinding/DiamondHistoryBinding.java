/*
 * Binds the diamond history layout: inflate inflates it unattached and hands the root to bind,
 * which finds the list, loader and state view by id, fails on the first one missing, and builds
 * the binding. The loader is also exposed under three progress-bar names.
 */
package databinding;

import android.view.View;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bit.obtano.R;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.ContentLoadingProgressBar;
import androidx.recyclerview.widget.RecyclerView;
import widget.LoaderProgressBar;

/**
 * View binding of layout/diamond_history.xml (DiamondHistoryFragment, CreditHistoryFragment, OspVipFragment, OspMyCollectionFragment). The views are held in the order the
 * screen looks them up; the screen casts the ones held as View to their widget type. Some views also stand under a
 * second name that other classes of the screen use.
 */
public final class DiamondHistoryBinding implements ViewBinding {
    public final ConstraintLayout root;
    public final RecyclerView recyclerView;
    public final LoaderProgressBar loader;
    /**
     * The state view, looked up last in bind.
     */
    public final widget.StateView stateView;
    /** The same view as {@link #loader}. */
    public final ContentLoadingProgressBar progress;
    /** The same view as {@link #loader}. */
    public final ContentLoadingProgressBar progressBar;
    /** The same view as {@link #loader}. */
    public final ContentLoadingProgressBar progressView;

    /**
     * Assigning the LoaderProgressBar to the three ContentLoadingProgressBar fields compiles
     * because it is a subclass of that type; all four fields are the one view.
     */
    public DiamondHistoryBinding(ConstraintLayout root, RecyclerView recyclerView, LoaderProgressBar loader, widget.StateView stateView) {
        this.root = root;
        this.recyclerView = recyclerView;
        this.loader = loader;
        this.stateView = stateView;
        this.progress = loader;
        this.progressBar = loader;
        this.progressView = loader;

    }

    @Override
    public View getRoot() {
        return root;
    }

    /** Inflates layout/diamond_history.xml into parent (not attached) and binds its views. */
    public static DiamondHistoryBinding inflate(LayoutInflater inflater, ViewGroup parent) {
        // attachToRoot is false: parent only supplies layout params, and the caller adds the root
        // itself.
        View root = inflater.inflate(R.layout.diamond_history, parent, false);
        return bind(root);
    }

    /** Binds the views of an inflated layout/diamond_history.xml; a missing view fails with its id name. */
    public static DiamondHistoryBinding bind(View root) {
        // Lookups run in this order, so when several views are missing the list's id is the one
        // reported.
        RecyclerView recyclerView = (RecyclerView) require(root, R.id.recyclerView);
        LoaderProgressBar loader = (LoaderProgressBar) require(root, R.id.loader);
        widget.StateView stateView = (widget.StateView) require(root, R.id.stateView);
        // The layout's root must itself be a ConstraintLayout, or this cast throws
        // ClassCastException.
        return new DiamondHistoryBinding((ConstraintLayout) root, recyclerView, loader, stateView);
    }

    private static View require(View root, int id) {
        View view = ViewBindings.findChildViewById(root, id);
        if (view == null) {
            // getResourceName turns the int id into its "package:type/name" form for the message.
            throw new NullPointerException("Missing required view with ID: " + root.getResources().getResourceName(id));
        }
        return view;
    }
}
