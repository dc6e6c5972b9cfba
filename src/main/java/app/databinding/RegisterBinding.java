/*
 * Holds the register screen's views: the three text inputs, the city and township spinners, the
 * terms box and its texts. The constructor stores the nine arguments, then points each second name
 * at a field already set, so each pair holds one view.
 */
package app.databinding;

import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/** View binding written by hand in the shape of a generated one: the caller looks the views up and passes them in. */
public final class RegisterBinding implements ViewBinding {

    public final ConstraintLayout root;
    /** The register button, which the terms box switches. */
    public final TextView textView;
    /** Same view as {@link #textView}. */
    public final TextView policyText;
    public final CheckBox checkBox;
    /** Same view as {@link #checkBox}. */
    public final CheckBox termsCheck;
    public final EditText firstInput;
    /** Same view as {@link #firstInput} (the ids are in name order: confirmation, email, password). */
    public final EditText confirmPasswordInput;
    public final EditText secondInput;
    /** Same view as {@link #secondInput}; the email field has this id in the login screens too. */
    public final EditText emailInput;
    public final EditText thirdInput;
    /** Same view as {@link #thirdInput}. */
    public final EditText passwordInput;
    public final AppCompatSpinner citySpinner;
    public final AppCompatSpinner townshipSpinner;
    public final TextView termsView;
    /** Same view as {@link #termsView}. */
    public final TextView termsText;

    /**
     * The three EditTexts p3 to p5 share a type, so passing them in another order compiles yet
     * puts, say, the password under emailInput; keep the order confirmation, email, password.
     */
    public RegisterBinding(ConstraintLayout p0, TextView p1, CheckBox p2, EditText p3, EditText p4, EditText p5, AppCompatSpinner p6, AppCompatSpinner p7, TextView p8) {
        this.root = p0;
        this.textView = p1;
        this.checkBox = p2;
        this.firstInput = p3;
        this.secondInput = p4;
        this.thirdInput = p5;
        this.citySpinner = p6;
        this.townshipSpinner = p7;
        this.termsView = p8;
        // The aliases come after the primary fields on purpose. Each copies a value that is
        // already set; placed earlier, a final field would read a field not yet assigned.
        this.confirmPasswordInput = this.firstInput;
        this.emailInput = this.secondInput;
        this.passwordInput = this.thirdInput;
        this.termsCheck = this.checkBox;
        this.policyText = this.textView;
        this.termsText = this.termsView;
    }

    @Override
    public View getRoot() {
        return root;
    }
}
