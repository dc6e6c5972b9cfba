package com.bit.obtano.ui.fragment;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;

import com.bit.obtano.R;
import com.bit.obtano.ui.activity.MainActivity;
import com.bit.wunzin.ui.activity.CartoonByCharacterActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import ss.com.bannerslider.Slider;
import stubserver.StubServer;
import testing.AppScreens;

/**
 * Job 10: in the main screen's navigation graph, the cartoon home shows the cartoon slider and one
 * collection per character; the character list opens a character's cartoons.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class CartoonBrowseTest {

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
    public void cartoonHomeThenCartoonsByCharacter() throws Exception {
        MainActivity main = AppScreens.start(MainActivity.class, null);
        main.navController.navigate(R.id.bottom_navigation_discovery, null, null);
        AppScreens.idleUntil(() -> SaleHomeTest.current(main) instanceof CartoonHomeFragment
                && AppScreens.texts(SaleHomeTest.current(main).getView()).contains("Brave Cat"), 20);
        AppScreens.show(main);
        View home = SaleHomeTest.current(main).getView();
        assertTrue(AppScreens.texts(home).contains("Brave Cat at School"));
        Slider slider = home.findViewById(R.id.id_049c);
        assertTrue(slider.getAdapter() != null && slider.getAdapter().getItemCount() > 0);

        main.navController.navigate(R.id.cartoonCharacterFragment, null, null);
        AppScreens.idleUntil(() -> SaleHomeTest.current(main) instanceof CartoonCharacterFragment
                && AppScreens.texts(SaleHomeTest.current(main).getView()).contains("Moon Rabbit"), 20);
        AppScreens.show(main);
        AppScreens.clickText(SaleHomeTest.current(main).getView(), "Moon Rabbit");
        Activity byCharacter = AppScreens.startNext(main);
        assertTrue(byCharacter instanceof CartoonByCharacterActivity);
        AppScreens.idleUntil(() -> AppScreens.texts(byCharacter.getWindow().getDecorView()).contains("Moon Rabbit Bakes"), 20);
        AppScreens.show(byCharacter);
        assertTrue(AppScreens.texts(byCharacter.getWindow().getDecorView()).contains("Moon Rabbit Bakes"));
        assertFalse(AppScreens.texts(byCharacter.getWindow().getDecorView()).contains("Brave Cat at School"));
    }
}
