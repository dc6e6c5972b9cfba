/*
 * Runs as the launch screen. It binds its views by hand and moves login and subscription values
 * from the legacy preferences into the current ones. It then replays locally stored books and
 * cartoons as sale records through the analytics view model. It may start background startup work,
 * plays an intro animation, and after three seconds posts one of two follow-up tasks chosen by
 * login state. Each of the migration and the issue transfer is skipped once its flag in prefs is
 * true. Between onStart and onStop, the activity listens on the event bus for payment messages.
 */
package com.bit.obtano.ui.activity;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.content.SharedPreferences;
import android.database.sqlite.SQLiteException;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;
import android.view.animation.DecelerateInterpolator;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.ViewModelProvider;

import com.bit.obtano.App;
import com.bit.obtano.model.BookDetail;
import com.bit.obtano.model.Cartoon;

import app.core.AppUtils;
import app.core.PaymentResult;
import app.core.SessionPrefs;
import app.core.SignatureVerifier;
import app.model2.DownloadInfo;
import app.sync.RepositoryViewModelD;
import app.sync.SubscriptionViewModel;

import java.util.ArrayList;
import java.util.Date;

import javax.inject.Inject;
import javax.inject.Named;

import org.greenrobot.eventbus.ThreadMode;

import animation.AnimationEndListener;
import eventbus.EventBusHelper;
import org.greenrobot.eventbus.Subscribe;
import database.AppDatabase;
import events.ConnectivityMonitor;
import events.MessageEvent;
import logging.AppLog;
import text.Strings;
import tracking.SessionTracker;
import androidx.viewbinding.ViewBindings;

public class SplashActivity extends HiltActivityBase {

    /**
     * Default for the integer reads from the legacy preferences, so a missing login type, carrier
     * or status is migrated as 0.
     */
    public static final int DEFAULT_FLAG = 0;

    /**
     * Session store used for the refer code in sale records, for marking login done after
     * migration, and for the login_completed check that picks the delayed task.
     */
    @Inject
    SessionPrefs userRepository;

    /**
     * Legacy preferences: read only during migration, and cleared once the migrated values commit.
     */
    @Inject
    @Named("obtano")
    SharedPreferences legacyPrefs;

    /**
     * Current preferences: they receive the migrated values and hold the is_migration_finished and
     * is_issues_transferred flags.
     */
    @Inject
    @Named("pref_app_wunzinn")
    SharedPreferences prefs;

    /**
     * Opened in onCreate before any transfer runs, because transferLegacyIssues reads books and
     * cartoons from it.
     */
    public AppDatabase database;

    public RepositoryViewModelD viewModel;

    /**
     * Receives each DownloadInfo built by logBookPurchase and logCartoonPurchase.
     */
    public SubscriptionViewModel analyticsViewModel;

    /**
     * Holds the root and the three image views found in onCreate. Fields d and b are animated
     * there.
     */
    public android.support.v4.media.session.F_2 binding;

    /**
     * The event bus calls this on the main thread while the activity is registered. Only a FAILED
     * payment result shows its message as a short toast; every other result is ignored.
     */
    @SuppressWarnings("unused")
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void messageEvent(MessageEvent messageEvent) {
        var message = messageEvent.getMessage();
        var paymentResult = messageEvent.getResult();
        if (paymentResult == PaymentResult.FAILED) {
            Toast.makeText(SplashActivity.this, message,
                    Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Turns one stored book into a sale record and submits it; a null book is skipped. The status
     * depends on the device: if AppUtils.isDownloaded is true for the book's id, the status is
     * Complete, otherwise Failed. A record is sent in both cases.
     */
    public final void logBookPurchase(BookDetail book) {
        if (book == null) return;
        var downloadInfo = new DownloadInfo();
        downloadInfo.setIssueId(book.getBookUniqIdx());
        downloadInfo.setReferCode(userRepository.getReferCode());
        downloadInfo.setWriter(book.getAuthor());
        downloadInfo.setIssueName(book.getBookName());
        downloadInfo.setIssueNameUnicode(book.getBookNameUnicode());
        downloadInfo.setPrefix(book.getPrefixCode());
        downloadInfo.setThumb(book.getThumb());
        downloadInfo.setType("book");
        downloadInfo.setDownloadType("sale");
        downloadInfo.setDownloadStatus(
                AppUtils.isDownloaded(book.getBookUniqIdx()) ? "Complete" : "Failed"
        );
        downloadInfo.setKeyhash(book.getKeyhash());
        downloadInfo.setSeriesId(book.getSeriesId());
        downloadInfo.setSeriesTitle(book.getSeriesTitle());
        downloadInfo.setSeriesThumb(book.getSeriesThumb());
        downloadInfo.setUpdatedAt(new Date());
        analyticsViewModel.submit(downloadInfo);
    }

    /**
     * Does the same as logBookPurchase for a cartoon, with type "cartoon" and without the series
     * id, title or thumbnail.
     */
    public final void logCartoonPurchase(Cartoon cartoon) {
        if (cartoon == null) return;
        var downloadInfo = new DownloadInfo();
        downloadInfo.setIssueId(cartoon.getCartoonUniqIdx());
        downloadInfo.setReferCode(userRepository.getReferCode());
        downloadInfo.setWriter(cartoon.getAuthor());
        downloadInfo.setIssueName(cartoon.getCartoonName());
        downloadInfo.setIssueNameUnicode(cartoon.getCartoonNameUnicode());
        downloadInfo.setPrefix(cartoon.getPrefixCode());
        downloadInfo.setThumb(cartoon.getThumb());
        downloadInfo.setType("cartoon");
        downloadInfo.setDownloadType("sale");
        downloadInfo.setDownloadStatus(
                AppUtils.isDownloaded(cartoon.getCartoonUniqIdx()) ? "Complete" : "Failed"
        );
        downloadInfo.setKeyhash(cartoon.getKeyhash());
        downloadInfo.setUpdatedAt(new Date());
        analyticsViewModel.submit(downloadInfo);
    }

    /**
     * Replays every stored book, then every cartoon, as sale records. The transferred flag is set
     * on success and also on SQLiteException, so a read error is logged and not retried on later
     * launches. Other exception types are not caught and leave the flag unset.
     */
    public final void transferLegacyIssues() {
        try {
            var books = (ArrayList<BookDetail>) database.getBooks();
            for (var book : books) {
                logBookPurchase(book);
            }
            var cartoons = (ArrayList<Cartoon>) database.getCartoons();
            for (var cartoon : cartoons) {
                logCartoonPurchase(cartoon);
            }
            prefs.edit().putBoolean("is_issues_transferred", true).apply();
        } catch (SQLiteException e) {
            prefs.edit().putBoolean("is_issues_transferred", true).apply();
            AppLog.logError(e);
        }
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        View view = getLayoutInflater().inflate(2131558465, null, false);
        int missingId = 2131362515;
        ImageView imageView1 = (ImageView) ViewBindings.findChildViewById(view, 2131362515);
        if (imageView1 != null) {
            missingId = 2131362518;
            ImageView imageView2 = (ImageView) ViewBindings.findChildViewById(view, 2131362518);
            if (imageView2 != null) {
                missingId = 2131362519;
                ImageView imageView3 = (ImageView) ViewBindings.findChildViewById(view, 2131362519);
                if (imageView3 != null) {
                    ConstraintLayout root = (ConstraintLayout) view;
                    binding = new android.support.v4.media.session.F_2(root, imageView1, imageView2, imageView3, 29);
                    setContentView(root);
                    // The database and both view models must exist before the migration, because
                    // transferLegacyIssues reads the database and submits through
                    // analyticsViewModel.
                    database = AppDatabase.getInstance(this);
                    viewModel = new ViewModelProvider(this).get(RepositoryViewModelD.class);
                    analyticsViewModel = new ViewModelProvider(this).get(SubscriptionViewModel.class);
                    // Moves the login data of the old preferences into the new ones once
                    if (!prefs.getBoolean("is_migration_finished", false)) {
                        // Only a legacy session that finished login is copied. Otherwise the else
                        // branch marks the migration finished without copying anything.
                        var legacyLoginFinished = legacyPrefs.getBoolean("LOGIN_COMPLETED", false);
                        if (legacyLoginFinished) {
                            var migrationEditor = prefs.edit();
                            var linked = legacyPrefs.getBoolean("LINKED", false);
                            var accountEmail = legacyPrefs.getString("WUNZINN_ACC_EMAIL", "");
                            var loginType = legacyPrefs.getInt("LOGIN_IN_TYPE", DEFAULT_FLAG);
                            // Legacy login type 1 keeps the social profile fields and builds a
                            // large-picture address from the stored id. Any other value, including
                            // the default 0, is stored as login_type 2 with the account fields.
                            if (1 == loginType) {
                                var facebookId = legacyPrefs.getString("FACEBOOK_ID", "");
                                var name = legacyPrefs.getString("DISPLAY_NAME", "");
                                var email = legacyPrefs.getString("FACEBOOK_EMAIL", "");
                                var profilePicUrl = Strings.concat("https://graph.facebook.com/", facebookId, "/picture?type=large");
                                migrationEditor.putInt("login_type", 1);
                                migrationEditor.putString("facebook_id", facebookId);
                                migrationEditor.putString("facebook_name", name);
                                migrationEditor.putString("email", email);
                                migrationEditor.putString("profile_pic", profilePicUrl);
                                // For type 1, the account email is copied only when the legacy
                                // account was linked.
                                if (linked) {
                                    migrationEditor.putString("wz_email", accountEmail);
                                }
                            } else {
                                var name = legacyPrefs.getString("DISPLAY_NAME", "");
                                var phone = legacyPrefs.getString("WUNZINN_ACC_PHONE", "");
                                var township = legacyPrefs.getString("WUNZINN_ACC_TOWNSHIP", "");
                                var city = legacyPrefs.getString("WUNZINN_ACC_CITY", "");
                                var profileUrl = legacyPrefs.getString("PROFILE_URL", "");
                                migrationEditor.putInt("login_type", 2);
                                migrationEditor.putString("wz_email", accountEmail);
                                migrationEditor.putString("wz_name", name);
                                migrationEditor.putString("wz_phone", phone);
                                migrationEditor.putString("wz_township", township);
                                migrationEditor.putString("wz_city", city);
                                migrationEditor.putString("wz_profile_pic", profileUrl);
                            }
                            // These values are copied for both login types.
                            var refCode = legacyPrefs.getString("REFER_CODE", "");
                            var verifiedNumber = legacyPrefs.getString("VERIFIED_NUMBER", "");
                            var carrier = legacyPrefs.getInt("CARRIER_TYPE", DEFAULT_FLAG);
                            var phoneStatus = legacyPrefs.getInt("PHONE_NO_VERIFIED", DEFAULT_FLAG);
                            var bookStatus = legacyPrefs.getInt("book_subscription_status", DEFAULT_FLAG);
                            var bookPackage = legacyPrefs.getString("book_subscription_pkg", "");
                            var bookSubscriptionDate = legacyPrefs.getString("book_subscription_date", "");
                            var cartoonSubscriptionDate = legacyPrefs.getString("subscription_date", "");
                            migrationEditor.putString("refer_code", refCode);
                            migrationEditor.putString("verified_number", verifiedNumber);
                            migrationEditor.putInt("operator", carrier);
                            migrationEditor.putInt("verify_status", phoneStatus);
                            migrationEditor.putBoolean("linked", linked);
                            migrationEditor.putInt("subscription_status", bookStatus);
                            migrationEditor.putString("subscription_package", bookPackage);
                            migrationEditor.putString("subscription_expired_date", bookSubscriptionDate);
                            migrationEditor.putString("subscription_expired_date", cartoonSubscriptionDate);
                            // A non-empty cartoon subscription date sets subscription_status to 1,
                            // replacing the copied book status. For example, bookStatus 0 with a
                            // date present stores 1.
                            if (!TextUtils.isEmpty(cartoonSubscriptionDate)) {
                                migrationEditor.putInt("subscription_status", 1);
                            }
                            // commit writes synchronously and reports success. Only then is the
                            // legacy store cleared, the migration marked done, login set and the
                            // issues transferred. If it returns false, the legacy data stays and
                            // the whole migration runs again on the next launch.
                            var committed = migrationEditor.commit();
                            if (committed) {
                                legacyPrefs.edit().clear().apply();
                                prefs.edit().putBoolean("is_migration_finished", true).apply();
                                userRepository.setLoginCompleted(true);
                                transferLegacyIssues();
                            }
                        } else {
                            prefs.edit().putBoolean("is_migration_finished", true).apply();
                        }
                    }
                    // apply updates the in-memory preferences at once. So when the transfer
                    // already ran during the migration, this check reads true and it does not run
                    // a second time.
                    if (!prefs.getBoolean("is_issues_transferred", false)) {
                        transferLegacyIssues();
                    }
                    // Background startup work starts only when a network is available and
                    // App.isInitialized is false.
                    if (AppUtils.isNetworkAvailable() && !App.isInitialized) {
                        AsyncTask.execute(new SplashActivityTask(this, 0));
                    }
                    // View d grows from zero to full size over 1000 ms with deceleration and fades
                    // in over 750 ms. All three animators start together.
                    var scaleX1 = ObjectAnimator.ofFloat((ImageView) binding.d, "scaleX", 0.0f, 1.0f).setDuration(1000);
                    var scaleY1 = ObjectAnimator.ofFloat((ImageView) binding.d, "scaleY", 0.0f, 1.0f).setDuration(1000);
                    var alpha = ObjectAnimator.ofFloat((ImageView) binding.d, "alpha", 0.0f, 1.0f).setDuration(750);
                    scaleX1.setInterpolator(new DecelerateInterpolator());
                    scaleY1.setInterpolator(new DecelerateInterpolator());
                    AnimatorSet scaleDown = new AnimatorSet();
                    scaleDown.playTogether(scaleX1, scaleY1, alpha);
                    scaleDown.start();
                    ((ImageView) binding.b).animate().setDuration(0).x(500).alpha(0.0f).setListener(new AnimationEndListener(8, this));
                    // After 3000 ms, task 1 runs if login_completed is true, otherwise task 2. The
                    // Handler posts to the looper of the thread running onCreate.
                    if (userRepository.preferences.getBoolean("login_completed", false)) {
                        new Handler().postDelayed(new SplashActivityTask(this, 1), 3000);
                    } else {
                        new Handler().postDelayed(new SplashActivityTask(this, 2), 3000);
                    }
                    return;
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
    }

    @Override
    public final boolean dispatchTouchEvent(MotionEvent event) {
        try {
            return super.dispatchTouchEvent(event);
        } catch (NullPointerException ignored) {
        }
        return false;
    }

    @Override
    public final void onStart() {
        super.onStart();
        SessionTracker.attach(this);
        ConnectivityMonitor.attach(this);
        SignatureVerifier.verifySignature(this);
        EventBusHelper.getInstance().register(this);
    }

    @Override
    public final void onStop() {
        EventBusHelper.getInstance().unregister(this);
        super.onStop();
    }

}
