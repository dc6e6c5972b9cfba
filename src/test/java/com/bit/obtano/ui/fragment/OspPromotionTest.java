package com.bit.obtano.ui.fragment;

import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.navigation.Navigation;
import androidx.navigation.fragment.NavHostFragment;

import com.bit.obtano.R;
import com.bit.obtano.ui.activity.MainActivity;

import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import stubserver.StubServer;
import testing.AppScreens;

/**
 * Job 30: promotion books. The promotion list shows the books sold for diamonds; buying one with the
 * diamonds of a redeemed code gets the server's confirmation.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class OspPromotionTest {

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
    public void promotionBookIsBoughtWithDiamonds() throws Exception {
        String referCode = AppScreens.signIn(server);
        server.addCode("880012345678", 20, true);
        AppScreens.postToServer(server, "api/get_diamond", "{\"refer_code\":\"" + referCode + "\",\"code\":\"880012345678\"}");

        assertTrue(buyFirstPromotion().contains("You bought River Kingdom 1: The Ferry."));
    }

    /** The view of the promotion screen once it is the one shown, else null. */
    private static View promotionList(MainActivity main) {
        Fragment shown = ((NavHostFragment) main.getSupportFragmentManager().findFragmentById(R.id.nav_host_fragment_container))
                .getChildFragmentManager().getPrimaryNavigationFragment();
        return shown instanceof OspPromotionFragment ? shown.getView() : null;
    }

    /** Opens the promotion list, taps its first book, confirms the purchase; answers the dialog shown then. */
    private List<String> buyFirstPromotion() throws Exception {
        MainActivity main = AppScreens.start(MainActivity.class, null);
        Navigation.findNavController(main, R.id.nav_host_fragment_container).navigate(R.id.ospPromotionFragment);
        // The home tab may list the same book: wait for the promotion screen's own list.
        AppScreens.idleUntil(() -> promotionList(main) != null
                && AppScreens.texts(promotionList(main)).contains("River Kingdom 1: The Ferry"), 10);
        AppScreens.show(main);

        AppScreens.clickText(promotionList(main), "River Kingdom 1: The Ferry");
        Dialog confirm = ShadowDialog.getLatestDialog();
        AppScreens.clickText(confirm.getWindow().getDecorView(), main.getString(R.string.dialog_positive_buy));
        AppScreens.idleUntil(() -> ShadowDialog.getLatestDialog() != confirm && ShadowDialog.getLatestDialog().isShowing());
        return AppScreens.texts(ShadowDialog.getLatestDialog().getWindow().getDecorView());
    }
}
