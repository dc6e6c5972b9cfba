/*
 * Turns one dialog cancel event into one action chosen by type: cancel a RequestDialog, pass j_2.e
 * to j_2.a and read the CountryCodePicker's dialog events listener, deliver null to a
 * SelectionHandler, or forward the cancel to a DialogHost.
 */
package app.request;

import android.app.Dialog;
import android.content.DialogInterface;

import com.hbb20.CountryCodePicker;
import com.hbb20.j_2;

import fragments.DialogHost;
import picker.SelectionHandler;

public final class CancelListener implements DialogInterface.OnCancelListener {
    public final int type;
    public final Object target;

    public CancelListener(int type, Object target) {
        this.type = type;
        this.target = target;
    }

    @Override // android.content.DialogInterface.OnCancelListener
    public final void onCancel(DialogInterface dialogInterface) {
        switch (type) {
            case 0:
                ((RequestDialog) target).cancel();
                return;
            case 1:
                j_2 state = j_2.e;

                j_2.a(state);

                ((CountryCodePicker) target).getDialogEventsListener();
                return;
            case 2:
                ((SelectionHandler) target).deliver(null);
                return;
            // Any type other than 0, 1 or 2 treats target as a DialogHost, and it does nothing
            // while that host's dialog is null.
            default:
                DialogHost host = (DialogHost) target;
                Dialog dialog = host.dialog;
                if (dialog != null) {
                    host.onCancel(dialog);
                    return;
                }
                return;
        }
    }
}
