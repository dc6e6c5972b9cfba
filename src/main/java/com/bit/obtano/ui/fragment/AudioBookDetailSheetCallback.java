/*
 * Reacts to bottom sheet state changes in one of two modes fixed at construction. With kind 0 it
 * switches the detail fragment between its full player and its mini player as the sheet moves.
 * With any other kind it cancels the dialog once its sheet is hidden. Slide events are ignored in
 * both modes.
 */
package com.bit.obtano.ui.fragment;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

/**
 * With kind 0 the target is an AudioBookDetailFragment. Any other kind treats it as an BottomSheetDialog.
 */
public final class AudioBookDetailSheetCallback extends BottomSheetBehavior.BottomSheetCallback {
    public final int kind;
    public final Object target;

    public AudioBookDetailSheetCallback(int kind, Object target) {
        super();
        this.kind = kind;
        this.target = target;
    }

    private final void noOp(View view) {}

    private final void noOpAlt(View view) {}

    @Override
    public final void onSlide(View view, float slideOffset) {
        int kind = this.kind;
    }

    @Override
    public final void onStateChanged(View view, int state) {
        switch (this.kind) {
            case 0:
                {
                    // Full player shows while the sheet is dragged or expanded, the mini player while collapsed
                    AudioBookDetailFragment fragment = (AudioBookDetailFragment) this.target;
                    // Dragging (1) and expanded (3) always show the full player and hide the mini
                    // player.
                    if (state != 1) {
                        // While settling (2), the views change only if the full player is
                        // currently gone. Otherwise this method returns and leaves both views as
                        // they are.
                        if (state == 2) {
                            if (fragment.binding.fullPlayerView.getVisibility() != 8) {
                                return;
                            }
                            fragment.binding.fullPlayerView.setVisibility(0);
                        } else {
                            if (state != 3) {
                                if (state != 4) {
                                    return;
                                }
                                // Collapsed (4) is the only state that brings the mini player
                                // back. Hidden and any other state return without touching either
                                // view.
                                fragment.binding.fullPlayerView.setVisibility(8);
                                ((ConstraintLayout) fragment.binding.miniPlayerLayout).setVisibility(0);
                                return;
                            }
                            fragment.binding.fullPlayerView.setVisibility(0);
                        }
                    } else {
                        fragment.binding.fullPlayerView.setVisibility(0);
                    }
                    ((ConstraintLayout) fragment.binding.miniPlayerLayout).setVisibility(8);
                    return;
                }
            default:
                // 5 is STATE_HIDDEN. Reaching it cancels the dialog, and other states are ignored.
                if (state == 5) {
                    ((BottomSheetDialog) this.target).cancel();
                }
                return;
        }
    }
}
