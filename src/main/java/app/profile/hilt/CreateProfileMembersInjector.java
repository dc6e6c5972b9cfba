/*
 * Injects the named SharedPreferences into the create profile fragment's prefs field, which the
 * create state observer requires to be set before it handles a Success.
 */
package app.profile.hilt;

import android.content.SharedPreferences;

import com.bit.obtano.social.profile.ui.CreateProfileFragment;

import dagger.MembersInjector;

import javax.inject.Named;

public abstract class CreateProfileMembersInjector
        implements MembersInjector<CreateProfileFragment> {
    @Named("pref_app_wunzinn")
    public  static void injectPrefApp(
            CreateProfileFragment fragment,
            SharedPreferences sharedPreferences
    ) {
        fragment.prefs = sharedPreferences;
    }
}
