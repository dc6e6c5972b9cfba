package com.bit.obtano.ui.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.view.View;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ExpandableListView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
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
 * Job 31: the printed-book screens list the publishers; a publisher's books are listed with their
 * prices, and the order form of one sends the order and shows the server's answer. No screen of the app
 * names the publishers list (its menu entry is not in the source), so it is opened by its destination.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class PhysicalBookOrderTest {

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
    public void printedBookIsOrderedFromAPublishersList() throws Exception {
        AppScreens.signIn(server);
        MainActivity main = AppScreens.start(MainActivity.class, null);
        View screen = main.getWindow().getDecorView();
        ((NavHostFragment) main.getSupportFragmentManager().getPrimaryNavigationFragment()).getNavController()
                .navigate(R.id.physicalBookAuthorFragment);
        AppScreens.idleUntil(() -> AppScreens.texts(screen).contains("A"));
        ExpandableListView authors = main.findViewById(R.id.listView);
        authors.expandGroup(0);
        AppScreens.idleUntil(() -> AppScreens.texts(screen).contains("Aye Chan"));
        authors.performItemClick(authors.getChildAt(1), 1, 0);
        AppScreens.idleUntil(() -> AppScreens.texts(screen).contains("River Kingdom 1: The Ferry"));
        AppScreens.show(main);

        GridView books = main.findViewById(R.id.gridView);
        books.performItemClick(books.getChildAt(0), 0, 0);
        AppScreens.idleUntil(() -> ShadowDialog.getLatestDialog() != null);
        Dialog form = ShadowDialog.getLatestDialog();
        ((EditText) form.findViewById(R.id.delivery_name)).setText("Reader");
        ((EditText) form.findViewById(R.id.delivery_phone)).setText("09123456789");
        ((EditText) form.findViewById(R.id.delivery_address)).setText("1 Main Road, Yangon");
        ((EditText) form.findViewById(R.id.delivery_quantity)).setText("2");
        form.findViewById(R.id.confirm_text).performClick();
        AppScreens.idleUntil(() -> ShadowDialog.getLatestDialog() != form);
        Dialog answer = ShadowDialog.getLatestDialog();
        assertTrue(AppScreens.texts(answer.getWindow().getDecorView()).stream().anyMatch(t -> t.contains("order")));
        assertEquals("09123456789", AppScreens.prefs().getString("order_customer_phone", ""));
    }

    private static FragmentManager navHost(MainActivity main) {
        return main.getSupportFragmentManager().getPrimaryNavigationFragment().getChildFragmentManager();
    }

    private static Fragment currentScreen(MainActivity main) {
        List<Fragment> shown = navHost(main).getFragments();
        return shown.get(shown.size() - 1);
    }
}
