/*
 * Observer over a profile Resource that drives ProfileFragment's views through three states.
 * Loading shows the progress indicator and hides the image, text and button. Success stores the
 * Profile on the fragment, reveals those views and calls showProfile with its display name and
 * thumbnail. Error hides the indicator and shows a short Snackbar with the message. Other Resource
 * kinds change nothing, and every call returns Unit.
 */
package app.profile.hilt;

import com.google.android.material.snackbar.Snackbar;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import kotlin.Unit;

import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bit.obtano.model.response.Resource;
import com.bit.obtano.social.profile.ui.ProfileFragment;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.snackbar.Snackbar;
import com.google.android.material.progressindicator.CircularProgressIndicator;

import app.profile.model.Profile;

public final class ProfileStateObserver extends Lambda implements Function1 {
    public final ProfileFragment fragment;

    public ProfileStateObserver(ProfileFragment profileFragment) {
        // Arity 1 for Kotlin's Lambda, matching Function1's single argument.
        super(1);
        this.fragment = profileFragment;
    }

    @Override
    public final Object invoke(Object resource) {
        // An argument that is not a Resource throws ClassCastException here.
        Resource it = (Resource) resource;
        // setVisibility(8) is View.GONE; the success branch uses 0, which is View.VISIBLE.
        if (it instanceof Resource.Loading) {
            ((CircularProgressIndicator) this.fragment.getBinding().e).show();
            ((ImageView) this.fragment.getBinding().d_3).setVisibility(8);
            ((TextView) this.fragment.getBinding().f).setVisibility(8);
            ((MaterialButton) this.fragment.getBinding().c).setVisibility(8);
        } else if (it instanceof Resource.Success) {
            Object data = ((Resource.Success) it).getData();
            ProfileFragment profileFragment = this.fragment;
            Profile value = (Profile) data;
            // Throws if the success data is null, so this path never stores null in
            // profileAdapter.
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(value, "<set-?>");
            profileFragment.profileAdapter = value;
            ((CircularProgressIndicator) this.fragment.getBinding().e).hide();
            ((ImageView) this.fragment.getBinding().d_3).setVisibility(0);
            ((TextView) this.fragment.getBinding().f).setVisibility(0);
            ((MaterialButton) this.fragment.getBinding().c).setVisibility(0);
            ProfileFragment profileFragment2 = this.fragment;
            Profile profile = profileFragment2.profileAdapter;
            // The field is read and checked again for each use; the check throws on null, so throw
            // null is never reached.
            if (profile == null) {
                kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("profile");
                throw null;
            }
            String displayName = profile.getDisplayName();
            Profile profile2 = this.fragment.profileAdapter;
            if (profile2 == null) {
                kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("profile");
                throw null;
            }
            profileFragment2.showProfile(displayName, profile2.getThumbnail());
        } else if (it instanceof Resource.Error) {
            ((CircularProgressIndicator) this.fragment.getBinding().e).hide();
            // String.valueOf turns a null error message into the text "null" instead of failing.
            Snackbar.make((RelativeLayout) this.fragment.getBinding().b, String.valueOf(((Resource.Error) it).getErrorMessage()), Snackbar.LENGTH_SHORT).show();
        }
        return Unit.INSTANCE;
    }
}
