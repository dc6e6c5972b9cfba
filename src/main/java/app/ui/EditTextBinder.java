/*
 * Puts a received SMS code into an edit text and places the cursor after its last character. The
 * two wider constructors accept a layout's views but keep only the edit text, so the same type can
 * also act as a holder for a dialog's views.
 */
package app.ui;

import sms.SmsCodeListener;

import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

public final class EditTextBinder implements SmsCodeListener {
    public final EditText editText;

    public EditTextBinder(EditText editText) {
        this.editText = editText;
    }

    @Override
    public void onCodeReceived(String text) {
        this.editText.setText(text);
        // The cursor goes to the new text's length. A null code throws NullPointerException here,
        // after setText has run.
        this.editText.setSelection(text.length());
    }

    public EditTextBinder(LinearLayout linearLayout, TextView textView, EditText editText, ScrollView scrollView, TextView textView2) {
        this.editText = editText;
    }

    public EditTextBinder(LinearLayout linearLayout, TextView textView, EditText editText) {
        this.editText = editText;
    }
}
