// Stand-in for com.github.dhaval2404.imagepicker.constant.ImageProvider as read under the shrunk name pickmode.ImageSource (image picker library, not served).
package pickmode;

import provider.PickMode;

/** The image sources under the second name the app reads them by; the values are PickMode's. */
public final class ImageSource {
    public static final PickMode GALLERY = PickMode.GALLERY;
    public static final PickMode CAMERA = PickMode.CAMERA;
    public static final PickMode BOTH = PickMode.BOTH;

    private ImageSource() {
    }
}
