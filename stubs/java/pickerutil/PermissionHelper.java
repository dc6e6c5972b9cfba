// Stand-in for com.github.dhaval2404.imagepicker.util.DialogHelper (image picker library, not served; shrunk name pickerutil.PermissionHelper).
package pickerutil;

import android.app.AlertDialog;
import android.content.Context;

import listener.PickModeListener;
import provider.PickMode;

/** Asks the user whether to take the image with the camera or from the gallery. */
public final class PermissionHelper {
    public static final PermissionHelper INSTANCE = new PermissionHelper();

    private PermissionHelper() {
    }

    /**
     * Shows a two-item dialog; the choice goes to listener, and a cancelled dialog sends null, so
     * the listener then opens nothing.
     */
    public static void chooseSource(Context context, PickModeListener listener) {
        final boolean[] chosen = new boolean[1];
        // Plain item list with fixed English strings; the library's dialog uses its own layout and
        // string resources.
        new AlertDialog.Builder(context)
                .setTitle("Select Image")
                .setItems(new CharSequence[]{"Camera", "Gallery"}, (dialog, which) -> {
                    chosen[0] = true;
                    listener.launchImagePicker(which == 0 ? PickMode.CAMERA : PickMode.GALLERY);
                })
                .setOnDismissListener(dialog -> {
                    if (!chosen[0]) {
                        listener.launchImagePicker(null);
                    }
                })
                .show();
    }
}
