package app.profile.hilt;

import android.content.Intent;

import com.github.dhaval2404.imagepicker.ImagePickerActivity;

import listener.PickModeListener;

import picker.ImagePickerBuilder;

import provider.PickMode;

/**
 * The image-picker part of app.support.CodecPickerHolder, which stays out of the build: once the
 * user has chosen a source, it starts the picker for a result under requestCode, from the
 * builder's fragment when one is set, else from its activity.
 */
public final class CodecPickerHolder implements PickModeListener {
    /** The ImagePickerBuilder. */
    public Object data;
    public int requestCode;

    public CodecPickerHolder() {
    }

    /** A null mode (the source dialog was cancelled) starts nothing. */
    @Override
    public void launchImagePicker(PickMode mode) {
        if (mode != null) {
            ImagePickerBuilder builder = (ImagePickerBuilder) data;
            builder.pickMode = mode;
            Intent intent = new Intent(builder.activity, ImagePickerActivity.class);
            intent.putExtras(builder.getExtras());
            if (builder.fragment != null) {
                builder.fragment.startActivityForResult(intent, requestCode);
            } else {
                builder.activity.startActivityForResult(intent, requestCode);
            }
        }
    }
}
