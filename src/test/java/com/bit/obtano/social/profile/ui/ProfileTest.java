/*
 * Follows a reader from the account screen through creating a profile, opening it and renaming it.
 * Each step is checked through the app's preferences (profile_id, profile_name) and through the
 * texts the profile screen shows. The edit screen is started from the profile's button and saves
 * to the same preferences. The profile screen is resumed by hand so it shows the new name.
 */
package com.bit.obtano.social.profile.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;


import androidx.fragment.app.Fragment;

import com.bit.obtano.R;
import com.bit.obtano.ui.activity.MainActivity;

import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import stubserver.StubServer;
import testing.AppScreens;

/** From the account screen a reader creates a profile, sees it, and edits its name. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ProfileTest {

    private StubServer server;

    @Before
    public void startServer() {
        server = AppScreens.startServer();
    }

    @After
    public void stopServer() {
        AppScreens.stopServer(server);
    }

    @Test
    public void createViewAndEditProfile() throws Exception {
        AppScreens.signIn(server);
        MainActivity main = AppScreens.start(MainActivity.class, null);
        // Navigates straight to the account destination by its id, without going through the More
        // menu.
        main.navController.navigate(R.id.nav_user, null, null);
        // The condition never holds, so this call only lets the navigation's pending work run.
        AppScreens.idleUntil(() -> false);

        // No profile yet: the account row leads to the create form.
        current(main).requireView().performClick();
        // The account screen's root view is clicked as the account row.
        AppScreens.idleUntil(() -> current(main) instanceof CreateProfileFragment);
        CreateProfileFragment create = (CreateProfileFragment) current(main);
        create.getBinding().nameInput.getEditText().setText("Moe Moe");
        create.getBinding().submitButton.performClick();
        // A profile_id of 0 means there is no profile yet; the wait needs the saved id and also
        // the form to have closed.
        AppScreens.idleUntil(() -> AppScreens.prefs().getInt("profile_id", 0) != 0 && !(current(main) instanceof CreateProfileFragment));
        assertEquals("Moe Moe", AppScreens.prefs().getString("profile_name", ""));

        // With one, the row opens the profile, loaded from the server.
        current(main).requireView().performClick();
        // A set profileAdapter marks that the profile has finished loading.
        AppScreens.idleUntil(() -> current(main) instanceof ProfileFragment && ((ProfileFragment) current(main)).profileAdapter != null);
        ProfileFragment profile = (ProfileFragment) current(main);
        AppScreens.show(main);
        assertTrue(AppScreens.texts(profile.requireView()).contains("Moe Moe"));

        // Edit: the profile's button starts the edit screen, which saves a new name.
        profile.getBinding().actionButton.performClick();
        EditProfileActivity edit = (EditProfileActivity) AppScreens.startNext(main);
        // The edit form opens filled with the current name.
        assertEquals("Moe Moe", edit.getBinding().nameInput.getEditText().getText().toString());
        edit.getBinding().nameInput.getEditText().setText("Moe Moe Aung");
        edit.getBinding().actionButton.performClick();
        AppScreens.idleUntil(() -> AppScreens.prefs().getString("profile_name", "").equals("Moe Moe Aung"));
        assertEquals("Moe Moe Aung", AppScreens.prefs().getString("profile_name", ""));

        // Back on the profile, the new name shows.
        profile.onResume();
        // onResume is called by hand in place of returning from the edit screen; the text check
        // shows the screen picked up the new name.
        assertTrue(AppScreens.texts(profile.requireView()).contains("Moe Moe Aung"));
    }

    /**
     * This is the same lookup as SocialScreens.current, which this class cannot reach because that
     * helper is package-private in another package.
     */
    private static Fragment current(MainActivity main) {
        List<Fragment> shown = main.getSupportFragmentManager().getPrimaryNavigationFragment().getChildFragmentManager().getFragments();
        return shown.isEmpty() ? null : shown.get(shown.size() - 1);
    }
}
