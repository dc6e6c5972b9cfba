/*
 * Receives the cover-art result of an image load and turns it into the playback notification. A
 * playing state posts it as a foreground notification, and a paused state drops foreground but
 * keeps it visible. A failed load passes a null bitmap through the same path. The service is
 * reached through a chain of DelegateHolders.
 */
package com.bit.obtano.service;

import app.media.DelegateHolder;
import app.compat.ServiceStarter;
import app.image.ImageTarget;

import android.app.NotificationManager;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.support.v4.media.session.PlaybackStateCompat;

public final class MediaNotificationTarget extends ImageTarget {

  /**
   * Its extra holds the PlaybackStateCompat to show, and its target holds another DelegateHolder
   * whose target is the AudioPlayerService.
   */
  public final DelegateHolder serviceHolder;

  public MediaNotificationTarget(DelegateHolder serviceHolder) {
    this.serviceHolder = serviceHolder;
  }

  @Override public final void onLoadCleared(Drawable placeholder) {}

  /** Without cover art the notification is still posted, with no picture. */
  @Override public final void onLoadFailed(Drawable errorDrawable) {
    onResourceReady((Object) null);
  }

  @Override public final void onResourceReady(Object resource) {
    var image = (Bitmap) resource;

    var state = (PlaybackStateCompat) serviceHolder.extra;
    var owner = (DelegateHolder) serviceHolder.target;

    // States other than playing and paused post nothing.
    switch (state.getState()) {
      case PlaybackStateCompat.STATE_PLAYING: {
        var service = (AudioPlayerService) owner.target;
        var notification =
          service.notificationBuilder.buildNotification(state, service.sessionToken,
            service.playbackManager.metadata.getDescription(), image, service.appSettings);
        // The service is started only on its first foreground entry; from Android O it must then
        // call startForeground promptly, which the following call does.
        if (!service.isForeground) {
          var intent = new Intent(service, AudioPlayerService.class);
          if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            ServiceStarter.startForegroundService(service, intent);
          } else {
            service.startService(intent);
          }
          service.isForeground = true;
        }
        // Uses id 201, the same id the paused branch notifies with, so the two replace each other.
        service.startForeground(201, notification);
        break;
      }
      // Leaving foreground with false keeps the notification up, and notify with the same id 201
      // then updates it in place.
      case PlaybackStateCompat.STATE_PAUSED: {
        ((AudioPlayerService) owner.target).stopForeground(false);
        var service = (AudioPlayerService) owner.target;
        var notification =
          service.notificationBuilder.buildNotification((PlaybackStateCompat) serviceHolder.extra,
            service.sessionToken, service.playbackManager.metadata.getDescription(), image, service.appSettings);
        ((NotificationManager) service.notificationBuilder.notificationManager).notify(201, notification);
        break;
      }
    }
  }

}
