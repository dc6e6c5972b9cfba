/*
 * Routes dialog creation through createDialog(), so a subclass overrides that method rather than
 * onCreateDialog.
 */
package dialogs;

import android.app.Dialog;
import android.os.Bundle;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

/**
 * Bottom-sheet dialog fragment whose dialog a subclass may supply through createDialog(); by
 * default it is the bottom-sheet dialog of the fragment's theme.
 */
public class BaseDialogFragment extends BottomSheetDialogFragment {

    /** The dialog to show; subclasses return their own styled dialog. */
    public Dialog createDialog() {
        // Null is passed for the saved state, so the default bottom-sheet dialog is built without
        // it; onCreateDialog's bundle is never forwarded here.
        return super.onCreateDialog(null);
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        return createDialog();
    }
}
