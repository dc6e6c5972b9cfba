package app.core;

import android.app.Activity;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.Signature;
import android.os.Build;
import android.os.Bundle;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import timber.log.Timber;

/**
 * Checks that the installed app is signed with the publisher's certificate, and stops the screen
 * when it is not. The expected certificate digests (SHA-256, hex, comma separated) come from the
 * manifest's meta-data {@value #EXPECTED_DIGESTS_KEY}, which the release build supplies; without
 * them nothing can be confirmed, and the check fails like a mismatch.
 */
public final class SignatureVerifier {

    public static final String EXPECTED_DIGESTS_KEY = "app.core.SIGNING_CERT_SHA256";

    private SignatureVerifier() {
    }

    /** Finishes the activity's task when the app's signer is not an expected one. */
    public static void verifySignature(Activity activity) {
        if (!isSignedByPublisher(activity)) {
            Timber.e("The app's signing certificate is not the publisher's: stopping");
            activity.finishAffinity();
        }
    }

    /** Whether one of the app's signing certificates has an expected digest. */
    public static boolean isSignedByPublisher(Activity activity) {
        List<String> expected = expectedDigests(activity);
        if (expected.isEmpty()) {
            return false;
        }
        for (String digest : signerDigests(activity)) {
            if (expected.contains(digest)) {
                return true;
            }
        }
        return false;
    }

    private static List<String> expectedDigests(Activity activity) {
        List<String> digests = new ArrayList<>();
        try {
            ApplicationInfo info = activity.getPackageManager()
                    .getApplicationInfo(activity.getPackageName(), PackageManager.GET_META_DATA);
            Bundle metaData = info.metaData;
            String value = metaData == null ? null : metaData.getString(EXPECTED_DIGESTS_KEY);
            if (value != null) {
                for (String digest : value.split(",")) {
                    String normalized = digest.replace(":", "").trim().toLowerCase(Locale.ROOT);
                    if (!normalized.isEmpty()) {
                        digests.add(normalized);
                    }
                }
            }
        } catch (PackageManager.NameNotFoundException e) {
            Timber.e(e, "No package info for %s", activity.getPackageName());
        }
        return digests;
    }

    @SuppressWarnings("deprecation")
    private static List<String> signerDigests(Activity activity) {
        List<String> digests = new ArrayList<>();
        try {
            PackageManager pm = activity.getPackageManager();
            Signature[] signatures;
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                PackageInfo info = pm.getPackageInfo(activity.getPackageName(), PackageManager.GET_SIGNING_CERTIFICATES);
                signatures = info.signingInfo == null ? null : info.signingInfo.getApkContentsSigners();
            } else {
                PackageInfo info = pm.getPackageInfo(activity.getPackageName(), PackageManager.GET_SIGNATURES);
                signatures = info.signatures;
            }
            if (signatures != null) {
                MessageDigest sha256 = MessageDigest.getInstance("SHA-256");
                for (Signature signature : signatures) {
                    StringBuilder hex = new StringBuilder();
                    for (byte b : sha256.digest(signature.toByteArray())) {
                        hex.append(String.format(Locale.ROOT, "%02x", b));
                    }
                    digests.add(hex.toString());
                }
            }
        } catch (PackageManager.NameNotFoundException | NoSuchAlgorithmException e) {
            Timber.e(e, "The app's signing certificates could not be read");
        }
        return digests;
    }
}
