package app.profile.hilt;

import J7.K_2;

import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bit.obtano.model.response.Resource;
import com.bit.obtano.social.profile.ui.ProfileFragment;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.progressindicator.CircularProgressIndicator;

import app.profile.model.Profile;

/**
 * Maps each Resource state onto ProfileFragment's binding. 8 is View.GONE and 0 is View.VISIBLE.
 */
public final class ProfileStateObserver extends X7.r implements W7.l_2 {
    public final ProfileFragment fragment;

    public ProfileStateObserver(ProfileFragment profileFragment) {
        super(1);
        this.fragment = profileFragment;
    }

    @Override
    public final Object c(Object resource) {
        Resource it = (Resource) resource;
        if (it instanceof Resource.Loading) {
            ((CircularProgressIndicator) this.fragment.getBinding().e).c();
            ((ImageView) this.fragment.getBinding().d_3).setVisibility(8);
            ((TextView) this.fragment.getBinding().f).setVisibility(8);
            ((MaterialButton) this.fragment.getBinding().c).setVisibility(8);
        } else if (it instanceof Resource.Success) {
            Object data = ((Resource.Success) it).getData();
            ProfileFragment profileFragment = this.fragment;
            Profile value = (Profile) data;
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(value, "<set-?>");
            profileFragment.profileAdapter = value;
            ((CircularProgressIndicator) this.fragment.getBinding().e).a();
            ((ImageView) this.fragment.getBinding().d_3).setVisibility(0);
            ((TextView) this.fragment.getBinding().f).setVisibility(0);
            ((MaterialButton) this.fragment.getBinding().c).setVisibility(0);
            ProfileFragment profileFragment2 = this.fragment;
            Profile profile = profileFragment2.profileAdapter;
            // profileAdapter was assigned just above. Each null branch ends in a throw, so
            // showProfile never runs without a profile.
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
            ((CircularProgressIndicator) this.fragment.getBinding().e).a();
            // Error stops the indicator but leaves the other views as they were. String.valueOf
            // turns a null message into the text "null".
            D5.l_2.f((RelativeLayout) this.fragment.getBinding().b, String.valueOf(((Resource.Error) it).getMsg())).h();
        }
        // The same value is returned for every input. A resource of none of the three kinds
        // changes nothing.
        return K_2.a;
    }
}
