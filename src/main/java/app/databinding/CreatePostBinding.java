/*
 * Holds the views of the post writing screen so callers reach them through fields instead of
 * repeated lookups. Nothing here inflates or searches a layout: whoever builds the binding finds
 * each view and passes it to the constructor, and getRoot hands back the CoordinatorLayout given
 * first. Several views are stored under two or three field names that point at the same object.
 * Changing what one name shows therefore changes what its other names show. The nested sheet
 * binding is kept whole, so its own fields reach the picture actions.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;

/** View binding of layout/fragment_create_post.xml: the post writing screen. */
public final class CreatePostBinding implements ViewBinding {
    public final CoordinatorLayout root;
    public final MaterialButton postButton;
    public final TextInputEditText inputContent;
    public final RelativeLayout actionLayout;
    public final ImageView actionImage;
    public final ImageView secondImage;
    public final ImageView profileImage;
    public final CreatePostSheetBinding bottomSheet;
    /** The picked pictures. */
    public final RecyclerView items;
    /** Same view as {@link #items}. */
    public final RecyclerView thumbnailList;
    public final MaterialToolbar toolbar;
    public final TextView profileName;
    public final View bottomView;

    // The names the click listener uses for the same views.
    /** Same view as {@link #inputContent}. */
    public final TextInputEditText textField;
    /** The picked pictures' area; same view as {@link #items}. */
    public final View img;
    /** Same view as {@link #secondImage}. */
    public final ImageView photo;
    /** The picture actions sheet; same binding as {@link #bottomSheet}. */
    public final CreatePostSheetBinding addPhotoLayout;

    /**
     * Arguments are stored as given, with no null check. actionImage, secondImage and profileImage
     * share a type, so passing them in a different order still compiles but puts the wrong picture
     * behind each name.
     */
    public CreatePostBinding(CoordinatorLayout root, MaterialButton postButton, TextInputEditText inputContent,
                             RelativeLayout actionLayout, ImageView actionImage, ImageView secondImage, ImageView profileImage,
                             CreatePostSheetBinding bottomSheet, RecyclerView items, MaterialToolbar toolbar,
                             TextView profileName, View bottomView) {
        this.root = root;
        this.postButton = postButton;
        this.inputContent = inputContent;
        this.actionLayout = actionLayout;
        this.actionImage = actionImage;
        this.secondImage = secondImage;
        this.profileImage = profileImage;
        this.bottomSheet = bottomSheet;
        this.items = items;
        this.thumbnailList = items;
        this.toolbar = toolbar;
        this.profileName = profileName;
        this.bottomView = bottomView;
        this.textField = inputContent;
        this.img = items;
        this.photo = secondImage;
        // addPhotoLayout holds the bottomSheet binding object itself, so both names expose the
        // same root and actions views.
        this.addPhotoLayout = bottomSheet;
    }

    @Override
    public View getRoot() {
        return root;
    }
}
