// Stand-in for Firebase Cloud Messaging (com.google.firebase.messaging.FirebaseMessagingService); firebase-messaging
// 24.0.1 does not resolve from Maven Central (README, "Stand-ins"): the service base that receives messages and new
// tokens; nothing delivers them on the host.
package com.google.firebase.messaging;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

public class FirebaseMessagingService extends Service {

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    // Called for each message received while the app runs.
    public void onMessageReceived(RemoteMessage message) {
    }

    // Called when the token changes.
    public void onNewToken(String token) {
    }

    public void onDeletedMessages() {
    }
}
