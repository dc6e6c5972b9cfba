/*
 * Opens the login code screen from row 4 of the More menu with a signed-in stub server. Once the
 * server's code has arrived, it checks that a six-digit code, a disabled button and a countdown
 * label are shown.
 */
package com.bit.obtano.ui.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.bit.obtano.R;
import com.bit.obtano.ui.activity.MainActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import stubserver.StubServer;
import testing.AppScreens;

/**
 * A signed-in user opens More, row 4 "Login code"; the screen asks the server for a code to
 * type on another device, shows it, and holds the button for a new code until the wait is over.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class LoginCodeTest {

    private StubServer server;

    @Before
    public void startServer() {
        server = AppScreens.startServer();
        AppScreens.signIn(server);
    }

    @After
    public void stopServer() {
        AppScreens.stopServer(server);
    }

    @Test
    public void loginCodeIsShown() throws Exception {
        MainActivity main = AppScreens.start(MainActivity.class, null);
        ListView rows = AppScreens.openMore(main);
        // Row 4 may lie outside the visible rows, so the list is scrolled to it and the looper
        // advanced until the row has a child view.
        rows.setSelection(4);
        AppScreens.advanceUntil(() -> rows.getChildAt(4 - rows.getFirstVisiblePosition()) != null);
        // Children are indexed from the first visible row, so row 4's view is child 4 minus that
        // position; with the list scrolled so row 2 is first, it is child 2.
        rows.performItemClick(rows.getChildAt(4 - rows.getFirstVisiblePosition()), 4, 4);
        AppScreens.advanceUntil(() -> AppScreens.current(main) instanceof GenerateLoginCodeFragment);
        GenerateLoginCodeFragment screen = (GenerateLoginCodeFragment) AppScreens.current(main);
        TextView code = screen.getView().findViewById(R.id.textView1);
        // The code view becomes visible only once the answer has been applied, so its visibility
        // shows the text is final.
        AppScreens.idleUntil(() -> code.getVisibility() == View.VISIBLE);
        AppScreens.show(main);

        // The pattern allows no leading zero, so a code such as 012345 would fail.
        assertTrue(code.getText().toString().matches("[1-9]\\d{5}")); // six digits, as the server sent them
        assertFalse(screen.getView().findViewById(R.id.button).isEnabled());
        assertTrue(((TextView) screen.getView().findViewById(R.id.textView2)).getText().toString().startsWith("Get code again in:"));
    }

}
