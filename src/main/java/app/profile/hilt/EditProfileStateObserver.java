/*
 * Applies each state of the profile update request to the edit profile activity. Loading hides the
 * form and shows progress. Success hides progress, saves the returned profile's id, type, name and
 * thumbnail as the current profile, and finishes the activity. Error hides progress, restores the
 * form, logs the message and shows it in a toast.
 */
package app.profile.hilt;

import android.content.SharedPreferences;
import android.widget.ImageView;
import android.widget.Toast;

import app.profile.model.Profile;

import com.bit.obtano.model.response.Resource;
import com.bit.obtano.social.profile.ui.EditProfileActivity;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.progressindicator.CircularProgressIndicator;
import com.google.android.material.textfield.TextInputLayout;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import logging.AppLog;
import logging.Logger;

// Updates the edit profile screen for each state of the update request
public final class EditProfileStateObserver extends Lambda<Unit> implements Function1<Resource, Unit> {
    public final EditProfileActivity activity;

    public EditProfileStateObserver(EditProfileActivity activity) {
        super(1);
        this.activity = activity;
    }

    @Override
    public final Unit invoke(Resource resource) {
        if (resource instanceof Resource.Loading) {
            TextInputLayout textInputLayout = (TextInputLayout)activity.getBinding().nameInput;
            textInputLayout.setVisibility(8);

            ImageView imageView1 = (ImageView)activity.getBinding().thumbImage;
            imageView1.setVisibility(8);

            MaterialButton createBtn = (MaterialButton)activity.getBinding().submitButton;
            createBtn.setVisibility(8);

            CircularProgressIndicator circularProgressIndicator = (CircularProgressIndicator)activity.getBinding().progress;
            circularProgressIndicator.setVisibility(0);
        } else if (resource instanceof Resource.Success) {
            CircularProgressIndicator circularProgressIndicator = (CircularProgressIndicator)activity.getBinding().progress;
            circularProgressIndicator.setVisibility(8);

            SharedPreferences preferences = activity.prefs;
            // prefs comes from member injection; a null value throws here, so the throw null is
            // never reached.
            if (preferences == null) {
                Intrinsics.throwUninitializedPropertyAccessException("prefApp");
                throw null;
            }
            // store the updated profile as the current one
            SharedPreferences.Editor preferenceWrapper = preferences.edit();
            // Each value comes from the Profile carried by the Success; the keys match those
            // written after creating a profile.
            Profile profile = (Profile) ((Resource.Success)resource).component1();

            int profileId = profile.getId();
            preferenceWrapper.putInt("profile_id", profileId);

            Profile profile2 = (Profile) ((Resource.Success)resource).component1();
            String rr = profile2.getType();
            preferenceWrapper.putString("profile_type", rr);

            Profile profile3 = (Profile) ((Resource.Success)resource).component1();
             rr = profile3.getDisplayName();
            preferenceWrapper.putString("profile_name", rr);

            Profile profile4 = (Profile) ((Resource.Success)resource).component1();
             rr = profile4.getThumbnail();
            preferenceWrapper.putString("profile_thumb", rr);

            // commit() writes synchronously before returning, so the saved profile is persisted
            // before the activity finishes.
            preferenceWrapper.commit();
             // If success go to back
            activity.finish();
        } else if (resource instanceof Resource.Error) {
            CircularProgressIndicator circularProgressIndicator = (CircularProgressIndicator)activity.getBinding().progress;
            circularProgressIndicator.setVisibility(8);

            // The form comes back before the message is shown, so the user can correct it and
            // submit again.
            activity.getBinding().nameInput.setVisibility(0);
            activity.getBinding().thumbImage.setVisibility(0);
            activity.getBinding().submitButton.setVisibility(0);

            Logger logger1 = AppLog.LOGGER;
            logger1.tag("ProfileCreateFragment");
            Resource.Error error = (Resource.Error)resource;
            logger1.debug(error.component1());

            // Duration 0 is Toast.LENGTH_SHORT; the activity itself serves as the context.
            Toast.makeText(activity, error.component1(), 0).show();

        }
        return Unit.INSTANCE;
    }
}
