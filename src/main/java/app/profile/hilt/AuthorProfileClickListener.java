/*
 * Handles clicks on the author profile screen, with the action chosen by the kind given at
 * construction. Kind 0 opens profile editing with the profile's id, name and thumbnail. The name
 * and thumbnail come from saved preferences when the screen shows the current user's own profile,
 * and from the loaded profile otherwise. Any other kind navigates by a fixed action-only
 * direction. Both paths look up the NavController from the held fragment at click time.
 */
package app.profile.hilt;

import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavController;
import androidx.navigation.fragment.NavHostFragment;

import android.view.View;

import com.bit.obtano.social.profile.ui.AuthorProfileFragment;

import kotlin.jvm.internal.Intrinsics;

// Navigation clicks on the author profile screen
public final class AuthorProfileClickListener implements View.OnClickListener {
    public final int id_kind;

    public final AuthorProfileFragment id_fragment;

    public AuthorProfileClickListener(AuthorProfileFragment fragment, int kind) {
        id_kind =kind;id_fragment =fragment;
    }

    @Override
    public final void onClick(View view) {
        AuthorProfileFragment fragment = id_fragment;   int kind = id_kind;
        switch (kind) {
        case 0:
            Intrinsics.checkNotNullParameter(fragment, "this$0");
            NavController navController = NavHostFragment.findNavController(fragment);
            int id = fragment.getProfile().getId();
            // to check my current profile
            String name = fragment.profileId == fragment.getPrefUtil().getProfileId() ? fragment
                    .getPrefUtil().prefs.getString("profile_name", "") : fragment
                    .getProfile().getDisplayName();
            String thumb = fragment.profileId == fragment.getPrefUtil()
                    .getProfileId() ? fragment.getPrefUtil().getProfileThumb() : fragment
                    .getProfile().getThumbnail();

            // If the profile belongs to someone else and its display name is null, the args
            // constructor throws IllegalArgumentException. For the user's own profile the
            // preference default is an empty string, so the name is never null there.
            AuthorProfileToEditProfileArgs nd= new AuthorProfileToEditProfileArgs(id, name, thumb);
            navController.navigate(nd);
            return;
        default:
            Intrinsics.checkNotNullParameter(fragment, "this$0");
            NavController navController2 = NavHostFragment.findNavController(fragment);
            navController2.navigate(new ActionOnlyNavDirections(2131361933));
            return;
        }
    }
}
