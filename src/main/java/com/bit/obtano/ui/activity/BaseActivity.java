/*
 * Handles what every screen shares: downloading a new app build through DownloadManager or opening
 * the Play Store page, asking for storage permission first, keeping a network callback registered
 * only while the screen is resumed, a login check on create, and a version check on resume.
 * startDownload may stop early to request permission with code 123. onRequestPermissionsResult
 * then either retries it or shows an error dialog. Dialog buttons are tagged
 * BaseActivityDialogCallback instances built with this activity. The download-complete receiver is
 * registered in onCreate and unregistered in onDestroy.
 */
package com.bit.obtano.ui.activity;

import android.app.DownloadManager;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;
import android.net.NetworkRequest;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.support.v4.media.session.F_2;
import android.text.TextUtils;
import android.view.MotionEvent;

import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModelProvider;

import app.callback.ResultCallback;
import app.callback.ObtanoRepository;
import app.callback.MainRepository;
import app.callbacks.TaggedCallback;
import androidx.core.content.ContextCompat;
import app.core.AppUtils;
import app.core.SessionPrefs;
import app.core.StoragePermissions;
import network.NetworkStateCallback;
import androidx.core.app.ActivityCompat;
import android.content.BroadcastReceiver;
import kotlin.jvm.internal.Reflection;
import app.resources.DownloadCompleteReceiver;
import app.sync.BannerViewModel;
import app.sync.ValueObserver;
import app.ui.PlayerController;

import com.bit.obtano.App;
import com.bit.obtano.R;

import java.io.File;

import javax.inject.Inject;
import javax.inject.Named;
import com.bit.wunzin.ui.activity.ResponseObserver;
import widget.MessageDialog;

public abstract class BaseActivity extends BaseActivityInjector {

    /**
     * Injected session whose appPrefs holds the login_completed flag that onCreate and onResume
     * read.
     */
    @Inject
    public SessionPrefs userSession;

    /**
     * Named preference store injected for subclasses, which pass it into their request objects.
     */
    @Inject
    @Named("pref_app_wunzinn")
    public SharedPreferences appPreferences;

    /**
     * Fetched from the system on the first download and reused after that.
     */
    public DownloadManager downloadManager;
    /**
     * Id returned by the latest enqueue; each new download overwrites it.
     */
    public long downloadId;
    /**
     * Shared by several paths here, and each one checks it for null before calling it.
     */
    public F_2 loadingDialog;

    public static final int DEFAULT_FLAG = 0;

    /**
     * Fixed file name in the public Downloads directory, used both for the stale-file delete and
     * as the download destination.
     */
    public final String apkFileName = "wunzinn.apk";
    /**
     * URL that startDownload enqueues, so it must be set before the call. showDownloadError also
     * picks its variant by whether this is empty.
     */
    public String downloadUrl;

    /**
     * Set in onCreate. onResume reads its repository for the version check.
     */
    public BannerViewModel homeViewModel;

    /**
     * Broadcast Receiver for App Update.
     */
    public final DownloadCompleteReceiver downloadReceiver = new DownloadCompleteReceiver(4, this);

    /**
     * From API 23, permissions are granted at runtime. If either of the first two storage
     * permissions is missing, the whole array is requested with code 123 and no download starts. A
     * later grant re-enters this method from onRequestPermissionsResult.
     */
    public final void startDownload() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            String[] permissions = StoragePermissions.storagePermissions;
            // Checks only indices 0 and 1, so storagePermissions must hold at least two entries.
            for (int i = 0; i < 2; i++) {
                if (ContextCompat.checkSelfPermission(this, permissions[i]) != PackageManager.PERMISSION_GRANTED) {
                    ActivityCompat.requestPermissions(this, permissions, 123);
                    return;
                }
            }
        }

        // Same directory and name as the request destination below, so a copy left by an earlier
        // run is removed before enqueueing. The result of delete is ignored.
        final File file = new File(Environment.getExternalStoragePublicDirectory(
                Environment.DIRECTORY_DOWNLOADS) + "/" + apkFileName);
        if (file.exists()) {
            file.delete();
        }

        DownloadManager.Request request = new DownloadManager.Request(
                Uri.parse(downloadUrl))
                .setTitle("Wun Zinn")
                .setDescription("Downloading")
                .setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED)
                .setDestinationInExternalPublicDir(Environment.DIRECTORY_DOWNLOADS, apkFileName);

        // Lazy lookup, so a screen that never downloads never fetches the service.
        if (downloadManager == null) {
            downloadManager = (DownloadManager) this.getSystemService(Context.DOWNLOAD_SERVICE);
        }

        // enqueue returns at once. Completion arrives later as an ACTION_DOWNLOAD_COMPLETE
        // broadcast to downloadReceiver.
        downloadId = downloadManager.enqueue(request);
    }

    /**
     * Targets the Play Store app with setPackage. If no activity handles that,
     * ActivityNotFoundException is thrown and the same details URL is opened with any app that can
     * view it.
     */
    public final void openPlayStore() {
        Intent intent;
        try {
            intent = new Intent(Intent.ACTION_VIEW);
            intent.setData(Uri.parse("https://play.google.com/store/apps/details?id=" + getPackageName()));
            intent.setPackage("com.android.vending");

            startActivity(intent);
        } catch (android.content.ActivityNotFoundException anfe) {
            startActivity(new Intent(Intent.ACTION_VIEW,
                    Uri.parse("https://play.google.com/store/apps/details?id=" + getPackageName())));
        }
    }

    /** Download link of the new version, set when the server reports an update. */
    public String updateLink;

    /** Tells the user a new version is out; confirming downloads it. */
    public final void showUpdateDialog() {
        // A static flag, so once this dialog has shown, onResume skips the version check in every
        // screen for the rest of the process.
        App.updateChecked = true;
        // Not cancellable (false). The primary button uses tag 1 and the cancel button below uses
        // tag 2.
        MessageDialog updateDialog = new MessageDialog(this, false, getString(R.string.update_now), new BaseActivityDialogCallback(this, 1));
        updateDialog.secondaryLabel = getString(android.R.string.cancel);
        updateDialog.secondaryListener = new BaseActivityDialogCallback(this, 2);
        updateDialog.show(getString(R.string.update_available));
    }

    /**
     * A confirmed dialog of this screen: downloads the new version when the server gave a link,
     * otherwise sends the user to the store page.
     */
    public final void onDialogConfirmed() {
        // isEmpty is true for both null and "", so either one sends the user to the store.
        if (!TextUtils.isEmpty(updateLink)) {
            downloadUrl = updateLink;
            startDownload();
        } else {
            if (loadingDialog != null) {
                loadingDialog.C();
            }
            openPlayStore();
        }
    }

    /** A dialog of this screen was closed without going on: drops the progress dialog. */
    public final void onDialogClosed() {
        if (loadingDialog != null) {
            loadingDialog.C();
        }
    }

    /**
     * A missing downloadUrl shows a customer-contact message with a cancel action (TaggedCallback
     * 20). Otherwise it shows a write-permission message whose allow action uses tag 1 and whose
     * main button uses tag 3.
     */
    public final void showDownloadError() {
        PlayerController errorDialog;
        if(TextUtils.isEmpty(downloadUrl)) {
            errorDialog = new PlayerController(this, true, getResources().getString(R.string.call_customer), new BaseActivityDialogCallback(this, 2));
            errorDialog.connectionCallback = getResources().getString(android.R.string.cancel);
            errorDialog.controllerCallback = new TaggedCallback(20);
        } else {
            errorDialog = new PlayerController(this, false, getResources().getString(R.string.write_permission), new BaseActivityDialogCallback(this, 3));
            errorDialog.connectionCallback = getResources().getString(R.string.allow);
            errorDialog.controllerCallback = new BaseActivityDialogCallback(this, 1);
        }

        errorDialog.showDialog(getResources().getString(R.string.permission));
    }

    /**
     * Declared final so subclasses cannot replace it. It only delegates to the superclass.
     */
    @Override
    public final void setContentView(int layoutResID) {
        super.setContentView(layoutResID);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The ViewModel is scoped to this activity, so it is kept across configuration changes.
        homeViewModel = (BannerViewModel) new ViewModelProvider(this).get(Reflection.getOrCreateKotlinClass(BannerViewModel.class));

        // Registration here and the unregister in onDestroy must stay paired.
        final IntentFilter intentFilter = new IntentFilter(DownloadManager.ACTION_DOWNLOAD_COMPLETE);
        // API 33 and above take an explicit export flag. RECEIVER_EXPORTED lets the system
        // download manager's broadcast reach the receiver.
        if (Build.VERSION.SDK_INT >= 33) {
            registerReceiver(downloadReceiver, intentFilter, Context.RECEIVER_EXPORTED);
        } else {
            registerReceiver(downloadReceiver, intentFilter);
        }

        // Matches networks with a cellular or Wi-Fi transport. It is only registered in onResume.
        networkRequest = new NetworkRequest.Builder()
                .addTransportType(NetworkCapabilities.TRANSPORT_CELLULAR)
                .addTransportType(NetworkCapabilities.TRANSPORT_WIFI)
                .build();
        networkCallback = new NetworkStateCallback(1, this);

        /* Login check */
        final boolean loggedIn = userSession.appPrefs.getBoolean("login_completed", false);
        // When the flag is absent or false, every creation shows an OK-only dialog asking to log
        // in again, with callback tag 0.
        if(!loggedIn) {
            final PlayerController loginDialog = new PlayerController(this, false, getResources().getString(android.R.string.ok), new BaseActivityDialogCallback(this, 0));
            loginDialog.showDialog(getString(R.string.login_again));
        }
    }

    @Override
    public void onDestroy() {
        // Unregistering a receiver that is not registered throws, so this relies on the
        // registration in onCreate.
        unregisterReceiver(downloadReceiver);
        super.onDestroy();
    }

    /**
     * Fetched on first use by onPause or onResume, whichever runs first.
     */
    public ConnectivityManager connectivityManager;
    /**
     * Created in onCreate, registered in onResume and unregistered in onPause, so it is active
     * only while the screen is in the foreground.
     */
    public NetworkStateCallback networkCallback;
    public NetworkRequest networkRequest;

    @Override
    public void onPause() {
        if(connectivityManager == null) {
            connectivityManager = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
        }
        connectivityManager.unregisterNetworkCallback(networkCallback);
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
        if (connectivityManager == null) {
            connectivityManager = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
        }
        // Registered after super.onResume, mirroring the unregister that runs before
        // super.onPause.
        connectivityManager.registerNetworkCallback(networkRequest, networkCallback);

        final boolean loggedIn = userSession.appPrefs.getBoolean("login_completed", false);
        // Runs only when logged in, not yet checked in this process, and online.
        if(loggedIn && !App.updateChecked && AppUtils.isOnline()) {
            BannerViewModel viewModel = homeViewModel;
            // The API call is enqueued asynchronously. ResultCallback (tag 25) posts into source,
            // the mediator forwards it through ValueObserver (tag 8), and ResponseObserver (tag 4)
            // receives it.
            MediatorLiveData updateData = new MediatorLiveData();
            MainRepository repository = viewModel.repository;
            // A stored version_update preference overrides the built-in endpoint.
            String url = repository.preferences.getString("version_update", "https://api.bookstore.example/api/versionupdate");
            MutableLiveData source = new MutableLiveData();
            repository.apiService.checkVersionUpdate(url).enqueue(new ResultCallback(source, 25));
            updateData.addSource(source, new ValueObserver(updateData, 8));
            // Observed with this activity as owner, so delivery stops once the activity is
            // destroyed.
            updateData.observe(this, new ResponseObserver(this, 4));
        }

    }

    @Override
    public boolean dispatchTouchEvent(final MotionEvent event) {
        try {
            return super.dispatchTouchEvent(event);
        } catch (final NullPointerException e) {
            return false;
        }
    }

    @Override
    public final void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        switch (requestCode) {
            case 123: {
                // If request is cancelled, the result arrays are empty.
                if (grantResults.length > 0
                        && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    startDownload();
                } else {
                    if(loadingDialog != null) {
                        loadingDialog.C();
                    }
                    // Whether downloadUrl is empty at this point decides which error variant
                    // appears.
                    showDownloadError();
                }
                break;
            }
            default:
                // other 'case' lines to check for other
                // permissions this app might request.
                super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        }
    }
}
