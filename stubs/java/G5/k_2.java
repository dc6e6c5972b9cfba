// Stand-in for com.google.android.material.textfield.DropdownMenuEndIconDelegate (Material internal, shrunk name G5.k_2): u() shows or hides the drop-down.
package G5;

import android.widget.AutoCompleteTextView;

/** The drop-down arrow of an exposed drop-down menu field. */
public final class k_2 {
    public final AutoCompleteTextView autoCompleteTextView;

    public k_2(AutoCompleteTextView autoCompleteTextView) {
        this.autoCompleteTextView = autoCompleteTextView;
    }

    /** Toggles the list: dismisses it when showing, otherwise focuses the field and shows it. */
    public void u() {
        if (autoCompleteTextView == null) {
            return;
        }
        if (autoCompleteTextView.isPopupShowing()) {
            autoCompleteTextView.dismissDropDown();
        } else {
            autoCompleteTextView.requestFocus();
            autoCompleteTextView.showDropDown();
        }
    }
}
