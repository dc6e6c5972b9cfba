/*
 * Serves seek bars for two hosts, selected by type. Type 0 casts its target to BookViewActivity
 * and handles the page seek bar (id 999) and the overlay level bar (id 997). Any other type casts
 * its target to AudioBookDetailFragment and forwards the user's drags to its media transport
 * controls. For the page bar, start shows a bubble, change positions it with the chapter title,
 * and stop jumps to the chosen position and hides the bubble.
 */
package com.bit.obtano.reader.epub;

import android.widget.SeekBar;

import com.bit.obtano.ui.fragment.AudioBookDetailFragment;
import com.skytree.epub.PageInformation;

public final class SeekBarListener implements SeekBar.OnSeekBarChangeListener {
    public final int type;
    public final Object target;

    public SeekBarListener(int type, Object target) {
        this.type = type;
        this.target = target;
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        switch (this.type) {
            case 0:
                if (seekBar.getId() == 999) {
                    BookViewActivity activity = (BookViewActivity) this.target;
                    // Progress runs from 0 to 999, so 500 maps to about 0.5005 of the book. With
                    // global pagination, the progress is instead treated as a page index and
                    // converted by the reader.
                    double ratio = progress / 999.0;
                    if (activity.readerView.isGlobalPagination()) {
                        ratio = activity.readerView.getPagePositionInBookByPageIndexInBook(progress);
                    }
                    PageInformation pageInformation = activity.readerView.getPageInformation(ratio);
                    if (pageInformation != null) {
                        int progress2 = activity.pageSeekBar.getProgress();
                        // The bubble is redrawn only after the bar moves by 10 steps or more from
                        // where it was last placed.
                        if (Math.abs(activity.lastSeekProgress - progress2) < 10) {
                            return;
                        }
                        String text = pageInformation.chapterTitle;
                        if (text == null || text.isEmpty()) {
                            // Chapters without a title are labelled with their index.
                            text = "Chapter " + pageInformation.chapterIndex;
                        }
                        activity.readerView.isGlobalPagination();
                        activity.seekLabel.setText(text);
                        int textWidth = BookViewActivity.measureTextWidth(activity.seekLabel);
                        float trackWidth = activity.getScreenWidth() - (activity.dpToPx(50.0f) * 2);
                        // For example, on a 1080 px screen where 50 dp is 150 px, the track is 780
                        // px, and progress 500 of 999 gives about 390 px.
                        float adjustedProgress = ((float) progress2) / activity.pageSeekBar.getMax() * trackWidth;
                        // The bubble is centred on the thumb and shifted by the 50 dp margin, then
                        // clamped so it stays between the margins. With a 200 px label, 390 − 100
                        // + 150 = 440.
                        float minX = adjustedProgress - (textWidth / 2) + activity.dpToPx(50.0f);
                        if (minX < activity.dpToPx(50.0f)) {
                            minX = activity.dpToPx(50.0f);
                        }
                        float maxX = activity.getScreenWidth() - activity.dpToPx(50.0f);
                        if (minX + textWidth > maxX) {
                            minX = activity.getScreenWidth() - textWidth - activity.dpToPx(50.0f);
                        }
                        PostFragmentOptionCoroutine seekBubble = activity.seekBubble;
                        int bubbleX = (int) minX;
                        int bubbleWidth = activity.dpToPx(20.0f) + textWidth;
                        int bubbleHeight = activity.dpToPx(65.0f);
                        BookViewActivity.setFrame(seekBubble, bubbleX, activity.dpToPxY(200.0f), bubbleWidth, bubbleHeight);
                        // The arrow is placed relative to the bubble's left edge. If 46 dp is 138
                        // px, 138 + 390 − 440 = 88.
                        activity.seekBubble.arrowX = ((float) (activity.dpToPx(46.0f) + ((int) adjustedProgress))) - bubbleX;
                        activity.lastSeekProgress = progress2;
                        return;
                    }
                    return;
                }
                if (seekBar.getId() == 997) {
                    ((BookViewActivity) this.target).mediaOverlayState.level = progress / 999.0f;
                    return;
                }
                return;
            default:
                // Only user drags seek, so progress updates made in code do not feed back into
                // playback.
                if (fromUser) {
                    AudioBookDetailFragment audioBookDetailFragment = (AudioBookDetailFragment) this.target;
                    audioBookDetailFragment.mediaConnection.getTransportControls().seekTo(progress);
                    return;
                }
                return;
        }
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {
        switch (this.type) {
            case 0:
                if (seekBar.getId() == 999) {
                    ((BookViewActivity) this.target).seekBubble.setVisibility(android.view.View.VISIBLE);
                    return;
                }
                return;
            default:
                return;
        }
    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {
        switch (this.type) {
            case 0:
                int progress = seekBar.getProgress();
                if (seekBar.getId() == 999) {
                    BookViewActivity activity = (BookViewActivity) this.target;
                    activity.prepareSeek();
                    double ratio = progress / 999.0;
                    if (activity.readerView.isGlobalPagination()) {
                        ratio = activity.readerView.getPagePositionInBookByPageIndexInBook(progress);
                    }
                    // The same ratio mapping as in onProgressChanged decides where the page jumps,
                    // after prepareSeek runs.
                    activity.readerView.gotoPageByPagePositionInBook(ratio);
                    activity.seekBubble.setVisibility(android.view.View.INVISIBLE);
                    activity.seekBubble.setVisibility(android.view.View.GONE);
                    return;
                }
                return;
            default:
        }
    }

}
