/*
 * Handles the positive button of the text-selection dialog from OnPDFSelectEnd. The checked radio
 * button picks either copying the selected text to the clipboard or adding a markup annotation
 * over the selection through the layout view. In every case the dialog is dismissed and the
 * controller is told the selection has ended.
 */
package com.bit.obtano.reader.pdf;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.DialogInterface;
import android.widget.RadioGroup;
import android.widget.Toast;

import com.bit.obtano.R;

public final class ReaderSelectionListener implements DialogInterface.OnClickListener {

    public final PDFReaderActivity activity;
    public final RadioGroup selectionGroup;
    public final String selectedText;

    public ReaderSelectionListener(PDFReaderActivity activity, RadioGroup selectionGroup, String selectedText) {
        this.activity = activity;
        this.selectionGroup = selectionGroup;
        this.selectedText = selectedText;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        PDFReaderActivity activity = this.activity;
        boolean succ = false;
        // Copy needs no write access, so it is checked before PDFCanSave.
        if (selectionGroup.getCheckedRadioButtonId() == R.id.group_sel_copy) {
            ClipboardManager clipboard = (ClipboardManager) activity.getSystemService(Context.CLIPBOARD_SERVICE);
            clipboard.setPrimaryClip(ClipData.newPlainText("Radaee", selectedText));
            Toast.makeText(activity, activity.getString(R.string.select_menu_copy_done, selectedText), Toast.LENGTH_SHORT).show();
        } else {
            // Markups are only tried when the document can be saved; otherwise the user is told
            // annotations are disabled.
            if (activity.layoutView.PDFCanSave()) {
                // Each markup button maps to a fixed type code, e.g. the strike-line option passes
                // 2; if no markup button is checked, succ stays false and the failure toast shows.
                if (selectionGroup.getCheckedRadioButtonId() == R.id.group_sel_red_line) {
                    succ = activity.layoutView.PDFSetSelMarkup(0);
                } else if (selectionGroup.getCheckedRadioButtonId() == R.id.group_sel_squigg_line) {
                    succ = activity.layoutView.PDFSetSelMarkup(1);
                } else if (selectionGroup.getCheckedRadioButtonId() == R.id.group_sel_strike_line) {
                    succ = activity.layoutView.PDFSetSelMarkup(2);
                } else if (selectionGroup.getCheckedRadioButtonId() == R.id.group_sel_underline) {
                    succ = activity.layoutView.PDFSetSelMarkup(4);
                }
                if (!succ) {
                    Toast.makeText(activity, R.string.select_menu_markup_fail, Toast.LENGTH_SHORT).show();
                }
            } else {
                Toast.makeText(activity, R.string.file_disable_annot, Toast.LENGTH_SHORT).show();
            }
        }
        // Runs for every choice, including failed markups, so the dialog never stays open.
        dialog.dismiss();
        // The controller is null until the document finished opening, hence the check before
        // ending selection mode.
        if (activity.viewController != null) {
            activity.viewController.OnSelectEnd();
        }
    }
}
