// Stand-in for com.google.android.material.textfield.PasswordToggleEndIconDelegate (Material internal, shrunk name G5.z_2): f is its edit text, q() refreshes the icon state.
package G5;

import android.text.method.PasswordTransformationMethod;
import android.widget.EditText;

import com.google.android.material.textfield.TextInputLayout;

/** The show/hide password end icon of a text field. */
public final class z_2 {
    public final TextInputLayout textInputLayout;
    public EditText f;

    public z_2(TextInputLayout textInputLayout) {
        this.textInputLayout = textInputLayout;
        this.f = textInputLayout.getEditText();
    }

    /** The icon reads as checked while the password is shown in clear text. */
    public void q() {
        boolean hidden = f != null && f.getTransformationMethod() instanceof PasswordTransformationMethod;
        textInputLayout.setEndIconCheckable(true);
        textInputLayout.refreshEndIconDrawableState();
        textInputLayout.setEndIconContentDescription(hidden ? "Show password" : "Hide password");
    }
}
