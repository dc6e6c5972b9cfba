/*
 * Binds a row with an icon, a title and a price text. Extra field names let callers use icon or
 * image, title or titleText, and price, subtitle or priceText for the same views. bind finds the
 * three views in that order under rootView, throws naming the first one missing, and passes
 * rootView in as root. inflate creates the row detached, optionally adds it to the parent, and
 * binds it.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.bit.obtano.R;

/** View binding of layout/item_home_adapter_00d8.xml. */
public final class IconTextBinding implements ViewBinding {

    public final View root;
    public final AppCompatImageView icon;
    public final AppCompatTextView title;
    public final AppCompatTextView price;
    /** Same view as {@link #icon}. */
    public final AppCompatImageView image;
    /** Same view as {@link #price}. */
    public final AppCompatTextView subtitle;
    /** Same view as {@link #price}. */
    public final AppCompatTextView priceText;
    /** Same view as {@link #title}. */
    public final AppCompatTextView titleText;

    /**
     * This public constructor takes no root and uses icon.getRootView(), so the root depends on
     * where the icon sits when the binding is made. title and price share a type, so swapping them
     * compiles.
     */
    public IconTextBinding(AppCompatImageView icon, AppCompatTextView title, AppCompatTextView price) {
        this(icon.getRootView(), icon, title, price);
    }

    private IconTextBinding(View root, AppCompatImageView icon, AppCompatTextView title, AppCompatTextView price) {
        this.root = root;
        this.icon = icon;
        this.title = title;
        this.price = price;
        this.image = icon;
        // price is stored three times, so setting text through subtitle or priceText changes the
        // same view as price.
        this.subtitle = price;
        this.priceText = price;
        this.titleText = title;
    }

    @Override
    public View getRoot() {
        return root;
    }

    public static IconTextBinding bind(View rootView) {
        int id;
        id = R.id.historyThumb;
        AppCompatImageView icon = ViewBindings.findChildViewById(rootView, id);
        if (icon == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }
        id = R.id.historyTitle;
        AppCompatTextView title = ViewBindings.findChildViewById(rootView, id);
        if (title == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }
        id = R.id.id_0544;
        AppCompatTextView price = ViewBindings.findChildViewById(rootView, id);
        if (price == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }
        return new IconTextBinding(rootView, icon, title, price);
    }

    public static IconTextBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View view = inflater.inflate(R.layout.item_home_adapter_00d8, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    /**
     * Passing null with false is the only combination that works without a parent, since attaching
     * would call addView on null.
     */
    public static IconTextBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }
}
