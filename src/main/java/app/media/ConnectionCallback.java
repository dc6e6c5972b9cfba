/*
 * Completes a PlayerController's connection to the player service. On connect, a session
 * controller is built from the browser's token and stored as the owner's primary controller; a
 * suspended connection clears it. The owner's player, owner and controllerCallback fields must
 * hold a MediaBrowserCompat, a Context and a ControllerCallback, because they are cast here.
 */
package app.media;

import android.content.Context;
import android.support.v4.media.MediaBrowserCompat;
import android.support.v4.media.session.MediaControllerCompat;

import app.ui.PlayerController;

import timber.log.Timber;

/**
 * Connection callback of a PlayerController's media browser: on connecting it builds the session
 * controller, registers the controller callback and tells the listener.
 */
public final class ConnectionCallback extends MediaBrowserCompat.ConnectionCallback {
    public final PlayerController owner;

    public ConnectionCallback(PlayerController owner) {
        this.owner = owner;
    }

    @Override
    public void onConnected() {
        MediaBrowserCompat browser = (MediaBrowserCompat) owner.player;
        MediaControllerCompat controller = new MediaControllerCompat((Context) owner.owner, browser.getSessionToken());
        controller.registerCallback((ControllerCallback) owner.controllerCallback);
        owner.primary = controller;
        Timber.d("onConnected: session token %s", browser.getSessionToken());
        if (owner.listener != null) {
            owner.listener.onMediaControllerConnected(controller);
            // The current state is pushed once by hand, because the registered callback only
            // reports later changes.
            owner.listener.onPlaybackStateChanged(controller.getPlaybackState());
        }
    }

    @Override
    public void onConnectionSuspended() {
        // The service went away; the controller is no longer usable.
        owner.primary = null;
    }

    @Override
    public void onConnectionFailed() {
        // Nothing else happens on failure; primary keeps whatever it held before.
        Timber.d("onConnectionFailed: the player service refused the connection", new Object[0]);
    }
}
