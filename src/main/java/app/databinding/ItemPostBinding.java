/*
 * Binds one post thumbnail cell: the card, its image and an overlay with a count text. bind finds
 * the three children of an inflated card, fails fast if any is missing, and passes them to the
 * constructor, and getRoot returns the card itself.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bit.obtano.R;
import com.google.android.material.card.MaterialCardView;

/** View binding of layout/item_post.xml: one thumbnail cell of a post. */
public final class ItemPostBinding implements ViewBinding {
    public final MaterialCardView cardView;
    public final ImageView thumbnail;
    public final RelativeLayout moreOverlay;
    public final TextView moreCountText;

    public ItemPostBinding(MaterialCardView cardView, ImageView thumbnail, RelativeLayout moreOverlay, TextView moreCountText) {
        this.cardView = cardView;
        this.thumbnail = thumbnail;
        this.moreOverlay = moreOverlay;
        this.moreCountText = moreCountText;
    }

    @Override
    public View getRoot() {
        return cardView;
    }

    /**
     * Looks up the children in a fixed order and sets id before each lookup. The first lookup that
     * returns null leaves id naming that view: with the thumbnail found but no overlay, id still
     * holds post_thumb_more_overlay when the exception is built.
     */
    public static ItemPostBinding bind(View rootView) {
        int id = R.id.post_thumb_image;
        ImageView thumbnail = ViewBindings.findChildViewById(rootView, id);
        if (thumbnail != null) {
            id = R.id.post_thumb_more_overlay;
            RelativeLayout moreOverlay = ViewBindings.findChildViewById(rootView, id);
            if (moreOverlay != null) {
                id = R.id.post_thumb_more_count;
                TextView moreCountText = ViewBindings.findChildViewById(rootView, id);
                if (moreCountText != null) {
                    // The root itself is cast, so bind must be given this layout's
                    // MaterialCardView; any other root type throws ClassCastException here.
                    return new ItemPostBinding((MaterialCardView) rootView, thumbnail, moreOverlay, moreCountText);
                }
            }
        }
        // Reached on the first missing child; the message carries that child's resource name, not
        // a bare number.
        throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
    }
}
