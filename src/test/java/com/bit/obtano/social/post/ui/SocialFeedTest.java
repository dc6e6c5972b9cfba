/*
 * Exercises the Social tab of the main screen against a StubServer. One test signs in with a
 * stored profile, likes the first post, opens it and checks it shows the like, goes back and opens
 * its comments page. A second adds twelve posts and checks that returning from a post does not
 * list any post twice. A third shows that liking without a stored profile_id brings up a prompt to
 * create one.
 */
package com.bit.obtano.social.post.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.webkit.WebView;


import com.bit.obtano.R;
import com.bit.obtano.ui.activity.MainActivity;

import java.util.HashSet;
import java.util.List;
import java.util.Set;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import stubserver.StubServer;
import testing.AppScreens;

/** The Social tab of the main screen lists the posts, takes a like, opens a post and its comments. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class SocialFeedTest {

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
    public void feedListsPostsTakesALikeAndOpensPostAndComments() throws Exception {
        String referCode = AppScreens.signIn(server);
        // Storing profile_id is what allows the like; the third test leaves it out and gets the
        // prompt instead.
        AppScreens.prefs().edit().putInt("profile_id", server.addProfile(referCode, "Reader")).commit();
        MainActivity main = SocialScreens.openSocialTab();
        View root = main.getWindow().getDecorView();
        assertTrue(AppScreens.texts(root).contains("New poems every Friday this month."));

        // Clicks the like button in feed row 0; the label changes to "1 Like".
        SocialScreens.click(main, 0, R.id.post_like_button);
        assertTrue(AppScreens.texts(root).contains("1 Like"));

        // The post opens with what the server holds for it, the like included.
        SocialScreens.click(main, 0, 0);
        // Waits until the detail screen has loaded and shows "1 Like", so the like has reached the
        // server.
        AppScreens.idleUntil(() -> SocialScreens.current(main) instanceof SocialDetailFragment
                && AppScreens.texts(SocialScreens.current(main).requireView()).contains("1 Like"));
        AppScreens.show(main);
        List<String> detail = AppScreens.texts(SocialScreens.current(main).requireView());
        assertTrue(detail.toString(), detail.contains("New poems every Friday this month.") && detail.contains("1 Like"));

        main.onBackPressed();
        // After going back, waits until the feed has items again before clicking in it.
        AppScreens.idleUntil(() -> main.socialFragment.getAdapter().getItemCount() > 0);
        SocialScreens.click(main, 0, R.id.post_comment_button);
        AppScreens.idleUntil(() -> SocialScreens.current(main) instanceof SocialCommentFragment);
        WebView comments = findWebView(SocialScreens.current(main).requireView());
        // The comments page is a WebView whose URL must point under the stub server's comments/
        // path.
        assertTrue(comments.getUrl(), comments.getUrl().startsWith(server.url() + "comments/"));
    }

    @Test
    public void backFromAPostTheFeedHoldsEachPostOnce() throws Exception {
        String referCode = AppScreens.signIn(server);
        int profile = server.addProfile(referCode, "Reader");
        AppScreens.prefs().edit().putInt("profile_id", profile).commit();
        // Twelve notes are posted through the API, owned and written by the stored profile.
        for (int i = 1; i <= 12; i++) {
            AppScreens.postToServer(server, "api/v2/osp/post/create",
                    "{\"post_owner_id\":" + profile + ",\"author_profile_id\":" + profile + ",\"content\":\"Note " + i + "\"}");
        }
        MainActivity main = SocialScreens.openSocialTab();
        // The list is scrolled down before waiting; 14 is the 12 notes plus the 2 posts the feed
        // holds otherwise.
        main.socialFragment.getBinding().recyclerView.scrollToPosition(9);
        AppScreens.idleUntil(() -> main.socialFragment.getAdapter().getItemCount() == 14);
        assertEquals(14, main.socialFragment.getAdapter().getItemCount());

        main.socialFragment.getBinding().recyclerView.scrollToPosition(0);
        SocialScreens.click(main, 0, 0);
        main.onBackPressed();
        // The condition never holds, so this only idles until the limit 3 runs out, giving any
        // reload after back time to finish.
        AppScreens.idleUntil(() -> false, 3);
        Set<Integer> shown = new HashSet<>();
        for (int i = 0; i < main.socialFragment.getAdapter().getItemCount(); i++) {
            // Set.add returns false for an id already seen, which fails the test on a duplicate
            // post.
            assertTrue("post shown twice", shown.add(((app.social.Post) main.socialFragment.getAdapter().itemAt(i)).getPostId()));
        }
    }

    @Test
    public void likeWithoutProfileAsksForOne() throws Exception {
        AppScreens.signIn(server);
        MainActivity main = SocialScreens.openSocialTab();

        // No profile_id was stored here, so the like is refused with a prompt.
        SocialScreens.click(main, 0, R.id.post_like_button);
        AppScreens.idleUntil(() -> AppScreens.texts(main.getWindow().getDecorView()).contains("You need to create a profile first"));
        assertTrue(AppScreens.texts(main.getWindow().getDecorView()).contains("You need to create a profile first"));
    }

    /**
     * Depth-first search that returns the first WebView at or below the view, or null.
     */
    private static WebView findWebView(View view) {
        if (view instanceof WebView) return (WebView) view;
        if (view instanceof android.view.ViewGroup)
            for (int i = 0; i < ((android.view.ViewGroup) view).getChildCount(); i++) {
                WebView found = findWebView(((android.view.ViewGroup) view).getChildAt(i));
                if (found != null) return found;
            }
        return null;
    }
}
