/*
 * One receiver class serves two owners, chosen by kind. Kind 5 pauses the owning PlaybackManager
 * on a noisy-audio broadcast. Kind 4 matches a finished download against the owning BaseActivity
 * and starts the package installer on it. Any other kind, or kind 5 with another action, does
 * nothing.
 */
package app.resources;

import android.app.DownloadManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Environment;

import com.bit.obtano.ui.activity.BaseActivity;

import java.io.File;

/**
 * Download-complete receivers. Kind 4 (BaseActivity): when the app update the screen asked the
 * download manager for has arrived, hands the downloaded package to the system installer.
 * Kind 5 (PlaybackManager): pauses the audio book when the audio output becomes noisy.
 */
public final class DownloadCompleteReceiver extends BroadcastReceiver {

    public final int kind;
    public final Object owner;

    public DownloadCompleteReceiver(int kind, Object owner) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        // Kind 5 (PlaybackManager): the headphones were pulled out, so the audio book pauses.
        if (kind == 5 && android.media.AudioManager.ACTION_AUDIO_BECOMING_NOISY.equals(intent.getAction())) {
            ((app.player.PlaybackManager) owner).pause();
            return;
        }
        if (kind == 4) {
            BaseActivity activity = (BaseActivity) owner;
            // -1 stands for a broadcast without a download id and never matches.
            long id = intent.getLongExtra(DownloadManager.EXTRA_DOWNLOAD_ID, -1L);
            // Other apps' downloads and other downloads of this app are not ours.
            if (id == -1L || id != activity.downloadId) {
                return;
            }
            if (activity.loadingDialog != null) {
                // C() runs on the loading dialog, when the activity has one, before the file
                // check, so it runs whether the install starts or fails.
                activity.loadingDialog.C();
            }
            // Looked up in the public downloads folder under activity.apkFileName; a missing file
            // shows the error instead of the installer.
            File apk = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS), activity.apkFileName);
            if (!apk.exists()) {
                activity.showDownloadError();
                return;
            }
            Intent install = new Intent(Intent.ACTION_VIEW);
            DownloadManager manager = (DownloadManager) context.getSystemService(Context.DOWNLOAD_SERVICE);
            // The download manager's content URI comes first; the file URI is the fallback when it
            // gives none.
            Uri data = manager != null ? manager.getUriForDownloadedFile(id) : null;
            install.setDataAndType(data != null ? data : Uri.fromFile(apk), "application/vnd.android.package-archive");
            // READ_URI_PERMISSION lets the installer read the content URI; the MIME type marks the
            // data as a package to install.
            install.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_GRANT_READ_URI_PERMISSION);
            activity.startActivity(install);
        }
    }
}
