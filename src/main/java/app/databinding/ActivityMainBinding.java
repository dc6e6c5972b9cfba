/*
 * Collects the main screen's views: the root coordinator layout, the bottom navigation bar, six
 * image views, a ripple background, the toolbar and its title. The constructor takes eleven views
 * in a fixed positional order and stores each under a numbered or generic name. It then copies
 * them into descriptive aliases, so several names can refer to one view. No type or null check is
 * made here, so callers must pass the views in the order the parameters list them.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import com.google.android.material.bottomnavigation.BottomNavigationView;

/** View binding written by hand in the shape of a generated one: the caller looks the views up and passes them in. */
public final class ActivityMainBinding implements ViewBinding {

    public final View root;
    public final CoordinatorLayout rootLayout;
    public final BottomNavigationView bottomNavigation;
    public final ImageView firstImage;
    /** Same view as {@link #firstImage}. */
    public final ImageView albumArt;
    public final ImageView secondImage;
    /** Same view as {@link #secondImage}. */
    public final ImageView backIcon;
    public final ImageView thirdImage;
    /** Same view as {@link #thirdImage}. */
    public final ImageView headerButton;
    public final ImageView fourthImage;
    /** Same view as {@link #fourthImage}. */
    public final ImageView logoIcon;
    public final ImageView fifthImage;
    /** Same view as {@link #fifthImage}. */
    public final ImageView luckyDrawIcon;
    public final ImageView sixthImage;
    /** Same view as {@link #sixthImage}. */
    public final ImageView tabActionIcon;
    /** Same view as {@link #sixthImage}. */
    public final ImageView playerActionIcon;
    public final View rippleBackground;
    /** Same view as {@link #rippleBackground}. */
    public final View luckyDrawRipple;
    public final Toolbar toolbarView;
    /** Same view as {@link #toolbarView}. */
    public final Toolbar toolbar;
    /** Same view as {@link #toolbarView}. */
    public final Toolbar headerView;
    /** Same view as {@link #toolbarView}: the header bar that screens show or hide. */
    public final Toolbar header;
    public final TextView titleText;
    /** Same view as {@link #titleText}. */
    public final TextView headerTitle;

    /**
     * Position decides each field: p2 to p7 become firstImage to sixthImage in turn, so, for
     * example, p5 is both fourthImage and logoIcon, and p9 is the toolbar under four names.
     */
    public ActivityMainBinding(CoordinatorLayout p0, BottomNavigationView p1, ImageView p2, ImageView p3, ImageView p4, ImageView p5, ImageView p6, ImageView p7, View p8, Toolbar p9, TextView p10) {
        this.root = p0;
        this.rootLayout = p0;
        this.bottomNavigation = p1;
        this.firstImage = p2;
        this.secondImage = p3;
        this.thirdImage = p4;
        this.fourthImage = p5;
        this.fifthImage = p6;
        this.sixthImage = p7;
        this.rippleBackground = p8;
        this.toolbarView = p9;
        this.titleText = p10;
        // Aliases are filled only after every source field is set, since each one reads a field
        // assigned above.
        this.albumArt = this.firstImage;
        this.backIcon = this.secondImage;
        this.headerButton = this.thirdImage;
        this.logoIcon = this.fourthImage;
        this.luckyDrawIcon = this.fifthImage;
        // sixthImage has two aliases, so an image or click listener set through playerActionIcon
        // also affects tabActionIcon.
        this.playerActionIcon = this.sixthImage;
        this.tabActionIcon = this.sixthImage;
        this.headerView = this.toolbarView;
        this.header = this.toolbarView;
        this.headerTitle = this.titleText;
        // The ripple alias, like the others, holds the very object passed as p8.
        this.luckyDrawRipple = this.rippleBackground;
        this.toolbar = this.toolbarView;
    }

    @Override
    public View getRoot() {
        return root;
    }
}
