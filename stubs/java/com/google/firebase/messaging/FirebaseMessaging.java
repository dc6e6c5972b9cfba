// Stand-in for Firebase Cloud Messaging (com.google.firebase.messaging.FirebaseMessaging): firebase-messaging 24.0.1
// does not resolve from Maven Central, and its token comes from Firebase's servers, which this host cannot reach
// (README, "Stand-ins"). There is no push service on the host: the token is made once per install and kept until
// deleted, as the service gives one per installation; subscriptions do nothing.
package com.google.firebase.messaging;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.Base64;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.security.SecureRandom;

public class FirebaseMessaging {
    public static final String INSTANCE_ID_SCOPE = "FCM";

    private static final String PREFS = "com.google.android.gms.appid";
    private static final String TOKEN_KEY = "token";

    private static final FirebaseMessaging INSTANCE = new FirebaseMessaging();

    /**
     * Always starts as true and lives only in memory, so every new process is enabled again; the
     * library reads a manifest default and keeps the setting across restarts.
     */
    private boolean autoInitEnabled = true;

    public static synchronized FirebaseMessaging getInstance() {
        return INSTANCE;
    }

    /** This install's token: the kept one, or a new random one made and kept on first use. */
    public synchronized Task<String> getToken() {
        SharedPreferences prefs = prefs();
        String token = prefs.getString(TOKEN_KEY, null);
        if (token == null) {
            byte[] id = new byte[16];
            byte[] secret = new byte[96];
            SecureRandom random = new SecureRandom();
            random.nextBytes(id);
            random.nextBytes(secret);
            int flags = Base64.URL_SAFE | Base64.NO_WRAP | Base64.NO_PADDING;
            token = Base64.encodeToString(id, flags) + ":" + Base64.encodeToString(secret, flags);
            prefs.edit().putString(TOKEN_KEY, token).commit();
        }
        return Tasks.forResult(token);
    }

    /** Drops this install's token; the next getToken makes a new one. */
    public synchronized Task<Void> deleteToken() {
        prefs().edit().remove(TOKEN_KEY).commit();
        return Tasks.forResult(null);
    }

    public Task<Void> subscribeToTopic(String topic) {
        return Tasks.forResult(null);
    }

    public Task<Void> unsubscribeFromTopic(String topic) {
        return Tasks.forResult(null);
    }

    public boolean isAutoInitEnabled() {
        return autoInitEnabled;
    }

    public void setAutoInitEnabled(boolean enable) {
        this.autoInitEnabled = enable;
    }

    /** The app's preferences file for the token (the real library reaches the app through its init provider). */
    private static SharedPreferences prefs() {
        try {
            Context app = (Context) Class.forName("android.app.ActivityThread").getMethod("currentApplication").invoke(null);
            return app.getSharedPreferences(PREFS, Context.MODE_PRIVATE);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("no application to keep the messaging token in", e);
        }
    }
}
