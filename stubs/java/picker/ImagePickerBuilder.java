// Stand-in for com.github.dhaval2404.imagepicker.ImagePicker.Builder (image picker library, not served; shrunk name picker.ImagePickerBuilder).
package picker;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;

import fragments.BaseFragment;

import provider.PickMode;

/** The picker's settings; getBundle() turns them into the extras ImagePickerActivity reads. */
public final class ImagePickerBuilder {
    public static final String EXTRA_IMAGE_PROVIDER = "extra.image_provider";
    public static final String EXTRA_CROP = "extra.crop";
    public static final String EXTRA_MAX_WIDTH = "extra.max_width";
    public static final String EXTRA_MAX_HEIGHT = "extra.max_height";
    public static final String EXTRA_IMAGE_MAX_SIZE = "extra.image_max_size";

    public final Activity activity;
    public final Context context;
    /** When set, the picker result goes to this fragment instead of the activity. */
    public BaseFragment fragment;
    /** Sources offered; BOTH means the user is asked first. */
    public PickMode source = PickMode.BOTH;
    /** The source the user chose; null until then. */
    public PickMode pickMode;
    public boolean crop;
    /** Largest file size in bytes; 0 means no limit. */
    public long maxSize;
    /** Largest width and height in pixels; 0 means no limit. */
    public int maxWidth;
    public int maxHeight;

    public ImagePickerBuilder(Activity activity) {
        this.activity = activity;
        this.context = activity;
    }

    public Bundle getBundle() {
        Bundle bundle = new Bundle();
        PickMode mode = pickMode != null ? pickMode : source;
        // Written as the enum name; the library stores the provider enum itself with
        // putSerializable.
        bundle.putString(EXTRA_IMAGE_PROVIDER, mode.name());
        // The library also puts MIME types, crop ratio and save directory, which are left out
        // here.
        bundle.putBoolean(EXTRA_CROP, crop);
        bundle.putInt(EXTRA_MAX_WIDTH, maxWidth);
        bundle.putInt(EXTRA_MAX_HEIGHT, maxHeight);
        bundle.putLong(EXTRA_IMAGE_MAX_SIZE, maxSize);
        return bundle;
    }

    /** Same extras as {@link #getBundle()}. */
    public Bundle getExtras() {
        return getBundle();
    }
}
