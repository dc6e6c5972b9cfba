/*
 * Compares the SHA-256 digests of the app's signing certificates against a fixed list and ends the
 * calling activity's task when none match. signerDigests reads the certificates through whichever
 * API the device's Android version offers and hex-encodes each digest. isSignedByPublisher only
 * compares strings, and verifySignature acts on its answer.
 */
package app.core;

import android.app.Activity;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.Signature;
import android.os.Build;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import timber.log.Timber;

/**
 * Checks that the installed app is signed with the publisher's certificate, and stops the screen
 * when it is not. No expected certificate digest is known to this source tree, so no signer can be
 * confirmed and the check fails like a mismatch.
 */
public final class SignatureVerifier {

    /** The publisher's certificate digests (SHA-256, hex): none is known here. */
    private static final List<String> EXPECTED_DIGESTS = new ArrayList<>();

    private SignatureVerifier() {
    }

    /** Finishes the activity's task when the app's signer is not an expected one. */
    public static void verifySignature(Activity activity) {
        if (!isSignedByPublisher(activity)) {
            Timber.e("The app's signing certificate is not the publisher's: stopping");
            // finishAffinity finishes this activity and the activities below it in the task that
            // share its affinity.
            activity.finishAffinity();
        }
    }

    /** Whether one of the app's signing certificates has an expected digest. */
    public static boolean isSignedByPublisher(Activity activity) {
        for (String digest : signerDigests(activity)) {
            if (EXPECTED_DIGESTS.contains(digest)) {
                return true;
            }
        }
        return false;
    }

    @SuppressWarnings("deprecation")
    private static List<String> signerDigests(Activity activity) {
        List<String> digests = new ArrayList<>();
        try {
            PackageManager pm = activity.getPackageManager();
            Signature[] signatures;
            // GET_SIGNING_CERTIFICATES and signingInfo exist from API 28. Older devices fall back
            // to the deprecated signatures field, which is what the suppression covers.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                PackageInfo info = pm.getPackageInfo(activity.getPackageName(), PackageManager.GET_SIGNING_CERTIFICATES);
                signatures = info.signingInfo == null ? null : info.signingInfo.getApkContentsSigners();
            } else {
                PackageInfo info = pm.getPackageInfo(activity.getPackageName(), PackageManager.GET_SIGNATURES);
                signatures = info.signatures;
            }
            if (signatures != null) {
                // One MessageDigest serves every signer because digest() resets it after each
                // call.
                MessageDigest sha256 = MessageDigest.getInstance("SHA-256");
                for (Signature signature : signatures) {
                    StringBuilder hex = new StringBuilder();
                    for (byte b : sha256.digest(signature.toByteArray())) {
                        // Each byte becomes two lowercase hex digits under Locale.ROOT, so a
                        // digest is 64 characters long. An expected entry must be written the same
                        // way to match.
                        hex.append(String.format(Locale.ROOT, "%02x", b));
                    }
                    digests.add(hex.toString());
                }
            }
        } catch (PackageManager.NameNotFoundException | NoSuchAlgorithmException e) {
            // On failure the list comes back empty, which makes the check fail and the task close.
            Timber.e(e, "The app's signing certificates could not be read");
        }
        return digests;
    }
}
