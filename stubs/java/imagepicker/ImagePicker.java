// Stand-in for com.github.dhaval2404.imagepicker.ImagePicker as read under the shrunk name imagepicker.ImagePicker (image picker library, not served).
package imagepicker;

/** The result constants of the picker activity. */
public final class ImagePicker {
    public static final ImagePicker INSTANCE = new ImagePicker();

    /** Result code of a failed pick; the message is in EXTRA_ERROR. */
    public static final int RESULT_ERROR = 64;
    public static final String EXTRA_ERROR = "extra.error";
    public static final String EXTRA_FILE_PATH = "extra.file_path";

    private ImagePicker() {
    }
}
