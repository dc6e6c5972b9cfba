/*
 * Shows a fixed layout once it has checked that seven required child views exist. The class keeps
 * no view and wires up no listener, so beyond displaying the layout it only validates it.
 */
package com.bit.obtano.ui.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.chip.Chip;

import androidx.viewbinding.ViewBindings;
import androidx.appcompat.app.AppCompatActivity;

public class AudioPlayerActivity extends AppCompatActivity {

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        View inflate = getLayoutInflater().inflate(2131558432, null, false);
        // missingId is updated before each lookup, so the exception names the first view found
        // missing; lookups stop at the first null.
        int missingId = 2131362219;
        if (((Chip) ViewBindings.findChildViewById(inflate, 2131362219)) != null) {
            missingId = 2131362566;
            if (((ImageView) ViewBindings.findChildViewById(inflate, 2131362566)) != null) {
                missingId = 2131362567;
                if (((ImageView) ViewBindings.findChildViewById(inflate, 2131362567)) != null) {
                    missingId = 2131362573;
                    if (((ImageView) ViewBindings.findChildViewById(inflate, 2131362573)) != null) {
                        missingId = 2131362812;
                        if (((ProgressBar) ViewBindings.findChildViewById(inflate, 2131362812)) != null) {
                            missingId = 2131363101;
                            if (((TextView) ViewBindings.findChildViewById(inflate, 2131363101)) != null) {
                                missingId = 2131363103;
                                if (((TextView) ViewBindings.findChildViewById(inflate, 2131363103)) != null) {
                                    // The content is set only after all seven checks pass.
                                    setContentView((ConstraintLayout) inflate);
                                    return;
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached when any lookup returns null; getResourceName turns the numeric ID into its
        // resource name for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(missingId)));
    }
}
