/*
 * Holds the VIP diamond purchase screen's views: the amount choices, the payment and phone fields,
 * a loading bar, a toolbar and diamond texts. The constructor stores its seventeen arguments in
 * order, then sets four second names from fields already assigned, so each pair holds one view.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.ContentLoadingProgressBar;
import androidx.viewbinding.ViewBinding;
import com.google.android.material.textfield.TextInputLayout;

/** View binding written by hand in the shape of a generated one: the caller looks the views up and passes them in. */
public final class VipDiamondBinding implements ViewBinding {

    public final ConstraintLayout root;
    public final TextView confirmButton;
    public final TextView termsText;
    public final TextView helpText;
    public final ImageView closeButton;
    public final RelativeLayout diamondLayout;
    public final RadioGroup radioGroup;
    /** Same view as {@link #radioGroup}. */
    public final RadioGroup amountGroup;
    public final ConstraintLayout detailsLayout;
    /** The payment-method picker (its field shows the chosen payment). */
    public final TextInputLayout pickerLayout;
    /** Same view as {@link #paymentLayout}: the phone number field. */
    public final TextInputLayout phoneInput;
    public final TextInputLayout paymentLayout;
    /** Same view as {@link #pickerLayout}: the payment choice, which carries its errors and hint. */
    public final TextInputLayout paymentInput;
    public final ContentLoadingProgressBar progressBar;
    /** Same view as {@link #progressBar}. */
    public final ContentLoadingProgressBar loadingView;
    public final Toolbar toolbar;
    /**
     * Typed TextView despite the name, so it has text and no children.
     */
    public final TextView contentLayout;
    public final TextView currentDiamondText;
    public final TextView titleText;
    public final TextView usedDiamondText;
    public final TextView memberIdText;

    /**
     * p8 becomes pickerLayout and paymentInput, while p9 becomes paymentLayout and phoneInput.
     * Passing these two TextInputLayouts swapped compiles, but puts the phone field behind
     * paymentInput. The TextView arguments p12 to p16 likewise depend on order alone.
     */
    public VipDiamondBinding(ConstraintLayout p0, TextView p1, TextView p2, TextView p3, ImageView p4, RelativeLayout p5, RadioGroup p6, ConstraintLayout p7, TextInputLayout p8, TextInputLayout p9, ContentLoadingProgressBar p10, Toolbar p11, TextView p12, TextView p13, TextView p14, TextView p15, TextView p16) {
        this.root = p0;
        this.confirmButton = p1;
        this.termsText = p2;
        this.helpText = p3;
        this.closeButton = p4;
        this.diamondLayout = p5;
        this.radioGroup = p6;
        this.detailsLayout = p7;
        this.pickerLayout = p8;
        this.paymentLayout = p9;
        this.progressBar = p10;
        this.toolbar = p11;
        this.contentLayout = p12;
        this.currentDiamondText = p13;
        this.titleText = p14;
        this.usedDiamondText = p15;
        this.memberIdText = p16;
        // The aliases run after the primary fields, so each copies a set value rather than reading
        // a final field not yet assigned.
        this.amountGroup = this.radioGroup;
        this.loadingView = this.progressBar;
        this.paymentInput = this.pickerLayout;
        this.phoneInput = this.paymentLayout;
    }

    @Override
    public View getRoot() {
        return root;
    }
}
