/*
 * Reacts to MainActivity events. accept runs on each destination change and sets screenshot
 * protection, which header and bottom-navigation views are visible, the toolbar and status-bar
 * colours, and whether album art is shown. onComplete hands a fetched messaging token to
 * FcmTokenRegistrar on a background thread. Everything it changes lives on the activity's binding
 * and window, so the activity must be bound before the first destination arrives.
 */
package com.bit.obtano.ui.activity;

import android.os.Bundle;
import android.view.Window;
import android.widget.ImageView;

import androidx.appcompat.widget.Toolbar;

import app.nav.DialogDismissListener;
import androidx.navigation.NavController;
import androidx.navigation.NavDestination;
import com.bit.obtano.R;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import androidx.core.content.ContextCompat;
import android.os.AsyncTask;
import android.view.MenuItem;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.android.material.navigation.NavigationBarView;

public final class NavigationListener implements DialogDismissListener, NavigationBarView.OnItemReselectedListener, OnCompleteListener<String> {
    public final MainActivity activity;

    public NavigationListener(MainActivity mainActivity) {
        this.activity = mainActivity;
    }

    @Override
    public final void accept(NavController navController, NavDestination navDestination, Bundle bundle) {
        int i = MainActivity.ZERO;
        MainActivity mainActivity = this.activity;
        mainActivity.getClass();
        // Every decision below keys on this destination ID alone; the NavController and the
        // arguments bundle are not used.
        int i2 = navDestination.getId();
        // 8192 is FLAG_SECURE: blocks screenshots on this screen
        if (i2 == 2131362765) {
            mainActivity.getWindow().setFlags(8192, 8192);
        } else {
            mainActivity.getWindow().clearFlags(8192);
        }
        // These five destinations are treated as top-level: they show the logo and the bottom
        // navigation, the tab action icon appears on only two of them, and the player action icon
        // on only one. Visibility 0 is View.VISIBLE and 8 is View.GONE, so hidden views take no
        // layout space.
        if (i2 == R.id.bottom_navigation_discovery || i2 == 2131362844 || i2 == 2131362984 || i2 == R.id.nav_user || i2 == 2131362766) {
            ((ImageView) mainActivity.binding.logoIcon).setVisibility(0);
            ((BottomNavigationView) mainActivity.binding.bottomNavigation).setVisibility(0);
            ((ImageView) mainActivity.binding.tabActionIcon).setVisibility((i2 == 2131362844 || i2 == R.id.nav_user) ? 0 : 8);
            ((ImageView) mainActivity.binding.playerActionIcon).setVisibility(i2 == 2131362766 ? 0 : 8);
        } else {
            ((ImageView) mainActivity.binding.logoIcon).setVisibility(8);
            ((ImageView) mainActivity.binding.tabActionIcon).setVisibility(8);
            ((ImageView) mainActivity.binding.playerActionIcon).setVisibility(8);
            ((BottomNavigationView) mainActivity.binding.bottomNavigation).setVisibility(8);
            // On other screens the header and the back icon are mutually exclusive: the one
            // destination that shows the header hides the back icon, and every other destination
            // shows it.
            mainActivity.binding.headerView.setVisibility(i2 == 2131361918 ? 0 : 8);
            ((ImageView) mainActivity.binding.backIcon).setVisibility(i2 == 2131361918 ? 8 : 0);
            // The header text uses the same test, so that destination gets the subscription title
            // and all others the remove-ads title.
            mainActivity.setHeaderText(mainActivity.getResources().getString(i2 == 2131361918 ? R.string.text_subscription : R.string.text_nav_remove_ads));
        }
        // The toolbar and status bar always get the same colour. Three destinations have their own
        // colours, and every other destination falls back to colorPrimary.
        if (i2 == 2131363013) {
            int color = ContextCompat.getColor(mainActivity, R.color.player_dashboard_bg);
            ((Toolbar) mainActivity.binding.toolbar).setBackgroundColor(color);
            int color2 = ContextCompat.getColor(mainActivity, R.color.player_dashboard_bg);
            Window window = mainActivity.getWindow();
            if (window != null) {
                window.setStatusBarColor(color2);
            }
        } else if (i2 == 2131362201) {
            int color3 = ContextCompat.getColor(mainActivity, R.color.search_bg);
            ((Toolbar) mainActivity.binding.toolbar).setBackgroundColor(color3);
            int color4 = ContextCompat.getColor(mainActivity, R.color.search_bg);
            Window window2 = mainActivity.getWindow();
            if (window2 != null) {
                window2.setStatusBarColor(color4);
            }
        } else if (i2 == 2131362200) {
            int color5 = ContextCompat.getColor(mainActivity, R.color.subscription_bg);
            ((Toolbar) mainActivity.binding.toolbar).setBackgroundColor(color5);
            int color6 = ContextCompat.getColor(mainActivity, R.color.subscription_bg);
            Window window3 = mainActivity.getWindow();
            if (window3 != null) {
                window3.setStatusBarColor(color6);
            }
        } else {
            int color7 = ContextCompat.getColor(mainActivity, R.color.colorPrimary);
            ((Toolbar) mainActivity.binding.toolbar).setBackgroundColor(color7);
            int color8 = ContextCompat.getColor(mainActivity, R.color.colorPrimary);
            Window window4 = mainActivity.getWindow();
            if (window4 != null) {
                window4.setStatusBarColor(color8);
            }
        }
        // Album art comes back on any screen except nav_listen while playback is on; on nav_listen
        // this method shows nothing.
        if (mainActivity.isPlaying && i2 != R.id.nav_listen) {
            mainActivity.showAlbumArt();
        }
    }

    /** Tapping the tab that is already open leaves its screen as it is (no reload). */
    @Override
    public void onNavigationItemReselected(MenuItem item) {
    }

    /** The messaging token, once fetched, is registered with the server off the main thread. */
    @Override
    public void onComplete(Task<String> task) {
        // A failed task or a null token stops here, so the registrar only ever receives a non-null
        // token from this path.
        if (!task.isSuccessful() || task.getResult() == null) {
            return;
        }
        // AsyncTask.execute runs the registrar on AsyncTask's shared serial executor, off the main
        // thread.
        AsyncTask.execute(new FcmTokenRegistrar(activity, task.getResult()));
    }
}
