/*
 * Keeps the three views of the password reset form for the code that drives it. The LinearLayout
 * passed first serves as both root and layout, so getRoot and layout always return the same view.
 */
package app.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.viewbinding.ViewBinding;

/** View binding written by hand in the shape of a generated one: the caller looks the views up and passes them in. */
public final class ForgotPasswordBinding implements ViewBinding {

    public final View root;
    public final LinearLayout layout;
    public final TextView sendButton;
    public final EditText emailInput;

    public ForgotPasswordBinding(LinearLayout p0, TextView p1, EditText p2) {
        this.root = p0;
        this.layout = p0;
        this.sendButton = p1;
        this.emailInput = p2;
    }

    @Override
    public View getRoot() {
        return root;
    }
}
