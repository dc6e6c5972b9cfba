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

    public FragmentPostBinding(View root, View btnSortColumn, View btnSortRow, View ivPlus, View progressBar, View recyclerView, View tvSeriesName) {
        this.root = root;
        this.btnSortColumn = btnSortColumn;
        this.btnSortRow = btnSortRow;
        this.ivPlus = ivPlus;
        this.progressBar = progressBar;
        this.recyclerView = recyclerView;
        this.tvSeriesName = tvSeriesName;

    }

    @Override
    public View getRoot() {
        return root;
    }
}
