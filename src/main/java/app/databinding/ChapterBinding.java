package app.databinding;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import com.google.android.material.button.MaterialButton;

/** View binding written by hand in the shape of a generated one: the caller looks the views up and passes them in. */
public final class ChapterBinding implements ViewBinding {

    public final View root;
    public final RelativeLayout layout;
    public final RelativeLayout button1;
    /** Same view as {@link #constraint}. */
    public final ConstraintLayout topContainer;
    public final MaterialButton button2;
    /** Same view as {@link #button2}. */
    public final MaterialButton firstButton;
    public final MaterialButton button3;
    /** Same view as {@link #button3}. */
    public final MaterialButton secondButton;
    public final MaterialButton button4;
    /** Same view as {@link #button4}. */
    public final MaterialButton thirdButton;
    public final ConstraintLayout constraint;
    /** Same view as {@link #button1}. */
    public final RelativeLayout bannerLayout;
    public final AppCompatImageView imgHeader;
    /** Same view as {@link #imgHeader}. */
    public final AppCompatImageView bannerImage;
    public final RecyclerView recyclerView;
    /** Same view as {@link #recyclerView}. */
    public final RecyclerView itemList;
    public final AppCompatTextView tvTitleHeader;
    /** Same view as {@link #tvTitleHeader}. */
    public final AppCompatTextView bannerTitle;
    public final AppCompatTextView tvCategory;
    /** Same view as {@link #tvCategory}. */
    public final AppCompatTextView sectionTitle;
    public final TextView tvViewAll;
    /** Same view as {@link #tvViewAll}. */
    public final TextView seeMoreText;

    public ChapterBinding(RelativeLayout p0, RelativeLayout p1, MaterialButton p2, MaterialButton p3, MaterialButton p4, ConstraintLayout p5, AppCompatImageView p6, RecyclerView p7, AppCompatTextView p8, AppCompatTextView p9, TextView p10) {
        this.root = p0;
        this.layout = p0;
        this.button1 = p1;
        this.button2 = p2;
        this.button3 = p3;
        this.button4 = p4;
        this.constraint = p5;
        this.imgHeader = p6;
        this.recyclerView = p7;
        this.tvTitleHeader = p8;
        this.tvCategory = p9;
        this.tvViewAll = p10;
        this.bannerImage = this.imgHeader;
        this.bannerLayout = this.button1;
        this.bannerTitle = this.tvTitleHeader;
        this.firstButton = this.button2;
        this.secondButton = this.button3;
        this.thirdButton = this.button4;
        this.itemList = this.recyclerView;
        this.sectionTitle = this.tvCategory;
        this.seeMoreText = this.tvViewAll;
        this.topContainer = this.constraint;
    }

    @Override
    public View getRoot() {
        return root;
    }
}
