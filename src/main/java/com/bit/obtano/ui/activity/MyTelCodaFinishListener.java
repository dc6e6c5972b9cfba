/*
 * Button handler that dismisses the dialog before finishing the MyTelCoda activity, so the dialog
 * is closed before the activity goes.
 */
package com.bit.obtano.ui.activity;

import android.content.DialogInterface;

public final class MyTelCodaFinishListener implements DialogInterface.OnClickListener {

    public final MyTelCodaActivity activity;

    public MyTelCodaFinishListener(MyTelCodaActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
        activity.finish();
    }

}
