// Stand-in for com.github.dhaval2404.imagepicker.ImagePicker (image picker library, not served; shrunk name picker.ImagePicker).
package picker;

import android.app.Activity;

/** Entry point of the picker: the app builds an ImagePickerBuilder through it. */
public final class ImagePicker {
    public static final Companion Companion = new Companion();

    private ImagePicker() {
    }

    /** Kotlin companion of the library class. */
    public static final class Companion {
        private Companion() {
        }

        public ImagePickerBuilder with(Activity activity) {
            return new ImagePickerBuilder(activity);
        }
    }
}
