/*
 * Holds the issue detail screen's views in public final fields so callers reach each one directly.
 * The constructor copies its 23 arguments into the fields in order. Both root and rootLayout take
 * the first argument, so getRoot returns the same ConstraintLayout that rootLayout holds.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RatingBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

/** View binding written by hand in the shape of a generated one: the caller looks the views up and passes them in. */
public final class IssueDetailBinding implements ViewBinding {

    /**
     * Typed as a plain View so getRoot can return it as is; it is always the same object as
     * rootLayout.
     */
    public final View root;
    public final ConstraintLayout rootLayout;
    public final TextView buyWithCreditButton;
    public final TextView buyWithDiamondButton;
    public final TextView promotionButton;
    public final TextView rateButton;
    public final TextView rentButton;
    public final TextView sampleButton;
    /**
     * Declared as a plain View, not a TextView, so a caller must cast it before setting text.
     */
    public final View descriptionText;
    public final ImageView coverImage;
    public final LinearLayout firstRow;
    public final LinearLayout secondRow;
    public final ProgressBar progressBar;
    public final RatingBar ratingBar;
    public final RelativeLayout contentLayout;
    public final RecyclerView recyclerView;
    public final Toolbar toolbar;
    public final TextView firstInfoText;
    public final TextView secondInfoText;
    public final TextView thirdInfoText;
    public final TextView fourthInfoText;
    public final TextView ratedCountText;
    public final TextView sixthInfoText;
    public final TextView seventhInfoText;

    /**
     * Arguments map in order onto the fields. Swapping two arguments of the same type, such as any
     * of the many TextViews, still compiles but binds the wrong view, so callers must keep this
     * exact order. No argument is checked for null, so a missing view only fails when its field is
     * used.
     */
    public IssueDetailBinding(ConstraintLayout p0, TextView p1, TextView p2, TextView p3, TextView p4, TextView p5, TextView p6, View p7, ImageView p8, LinearLayout p9, LinearLayout p10, ProgressBar p11, RatingBar p12, RelativeLayout p13, RecyclerView p14, Toolbar p15, TextView p16, TextView p17, TextView p18, TextView p19, TextView p20, TextView p21, TextView p22) {
        this.root = p0;
        this.rootLayout = p0;
        this.buyWithCreditButton = p1;
        this.buyWithDiamondButton = p2;
        this.promotionButton = p3;
        this.rateButton = p4;
        this.rentButton = p5;
        this.sampleButton = p6;
        this.descriptionText = p7;
        this.coverImage = p8;
        this.firstRow = p9;
        this.secondRow = p10;
        this.progressBar = p11;
        this.ratingBar = p12;
        this.contentLayout = p13;
        this.recyclerView = p14;
        this.toolbar = p15;
        this.firstInfoText = p16;
        this.secondInfoText = p17;
        this.thirdInfoText = p18;
        this.fourthInfoText = p19;
        this.ratedCountText = p20;
        this.sixthInfoText = p21;
        this.seventhInfoText = p22;
    }

    @Override
    public View getRoot() {
        return root;
    }
}
