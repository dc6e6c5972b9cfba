/*
 * Holds the credit screen's views, passed in by the caller: a phone number field, an operator
 * radio group, a toolbar and four texts.
 */
package app.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.RadioGroup;
import android.widget.TextView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/** View binding written by hand in the shape of a generated one: the caller looks the views up and passes them in. */
public final class ActivityCreditFillBinding implements ViewBinding {

    public final View root;
    public final ConstraintLayout layout;
    public final TextView text1;
    public final TextView text2;
    public final EditText phoneInput;
    public final RadioGroup operatorGroup;
    public final Toolbar toolbar;
    public final TextView text3;
    public final TextView text4;

    /**
     * Arguments are matched by position. p1, p2, p6 and p7 are all TextViews, so swapping two
     * still compiles but binds the wrong text. root and layout both receive p0.
     */
    public ActivityCreditFillBinding(ConstraintLayout p0, TextView p1, TextView p2, EditText p3, RadioGroup p4, Toolbar p5, TextView p6, TextView p7) {
        this.root = p0;
        this.layout = p0;
        this.text1 = p1;
        this.text2 = p2;
        this.phoneInput = p3;
        this.operatorGroup = p4;
        this.toolbar = p5;
        this.text3 = p6;
        this.text4 = p7;
    }

    @Override
    public View getRoot() {
        return root;
    }
}
