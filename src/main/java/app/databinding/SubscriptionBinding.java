/*
 * Holds the subscription screen's views: header texts, the phone field, a promo image, the package
 * picker, a toolbar and footer texts. The constructor stores its eleven arguments in order, then
 * points three second names at fields already set.
 */
package app.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RadioGroup;
import android.widget.TextView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/** View binding written by hand in the shape of a generated one: the caller looks the views up and passes them in. */
public final class SubscriptionBinding implements ViewBinding {

    public final ConstraintLayout root;
    public final TextView headerText;
    public final TextView subtitleText;
    /** Same view as {@link #subtitleText}. */
    public final TextView introText;
    public final EditText phoneInput;
    public final ImageView promoImage;
    /**
     * A plain View, unlike packageGroup, so a caller must cast it to use anything beyond View
     * methods.
     */
    public final View packageGrid;
    public final RadioGroup packageGroup;
    public final Toolbar toolbar;
    public final TextView detailText;
    public final TextView noteText;
    /** Same view as {@link #noteText}. */
    public final TextView termsText;
    public final TextView helpText;
    /** Same view as {@link #helpText}. */
    public final TextView footerText;

    /**
     * Seven of the arguments are TextViews, so their order is not enforced by type; a swap
     * compiles and binds the wrong text.
     */
    public SubscriptionBinding(ConstraintLayout p0, TextView p1, TextView p2, EditText p3, ImageView p4, View p5, RadioGroup p6, Toolbar p7, TextView p8, TextView p9, TextView p10) {
        this.root = p0;
        this.headerText = p1;
        this.subtitleText = p2;
        this.phoneInput = p3;
        this.promoImage = p4;
        this.packageGrid = p5;
        this.packageGroup = p6;
        this.toolbar = p7;
        this.detailText = p8;
        this.noteText = p9;
        this.helpText = p10;
        // The aliases are set last, from fields already assigned, so each pair holds one view.
        this.introText = this.subtitleText;
        this.termsText = this.noteText;
        this.footerText = this.helpText;
    }

    @Override
    public View getRoot() {
        return root;
    }
}
