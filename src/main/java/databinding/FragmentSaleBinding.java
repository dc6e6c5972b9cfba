/*
 * Plain holder for the sale screen's views, with no inflate or bind: whoever constructs it finds
 * the views and passes them in. Every field is typed View, so callers cast to the widget they
 * need. The swipe-to-refresh view is stored once from srlMain and exposed under three names, which
 * therefore always point at the same object.
 */
package databinding;

import android.view.View;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bit.obtano.R;

/**
 * View binding of layout/fragment_sale.xml (SaleFragment). The views are held in the order the
 * screen looks them up; the screen casts the ones held as View to their widget type. Some views also stand under a
 * second name that other classes of the screen use.
 */
public final class FragmentSaleBinding implements ViewBinding {
    public final View root;
    public final View textJson;
    public final View textJson2;
    public final View textJson3;
    public final View textJson4;
    public final View textJson5;
    public final View nsvMain;
    public final View rvAllItem;
    public final View slider;
    public final View srlMain;
    /** The same view as {@link #srlMain}. */
    public final View swipeRefreshLayout;
    /** The same view as {@link #srlMain}. */
    public final View swipeRefresh;

    /**
     * The ten parameters map one to one onto the fields in declaration order. Because they are all
     * View, swapping two arguments compiles but binds the wrong views.
     */
    public FragmentSaleBinding(View root, View textJson, View textJson2, View textJson3, View textJson4, View textJson5, View nsvMain, View rvAllItem, View slider, View srlMain) {
        this.root = root;
        this.textJson = textJson;
        this.textJson2 = textJson2;
        this.textJson3 = textJson3;
        this.textJson4 = textJson4;
        this.textJson5 = textJson5;
        this.nsvMain = nsvMain;
        this.rvAllItem = rvAllItem;
        this.slider = slider;
        this.srlMain = srlMain;
        // These are assignments of the same reference, not separate lookups, so changing the
        // refresh state through any of the three names affects the one widget.
        this.swipeRefreshLayout = srlMain;
        this.swipeRefresh = srlMain;

    }

    @Override
    public View getRoot() {
        return root;
    }
}
