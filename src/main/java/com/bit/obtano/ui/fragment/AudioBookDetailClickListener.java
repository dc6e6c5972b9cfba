/*
 * Routes each click on the audiobook detail screen to one of eight actions, picked by the kind
 * fixed at construction, and every action works on the shared AudioBookDetailFragment. Kind 0
 * drives the main action button. It pauses or plays a downloaded track, resumes a paused stream,
 * refuses once the download count reaches its limit, or starts a free transaction or a purchase
 * check. Kind 2 starts a download, and kinds 3 to 7 control playback and the bottom sheet. Kind 1
 * and any unknown kind show book info. The listener reads and writes fragment state and keeps none
 * of its own.
 */
package com.bit.obtano.ui.fragment;

import timber.log.Timber;
import android.view.View;

import app.core.AppUtils;
import com.bit.obtano.ui.activity.DismissDialogListener;
import com.bit.obtano.ui.activity.MainActivity;
import com.google.android.material.bottomsheet.BottomSheetBehavior;

import java.io.File;

public final class AudioBookDetailClickListener implements View.OnClickListener {
    /**
     * Picks the branch in onClick. Values 0 to 7 each have a case, and any other value falls to
     * the default.
     */
    public final int kind;
    public final AudioBookDetailFragment fragment;

    public AudioBookDetailClickListener(AudioBookDetailFragment fragment, int kind) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                {
                    AudioBookDetailFragment fragment = this.fragment;
                    // Set before any branch, so a download or transaction started from this tap is
                    // recorded with type "audiobook". Kind 2 does not set it and keeps whatever
                    // value is already there.
                    fragment.downloadType = "audiobook";
                    // A downloaded book toggles locally. A playing track is paused; otherwise the
                    // file stored under the record id is played.
                    if (fragment.isDownloaded()) {
                        if (fragment.isPlaying) {
                            fragment.mediaConnection.getTransportControls().pause();
                            // After pausing, the label is set right away to resource 2132017644,
                            // the same text set after resuming a stream below.
                            fragment.binding.actionText.setText(fragment.getResources().getString(2132017644));
                        } else {
                            // Logs the current download record under the tag "Collection" before
                            // its file path is resolved.
                            Timber.Forest log = Timber.Forest;
                            log.tag("Collection");
                            log.d(String.valueOf(fragment.audioTrack));
                            // The path comes from the record id. For example, id 42 gives
                            // ".../obtano/42.mp3". A missing file leaves the tap with no effect.
                            String path = "/data/data/com.bit.obtano/obtano/" + fragment.audioTrack.getId() + ".mp3";
                            File file = new File(path);
                            if (file.exists()) {
                                fragment.playMedia(file.getPath());
                            }
                        }
                    } else if (fragment.getResources().getString(2132017631)
                            .equalsIgnoreCase(fragment.binding.actionText.getText().toString())) {
                        // The book is not downloaded. When the label currently equals resource
                        // 2132017631, compared ignoring case, the stream is resumed through the
                        // transport controls rather than fetched again.
                        fragment.mediaConnection.getTransportControls().play();
                        fragment.binding.actionText.setText(fragment.getResources().getString(2132017644));
                    } else if (fragment.downloadCount >= 10) {
                        // At ten or more downloads no new download starts and a message dialog is
                        // shown instead. For example, a downloadCount of 9 goes on to the price
                        // checks, while 10 or 11 stops here. The dialog text passes through
                        // convertFont with the session manager.
                        new F1.MessageDialog(fragment.getActivity(), true, fragment.getString(2132017262), new DismissDialogListener(11))
                                .showMessage(AppUtils.convertFont(fragment.sessionManager,
                                "\u101e\u1010\u1039\u1019\u103d\u1010\u1039\u1011\u102c\u1038\u1031\u101e\u102c \u1021\u1004\u103d\u102c\u1038 \u1005\u102c\u1021\u102f\u1015\u1039\u1021\u1031\u101b\u1021\u1010\u103c\u1000\u1039 \u103b\u1015\u100a\u1039\u1037\u1031\u1014\u1015\u102b\u101e\u100a\u1039\u104b \u1016\u1010\u1039\u103b\u1015\u102e\u1038\u1031\u101e\u102c\u1005\u102c\u1021\u102f\u1015\u1039 \u1019\u103a\u102c\u1038\u1021\u102c\u1038 \u1016\u103a\u1000\u1039\u103b\u1015\u102e\u1038 \u1021\u101e\u1005\u1039\u1011\u1015\u1039\u1019\u1036 \u1004\u103d\u102c\u1038\u108f\u102d\u102f\u1004\u1039\u1015\u102b\u101e\u100a\u1039\u104b"));
                    } else if (fragment.audioBook.getPrice().equalsIgnoreCase("Free")) {
                        // Free books skip the purchase check and post a transaction request. Its
                        // URL comes from the preference "transaction_link_epub", with a built-in
                        // default when unset, and the body is built with a null argument.
                        fragment.requestTransaction(
                                fragment.preferences.getString("transaction_link_epub", "https://api.audioshop.example/api/transaction"),
                                fragment.buildTransactionBody(null));
                    } else {
                        // Paid books go to loadPurchaseStatus with true, while the download button
                        // in kind 2 passes false.
                        fragment.loadPurchaseStatus(true);
                    }
                    return;
                }
            case 1:
                this.fragment.showBookInfo();
                return;
            case 2:
                {
                    AudioBookDetailFragment fragment = this.fragment;
                    // The download button. Free books download directly and paid books go to
                    // loadPurchaseStatus with false.
                    if (fragment.audioBook.getPrice().equalsIgnoreCase("Free")) {
                        fragment.downloadFree();
                    } else {
                        fragment.loadPurchaseStatus(false);
                    }
                    return;
                }
            case 3:
                {
                    AudioBookDetailFragment fragment = this.fragment;
                    // Stops the media session before asking the host to close the player. The cast
                    // throws if the host activity is not a MainActivity.
                    fragment.mediaConnection.getTransportControls().stop();
                    ((MainActivity) fragment.getActivity()).closePlayer();
                    return;
                }
            case 4:
                {
                    // Expand the sheet when it is collapsed
                    BottomSheetBehavior behavior = this.fragment.bottomSheetBehavior;
                    if (behavior.getState() == 4) {
                        // 4 is STATE_COLLAPSED and 3 is STATE_EXPANDED, so dragging, settling and
                        // other states are left alone.
                        behavior.setState(3);
                    }
                    return;
                }
            case 5:
                // Collapses the sheet to STATE_COLLAPSED whatever its current state.
                this.fragment.bottomSheetBehavior.setState(4);
                return;
            case 6:
                // Skips forward through the media session's transport controls.
                this.fragment.mediaConnection.getTransportControls().fastForward();
                return;
            case 7:
                // Skips back through the same transport controls.
                this.fragment.mediaConnection.getTransportControls().rewind();
                return;
            default:
                // Unknown kinds behave like kind 1.
                this.fragment.showBookInfo();
                return;
        }
    }
}
