// Stand-in for com.google.android.material.textfield.ClearTextEndIconDelegate (Material internal, shrunk name G5.d_2): i is its edit text, q() refreshes the end icon.
package G5;

import android.widget.EditText;

import com.google.android.material.textfield.TextInputLayout;

/** The clear-text end icon of a text field: shown while the field has text. */
public final class d_2 {
    public final TextInputLayout textInputLayout;
    public EditText i;

    public d_2(TextInputLayout textInputLayout) {
        this.textInputLayout = textInputLayout;
        this.i = textInputLayout.getEditText();
    }

    /** Shows the icon while the field holds text and hides it otherwise. */
    public void q() {
        boolean hasText = i != null && i.getText() != null && i.getText().length() > 0;
        textInputLayout.setEndIconVisible(hasText);
    }
}
