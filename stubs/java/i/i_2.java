// Stand-in for androidx.appcompat.app.AlertDialog under the shrunk name the menu-dialog code uses (i.i_2):
// the library dialog itself, nothing added.
package i;

import android.content.Context;

import androidx.appcompat.app.AlertDialog;

public class i_2 extends AlertDialog {

    public i_2(Context context) {
        super(context);
    }

    public i_2(Context context, int themeResId) {
        super(context, themeResId);
    }
}
