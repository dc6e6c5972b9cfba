/*
 * Handles push messaging. New tokens are registered with the backend, and each data message
 * becomes a high-priority notification whose tap target is chosen by its type field. Data values
 * are read leniently. The type picks a deep link, a URL view, a detail screen or a plain activity,
 * and the result is posted on a channel that createPushChannel makes sure exists.
 */
package com.bit.obtano.service;

import app.callback.ResultCallback;

import androidx.navigation.NavDeepLinkBuilder;

import com.google.firebase.messaging.RemoteMessage;

import androidx.core.app.NotificationCompat;

import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.BaseBundle;
import android.os.Build;
import android.os.Bundle;

import androidx.lifecycle.MutableLiveData;

import com.bit.obtano.ui.activity.IssueDetailActivity;
import com.bit.obtano.ui.activity.SplashActivity;
import com.bit.wunzin.ui.activity.VipDiamondActivity;

import java.util.ArrayList;

import javax.inject.Inject;
import javax.inject.Named;

import app.callback.ApiRepository;
import app.core.NotificationChannelWrapper;
import app.core.SessionPrefs;
import app.core.AppUtils;
import java.util.Map;
import com.bit.obtano.model.request.PushTokenRequest;

public class MyFirebaseMessagingService extends InjectableMessagingService {

  @Inject NotificationChannelWrapper notificationHelper;
  @Inject ApiRepository apiClient;
  @Inject @Named("pref_app_wunzinn") SharedPreferences preferences;
  @Inject SessionPrefs appSettings;

  @Override public final void onNewToken(String token) {

    // The request is built from this service, the preferences and the token, then sent without
    // waiting; the outcome goes to a fresh LiveData that nothing here observes.
    var request = new PushTokenRequest(MyFirebaseMessagingService.this, preferences, token);

    apiClient.api.registerFCMToken("https://api.newsstand.example/api/fcmtokens/add", request)
      .enqueue(new ResultCallback(new MutableLiveData(), 24));
  }

  /**
   * Falls back to an empty string only when the lookup throws, as with a null map or a non-String
   * value; a missing key still returns null.
   */
  public static String getStringOrEmpty(Map<String, String> map, String key) {
    var value = "";
    try {
      value = (String) map.get(key);
    } catch (NullPointerException ignored) {
    } catch (ClassCastException ignored) {
    }
    return value;
  }

  @Override public final void onMessageReceived(RemoteMessage remoteMessage) {
    // The message's own data pairs, without the google./gcm. keys and the routing fields.
    var data = remoteMessage.getData();
    // Messages with no data pairs post nothing.
    if (data.size() > 0) {
      var id = getStringOrEmpty(data, "id");

      var title = AppUtils.localize(appSettings, getStringOrEmpty(data, "title"));
      var body = AppUtils.localize(appSettings, getStringOrEmpty(data, "body"));
      var type = getStringOrEmpty(data, "type");
      var label = getStringOrEmpty(data, "label");
      var notificationIdString = getStringOrEmpty(data, "notification_id");
      var notificationId = 0;
      // A missing or non-numeric id leaves 0 (for example "abc" gives 0), so all such messages
      // share id 0 and replace each other's notification.
      try {
        notificationId = Integer.parseInt(notificationIdString);
      } catch (NumberFormatException e) {
        //Ignore invalid value
      }

      var helper = notificationHelper;
      // Guards the switch, which would throw on a null string.
      var kind = type != null ? type : "";
      int typeIndex;
      switch (kind) {
        case "vip_promotion":
          typeIndex = 0;
          break;
        case "rentbook":
          typeIndex = 1;
          break;
        case "home":
          typeIndex = 2;
          break;
        case "link":
          typeIndex = 3;
          break;
        case "sellbook":
          typeIndex = 4;
          break;
        case "diamond":
          typeIndex = 5;
          break;
        default:
          typeIndex = -1;
          break;
      }

      Context context = helper.context;
      PendingIntent pendingIntent = null;
      Intent intent;
      if (typeIndex == 0) {
        // Deep link into the navigation graph
        pendingIntent = new NavDeepLinkBuilder(context)
          .setGraph(2131820544)
          .setDestination(2131363242)
          .createPendingIntent();
        intent = null;
      } else if (typeIndex == 2) {
        intent = new Intent(context, SplashActivity.class);
      } else if (typeIndex == 3) {
        // A link message carries its URL in id; Uri.parse throws on a null id, and that case falls
        // back to an empty Intent.
        try {
          Uri uri = Uri.parse(id);
          intent = new Intent(Intent.ACTION_VIEW, uri);
        } catch (NullPointerException e) {
          intent = new Intent();
        }
      } else if (typeIndex == 1 || typeIndex == 4) {
        intent = new Intent(context, IssueDetailActivity.class);
        intent.putExtra("issue_id", id);
        intent.putExtra("issue_type", type);
        intent.putExtra("screen", "notification");
        intent.putExtra("label", label);
        intent.putExtra("notification_id", notificationId);
        // The time-based action makes each Intent distinct, since PendingIntents are matched by
        // action but not by extras; otherwise notifications sharing request code 0 would share one
        // PendingIntent and its extras.
        intent.setAction(Long.toString(System.currentTimeMillis()));
      } else {
        // The diamond type opens VipDiamondActivity; an unknown type gets an empty Intent.
        intent = typeIndex != 5 ? new Intent() : new Intent(context, VipDiamondActivity.class);
        intent.setAction(Long.toString(System.currentTimeMillis()));
      }

      // The deep link from the vip_promotion branch is used as it is; every other branch wraps its
      // Intent, with the flag picked by whether the SDK is 31 or higher.
      PendingIntent contentIntent = pendingIntent == null
        ? PendingIntent.getActivity(context, 0, intent, Build.VERSION.SDK_INT >= 31 ? 67108864 : 134217728)
        : pendingIntent;
      Bitmap largeIcon = BitmapFactory.decodeResource(helper.context.getResources(), 2131755013);
      // Creates the channel before posting so the builder's channel id resolves.
      createPushChannel(helper);
      var builder = new NotificationCompat.Builder(context, "com.bit.wunzinn.ANDROID");
      builder.setSmallIcon(2131755013);
      builder.setLargeIcon(largeIcon);
      builder.setContentTitle(title);
      builder.setContentText(body);
      builder.setContentIntent(contentIntent);
      builder.setPriority(NotificationCompat.PRIORITY_HIGH);
      var style = new NotificationCompat.BigTextStyle();
      style.setBigContentTitle(title);
      style.bigText(body);
      builder.setStyle(style);
      // Auto cancel
      builder.setAutoCancel(true);
      // Posting with an id already shown replaces that notification rather than adding another.
      helper.getNotificationManager().notify(notificationId, builder.build());
    }
  }

  /** The channel pushed messages are posted to (Android 8.0+ drops a notification whose channel is missing). */
  static void createPushChannel(NotificationChannelWrapper helper) {
    // Runs on every message; creating a channel that already exists keeps the user's settings for
    // it.
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
      helper.getNotificationManager().createNotificationChannel(new android.app.NotificationChannel(
          "com.bit.wunzinn.ANDROID", "Messages", android.app.NotificationManager.IMPORTANCE_HIGH));
    }
  }
}
