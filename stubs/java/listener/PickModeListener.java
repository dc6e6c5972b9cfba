// Stand-in for com.github.dhaval2404.imagepicker.listener.ResultListener<ImageProvider> (image picker library, not served).
package listener;

import provider.PickMode;

/** Told the source the user chose in the source dialog; null when the dialog was cancelled. */
public interface PickModeListener {
    void launchImagePicker(PickMode mode);
}
