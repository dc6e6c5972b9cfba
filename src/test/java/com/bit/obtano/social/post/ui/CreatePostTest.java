package com.bit.obtano.social.post.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.Uri;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;

import androidx.fragment.app.Fragment;

import androidx.test.core.app.ApplicationProvider;

import com.bit.obtano.R;
import com.bit.obtano.social.profile.ui.AuthorProfileFragment;
import com.bit.obtano.ui.activity.MainActivity;
import com.bit.obtano.ui.fragment.AccountFragment;
import com.bit.obtano.ui.fragment.MoreFragment;
import com.bit.obtano.ui.fragment.PublishPostDialogFragment;

import java.io.File;
import java.io.FileOutputStream;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;

import stubserver.StubServer;
import testing.AppScreens;

/**
 * An author opens the post screen from the Timeline of the own profile (More, Account, the
 * profile), writes a post with a picture and sends it; the post then heads the feed and is hidden.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class CreatePostTest {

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
    public void postWithPictureIsSentThenHidden() throws Exception {
        Application app = ApplicationProvider.getApplicationContext();
        String referCode = AppScreens.signIn(server);
        // Signed in with an author's profile (as the sign-in stores its id and type).
        AppScreens.prefs().edit().putInt("profile_id", server.addProfile(referCode, "Reader"))
                .putString("profile_type", "author").commit();
        shadowOf(app).grantPermissions("android.permission.READ_MEDIA_IMAGES", "android.permission.READ_EXTERNAL_STORAGE");
        // As the author goes: More (the header button), the Account row, the account's profile row,
        // the profile's Timeline tab, its "write a post" row.
        MainActivity start = AppScreens.start(MainActivity.class, null);
        ((ImageView) start.binding.headerButton).performClick();
        AppScreens.idleUntil(() -> SocialScreens.current(start) instanceof MoreFragment);
        ListView more = start.findViewById(R.id.listView);
        more.performItemClick(more, 7, 7);
        AppScreens.idleUntil(() -> SocialScreens.current(start) instanceof AccountFragment);
        SocialScreens.current(start).requireView().performClick();
        AppScreens.idleUntil(() -> SocialScreens.current(start) instanceof AuthorProfileFragment);
        AuthorProfileFragment profile = (AuthorProfileFragment) SocialScreens.current(start);
        profile.binding.viewPager.setCurrentItem(1, false);
        AppScreens.idleUntil(() -> AppScreens.page(profile, PostFragment.class) != null && AppScreens.page(profile, PostFragment.class).getView() != null);
        AppScreens.show(start);
        AppScreens.page(profile, PostFragment.class).getBinding().createPostLayout.performClick();
        CreatePostActivity create = (CreatePostActivity) AppScreens.startNext(start);

        create.getBinding().textField.setText("Finished the first book tonight.");
        create.getBinding().bottomSheet.actions.performClick();
        ShadowActivity.IntentForResult picker = shadowOf(create).getNextStartedActivityForResult();
        assertEquals(Intent.ACTION_CHOOSER, picker.intent.getAction());
        shadowOf(create).receiveResult(picker.intent, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(picture(app))));
        AppScreens.idleUntil(() -> !create.selectedUris.isEmpty());
        // The picture's remove button drops it; picked again, it is the only one to be sent.
        create.getBinding().actionImage.performClick();
        create.getBinding().bottomSheet.actions.performClick();
        shadowOf(create).receiveResult(shadowOf(create).getNextStartedActivityForResult().intent, Activity.RESULT_OK,
                new Intent().setData(Uri.fromFile(picture(app))));
        AppScreens.idleUntil(() -> create.selectedUris.size() > 1, 2);
        AppScreens.show(create);
        // Robolectric's native ImageDecoder reads FileDescriptor.fd: the test JVM needs
        // --add-opens java.base/java.io=ALL-UNNAMED, else the picture is dropped (logged, not added).
        assertEquals("picture compressed and added", 1, create.selectedUris.size());

        create.getBinding().postButton.performClick();
        AppScreens.idleUntil(create::isFinishing);
        assertTrue(create.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(create).getResultCode());

        // The post heads the feed; opened, it shows its picture and, to its writer, the options.
        MainActivity main = SocialScreens.openSocialTab();
        assertEquals(3, main.socialFragment.getAdapter().getItemCount());
        assertEquals("Finished the first book tonight.", ((app.social.Post) main.socialFragment.getAdapter().itemAt(0)).getContentValue());
        SocialScreens.click(main, 0, 0);
        AppScreens.idleUntil(() -> SocialScreens.current(main) instanceof SocialDetailFragment
                && ((SocialDetailFragment) SocialScreens.current(main)).getBinding().content.optionsButton.isShown());
        SocialDetailFragment detail = (SocialDetailFragment) SocialScreens.current(main);
        assertEquals(View.VISIBLE, detail.getBinding().content.thumbRecycler.getVisibility());
        AppScreens.show(main);

        // Options -> "UnPublish Post": the server hides it and the feed no longer lists it.
        detail.getBinding().content.optionsButton.performClick();
        AppScreens.idleUntil(() -> detail.getChildFragmentManager().findFragmentByTag("BottomSheetFragment") != null);
        // Turned while they show, the post and its options are made again.
        SocialDetailFragment turned = (SocialDetailFragment) SocialScreens.current((MainActivity) AppScreens.turn(main));
        PublishPostDialogFragment sheet = (PublishPostDialogFragment) turned.getChildFragmentManager().findFragmentByTag("BottomSheetFragment");
        assertEquals(View.VISIBLE, sheet.requireView().findViewById(R.id.unpublish_post).getVisibility());
        sheet.requireView().findViewById(R.id.unpublish_post).performClick();
        AppScreens.idleUntil(() -> turned.publishPost == 0);
        assertEquals(0, turned.publishPost);
        assertEquals(2, SocialScreens.openSocialTab().socialFragment.getAdapter().getItemCount());
    }

    private static File picture(Application app) throws Exception {
        Bitmap bitmap = Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(Color.BLUE);
        File file = new File(app.getFilesDir(), "sunset.png");
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return file;
    }
}
