/*
 * Shows the content EditText of the nested AuthorBinding when the checked id is 0, and hides it
 * for any other id.
 */
package app.ui;

import app.databinding.AuthorBinding;

import android.widget.EditText;
import android.widget.RadioGroup;

public final class RadioToggleListener implements RadioGroup.OnCheckedChangeListener {
    public final AuthorBinding binding;

    public RadioToggleListener(AuthorBinding authorBinding) {
        this.binding = authorBinding;
    }

    @Override // android.widget.RadioGroup.OnCheckedChangeListener
    public final void onCheckedChanged(RadioGroup radioGroup, int checkedId) {
        AuthorBinding authorBinding = this.binding;
        authorBinding.getClass();
        // Visibility 0 is View.VISIBLE and 8 is View.GONE, so a hidden field takes no layout
        // space.
        if (checkedId == 0) {
            ((EditText) ((AuthorBinding) authorBinding.views).content).setVisibility(0);
        } else {
            ((EditText) ((AuthorBinding) authorBinding.views).content).setVisibility(8);
        }
    }
}
