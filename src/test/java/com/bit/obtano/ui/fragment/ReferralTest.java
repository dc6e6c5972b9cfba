/*
 * Drives the main activity under Robolectric against a stub server to check the referral page of
 * the bought-items pager. The test signs in, navigates to the sale collection destination and
 * turns the pager to index 4. It then inserts two bought rows straight into the collection table
 * through the referral fragment's own view model. Once the fragment's items fill, the visible
 * texts must include the magazine and leave out the book, so the page both filters by type and
 * follows the table after it first loads.
 */
package com.bit.obtano.ui.fragment;

import static org.junit.Assert.assertTrue;


import androidx.fragment.app.Fragment;
import androidx.navigation.Navigation;
import androidx.viewpager.widget.ViewPager;

import app.model2.DownloadInfo;

import com.bit.obtano.R;
import com.bit.obtano.ui.activity.MainActivity;

import java.util.Date;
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
 * The referral page (the last page, titled magazines) of the bought-items pager lists the
 * account's magazines from the app's collection database, and follows it when one is added.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ReferralTest {

    /**
     * Each test gets a fresh stub server from the before method, and the after method stops it, so
     * no test sees another's accounts or codes.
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
    public void referralPageListsTheAccountsBooks() throws Exception {
        // The refer code returned by the sign-in is stored on both rows, which ties them to the
        // account the page lists.
        String referCode = AppScreens.signIn(server);
        MainActivity main = AppScreens.start(MainActivity.class, null);
        Navigation.findNavController(main, R.id.nav_host_fragment_container).navigate(R.id.saleCollectionFragment);
        // The pager and its adapter exist only after the navigation settles, and setting the page
        // any earlier would find no adapter.
        AppScreens.idleUntil(() -> main.findViewById(R.id.viewPager) != null && ((ViewPager) main.findViewById(R.id.viewPager)).getAdapter() != null);
        ((ViewPager) main.findViewById(R.id.viewPager)).setCurrentItem(4);
        // The helper returns null until the referral page has a view, so this wait also covers the
        // page being created and attached.
        AppScreens.idleUntil(() -> referral(main) != null);

        // The rows go in through the fragment's own database, so the page can only learn of them
        // by observing the table.
        referral(main).referralViewModel.repository.database.collectionDao().insert(bought("2101", "Weekly Lens 1", "magazine", referCode));
        referral(main).referralViewModel.repository.database.collectionDao().insert(bought("BOK1004", "Quiet Water", "book", referCode));

        // Waits for the list to fill from the inserts; reading the texts while it is still empty
        // would make the contains check meaningless.
        AppScreens.idleUntil(() -> referral(main).items != null && !referral(main).items.isEmpty());
        AppScreens.show(main);
        List<String> shown = AppScreens.texts(referral(main).getView());
        assertTrue(shown.toString(), shown.contains("Weekly Lens 1") && !shown.contains("Quiet Water"));
    }

    /** A bought issue as the app stores it in its collection after the download. */
    private static DownloadInfo bought(String id, String name, String type, String referCode) {
        DownloadInfo issue = new DownloadInfo();
        issue.setIssueId(id);
        issue.setIssueName(name);
        issue.setTitle(name);
        issue.setType(type);
        issue.setDownloadType("sale");
        issue.setReferCode(referCode);
        issue.setSeriesId(0);
        issue.setUpdatedAt(new Date());
        return issue;
    }

    /**
     * Walks down the fragment tree: the navigation host, then its primary navigation child, then
     * that child's fragments, where the pager's pages live. Returns null while the page has no
     * view yet, which lets callers poll it.
     */
    private static ReferralFragment referral(MainActivity main) {
        Fragment host = main.getSupportFragmentManager().findFragmentById(R.id.nav_host_fragment_container);
        for (Fragment page : host.getChildFragmentManager().getPrimaryNavigationFragment().getChildFragmentManager().getFragments()) {
            if (page instanceof ReferralFragment && page.getView() != null) {
                return (ReferralFragment) page;
            }
        }
        return null;
    }
}
