/*
 * Reacts to media-session commands for AudioPlayerService. It keeps its own queue of QueueItems
 * and a current index, resolves the selected item's metadata from the App media map, and drives
 * the service's PlaybackManager to play, pause, seek or stop. The index, the current metadata and
 * the stored queue position move together. Skipping clears the metadata so the play handler f
 * reloads it through h for the new index, and every play writes the index and media id to
 * preferences.
 */
package com.bit.obtano.service;

import app.engine.EventCollector;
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
import app.resources.DownloadCompleteReceiver;
import app.text.CueInfo;
import app.util.Checks;
import app.util.SdkInfo;
import app.util.TaskHandler;
import app.util.TraceHelper;

import android.media.AudioTrack;
import android.os.Bundle;
import android.support.v4.media.MediaDescriptionCompat;
import android.support.v4.media.MediaMetadataCompat;
import android.support.v4.media.session.MediaSessionCompat;
import android.support.v4.media.session.v_2;
import android.support.v4.media.session.x_2;
import android.view.Surface;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.concurrent.CopyOnWriteArrayList;

public final class PlaybackCallback extends v_2 {

  /**
   * Items carry description.hashCode() as their queue id; the same description can be added more
   * than once.
   */
  public final ArrayList queue = new ArrayList<>();

  public final AudioPlayerService service;

  public MediaMetadataCompat currentMetadata;
  /**
   * -1 means no item is selected yet.
   */
  public int queueIndex = -1;

  public PlaybackCallback(AudioPlayerService service) {
    super();
    this.service = service;
  }

  @Override public final void b(MediaDescriptionCompat description) {
    Object[] args = {queue.size()};
    Logger.tree.debug("onAddQueueItem: CALLED: position in list: %s", args);
    queue.add(new MediaSessionCompat.QueueItem(description, description.hashCode()));
    // Only the first addition moves the index, from -1 to 0; later additions leave the selection
    // alone.
    queueIndex = (queueIndex == -1) ? 0 : queueIndex;
    service.mediaSession.V(queue);
  }

  @Override public final void i(MediaDescriptionCompat description) {
    queue.remove(new MediaSessionCompat.QueueItem(description, description.hashCode()));
    // Keeps the index in range after a removal: with 3 items at index 2, removing one leaves
    // min(2, 1) = 1; an empty queue resets it to -1.
    queueIndex = (queue.isEmpty()) ? -1 : Math.min(queueIndex, queue.size() - 1);
    service.mediaSession.V(queue);
  }

  @Override public final void f() {
    // An empty queue plays nothing and leaves the stored position untouched.
    if (queue.isEmpty()) return;

    // The skip handlers clear the metadata, so here it is reloaded from the current index.
    if (currentMetadata == null) {
      h();
    }

    service.playbackManager.play(currentMetadata);
    service.preferences.edit().putInt("MEDIA_QUEUE_POSITION", queueIndex).apply();
    service.preferences.edit().putString("NOW_PLAYING", currentMetadata.getDescription().getMediaId()).apply();
  }

  @Override public final void g(String mediaId, Bundle extras) {
    Object[] args = new Object[0];
    Logger.tree.debug("onPlayFromMediaId: CALLED.", args);

    // QUEUE_NEW_PLAYLIST discards the old queue and selection before the new item starts.
    if (extras != null && extras.getBoolean("QUEUE_NEW_PLAYLIST", false)) {
      queue.clear();
      queueIndex = -1;
    }

    currentMetadata = (MediaMetadataCompat) service.app.getMediaMap().get(mediaId);
    service.mediaSession.U(currentMetadata);

    if (!((x_2) service.mediaSession.c).a.isActive()) {
      service.mediaSession.T(true);
    }

    service.playbackManager.play(currentMetadata);

    // Without an explicit position the index advances by one, for example from -1 to 0 after a new
    // playlist; a position in extras is taken as it is, with -1 standing for absent.
    queueIndex = (extras == null || extras.getInt("MEDIA_QUEUE_POSITION", -1) == -1) ? ++queueIndex
      : extras.getInt("MEDIA_QUEUE_POSITION");

    service.preferences.edit().putInt("MEDIA_QUEUE_POSITION", queueIndex).apply();
    service.preferences.edit().putString("NOW_PLAYING", currentMetadata.getDescription().getMediaId()).apply();
  }

  @Override public final void e() {
    service.playbackManager.pause();
  }

  /**
   * Runs the same stop-and-release sequence as AudioPlayerService.onTaskRemoved, but ends by
   * calling mediaSession.T(false) instead of stopping the service.
   */
  @Override public final void n() {
    PlaybackManager manager = service.playbackManager;
    AudioFocusListener focusHelper = manager.audioFocus;
    focusHelper.controller.audioManager.abandonAudioFocus(focusHelper);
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
      for (ListenerEntry entry : (CopyOnWriteArrayList<ListenerEntry>) meterListeners) {
        if (entry.listener == collector) {
          entry.released = true;
          meterListeners.remove(entry);
        }
      }
      EngineState state = engine.state;
      if (state.pending) {
        engine.state = state.copy();
      }
      EngineState stopped = engine.state.withPlaybackState(1);
      engine.state = stopped;
      EngineState reset = stopped.withLoadingPeriod(stopped.periodId);
      engine.state = reset;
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
      // With the player cleared, the seek handlers below do nothing until playback starts again.
      manager.player = null;
    }
    service.mediaSession.T(false);
  }

  @Override public final void l() {
    Object[] args = new Object[0];
    Logger.tree.debug("onSkipToNext: SKIP TO NEXT", args);

    try {
      // Wraps to the start: with 3 items at index 2, the next index is 3 % 3 = 0. On an empty
      // queue the modulo throws after the increment has already been stored, so the index still
      // moves up by one, and f then returns without playing.
      queueIndex = ++queueIndex % queue.size();
      currentMetadata = null;
    } catch (ArithmeticException e) {
      Logger.tree.tag("onSkipToNext");
      Logger.tree.error(e);
    }

    f();
  }

  @Override public final void m() {
    Object[] args = new Object[0];
    Logger.tree.debug("onSkipToPrevious: SKIP TO PREVIOUS", args);

    // Wraps to the end: from index 0 with 3 items, the previous index is 2; on an empty queue it
    // becomes -1 and f plays nothing.
    queueIndex = (queueIndex > 0) ? queueIndex - 1 : queue.size() - 1;
    currentMetadata = null;

    f();
  }

  @Override public final void k(long pos) {
    PlaybackManager manager = service.playbackManager;
    PlayerHandle player = manager.player;
    if (player != null) {
      // The long position is narrowed to int, and the current item index is kept, so the seek
      // stays within the playing item.
      player.seekTo((int) pos, player.getCurrentIndex());
      manager.setPlaybackState(manager.state);
    }
  }

  @Override public final void c() {
    PlaybackManager manager = service.playbackManager;
    PlayerHandle player = manager.player;
    if (player != null) {
      // Jumps 10000 ms, ten seconds, ahead of the current position; no upper bound is applied
      // here.
      player.seekTo(player.getCurrentPosition() + 10000L, player.getCurrentIndex());
      manager.setPlaybackState(manager.state);
    }
  }

  @Override public final void j() {
    PlaybackManager manager = service.playbackManager;
    PlayerHandle player = manager.player;
    if (player != null) {
      // Jumps ten seconds back; this method does not stop it below zero.
      player.seekTo(player.getCurrentPosition() - 10000L, player.getCurrentIndex());
      manager.setPlaybackState(manager.state);
    }
  }

  @Override public final void h() {
    // An index outside the queue leaves currentMetadata as it was.
    if (queueIndex < 0 || queueIndex >= queue.size()) return;

    var mediaId = ((MediaSessionCompat.QueueItem) queue.get(queueIndex)).getDescription().getMediaId();
    currentMetadata = (MediaMetadataCompat) service.app.getMediaMap().get(mediaId);
    service.mediaSession.U(currentMetadata);

    if (!((x_2) service.mediaSession.c).a.isActive()) {
      service.mediaSession.T(true);
    }
  }

}
