// Stand-in for com.github.dhaval2404.imagepicker.constant.ImageProvider (image picker library, not served; shrunk name provider.PickMode).
package provider;

/** Where the picker takes the image from. */
public enum PickMode {
    GALLERY,
    CAMERA,
    BOTH
}
