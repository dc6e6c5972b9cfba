/*
 * Closes a dialog from any of its buttons: every option, including unknown ones, ends with
 * dismiss, and the clicked button index is ignored.
 */
package app.review.ui;

import kotlin.jvm.internal.Intrinsics;

import android.content.DialogInterface;

import com.bit.obtano.reader.pdf.PDFReaderActivity;
import com.bit.obtano.ui.activity.MyTelCodaActivity;

public final class DismissListener implements DialogInterface.OnClickListener {
    public DismissListener(int option) {
        this.option = option;
    }
    /**
     * Only options 1, 2 and 4 do anything extra: 1 and 2 first read a static field of another
     * activity, and 4 checks that the dialog is not null.
     */
    public final int option;

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        switch (this.option) {
            case 0:
                dialog.dismiss();
                return;
            case 1:
                int defaultValue = PDFReaderActivity.DEFAULT_VALUE;
                dialog.dismiss();
                return;
            case 2:
                int defaultCode = MyTelCodaActivity.DEFAULT_CODE;
                dialog.dismiss();
                return;
            case 3:
                dialog.dismiss();
                return;
            case 4:
                Intrinsics.checkNotNullParameter(dialog, "dialog");
                dialog.dismiss();
                return;
            default:
                dialog.dismiss();
                return;

        }
    }
}
