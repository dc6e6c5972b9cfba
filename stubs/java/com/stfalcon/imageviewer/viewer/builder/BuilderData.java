// Stand-in for com.stfalcon.imageviewer.viewer.builder.BuilderData (full-screen image viewer; served only from JitPack): what the viewer shows.
package com.stfalcon.imageviewer.viewer.builder;

import android.view.View;

import com.stfalcon.imageviewer.loader.ImageLoader;

import java.util.List;

public final class BuilderData<T> {
    public final List<T> images;
    public final ImageLoader<T> imageLoader;
    public int startPosition;
    public View overlayView;

    public BuilderData(List<T> images, ImageLoader<T> imageLoader) {
        this.images = images;
        this.imageLoader = imageLoader;
    }
}
