/*
 * Holds the root and child views of the series book list screen. Four of the fields reuse views
 * passed in for other fields, so one view can be reached under two names.
 */
package bindings;

import android.view.View;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bit.obtano.R;

/**
 * View binding of layout/fragment_book_by_series_collection.xml (BookBySeriesCollectionFragment). The views are held in the order the
 * screen looks them up; the screen casts the ones held as View to their widget type.
 */
public final class FragmentPostBinding implements ViewBinding {
    public final View root;
    public final View btnSortColumn;
    public final View btnSortRow;
    public final View ivPlus;
    public final View progressBar;
    public final View recyclerView;
    public final View tvSeriesName;
    /** The names the book list observer (DataChangeObserver) reads the header views by. */
    public final View seriesTitleText;
    public final View writerText;
    public final View thumbImage;
    public final View listTitleText;

    /**
     * The aliases share views: seriesTitleText is tvSeriesName, writerText is btnSortRow,
     * thumbImage is ivPlus and listTitleText is btnSortColumn, so changing one of those arguments
     * also changes its alias.
     */
    public FragmentPostBinding(View root, View btnSortColumn, View btnSortRow, View ivPlus, View progressBar, View recyclerView, View tvSeriesName) {
        this.root = root;
        this.btnSortColumn = btnSortColumn;
        this.btnSortRow = btnSortRow;
        this.ivPlus = ivPlus;
        this.progressBar = progressBar;
        this.recyclerView = recyclerView;
        this.tvSeriesName = tvSeriesName;
        this.seriesTitleText = tvSeriesName;
        this.writerText = btnSortRow;
        this.thumbImage = ivPlus;
        this.listTitleText = btnSortColumn;

    }

    @Override
    public View getRoot() {
        return root;
    }
}
