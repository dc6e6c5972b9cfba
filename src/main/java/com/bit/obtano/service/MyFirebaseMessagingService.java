package com.bit.obtano.service;

import app.callback.ResultCallback;

import app.nav.ThemedActivity;
import app.nav.ActivityChooseLoginBinding;
import app.nav.ThemeBuilder;
import app.nav.NotificationAction;

import app.resources.PushMessage;

import app.notification.TaskStack;
import app.notification.LongTextStyle;
import app.notification.NotificationBuilder;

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

import com.bit.obtano.ui.activity.IssueDetailActivity;
import com.bit.obtano.ui.activity.SplashActivity;
import com.bit.obtano.ui.activity.VipDiamondActivity;

import java.util.ArrayList;

import javax.inject.Inject;
import javax.inject.Named;

import app.data.ApiRepository;
import app.core.NotificationChannelWrapper;
import app.core.SessionPrefs;
import app.core.AppUtils;
import app.collection.DataMap;
import com.bit.obtano.model.request.PushTokenRequest;

public class MyFirebaseMessagingService extends InjectableMessagingService {

  @Inject NotificationChannelWrapper notificationHelper;
  @Inject ApiRepository apiClient;
  @Inject @Named("pref_app_wunzinn") SharedPreferences preferences;
  @Inject SessionPrefs appSettings;

  @Override public final void onNewToken(String token) {

    var request = new PushTokenRequest(MyFirebaseMessagingService.this, preferences, token);

    apiClient.api.registerFCMToken("http://api.newsstand.example/api/fcmtokens/add", request)
      .subscribe(new ResultCallback(24));
  }

  public static String getStringOrEmpty(DataMap map, String key) {
    var value = "";
    try {
      value = (String) map.get(key);
    } catch (NullPointerException ignored) {
    } catch (ClassCastException ignored) {
    }
    return value;
  }

  @Override public final void onMessageReceived(PushMessage remoteMessage) {
    if (remoteMessage.data == null) {
      var map = new DataMap();
      BaseBundle bundle = remoteMessage.bundle;
      for (String key : bundle.keySet()) {
        Object value = bundle.get(key);
        if (value instanceof String) {
          String text = (String) value;
          if (!key.startsWith("google.") && !key.startsWith("gcm.") && !key.equals("from")
            && !key.equals("message_type") && !key.equals("collapse_key")) {
            map.put(key, text);
          }
        }
      }
      remoteMessage.data = map;
    }
    var data = remoteMessage.data;
    if (data.size > 0) {
      var id = getStringOrEmpty(data, "id");

      var title = AppUtils.localize(appSettings, getStringOrEmpty(data, "title"));
      var body = AppUtils.localize(appSettings, getStringOrEmpty(data, "body"));
      var type = getStringOrEmpty(data, "type");
      var label = getStringOrEmpty(data, "label");
      var notificationIdString = getStringOrEmpty(data, "notification_id");
      var notificationId = 0;
      try {
        notificationId = Integer.parseInt(notificationIdString);
      } catch (NumberFormatException e) {
        //Ignore invalid value
      }

      var helper = notificationHelper;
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
        var deepLink = new ThemeBuilder(helper);
        deepLink.graph = new NotificationAction(helper, new ActivityChooseLoginBinding()).inflate(2131820544);
        deepLink.prepare();
        ThemeBuilder.setDestination(deepLink, 2131363242);
        BaseBundle args = (Bundle) deepLink.args;
        int requestCode;
        if (args != null) {
          requestCode = 0;
          for (String key : args.keySet()) {
            Object value = args.get(key);
            requestCode = requestCode * 31 + (value != null ? value.hashCode() : 0);
          }
        } else {
          requestCode = 0;
        }
        for (ThemedActivity destination : (ArrayList<ThemedActivity>) deepLink.destinations) {
          requestCode = requestCode * 31 + destination.destinationId;
          BaseBundle destinationArgs = destination.arguments;
          if (destinationArgs != null) {
            for (String key : destinationArgs.keySet()) {
              Object value = destinationArgs.get(key);
              requestCode = requestCode * 31 + (value != null ? value.hashCode() : 0);
            }
          }
        }
        TaskStack stack = deepLink.createTaskStack();
        ArrayList stackIntents = stack.intents;
        if (stackIntents.isEmpty()) {
          throw new IllegalStateException("No intents added to TaskStackBuilder; cannot getPendingIntent");
        }
        Intent[] intents = (Intent[]) stackIntents.toArray(new Intent[0]);
        // New task, clearing the existing one
        intents[0] = new Intent(intents[0]).addFlags(268484608);
        // Update current, immutable
        pendingIntent = PendingIntent.getActivities(stack.context, requestCode, intents, 201326592, null);
        intent = null;
      } else if (typeIndex == 2) {
        intent = new Intent(context, SplashActivity.class);
      } else if (typeIndex == 3) {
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
        intent.setAction(Long.toString(System.currentTimeMillis()));
      } else {
        intent = typeIndex != 5 ? new Intent() : new Intent(context, VipDiamondActivity.class);
        intent.setAction(Long.toString(System.currentTimeMillis()));
      }

      PendingIntent contentIntent = pendingIntent == null
        ? PendingIntent.getActivity(context, 0, intent, Build.VERSION.SDK_INT >= 31 ? 67108864 : 134217728)
        : pendingIntent;
      Bitmap largeIcon = BitmapFactory.decodeResource(helper.getResources(), 2131755013);
      var builder = new NotificationBuilder(context, "com.bit.wunzinn.ANDROID");
      builder.notification.icon = 2131755013;
      builder.setLargeIcon(largeIcon);
      builder.title = NotificationBuilder.limitLength(title);
      builder.text = NotificationBuilder.limitLength(body);
      builder.contentIntent = contentIntent;
      builder.priority = 1;
      var style = new LongTextStyle();
      style.bigTitle = NotificationBuilder.limitLength(title);
      style.bigText = NotificationBuilder.limitLength(body);
      builder.setStyle(style);
      // Auto cancel
      builder.setFlag(16, true);
      helper.builder = builder;
      helper.getManager().notify(notificationId, helper.builder.build());
    }
  }
}
