/*
 * Binds the profile form: an image, a name field, a submit button and a progress indicator.
 * inflate builds the layout and hands it to bind. bind finds the four children, fails on the first
 * missing one, and then the constructor stores each view under both of its names.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bit.obtano.R;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.progressindicator.CircularProgressIndicator;
import com.google.android.material.textfield.TextInputLayout;

/**
 * View binding of layout/profile_form.xml: creating or editing a social profile. Each view also
 * has the other name the screens use for it.
 */
public final class ProfileFormBinding implements ViewBinding {
    public final ConstraintLayout root;
    public final ImageView imageView;
    /** Same view as {@link #imageView}. */
    public final ImageView thumbImage;
    public final TextInputLayout nameInput;
    /** Same view as {@link #nameInput}. */
    public final TextInputLayout contentView;
    public final MaterialButton submitButton;
    /** Same view as {@link #submitButton}. */
    public final MaterialButton actionButton;
    public final CircularProgressIndicator progress;

    public ProfileFormBinding(ConstraintLayout root, ImageView imageView, TextInputLayout nameInput,
                              MaterialButton submitButton, CircularProgressIndicator progress) {
        this.root = root;
        this.imageView = imageView;
        // Each alias is set from the same constructor argument as its primary field, so the paired
        // names can never drift apart.
        this.thumbImage = imageView;
        this.nameInput = nameInput;
        this.contentView = nameInput;
        this.submitButton = submitButton;
        this.actionButton = submitButton;
        this.progress = progress;
    }

    @Override
    public View getRoot() {
        return root;
    }

    /**
     * Inflates with attachToRoot false, so the parent only supplies layout parameters. The
     * returned root has no parent, and the caller must add it.
     */
    public static ProfileFormBinding inflate(LayoutInflater inflater, ViewGroup parent) {
        return bind(inflater.inflate(R.layout.profile_form, parent, false));
    }

    /**
     * Looks the four children up in order and sets id before each lookup. When a lookup returns
     * null, id names that view and no later one. For example, with the image and name found but no
     * submit button, the exception names profile_form_submit.
     */
    public static ProfileFormBinding bind(View rootView) {
        int id = R.id.profile_form_image;
        ImageView imageView = ViewBindings.findChildViewById(rootView, id);
        if (imageView != null) {
            id = R.id.profile_form_name;
            TextInputLayout nameInput = ViewBindings.findChildViewById(rootView, id);
            if (nameInput != null) {
                id = R.id.profile_form_submit;
                MaterialButton submitButton = ViewBindings.findChildViewById(rootView, id);
                if (submitButton != null) {
                    id = R.id.profile_form_progress;
                    CircularProgressIndicator progress = ViewBindings.findChildViewById(rootView, id);
                    if (progress != null) {
                        // The root is cast, so the layout's top view must be a ConstraintLayout.
                        return new ProfileFormBinding((ConstraintLayout) rootView, imageView, nameInput, submitButton, progress);
                    }
                }
            }
        }
        // Reached only when a lookup returned null; later lookups never run, so only the first
        // missing view is reported.
        throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
    }
}
