/*
 * Serves as the image picker's pick-mode callback. Given a mode, it completes the builder held in
 * extra, wraps the builder's bundle in an intent for ImagePickerActivity and passes that intent to
 * the function held in target.
 */
package app.profile.hilt;

import android.content.Intent;
import android.os.Bundle;

import com.github.dhaval2404.imagepicker.ImagePickerActivity;

import kotlin.jvm.functions.Function1;

import listener.PickModeListener;

import picker.ImagePickerBuilder;

import provider.PickMode;

/**
 * The image-picker part of app.bridge.DelegateHolder, which stays out of the build: once the user
 * has chosen a source, it builds the picker intent and hands it to the callback.
 */
public final class DelegateHolder implements PickModeListener {
    public final int kind;
    /** Receives the picker intent. */
    public final Object target;
    /** The picker settings. */
    public final Object extra;

    // the boolean only tells this constructor apart, as in app.bridge.DelegateHolder
    public DelegateHolder(Object attributes, Object targetValue, int kind, boolean overloadTag) {
        this.kind = kind;
        this.extra = attributes;
        this.target = targetValue;
    }

    /**
     * A null mode (the source dialog was cancelled) launches nothing. The mode is written into the
     * builder before getBundle() so the extras carry it.
     */
    @Override
    public void launchImagePicker(PickMode mode) {
        if (mode != null) {
            // extra must be an ImagePickerBuilder and target a one-argument function, or these
            // casts throw ClassCastException.
            ImagePickerBuilder b = (ImagePickerBuilder) this.extra;
            b.pickMode = mode;
            Intent intent = new Intent(b.context, ImagePickerActivity.class);
            Bundle args = b.getBundle();
            // The callback, not this class, decides how to launch the intent.
            intent.putExtras(args);
            ((Function1) this.target).invoke(intent);
        }
    }
}
