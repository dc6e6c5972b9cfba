/*
 * Holds the views of a section block made of a banner, three buttons, a category title, a see-all
 * link and a list, and also an author profile's views. Which set is filled depends on the
 * constructor: the public one stores the eleven section views and their aliases, the protected one
 * only the profile views. Every field is final, so a binding keeps one role for its whole life.
 */
package app.databinding;

import android.view.View;
import androidx.core.widget.NestedScrollView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import com.google.android.material.button.MaterialButton;

/**
 * View binding written by hand in the shape of a generated one: the caller looks the views up and passes them in.
 * The shrunk build merged the author profile's binding into this class, so {@link FragmentAuthorProfileBinding}
 * extends it and fills the author fields; in a chapter binding those are null, and the chapter fields are null in
 * an author binding.
 */
public class ChapterBinding implements ViewBinding {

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
    /** Author profile: the author's name. */
    public final TextView nameText;
    /** Author profile: the edit button, shown on the user's own profile. */
    public final MaterialButton primaryButton;
    /** Author profile: the message button, shown on the user's own profile. */
    public final MaterialButton secondaryButton;
    /** Author profile: the scrolling root. */
    public final NestedScrollView scrollContainer;

    /**
     * p0 serves as both root and layout, p1 to p4 become button1 to button4, and p5 the constraint
     * layout, so for example p3 is also secondButton.
     */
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
        // Aliases read the fields set above and must stay after them.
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
        // Profile fields are null in a section binding, so any code reading nameText or the two
        // profile buttons needs a profile binding.
        this.nameText = null;
        this.primaryButton = null;
        this.secondaryButton = null;
        this.scrollContainer = null;
    }

    /** For the author profile binding: only the author fields and the root are set. */
    protected ChapterBinding(NestedScrollView root, TextView nameText, MaterialButton primaryButton, MaterialButton secondaryButton) {
        // root doubles as scrollContainer, so getRoot returns the scroll view for a profile
        // binding.
        this.root = root;
        this.layout = null;
        this.button1 = null;
        this.button2 = null;
        this.button3 = null;
        this.button4 = null;
        this.constraint = null;
        this.imgHeader = null;
        this.recyclerView = null;
        this.tvTitleHeader = null;
        this.tvCategory = null;
        this.tvViewAll = null;
        // Section aliases are set to null directly, matching their null sources above.
        this.bannerImage = null;
        this.bannerLayout = null;
        this.bannerTitle = null;
        this.firstButton = null;
        this.secondButton = null;
        this.thirdButton = null;
        this.itemList = null;
        this.sectionTitle = null;
        this.seeMoreText = null;
        this.topContainer = null;
        this.nameText = nameText;
        this.primaryButton = primaryButton;
        this.secondaryButton = secondaryButton;
        this.scrollContainer = root;
    }

    @Override
    public View getRoot() {
        return root;
    }
}
