package com.bit.obtano.service;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;

import ss.com.bannerslider.ImageLoadingService;

/**
 * Holds a Context in a public field that is assigned from outside.
 * It is the banner slider's image loading service: slides load through Glide with that context.
 */
public final class ContextHolder implements ImageLoadingService {
    public Context context;

    @Override
    public void loadImage(String url, ImageView imageView) {
        Glide.with(context).load(url).into(imageView);
    }

    @Override
    public void loadImage(int resource, ImageView imageView) {
        Glide.with(context).load(resource).into(imageView);
    }

    @Override
    public void loadImage(String url, int placeHolder, int errorDrawable, ImageView imageView) {
        Glide.with(context).load(url).placeholder(placeHolder).error(errorDrawable).into(imageView);
    }
}
