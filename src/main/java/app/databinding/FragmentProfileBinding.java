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

    public FragmentProfileBinding(RelativeLayout root, MaterialButton actionButton, ImageView contentView,
                                  CircularProgressIndicator progressBar, TextView labelView) {
        this.root = root;
        this.actionButton = actionButton;
        this.contentView = contentView;
        this.progressBar = progressBar;
        this.labelView = labelView;
    }

    @Override
    public View getRoot() {
        return root;
    }
}
