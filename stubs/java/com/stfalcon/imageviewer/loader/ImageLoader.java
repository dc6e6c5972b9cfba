// Stand-in for com.stfalcon.imageviewer.loader.ImageLoader (full-screen image viewer; served only from JitPack): loads one image into a view.
package com.stfalcon.imageviewer.loader;

import android.widget.ImageView;

public interface ImageLoader<T> {
    void loadImage(ImageView imageView, T image);
}
