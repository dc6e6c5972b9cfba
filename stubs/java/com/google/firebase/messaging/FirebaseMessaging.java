// Stand-in for Firebase Cloud Messaging (com.google.firebase.messaging.FirebaseMessaging), not served by any
// registry. There is no push service on the host: the token is a fixed local one, subscriptions do nothing.
package com.google.firebase.messaging;

import com.google.android.gms.tasks.Task;

public class FirebaseMessaging {
    public static final String INSTANCE_ID_SCOPE = "FCM";

    private static final FirebaseMessaging INSTANCE = new FirebaseMessaging();

    private boolean autoInitEnabled = true;

    public static synchronized FirebaseMessaging getInstance() {
        return INSTANCE;
    }

    public Task<String> getToken() {
        return Task.forResult("local-messaging-token");
    }

    public Task<Void> deleteToken() {
        return Task.forResult(null);
    }

    public Task<Void> subscribeToTopic(String topic) {
        return Task.forResult(null);
    }

    public Task<Void> unsubscribeFromTopic(String topic) {
        return Task.forResult(null);
    }

    public boolean isAutoInitEnabled() {
        return autoInitEnabled;
    }

    public void setAutoInitEnabled(boolean enable) {
        this.autoInitEnabled = enable;
    }
}
