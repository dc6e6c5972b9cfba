/*
 * Binds one post's view: owner picture and name, date, options button, text, two picture lists,
 * and like, dislike and comment buttons. bind searches the given root for each view by id and
 * calls the constructor. The constructor stores each view under one name and again under the name
 * the feed's rows use, so both sets of fields always point at the same objects; the text view
 * alone has four fields. The root is kept as a plain View with no cast, so any layout type may
 * hold these views.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bit.obtano.R;
import com.google.android.material.button.MaterialButton;

/** View binding of layout/fragment_social_detail.xml: one post with its reactions. */
public final class FragmentSocialDetailBinding implements ViewBinding {
    /**
     * root, like its postContainer alias, is the view handed to bind, not a view found inside it.
     */
    public final View root;
    public final ImageView ownerImage;
    public final TextView ownerName;
    public final TextView dateText;
    public final ImageView optionsButton;
    public final TextView contentText;
    /** The same view as {@link #contentText}, under the names the see-more toggles read. */
    public final TextView seeMoreText;
    public final TextView content;
    public final RecyclerView thumbRecycler;
    public final MaterialButton likeButton;
    public final MaterialButton dislikeButton;
    public final MaterialButton commentButton;
    /** Pictures as a list, the feed's other layout; {@link #thumbRecycler} is the grid. */
    public final RecyclerView rvThumbList;

    // The names the feed's rows use for the same views.
    public final View postContainer;
    public final ImageView imgOwner;
    public final TextView tvOwnerName;
    public final TextView tvUpdatedAt;
    public final TextView tvContent;
    public final RecyclerView rvThumbGrid;
    public final MaterialButton btnLike;
    public final MaterialButton btnDislike;
    public final MaterialButton btnComment;

    /**
     * Eleven arguments, several sharing a type: three buttons, two RecyclerViews and three
     * TextViews. Passing them in another order still compiles but wires the wrong view to each
     * name, so bind's call must stay in step with this signature.
     */
    public FragmentSocialDetailBinding(View root, ImageView ownerImage, TextView ownerName, TextView dateText,
                                       ImageView optionsButton, TextView contentText, RecyclerView thumbRecycler,
                                       MaterialButton likeButton, MaterialButton dislikeButton, MaterialButton commentButton,
                                       RecyclerView rvThumbList) {
        this.root = root;
        this.ownerImage = ownerImage;
        this.ownerName = ownerName;
        this.dateText = dateText;
        this.optionsButton = optionsButton;
        this.contentText = contentText;
        this.seeMoreText = contentText;
        this.content = contentText;
        this.thumbRecycler = thumbRecycler;
        this.likeButton = likeButton;
        this.dislikeButton = dislikeButton;
        this.commentButton = commentButton;
        this.rvThumbList = rvThumbList;
        this.postContainer = root;
        this.imgOwner = ownerImage;
        this.tvOwnerName = ownerName;
        this.tvUpdatedAt = dateText;
        this.tvContent = contentText;
        this.rvThumbGrid = thumbRecycler;
        this.btnLike = likeButton;
        this.btnDislike = dislikeButton;
        this.btnComment = commentButton;
    }

    @Override
    public View getRoot() {
        return root;
    }

    public static FragmentSocialDetailBinding bind(View rootView) {
        // Lookups run in the order the constructor takes its views, each only after the previous
        // one was found. id always holds the id of the lookup in progress, so the exception names
        // the first view absent from the layout. ViewBindings.findChildViewById searches the
        // children of rootView, so a matching id on rootView itself is not found.
        int id = R.id.post_owner_image;
        ImageView ownerImage = ViewBindings.findChildViewById(rootView, id);
        if (ownerImage != null) {
            id = R.id.post_owner_name;
            TextView ownerName = ViewBindings.findChildViewById(rootView, id);
            if (ownerName != null) {
                id = R.id.post_date_text;
                TextView dateText = ViewBindings.findChildViewById(rootView, id);
                if (dateText != null) {
                    id = R.id.post_options_button;
                    ImageView optionsButton = ViewBindings.findChildViewById(rootView, id);
                    if (optionsButton != null) {
                        id = R.id.post_content_text;
                        TextView contentText = ViewBindings.findChildViewById(rootView, id);
                        if (contentText != null) {
                            id = R.id.post_thumb_recycler;
                            RecyclerView thumbRecycler = ViewBindings.findChildViewById(rootView, id);
                            if (thumbRecycler != null) {
                                id = R.id.post_like_button;
                                MaterialButton likeButton = ViewBindings.findChildViewById(rootView, id);
                                if (likeButton != null) {
                                    id = R.id.post_dislike_button;
                                    MaterialButton dislikeButton = ViewBindings.findChildViewById(rootView, id);
                                    if (dislikeButton != null) {
                                        id = R.id.post_comment_button;
                                        MaterialButton commentButton = ViewBindings.findChildViewById(rootView, id);
                                        if (commentButton != null) {
                                            id = R.id.post_thumb_list;
                                            // post_thumb_list is looked up last. A layout that has
                                            // only the grid list therefore fails here, after the
                                            // other nine views are found.
                                            RecyclerView rvThumbList = ViewBindings.findChildViewById(rootView, id);
                                            if (rvThumbList != null) {
                                                return new FragmentSocialDetailBinding(rootView, ownerImage, ownerName, dateText,
                                                        optionsButton, contentText, thumbRecycler, likeButton, dislikeButton, commentButton,
                                                        rvThumbList);
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached when any lookup returns null; getResourceName turns the id into its resource
        // name for the message.
        throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
    }
}
