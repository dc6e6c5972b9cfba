// Stand-in for com.stfalcon.imageviewer.viewer.view.ImageViewerView (full-screen image viewer; served only from JitPack): shows one image at a time, swipe left/right by taps on the sides.
package com.stfalcon.imageviewer.viewer.view;

import android.content.Context;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.stfalcon.imageviewer.viewer.builder.BuilderData;

public final class ImageViewerView<T> extends FrameLayout {
    private final BuilderData<T> data;
    private final ImageView imageView;
    private int position;
    private Runnable onClose;

    public ImageViewerView(Context context, BuilderData<T> data) {
        super(context);
        this.data = data;
        this.imageView = new ImageView(context);
        addView(imageView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        if (data.overlayView != null) {
            addView(data.overlayView);
        }
        setCurrentPosition(data.startPosition);
        imageView.setOnTouchListener(this::onImageTouch);
    }

    /**
     * Every touch is consumed and only lifts are read, so there is no pinch zoom or
     * swipe-to-dismiss. The library's viewer shows its images in a zoomable pager.
     */
    private boolean onImageTouch(View v, MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_UP) {
            // A tap on the left third goes back, on the right third forward.
            float x = event.getX();
            if (x < v.getWidth() / 3f) {
                setCurrentPosition(position - 1);
            } else if (x > v.getWidth() * 2f / 3f) {
                setCurrentPosition(position + 1);
            }
        }
        return true;
    }

    public int getCurrentPosition() {
        return position;
    }

    public void setCurrentPosition(int newPosition) {
        if (data.images == null || data.images.isEmpty()) {
            return;
        }
        position = Math.max(0, Math.min(newPosition, data.images.size() - 1));
        data.imageLoader.loadImage(imageView, data.images.get(position));
    }

    public void setOnClose(Runnable onClose) {
        this.onClose = onClose;
    }

    /** Closes the viewer. */
    public void close() {
        if (onClose != null) {
            onClose.run();
        }
    }
}
