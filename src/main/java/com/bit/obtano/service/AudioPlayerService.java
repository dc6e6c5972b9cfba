/*
 * Runs background audio as a media browser service. onCreate creates the media session, hands its
 * token to the base class once, and builds the PlaybackManager and notification builder.
 * PlaybackCallback and MediaNotificationTarget later reach these through this service's public
 * fields. Browsing is limited to this app's own package. When the task is removed, the service
 * tears down focus, receiver and player in the same order PlaybackCallback.n uses, then stops
 * itself.
 */
package com.bit.obtano.service;

import app.engine.EventCollector;
import app.media.DelegateHolder;
import app.browser.BrowserHost;
import app.browser.LoadResult;
import app.core.SessionPrefs;
import app.engine.EngineRegistry;
import app.engine.EngineState;
import app.engine.FocusController;
import app.engine.PlayerEngine;
import app.engine.PlayerHandle;
import app.event.IndexedAction;
import app.job.ReleaseTask;
import logging.Logger;
import app.meter.BandwidthTracker;
import app.meter.ListenerEntry;
import app.meter.Meter;
import app.playback.AudioFocusListener;
import app.player.PlaybackManager;
import app.resources.BookBySeriesBinding;
import app.resources.DownloadCompleteReceiver;
import app.session.BrowserImpl;
import app.task.SessionTask;
import app.text.CueInfo;
import app.util.Checks;
import app.util.SdkInfo;
import app.util.TaskHandler;
import app.util.TraceHelper;
import app.media.InjectableAudioService;

import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.media.AudioTrack;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.media.session.F_2;
import android.support.v4.media.session.MediaSessionCompat;
import android.support.v4.media.session.x_2;
import android.text.TextUtils;
import android.view.Surface;

import com.bit.obtano.App;
import com.google.android.gms.internal.measurement.b3_2;

import java.util.HashSet;
import java.util.concurrent.CopyOnWriteArrayList;

import javax.inject.Inject;
import javax.inject.Named;

public class AudioPlayerService extends InjectableAudioService {
  @Inject Context context;
  @Inject @Named("pref_app_wunzinn") SharedPreferences preferences;
  @Inject SessionPrefs appSettings;

  public F_2 mediaSession;
  public PlaybackManager playbackManager;
  public boolean isForeground;
  public BookBySeriesBinding notificationBuilder;
  public App app;

  /**
   * Only a caller whose package matches this app gets the playlist root; every other caller gets
   * the empty root, which onLoadChildren answers with null.
   */
  @Override public final b3_2 onGetRoot(String clientPackageName) {
    if (clientPackageName.equals(getApplicationContext().getPackageName())) {
      return new b3_2("playlist", (Bundle) null);
    }
    return new b3_2("empty", (Bundle) null);
  }

  @Override public final void onLoadChildren(String parentMediaId, LoadResult result) {
    if (TextUtils.equals("empty", parentMediaId)) {
      result.send(null);
    } else {
      // Any parent id other than empty receives the whole playlist from the App singleton.
      var timeList = App.getInstance().getPlaylist();
      result.send(timeList);
    }
  }

  @Override public final void onCreate() {
    super.onCreate();

    app = App.getInstance();

    var mediaButtonIntent = new Intent(Intent.ACTION_MEDIA_BUTTON);
    // From Android 12 a PendingIntent must state its mutability, so only there is an immutable
    // media-button broadcast created; older versions pass null.
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
      var mbrIntent =
        PendingIntent.getBroadcast(context, 0, mediaButtonIntent, PendingIntent.FLAG_IMMUTABLE);
      mediaSession = new F_2(this, "MediaService", mbrIntent);
    } else {
      mediaSession = new F_2(this, "MediaService", null);
    }

    // Handles media buttons, transport controls and queue commands
    ((x_2) mediaSession.c).a.setFlags(7);

    ((x_2) mediaSession.c).f(new PlaybackCallback(this), new Handler());

    // The base class accepts the token exactly once: a null token or a second assignment throws
    // before the host is told about it.
    MediaSessionCompat.Token token = ((x_2) mediaSession.c).c;
    if (token == null) {
      throw new IllegalArgumentException("Session token may not be null");
    }
    if (sessionToken != null) {
      throw new IllegalStateException("The session token has already been set");
    }
    sessionToken = token;
    // The token is handed to the browser host by posting to the host's own handler rather than by
    // a direct call.
    BrowserImpl impl = this.browserImpl;
    ((BrowserHost) impl.host).handler.post(new SessionTask(impl, 20, token));

    // The DelegateHolder wrapping this service is the link MediaNotificationTarget follows back to
    // notificationBuilder, sessionToken and playbackManager.
    playbackManager = new PlaybackManager(this, new DelegateHolder(this));

    notificationBuilder = new BookBySeriesBinding(this);
  }

  @Override public final void onTaskRemoved(Intent rootIntent) {
    super.onTaskRemoved(rootIntent);
    PlaybackManager manager = this.playbackManager;
    AudioFocusListener focusHelper = manager.audioFocus;
    focusHelper.controller.audioManager.abandonAudioFocus(focusHelper);
    // The receiver is unregistered only when the flag says it was registered, since unregistering
    // an unknown receiver throws; the flag is then cleared.
    if (manager.receiverRegistered) {
      DownloadCompleteReceiver receiver = manager.receiver;
      manager.context.unregisterReceiver(receiver);
      manager.receiverRegistered = false;
    }
    Object[] args = new Object[0];
    Logger.tree.debug("onStop: stopped", args);
    manager.setPlaybackState(1);
    PlayerHandle player = manager.player;
    if (player != null) {
      player.stop();
      PlayerEngine engine = player.engine;
      Integer.toHexString(System.identityHashCode(engine));
      int sdkInt = SdkInfo.sdkInt;
      HashSet registered = EngineRegistry.registered;
      synchronized (EngineRegistry.class) {}
      TraceHelper.endSection();
      engine.releaseInternal();
      // Below SDK 21 the engine's AudioTrack is released here and the field nulled, so it cannot
      // be released a second time.
      if (SdkInfo.sdkInt < 21) {
        AudioTrack track = engine.audioTrack;
        if (track != null) {
          track.release();
          engine.audioTrack = null;
        }
      }
      engine.volumeController.release();
      FocusController focus = engine.focusController;
      focus.listener = null;
      focus.abandon();
      if (!engine.internalPlayer.release()) {
        engine.listeners.sendEvent(10, new IndexedAction(14));
      }
      engine.listeners.release();
      engine.eventHandler.handler.removeCallbacksAndMessages(null);
      Meter meter = engine.meter;
      EventCollector collector = engine.collector;
      CopyOnWriteArrayList meterListeners = ((BandwidthTracker) meter).dispatcher.listeners;
      // Removing from a CopyOnWriteArrayList while iterating is allowed because the loop walks a
      // snapshot; each entry for this engine's collector is marked released before removal.
      for (ListenerEntry entry : (CopyOnWriteArrayList<ListenerEntry>) meterListeners) {
        if (entry.listener == collector) {
          entry.released = true;
          meterListeners.remove(entry);
        }
      }
      EngineState state = engine.state;
      // A pending state is copied before the stopped and reset states are derived from it.
      if (state.pending) {
        engine.state = state.copy();
      }
      EngineState stopped = engine.state.withPlaybackState(1);
      engine.state = stopped;
      EngineState reset = stopped.withLoadingPeriod(stopped.periodId);
      engine.state = reset;
      // Buffered position collapses to the playback position and the buffered total to zero, so
      // nothing buffered survives the release.
      reset.bufferedPosition = reset.position;
      engine.state.totalBuffered = 0L;
      EventCollector analytics = engine.collector;
      TaskHandler handler = analytics.handler;
      Checks.checkNotNull(handler);
      handler.post(new ReleaseTask(1, analytics));
      engine.selector.release();
      Surface surface = engine.surface;
      if (surface != null) {
        surface.release();
        engine.surface = null;
      }
      int emptyCue = CueInfo.empty;
      // Clearing the player makes the seek handlers in PlaybackCallback skip their work until a
      // new player exists.
      manager.player = null;
    }
    stopSelf();
  }

  @Override public final void onDestroy() {
    playbackManager.stop();
    mediaSession.a();
  }

}
