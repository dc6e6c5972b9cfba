/*
 * Click handler for MainActivity whose mode picks the action. Mode 0 dismisses the popup dialog,
 * and mode 1 navigates to a fixed destination. Any other mode opens the listen screen for the
 * first queued media item.
 */
package com.bit.obtano.ui.activity;

import android.os.Bundle;
import android.support.v4.media.MediaBrowserCompat;
import android.view.View;

import com.bit.obtano.App;
import com.bit.obtano.R;

public final class MainClickListener implements View.OnClickListener {
    public final int mode;
    public final MainActivity activity;

    public MainClickListener(MainActivity activity, int mode) {
        this.mode = mode;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        MainActivity activity = this.activity;
        switch (this.mode) {
            case 0:
                // popupDialog must already exist when this fires, since it is dereferenced without
                // a null check.
                activity.popupDialog.dismiss();
                return;
            case 1:
                activity.navController.navigate(2131362687, null, null);
                return;
            default:
                int i = MainActivity.ZERO;
                activity.getClass();
                // With an empty media queue nothing happens. Otherwise the head item's media ID is
                // passed as issue_id, so the listen screen opens for that item, and the album art
                // is hidden after navigating.
                if (!App.getInstance().getMediaQueue().isEmpty()) {
                    Bundle bundle = new Bundle();
                    bundle.putString("issue_id", ((MediaBrowserCompat.MediaItem) App.getInstance().getMediaQueue().get(0)).getDescription().getMediaId());
                    activity.navController.navigate(R.id.nav_listen, bundle, null);
                    activity.hideAlbumArt();
                    return;
                }
                return;
        }
    }
}
