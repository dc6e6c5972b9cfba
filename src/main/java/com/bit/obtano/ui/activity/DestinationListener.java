/*
 * Shows or hides MainActivity's album-art button each time navigation reaches a new destination.
 * It decides from the destination id, the activity's isPlaying flag and the app-wide media item
 * list, and does nothing until the activity's binding exists.
 */
package com.bit.obtano.ui.activity;

import android.os.Bundle;

import androidx.navigation.NavController;
import androidx.navigation.NavDestination;

import com.bit.obtano.App;

/**
 * Keeps the main screen's spinning album-art button in step with the destination: it is hidden on
 * the destination that has no room for it (the same one onResume and showAlbumArt test) and shown
 * again elsewhere while something is playing.
 */
public final class DestinationListener implements NavController.OnDestinationChangedListener {

    /** The destination the album art never shows on. */
    public static final int NO_ALBUM_ART_DESTINATION = 2131362039;

    public final MainActivity activity;

    public DestinationListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onDestinationChanged(NavController controller, NavDestination destination, Bundle arguments) {
        // A destination can be reported before the layout is bound, and the show and hide calls
        // need the binding.
        if (activity.binding == null) {
            return;
        }
        // Any one condition hides the button: the excluded destination, nothing playing, or no
        // media items.
        if (destination.getId() == NO_ALBUM_ART_DESTINATION || !activity.isPlaying
                || App.getInstance().getMediaItems().isEmpty()) {
            activity.hideAlbumArt();
        } else {
            activity.showAlbumArt();
        }
    }
}
