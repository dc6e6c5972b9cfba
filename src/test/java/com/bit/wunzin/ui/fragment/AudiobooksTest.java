package com.bit.wunzin.ui.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.support.v4.media.session.MediaControllerCompat;
import android.support.v4.media.session.PlaybackStateCompat;
import android.view.View;
import android.widget.GridView;
import android.widget.TextView;

import com.bit.obtano.R;
import com.bit.obtano.service.DownloadService;
import com.bit.obtano.ui.activity.MainActivity;
import com.bit.obtano.ui.fragment.AudioBookCollectionFragment;
import com.bit.obtano.ui.fragment.AudioBookDetailFragment;

import app.core.AppUtils;
import app.model2.DownloadInfo;

import java.io.File;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import stubserver.StubServer;
import testing.AppScreens;

/**
 * An audiobook the account holds, whose file is not on the phone, is listed under My
 * Collection's "My audiobooks"; Listen asks to download it, the server grants the link, the
 * download service fetches it, and Listen then opens it in the player, which plays it to its end;
 * the player screen's Listen plays it again.
 *
 * <p>The held row is written as the app writes it when the audiobook screen's Listen starts a
 * download (type and download type "audiobook"; here one that failed): no server reply fills this
 * list (the restore covers books, magazines and cartoons), and the audiobooks home that starts
 * the first download is reached by no code (README, "Screens no code reaches").
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AudiobooksTest {

    private StubServer server;

    private String referCode;

    @Before
    public void startServer() {
        server = AppScreens.startServer();
        referCode = AppScreens.signIn(server);
        AppUtils.deleteIssueFiles("4002");
    }

    @After
    public void stopServer() {
        AppUtils.deleteIssueFiles("4002");
        AppScreens.stopServer(server);
    }

    @Test
    public void heldAudiobookIsDownloadedAndPlayed() throws Exception {
        MainActivity main = AppScreens.start(MainActivity.class, null);
        AppScreens.advanceUntil(() -> AppScreens.current(main) instanceof HomeCollectionFragment);
        ((HomeCollectionFragment) AppScreens.current(main)).issueViewModel.repository.database.collectionDao().insert(held());

        main.findViewById(R.id.tvRentSub).performClick(); // "View all" beside "My audiobooks"
        AppScreens.advanceUntil(() -> AppScreens.current(main) instanceof AudioBookCollectionFragment
                && ((GridView) main.findViewById(R.id.gridView)).getChildCount() == 1);
        AppScreens.show(main);
        GridView grid = main.findViewById(R.id.gridView);
        assertTrue(AppScreens.texts(grid).contains("Rain Songs (audio)"));

        // Listen on a held audiobook that is not on the phone offers to download it.
        grid.performItemClick(grid.getChildAt(0), 0, 0);
        AppScreens.clickText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "Listen");
        AppScreens.advanceUntil(() -> ShadowDialog.getLatestDialog().findViewById(R.id.btnOK) != null);
        Dialog offer = ShadowDialog.getLatestDialog();
        assertTrue(AppScreens.texts(offer.getWindow().getDecorView()).contains("Do you want to download this book?"));
        offer.findViewById(R.id.btnOK).performClick();

        // As the system does: the download service runs the app's request with the granted link.
        Intent[] started = {null};
        AppScreens.advanceUntil(() -> {
            for (Intent i = shadowOf(main).getNextStartedService(); i != null && started[0] == null; i = shadowOf(main).getNextStartedService()) {
                if (DownloadService.class.getName().equals(i.getComponent().getClassName())) started[0] = i;
            }
            return started[0] != null;
        });
        assertTrue(started[0].getStringExtra("download_link").startsWith(server.url() + "files/"));
        Robolectric.buildService(DownloadService.class, started[0]).create().startCommand(0, 1);
        File mp3 = new File(AppUtils.FILES_DIR, "4002.mp3");
        AppScreens.idleUntil(() -> mp3.exists());
        assertTrue(mp3.exists());

        // Listen now opens the downloaded file in the player, which plays it (two seconds of sound)
        // through the player service to its end.
        MediaControllerCompat session = AppScreens.audioPlayer.mediaSession.session.getController();
        List<String> played = new ArrayList<>();
        session.registerCallback(new MediaControllerCompat.Callback() {
            @Override
            public void onPlaybackStateChanged(PlaybackStateCompat state) {
                played.add(state.getState() + " " + state.getPosition());
            }
        });
        grid.performItemClick(grid.getChildAt(0), 0, 0);
        AppScreens.clickText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "Listen");
        AppScreens.advanceUntil(() -> played.size() >= 2 && AppScreens.current(main) instanceof AudioBookDetailFragment
                && ((AudioBookDetailFragment) AppScreens.current(main)).isDownloaded());
        AppScreens.show(main);
        assertEquals(PlaybackStateCompat.STATE_PLAYING + " 0", played.get(0));
        assertEquals(PlaybackStateCompat.STATE_PAUSED + " 2000", played.get(1));
        AudioBookDetailFragment detail = (AudioBookDetailFragment) AppScreens.current(main);
        // Left and come back to (paused, resumed), the screen listens for the player's state once.
        detail.onPause();
        detail.onResume();
        Intent playerState = new Intent(main.getString(R.string.action_player_state));
        assertEquals(1, shadowOf(main.getApplication()).getReceiversForIntent(playerState).size());
        TextView listen = main.findViewById(R.id.tvTitle);
        assertEquals("Listen", listen.getText().toString());

        // The screen's Listen plays it again: the session reports playing, the sheet shows the book
        // and "Pause", and it plays to the end.
        MediaControllerCompat controller = (MediaControllerCompat) detail.mediaConnection.primary;
        List<String> seen = new ArrayList<>();
        controller.registerCallback(new MediaControllerCompat.Callback() {
            @Override
            public void onPlaybackStateChanged(PlaybackStateCompat state) {
                seen.add(state.getState() + " " + state.getPosition() + " " + AppScreens.texts(detail.binding.playerSheet)
                        + " " + listen.getText());
            }
        });
        listen.performClick();
        AppScreens.advanceUntil(() -> seen.size() >= 2);
        assertTrue(seen.toString(), seen.get(0).startsWith(PlaybackStateCompat.STATE_PLAYING + " 0 "));
        assertTrue(seen.toString(), seen.get(0).contains("Rain Songs (audio)") && seen.get(0).endsWith(" Pause"));
        assertEquals(PlaybackStateCompat.STATE_PAUSED + " 2000", seen.get(1).substring(0, seen.get(1).indexOf(' ', 2)));

        // Stopped from the session (as a notification's or headset's stop does), the player stays
        // stopped; a main screen opened later connects to it and hides the album art.
        controller.getTransportControls().stop();
        AppScreens.advanceUntil(() -> controller.getPlaybackState().getState() == PlaybackStateCompat.STATE_STOPPED);
        MainActivity again = AppScreens.start(MainActivity.class, null);
        AppScreens.advanceUntil(() -> again.playerController.primary != null);
        assertEquals(View.GONE, ((View) again.binding.albumArt).getVisibility());
    }

    /**
     * The row the audiobook screen's download leaves in the collection (name, writer and length from
     * the book's detail) when the download fails.
     */
    private DownloadInfo held() {
        DownloadInfo info = new DownloadInfo();
        info.setId("4002");
        info.setTitle("Rain Songs (audio)");
        info.setAuthor("Bo Min");
        info.setDuration("45:00");
        info.setIssueType("audiobook");
        info.setReferCode(referCode);
        info.setDownloadType("audiobook");
        info.setStatus("Failed");
        info.setUpdatedAt(new Date());
        return info;
    }

}
