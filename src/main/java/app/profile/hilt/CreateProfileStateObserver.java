/*
 * Applies each state of the profile creation request to the create screen. Loading hides the name
 * field, thumbnail and submit button and shows the progress indicator. Success saves the new
 * profile's id, type, name and thumbnail as the current profile in preferences, then navigates up.
 * Error logs the message, shows it in a toast and restores the form for another try.
 */
package app.profile.hilt;

import android.content.SharedPreferences;
import android.widget.ImageView;
import android.widget.Toast;

import app.profile.model.Profile;

import com.bit.obtano.model.response.Resource;
import com.bit.obtano.social.profile.ui.CreateProfileFragment;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.progressindicator.CircularProgressIndicator;
import com.google.android.material.textfield.TextInputLayout;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import logging.AppLog;
import logging.Logger;

import androidx.navigation.fragment.NavHostFragment;

// Updates the create profile screen for each state of the create request
public final class CreateProfileStateObserver extends Lambda<Unit> implements Function1<Resource, Unit> {
    public final CreateProfileFragment fragment;

    public CreateProfileStateObserver(CreateProfileFragment fragment) {
        super(1);
        this.fragment = fragment;
    }

    @Override
    public final Unit invoke(Resource resource) {
        if (resource instanceof Resource.Loading) {
            TextInputLayout textInputLayout = (TextInputLayout)fragment.getBinding().nameInput;
            textInputLayout.setVisibility(8);

            ImageView imageView1 = (ImageView) fragment.getBinding().thumbImage;
            imageView1.setVisibility(8);

            MaterialButton createBtn = (MaterialButton)fragment.getBinding().submitButton;
            createBtn.setVisibility(8);

            CircularProgressIndicator circularProgressIndicator = (CircularProgressIndicator)fragment.getBinding().progress;
            circularProgressIndicator.setVisibility(0);
        } else if (resource instanceof Resource.Success) {
            SharedPreferences preferences = fragment.prefs;
            // prefs is filled by member injection; if it is still null this call throws, and the
            // throw null after it is never reached.
            if (preferences == null) {
                Intrinsics.throwUninitializedPropertyAccessException("prefApp");
                throw null;
            }
            // store the created profile as the current one
            SharedPreferences.Editor preferenceWrapper = preferences.edit();

            // These keys hold the current profile; profile_name is the key the author profile
            // click listener reads when the user opens their own profile.
            preferenceWrapper.putInt(
                "profile_id",
                ((Profile) ((Resource.Success)resource).component1()).getId()
            );

            preferenceWrapper.putString(
                "profile_type",
                ((Profile) ((Resource.Success)resource).component1()).getType()
            );

            preferenceWrapper.putString(
                "profile_name",
                ((Profile) ((Resource.Success)resource).component1()).getDisplayName()
            );

            preferenceWrapper.putString(
                    "profile_thumb",
                    ((Profile) ((Resource.Success)resource).component1()).getThumbnail()
            );

            // apply() updates the in-memory values at once and writes to disk in the background,
            // so navigation is not held up by the write.
            preferenceWrapper.apply();
            NavHostFragment.findNavController(fragment)
                    .navigateUp();    // If success go to back
        }
        else if (resource instanceof Resource.Error) {
            Logger logger1 = AppLog.LOGGER;
            logger1.tag("ProfileCreateFragment");

            Resource.Error error = (Resource.Error)resource;
            // The same error payload is logged under the tag set above and then shown as a short
            // toast (duration 0 is LENGTH_SHORT).
            logger1.debug(error.component1());

            Toast.makeText(fragment.requireContext(), error.component1(), 0).show();

            // Restore the form so the user can retry.
            fragment.getBinding().nameInput.setVisibility(0);
            fragment.getBinding().thumbImage.setVisibility(0);
            fragment.getBinding().submitButton.setVisibility(0);
            fragment.getBinding().progress.setVisibility(8);

        }
        return Unit.INSTANCE;
    }
}
