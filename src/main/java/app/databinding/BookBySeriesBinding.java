package app.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.bit.obtano.R;

/**
 * The phone-verification waiting screen binding (kind 4): footer, phone, resend, code input, title and header views.
 */
public final class BookBySeriesBinding implements ViewBinding {

    /** Which layout this binding holds (the constructor's last argument). */
    public final int kind;
    public final View root;
    public final TextView footerText;
    public final TextView phoneText;
    public final TextView resendText;
    public final EditText otpInput;
    /** Same view as {@link #otpInput}. */
    public final EditText codeInput;
    public final TextView titleText;
    public final TextView headerText;

    public BookBySeriesBinding(View root, View v1, View v2, View v3, View v4, View v5, View v6, int kind) {
        this.kind = kind;
        this.root = root;
        this.footerText = kind == 4 ? (TextView) v1 : null;
        this.phoneText = kind == 4 ? (TextView) v2 : null;
        this.resendText = kind == 4 ? (TextView) v3 : null;
        this.otpInput = kind == 4 ? (EditText) v4 : null;
        this.titleText = kind == 4 ? (TextView) v5 : null;
        this.headerText = kind == 4 ? (TextView) v6 : null;
        this.codeInput = this.otpInput;
    }

    @Override
    public View getRoot() {
        return root;
    }
}
