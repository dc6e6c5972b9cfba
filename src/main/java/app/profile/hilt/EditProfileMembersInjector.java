/*
 * Injects the named SharedPreferences into the edit profile activity's prefs field, which the edit
 * state observer needs before it handles a Success.
 */
package app.profile.hilt;

import android.content.SharedPreferences;

import com.bit.obtano.social.profile.ui.EditProfileActivity;

import dagger.MembersInjector;

import javax.inject.Named;

public abstract class EditProfileMembersInjector
        implements MembersInjector<EditProfileActivity> {
    @Named("pref_app_wunzinn")
    public static void injectPrefApp(
            EditProfileActivity activity,
            SharedPreferences sharedPreferences
    ) {
        activity.prefs = sharedPreferences;
    }
}
