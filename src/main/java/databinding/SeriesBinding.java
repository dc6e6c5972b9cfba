/*
 * Binds the see-all list layout shared by the series timeline, category and author screens.
 * inflate inflates it detached and hands the root to bind, which finds three views through require
 * and calls the constructor; the constructor adds loader and moreLoader as second names. Field
 * names do not follow the ids: id progressBar becomes loadMoreIndicator and id progressBarHolder
 * becomes progressIndicator.
 */
package databinding;

import android.view.View;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bit.obtano.R;
import com.google.android.material.progressindicator.CircularProgressIndicator;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

/**
 * View binding of layout/fragment_only_series_timeline_see_all.xml (OspTimeLineSeeAllFragment, OspSeriesByCategoryFragment, OspSeriesByAuthorFragment). The views are held in the order the
 * screen looks them up; the screen casts the ones held as View to their widget type. Some views also stand under a
 * second name that other classes of the screen use.
 */
public final class SeriesBinding implements ViewBinding {
    public final ConstraintLayout root;
    public final CircularProgressIndicator loadMoreIndicator;
    public final CircularProgressIndicator progressIndicator;
    public final RecyclerView recyclerView;
    /** The same view as {@link #progressIndicator}. */
    public final CircularProgressIndicator loader;
    /** The same view as {@link #loadMoreIndicator}. */
    public final CircularProgressIndicator moreLoader;

    /**
     * loader is always progressIndicator and moreLoader always loadMoreIndicator. Both indicator
     * parameters share one type, so swapping them compiles but swaps every alias too.
     */
    public SeriesBinding(ConstraintLayout root, CircularProgressIndicator loadMoreIndicator, CircularProgressIndicator progressIndicator, RecyclerView recyclerView) {
        this.root = root;
        this.loadMoreIndicator = loadMoreIndicator;
        this.progressIndicator = progressIndicator;
        this.recyclerView = recyclerView;
        this.loader = progressIndicator;
        this.moreLoader = loadMoreIndicator;

    }

    @Override
    public View getRoot() {
        return root;
    }

    /** Inflates layout/fragment_only_series_timeline_see_all.xml into parent (not attached) and binds its views. */
    public static SeriesBinding inflate(LayoutInflater inflater, ViewGroup parent) {
        View root = inflater.inflate(R.layout.fragment_only_series_timeline_see_all, parent, false);
        return bind(root);
    }

    /** Binds the views of an inflated layout/fragment_only_series_timeline_see_all.xml; a missing view fails with its id name. */
    public static SeriesBinding bind(View root) {
        // A missing id throws from require first. A view with this id but of another widget class
        // then fails the cast with a ClassCastException.
        CircularProgressIndicator loadMoreIndicator = (CircularProgressIndicator) require(root, R.id.progressBar);
        CircularProgressIndicator progressIndicator = (CircularProgressIndicator) require(root, R.id.progressBarHolder);
        RecyclerView recyclerView = (RecyclerView) require(root, R.id.seeAllRecyclerView);
        return new SeriesBinding((ConstraintLayout) root, loadMoreIndicator, progressIndicator, recyclerView);
    }

    /**
     * bind either returns a binding with every view filled or throws. A null lookup becomes an
     * exception naming the absent id's resource.
     */
    private static View require(View root, int id) {
        View view = ViewBindings.findChildViewById(root, id);
        if (view == null) {
            throw new NullPointerException("Missing required view with ID: " + root.getResources().getResourceName(id));
        }
        return view;
    }
}
