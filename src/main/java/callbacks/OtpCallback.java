package callbacks;

import androidx.appcompat.app.AlertDialog;

/** Told when the user submits the code typed into the SMS-code dialog. */
public interface OtpCallback {

    /** The dialog the code was typed in (still showing) and the code. */
    void submitCode(AlertDialog dialog, String code);
}
