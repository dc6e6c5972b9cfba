/*
 * Holds the three views of a grid screen, handed in by whoever inflates the layout, and returns
 * the first one as the ViewBinding root. refreshLayout and swipeRefreshLayout are one object under
 * two names, so callers may use either.
 */
package app.binding;

import android.view.View;
import android.widget.GridView;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bit.obtano.R;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

/**
 * View binding of layout/fragment_story, fragment_see_all_audio.xml (StoryFragment, SeeAllAudioFragment). The views are held in the order the
 * screen looks them up; the screen casts the ones held as View to their widget type. Some views also stand under a
 * second name that other classes of the screen use.
 */
public final class FragmentGridBinding implements ViewBinding {
    public final View root;
    public final GridView gridView;
    public final SwipeRefreshLayout refreshLayout;
    /** The same view as {@link #refreshLayout}. */
    public final SwipeRefreshLayout swipeRefreshLayout;

    public FragmentGridBinding(View root, GridView gridView, SwipeRefreshLayout refreshLayout) {
        this.root = root;
        this.gridView = gridView;
        this.refreshLayout = refreshLayout;
        // Both names receive the same argument, so the two fields can never point to different
        // views.
        this.swipeRefreshLayout = refreshLayout;

    }

    @Override
    public View getRoot() {
        return root;
    }
}
