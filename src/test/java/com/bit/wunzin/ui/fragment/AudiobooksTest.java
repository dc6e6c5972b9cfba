package com.bit.wunzin.ui.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.support.v4.media.session.MediaControllerCompat;
import android.support.v4.media.session.PlaybackStateCompat;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.navigation.fragment.NavHostFragment;
import androidx.recyclerview.widget.RecyclerView;

import com.bit.obtano.R;
import com.bit.obtano.model.MediaTrack;
import com.bit.obtano.service.DownloadService;
import com.bit.obtano.ui.activity.MainActivity;
import com.bit.obtano.ui.fragment.AudioBookDetailFragment;

import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import stubserver.StubServer;
import testing.AppScreens;

/**
 * Job 21: the audiobooks screen lists the latest audiobooks; an expired subscriber's renewal is
 * answered unpaid; a free audiobook opened from the list is granted, downloaded, and Listen plays it
 * through the player service to its end.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AudiobooksTest {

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
    public void browseSubscribeAndGetAFreeAudiobook() throws Exception {
        AppScreens.prefs().edit().putInt("subscription_status", 2).commit(); // an expired subscription
        MainActivity main = AppScreens.start(MainActivity.class, null);
        main.navController.navigate(R.id.audioBooksFragment, null, null); // the graph's audiobooks screen
        AppScreens.advanceUntil(() -> current(main) instanceof AudioBooksFragment
                && ((AudioBooksFragment) current(main)).audioBookAdapter.getItemCount() == 3);
        AppScreens.show(main);
        AudioBooksFragment books = (AudioBooksFragment) current(main);

        main.findViewById(R.id.lblAuthorList).performClick(); // Audiobook subscription
        AppScreens.advanceUntil(() -> ShadowDialog.getLatestDialog() != null
                && ShadowDialog.getLatestDialog().findViewById(R.id.subInfoTv) != null);
        Dialog packages = ShadowDialog.getLatestDialog();
        packages.findViewById(R.id.subInfoTv).performClick();
        AppScreens.advanceUntil(() -> ShadowToast.getTextOfLatestToast() != null);
        assertEquals("The subscription was not paid.", ShadowToast.getTextOfLatestToast());

        List<MediaTrack> latest = books.audioBookAdapter.items;
        int free = 0;
        while (!latest.get(free).getTitle().equals("Rain Songs (audio)")) free++;
        RecyclerView row = main.findViewById(R.id.recyclerView_0456);
        row.scrollToPosition(free);
        int at = free;
        AppScreens.advanceUntil(() -> row.findViewHolderForAdapterPosition(at) != null);
        row.findViewHolderForAdapterPosition(at).itemView.findViewById(R.id.historyThumb).performClick();
        AppScreens.advanceUntil(() -> current(main) instanceof AudioBookDetailFragment
                && main.findViewById(R.id.bookContainer).getVisibility() == View.VISIBLE);
        AppScreens.show(main);
        assertTrue(AppScreens.texts(main.getWindow().getDecorView()).contains("Free"));

        main.findViewById(R.id.tvTitle).performClick(); // the listen button
        Intent[] started = {null};
        AppScreens.advanceUntil(() -> {
            for (Intent i = shadowOf(main).getNextStartedService(); i != null && started[0] == null; i = shadowOf(main).getNextStartedService()) {
                if (DownloadService.class.getName().equals(i.getComponent().getClassName())) started[0] = i;
            }
            return started[0] != null;
        });
        Intent download = started[0];
        assertEquals(DownloadService.class.getName(), download.getComponent().getClassName());
        assertTrue(download.getStringExtra("download_link").startsWith(server.url() + "files/"));

        // As the system does: the download service runs the intent; the screen then offers to listen.
        org.robolectric.Robolectric.buildService(DownloadService.class, download).create().startCommand(0, 1);
        AppScreens.advanceUntil(() -> ((AudioBookDetailFragment) current(main)).isDownloaded());
        assertTrue(((AudioBookDetailFragment) current(main)).isDownloaded());
        assertEquals("Listen", ((android.widget.TextView) main.findViewById(R.id.tvTitle)).getText().toString());

        // Listen plays the downloaded file (two seconds of sound) through the player service: the
        // session reports playing, the sheet shows the book and "Pause", and it plays to the end.
        AudioBookDetailFragment detail = (AudioBookDetailFragment) current(main);
        AppScreens.advanceUntil(() -> detail.mediaConnection.primary != null); // connected to the player
        MediaControllerCompat controller = (MediaControllerCompat) detail.mediaConnection.primary;
        List<String> seen = new java.util.ArrayList<>();
        controller.registerCallback(new MediaControllerCompat.Callback() {
            @Override
            public void onPlaybackStateChanged(PlaybackStateCompat state) {
                seen.add(state.getState() + " " + state.getPosition() + " " + AppScreens.texts(detail.binding.playerSheet)
                        + " " + ((android.widget.TextView) main.findViewById(R.id.tvTitle)).getText());
            }
        });
        main.findViewById(R.id.tvTitle).performClick();
        AppScreens.advanceUntil(() -> seen.size() >= 2);
        assertTrue(seen.toString(), seen.get(0).startsWith(PlaybackStateCompat.STATE_PLAYING + " 0 "));
        assertTrue(seen.toString(), seen.get(0).contains("Rain Songs (audio)") && seen.get(0).endsWith(" Pause"));
        assertEquals(PlaybackStateCompat.STATE_PAUSED + " 2000", seen.get(1).substring(0, seen.get(1).indexOf(' ', 2)));
    }

    static Fragment current(MainActivity main) {
        NavHostFragment host = (NavHostFragment) main.getSupportFragmentManager().findFragmentById(R.id.nav_host_fragment_container);
        return host.getChildFragmentManager().getPrimaryNavigationFragment();
    }
}
