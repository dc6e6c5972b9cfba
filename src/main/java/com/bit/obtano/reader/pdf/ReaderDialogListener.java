/*
 * Dialog button handler whose action depends on kind: 0 saves the PDF and leaves the reader, 1
 * leaves without saving, and any other value treats target as a ReviewFragment and navigates to
 * the library destination.
 */
package com.bit.obtano.reader.pdf;

import androidx.navigation.fragment.NavHostFragment;

import android.content.DialogInterface;

import com.bit.obtano.R;
import com.bit.obtano.social.review.ui.ReviewFragment;

public final class ReaderDialogListener implements DialogInterface.OnClickListener {

    public final int kind;
    /**
     * The caller must pass a PDFReaderActivity for kinds 0 and 1 and a ReviewFragment otherwise,
     * or the cast in onClick throws.
     */
    public final Object target;

    public ReaderDialogListener(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        switch (kind) {
            case 0:
                PDFReaderActivity.saveAndBackPressed((PDFReaderActivity) target);
                break;
            case 1:
                PDFReaderActivity.backPressedViaSuper((PDFReaderActivity) target);
                break;
            default:
                final ReviewFragment fragment = (ReviewFragment) target;
                // The dialog is dismissed before navigating away from the fragment.
                dialog.dismiss();
                NavHostFragment
                        .findNavController(fragment)
                        .navigate(
                                new androidx.navigation.ActionOnlyNavDirections(
                                        R.id.action_global_libFragment));
                break;
        }
    }
}
