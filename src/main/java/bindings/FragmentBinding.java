/*
 * Holds the root and the tab strip of the layout that OspFragment uses.
 */
package bindings;

import android.view.View;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bit.obtano.R;
import com.google.android.material.tabs.TabLayout;

/**
 * View binding of layout/fragment.xml (OspFragment). The views are held in the order the
 * screen looks them up; the screen casts the ones held as View to their widget type.
 */
public final class FragmentBinding implements ViewBinding {
    public final View root;
    public final TabLayout tabLayout;

    /**
     * Both views are stored as given, and getRoot returns the first.
     */
    public FragmentBinding(View root, TabLayout tabLayout) {
        this.root = root;
        this.tabLayout = tabLayout;

    }

    @Override
    public View getRoot() {
        return root;
    }
}
