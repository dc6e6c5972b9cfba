package com.bit.obtano.social.review.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.bit.obtano.R;
import com.bit.obtano.social.profile.ui.AuthorProfileFragment;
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

/** Jobs 34 (author profile) and 35: a reader opens an author's profile, its Reviews tab, and writes a review. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ReviewTest {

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
    public void readerReviewsAnAuthor() throws Exception {
        String referCode = AppScreens.signIn(server);
        AppScreens.prefs().edit().putInt("profile_id", server.addProfile(referCode, "Moe Moe")).commit();
        MainActivity main = AppScreens.start(MainActivity.class, null);
        // As the author list opens an author: the author's profile (Aye Chan's is the first, 501).
        Bundle args = new Bundle();
        args.putInt("profile_id", 501);
        args.putInt("author_id", 1);
        main.navController.navigate(R.id.action_ospAuthorFragment_to_profileListFragment, args, null);
        AppScreens.idleUntil(() -> current(main) instanceof AuthorProfileFragment
                && AppScreens.texts(current(main).requireView()).contains("Aye Chan"));
        AuthorProfileFragment author = (AuthorProfileFragment) current(main);
        AppScreens.show(main);
        assertTrue(AppScreens.texts(author.requireView()).contains("Aye Chan"));

        // The Timeline lists the author's posts; a tap opens one.
        author.binding.viewPager.setCurrentItem(1, false);
        AppScreens.idleUntil(() -> timeline(author) != null && timeline(author).getView() != null
                && timeline(author).getBinding().recyclerView.getChildCount() > 0);
        timeline(author).getBinding().recyclerView.getChildAt(0).performClick();
        AppScreens.idleUntil(() -> current(main) instanceof com.bit.obtano.social.post.ui.SocialDetailFragment
                && AppScreens.texts(current(main).requireView()).contains("The third book of River Kingdom is finished. Thank you all for waiting."));
        assertTrue(current(main) instanceof com.bit.obtano.social.post.ui.SocialDetailFragment);
        assertTrue(AppScreens.texts(current(main).requireView()).contains("The third book of River Kingdom is finished. Thank you all for waiting."));
        main.onBackPressed();
        AppScreens.idleUntil(() -> current(main) instanceof AuthorProfileFragment);

        author.binding.viewPager.setCurrentItem(2, false);
        AppScreens.idleUntil(() -> review(author) != null && review(author).getView() != null);
        ReviewFragment reviews = review(author);
        reviews.getBinding().ratingBar.setRating(4);
        reviews.getBinding().reviewInputLayout.getEditText().setText("Could not put it down.");
        reviews.getBinding().button.performClick();
        RecyclerView list = reviews.getBinding().recycler;
        AppScreens.idleUntil(() -> list.getAdapter().getItemCount() == 1 && AppScreens.texts(list).contains("Could not put it down."));
        AppScreens.show(main);
        assertEquals(1, list.getAdapter().getItemCount());
        assertTrue(AppScreens.texts(list).contains("Could not put it down."));
    }

    private static com.bit.obtano.social.post.ui.PostFragment timeline(AuthorProfileFragment author) {
        for (Fragment f : author.requireActivity().getSupportFragmentManager().getFragments()) {
            if (f instanceof com.bit.obtano.social.post.ui.PostFragment) return (com.bit.obtano.social.post.ui.PostFragment) f;
        }
        for (Fragment f : author.getChildFragmentManager().getFragments()) {
            if (f instanceof com.bit.obtano.social.post.ui.PostFragment) return (com.bit.obtano.social.post.ui.PostFragment) f;
        }
        return null;
    }

    private static ReviewFragment review(AuthorProfileFragment author) {
        for (Fragment f : author.requireActivity().getSupportFragmentManager().getFragments()) {
            if (f instanceof ReviewFragment) return (ReviewFragment) f;
        }
        for (Fragment f : author.getChildFragmentManager().getFragments()) {
            if (f instanceof ReviewFragment) return (ReviewFragment) f;
        }
        return null;
    }

    private static Fragment current(MainActivity main) {
        List<Fragment> shown = main.getSupportFragmentManager().getPrimaryNavigationFragment().getChildFragmentManager().getFragments();
        return shown.isEmpty() ? null : shown.get(shown.size() - 1);
    }
}
