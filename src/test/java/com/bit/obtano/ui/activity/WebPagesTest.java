/*
 * Verifies which address each web-page screen loads, against a stub server whose base url prefixes
 * every configured address. Starting the splash screen while signed in fetches the config into
 * preferences, and the screens are started only once that has happened. The loaded helper finds a
 * screen's WebView, replays the start and finish callbacks on its client, checks that the page is
 * shown and returns the last loaded url. The webView helper searches the view tree depth first.
 */
package com.bit.obtano.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.test.core.app.ApplicationProvider;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import stubserver.StubServer;
import testing.AppScreens;

/**
 * The web-page screens load the address the server's config gave them (the usage guide, the
 * shop list, the lucky draw with the reader's code), the address a series link names, or the
 * address they were started with (terms).
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class WebPagesTest {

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
    public void webPagesLoadTheirConfiguredAddresses() throws Exception {
        String referCode = AppScreens.signIn(server);
        AppScreens.start(SplashActivity.class, null); // the app's start fetches the server's config
        // The screens below are started only after the config's luckydraw_link key is in
        // preferences, that is, once the fetch has stored its answer.
        AppScreens.idleUntil(() -> AppScreens.prefs().contains("luckydraw_link"));

        assertEquals(server.url() + "usage_guide", loaded(AppScreens.start(TutorialActivity.class, null)));
        assertEquals(server.url() + "store/shop_lists", loaded(AppScreens.start(ShopActivity.class, null)));
        // The lucky draw address is built from the reader's code returned by signIn and the app's
        // version 544.
        assertEquals(server.url() + "wheel/" + referCode + "/544", loaded(AppScreens.start(CustomWebviewActivity.class, null)));
        Intent seriesLink = new Intent(Intent.ACTION_VIEW, android.net.Uri.parse("https://series.readerapp.example/?type=2"))
                .setClass(ApplicationProvider.getApplicationContext(), SeriesActivity.class);
        Activity series = AppScreens.start(SeriesActivity.class, seriesLink);
        // The series screen takes its host from the link it was started with and the 2 from that
        // link's type query parameter, with the reader's code placed between them.
        assertEquals("https://series.readerapp.example/digital_id/" + referCode + "/2", loaded(series));
        // A load that fails (no host) leaves the page hidden behind the retry layout once it ends.
        WebView seriesPage = webView(series.getWindow().getDecorView());
        // A failed load is replayed with an error code and a description, and only then finished,
        // in the order the system reports them. The finish that follows must leave the page
        // hidden.
        shadowOf(seriesPage).getWebViewClient().onReceivedError(seriesPage, -2, "host lookup", "https://series.readerapp.example/");
        shadowOf(seriesPage).getWebViewClient().onPageFinished(seriesPage, "https://series.readerapp.example/");
        assertEquals(View.GONE, seriesPage.getVisibility());
        // Its Retry loads the page again, which then shows.
        AppScreens.clickText(series.getWindow().getDecorView(), "Retry");
        assertEquals("https://series.readerapp.example/digital_id/" + referCode + "/2", loaded(series));
        Intent terms = new Intent(ApplicationProvider.getApplicationContext(), PolicyActivity.class)
                .putExtra("url", server.url() + "/terms_and_conditions");
        // The expected address is exactly the extra, slash included, which shows the screen loads
        // what it was given without rebuilding it.
        assertEquals(server.url() + "/terms_and_conditions", loaded(AppScreens.start(PolicyActivity.class, terms)));
    }

    /**
     * The address the screen's page loaded, after the page's client was told, as the system tells
     * it, that the load started and finished: the finished page is shown.
     */
    private static String loaded(Activity screen) {
        WebView page = webView(screen.getWindow().getDecorView());
        String url = shadowOf(page).getLastLoadedUrl();
        WebViewClient client = shadowOf(page).getWebViewClient();
        // The callbacks are sent by hand with the url the page last loaded, start before finish,
        // as the system sends them. The visibility check depends on the finish having run.
        client.onPageStarted(page, url, null);
        client.onPageFinished(page, url);
        assertEquals(View.VISIBLE, page.getVisibility());
        return url;
    }

    /**
     * Returns the first WebView met in depth-first order, the view itself before its children, or
     * null when the tree has none. For a view that is not a group, the loop ends at once.
     */
    private static WebView webView(View view) {
        if (view instanceof WebView) {
            return (WebView) view;
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            WebView found = webView(((ViewGroup) view).getChildAt(i));
            if (found != null) {
                return found;
            }
        }
        return null;
    }
}
