/*
 * Drives the main screen as a reader would, through the bottom navigation's OSP tab and its author
 * list, into one author's profile pager. It then checks two pages of that pager: the Timeline,
 * whose post opens a detail screen, and the Reviews page, whose form is sent twice. The second
 * test adds twelve posts over HTTP and checks that paging the Timeline keeps its list visible.
 * Each test gets a server started in @Before and stopped in @After. Between steps, idleUntil runs
 * the main looper so that network replies reach the views before the assertions read them.
 */
package com.bit.obtano.social.review.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.ExpandableListView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.bit.obtano.R;
import com.bit.obtano.model.response.Resource;
import com.bit.obtano.social.post.ui.PostFragment;
import com.bit.obtano.social.profile.ui.AuthorProfileFragment;
import com.bit.obtano.ui.activity.MainActivity;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.android.material.tabs.TabLayout;

import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import stubserver.StubServer;
import testing.AppScreens;

/**
 * From the OSP tab's author list a reader opens an author's profile, whose Series page lists the
 * author's series, and writes a review on its Reviews tab.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ReviewTest {

    /**
     * Set for each test by startServer; both tests pass it to signIn and addProfile, and the
     * second also to postToServer.
     */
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
        // commit writes synchronously, so the profile id the server made for this account is
        // stored before MainActivity is started.
        AppScreens.prefs().edit().putInt("profile_id", server.addProfile(referCode, "Moe Moe")).commit();
        MainActivity main = AppScreens.start(MainActivity.class, null);
        AuthorProfileFragment author = openAuthor(main);
        AppScreens.show(main);
        assertTrue(AppScreens.texts(author.requireView()).contains("Aye Chan"));
        // Its Series page (OspSeriesByAuthorFragment) lists the author's series.
        assertTrue(AppScreens.texts(author.requireView()).contains("River Kingdom"));

        // The Timeline lists the author's posts; a tap opens one.
        author.binding.viewPager.setCurrentItem(1, false);
        // page returns null until the pager has built the page, so the null and view checks come
        // before its recycler is read; a laid-out row shows the first reply has been bound.
        AppScreens.idleUntil(() -> AppScreens.page(author, PostFragment.class) != null && AppScreens.page(author, PostFragment.class).getView() != null
                && AppScreens.page(author, PostFragment.class).getBinding().recyclerView.getChildCount() > 0);
        // getChildAt counts laid-out rows, so index 0 is the first row shown.
        AppScreens.page(author, PostFragment.class).getBinding().recyclerView.getChildAt(0).performClick();
        // idleUntil never fails on its own: after its 2000 rounds of about 5 ms it returns anyway,
        // so the asserts below are what report a screen that did not come.
        AppScreens.idleUntil(() -> current(main) instanceof com.bit.obtano.social.post.ui.SocialDetailFragment
                && AppScreens.texts(current(main).requireView()).contains("The third book of River Kingdom is finished. Thank you all for waiting."));
        assertTrue(current(main) instanceof com.bit.obtano.social.post.ui.SocialDetailFragment);
        assertTrue(AppScreens.texts(current(main).requireView()).contains("The third book of River Kingdom is finished. Thank you all for waiting."));
        main.onBackPressed();
        // Waits for the back stack to return to the profile before its pager is used again.
        AppScreens.idleUntil(() -> current(main) instanceof AuthorProfileFragment);

        // false jumps straight to page 2 without the scroll animation; the page is then built
        // during the idle passes that follow.
        author.binding.viewPager.setCurrentItem(2, false);
        AppScreens.idleUntil(() -> AppScreens.page(author, ReviewFragment.class) != null && AppScreens.page(author, ReviewFragment.class).getView() != null);
        ReviewFragment reviews = AppScreens.page(author, ReviewFragment.class);
        // Sent with stars but no text, the server refuses it: the form comes back for another try.
        reviews.getBinding().ratingBar.setRating(4);
        reviews.getBinding().button.performClick();
        // Both views are waited for: the form is shown again and the progress is hidden only once
        // the refused send has finished.
        AppScreens.idleUntil(() -> reviews.getBinding().reviewContainer.getVisibility() == View.VISIBLE
                && reviews.getBinding().submitProgress.getVisibility() == View.GONE);
        assertEquals(View.VISIBLE, reviews.getBinding().reviewContainer.getVisibility());
        assertEquals(View.GONE, reviews.getBinding().submitProgress.getVisibility());
        reviews.getBinding().reviewInputLayout.getEditText().setText("Could not put it down.");
        reviews.getBinding().button.performClick();
        RecyclerView list = reviews.getBinding().recycler;
        // Exactly one item means the refused first attempt left no entry in the list.
        AppScreens.idleUntil(() -> list.getAdapter().getItemCount() == 1 && AppScreens.texts(list).contains("Could not put it down."));
        AppScreens.show(main);
        assertEquals(1, list.getAdapter().getItemCount());
        assertTrue(AppScreens.texts(list).contains("Could not put it down."));
    }

    /** As the reader goes: the OSP tab, its Authors tab, the author (Aye Chan) in the list. */
    private static AuthorProfileFragment openAuthor(MainActivity main) throws Exception {
        ((BottomNavigationView) main.findViewById(R.id.bottomNavigation)).setSelectedItemId(R.id.navigation_osp);
        // The tab layout is only found once the OSP screen is shown, so the test waits for it
        // before picking a tab.
        AppScreens.idleUntil(() -> main.findViewById(R.id.tabLayout) != null);
        ((TabLayout) main.findViewById(R.id.tabLayout)).getTabAt(3).select();
        // Waits until the authors list exists and its adapter is not empty, so that group 0 below
        // has something to expand.
        AppScreens.idleUntil(() -> main.findViewById(R.id.list) instanceof ExpandableListView
                && ((ExpandableListView) main.findViewById(R.id.list)).getExpandableListAdapter() != null
                && !((ExpandableListView) main.findViewById(R.id.list)).getExpandableListAdapter().isEmpty());
        ExpandableListView authors = main.findViewById(R.id.list);
        authors.expandGroup(0);
        AppScreens.idleUntil(() -> AppScreens.texts(authors).contains("Aye Chan"));
        AppScreens.show(main);
        // Scans the shown rows from the top, where row 0 is the group header itself; the wait
        // above made sure the name is shown, so the scan reaches it.
        int row = 0;
        while (!AppScreens.texts(authors.getChildAt(row)).contains("Aye Chan")) row++;
        // Passes the row's position and adapter id as a tap would, so the list's item click
        // listener opens the profile.
        authors.performItemClick(authors.getChildAt(row), row, authors.getItemIdAtPosition(row));
        // Both the name and the series must be shown, so the Series page has loaded by the time
        // the helper returns.
        AppScreens.idleUntil(() -> current(main) instanceof AuthorProfileFragment
                && AppScreens.texts(current(main).requireView()).contains("Aye Chan")
                && AppScreens.texts(current(main).requireView()).contains("River Kingdom"));
        return (AuthorProfileFragment) current(main);
    }

    @Test
    public void authorTimelineKeepsItsPostsShownWhileTheNextPageLoads() throws Exception {
        String referCode = AppScreens.signIn(server);
        AppScreens.prefs().edit().putInt("profile_id", server.addProfile(referCode, "Moe Moe")).commit();
        MainActivity main = AppScreens.start(MainActivity.class, null);
        AuthorProfileFragment author = openAuthor(main);
        author.binding.viewPager.setCurrentItem(1, false);
        // Waits on the adapter count rather than on laid-out children, so the first page is known
        // to be in.
        AppScreens.idleUntil(() -> AppScreens.page(author, PostFragment.class) != null && AppScreens.page(author, PostFragment.class).getView() != null
                && AppScreens.page(author, PostFragment.class).getAdapter().getItemCount() > 0);
        PostFragment posts = AppScreens.page(author, PostFragment.class);
        for (int i = 1; i <= 12; i++) {
            // Each post names the author by the fragment's own ids, so it belongs on this
            // Timeline.
            AppScreens.postToServer(server, "api/v2/osp/post/create", "{\"post_owner_id\":" + posts.authorProfileId
                    + ",\"author_profile_id\":" + posts.authorProfileId + ",\"author_id\":" + posts.authorId + ",\"content\":\"Note " + i + "\"}");
        }
        posts.reload();
        // After reload only the first page is listed: 10 of 13 posts, that is the twelve added
        // plus the one shown before.
        AppScreens.idleUntil(() -> posts.getAdapter().getItemCount() == 10);

        // Scrolled to its end, the next page loads below the posts shown.
        RecyclerView list = posts.getBinding().recyclerView;
        List<Integer> listWhileLoading = new ArrayList<>();
        // Registered after the first page is in, so it records the list's visibility only for the
        // next page's Loading states.
        posts.getViewModel().posts.observe(posts.getViewLifecycleOwner(), state -> {
            if (state instanceof Resource.Loading) listWhileLoading.add(list.getVisibility());
        });
        // A scroll far past the end reaches the last row, which makes the list ask for the next
        // page.
        list.scrollBy(0, 100000);
        AppScreens.idleUntil(() -> posts.getAdapter().getItemCount() == 13);
        assertEquals(13, posts.getAdapter().getItemCount());
        // Exactly one Loading state was seen, and the list was still visible while it lasted.
        assertEquals(List.of(View.VISIBLE), listWhileLoading);
    }

    private static Fragment current(MainActivity main) {
        // Reads the children of the activity's primary navigation fragment; the last one added is
        // taken as the screen shown, or null when there are none.
        List<Fragment> shown = main.getSupportFragmentManager().getPrimaryNavigationFragment().getChildFragmentManager().getFragments();
        return shown.isEmpty() ? null : shown.get(shown.size() - 1);
    }
}
