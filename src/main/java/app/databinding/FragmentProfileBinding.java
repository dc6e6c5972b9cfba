/*
 * Holds the five views of the signed-in user's profile: root, editor button, picture, progress
 * indicator and name. Each one is stored twice, under a descriptive name and a short one, and the
 * constructor sets both from the same argument, so a pair never points at different views. The
 * caller passes the views in, and getRoot returns the RelativeLayout root.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.progressindicator.CircularProgressIndicator;

/** View binding of layout/fragment_profile.xml: the signed-in user's social profile. */
public final class FragmentProfileBinding implements ViewBinding {
    public final RelativeLayout root;
    /** Opens the profile editor. */
    public final MaterialButton actionButton;
    /** The profile picture. */
    public final ImageView contentView;
    public final CircularProgressIndicator progressBar;
    /** The profile name. */
    public final TextView labelView;
    /** Same view as {@link #root}, under the short name ProfileStateObserver reads. */
    public final RelativeLayout b;
    /** Same view as {@link #actionButton}. */
    public final MaterialButton c;
    /** Same view as {@link #contentView}. */
    public final ImageView d_3;
    /** Same view as {@link #progressBar}. */
    public final CircularProgressIndicator e;
    /** Same view as {@link #labelView}. */
    public final TextView f;

    /**
     * Arguments are kept as given without null checks. Because the fields are final, this
     * constructor is the only place they are set.
     */
    public FragmentProfileBinding(RelativeLayout root, MaterialButton actionButton, ImageView contentView,
                                  CircularProgressIndicator progressBar, TextView labelView) {
        this.root = root;
        this.actionButton = actionButton;
        this.contentView = contentView;
        this.progressBar = progressBar;
        this.labelView = labelView;
        this.b = root;
        this.c = actionButton;
        this.d_3 = contentView;
        this.e = progressBar;
        this.f = labelView;
    }

    @Override
    public View getRoot() {
        return root;
    }
}
