/*
 * Only forwards the context and theme resource to AppCompatDialog, adding no behavior of its own.
 */
package dialogs;

import android.content.Context;

import androidx.appcompat.app.AppCompatDialog;

/** A plain dialog drawn with the given style (for example the app's DialogStyle). */
public class ThemedDialog extends AppCompatDialog {

    public ThemedDialog(Context context, int themeResId) {
        super(context, themeResId);
    }
}
