/*
 * Runs the confirm and cancel dialogs for a downloaded book in BookGridFragment, choosing the
 * action by type. Any type other than 0 and 1 opens the book: an unpurchased issue gets a purchase
 * prompt whose confirm is a new listener of type 1, and a purchased one starts PDFReaderActivity.
 * Type 1 buys the book after a login check, and type 0 deletes it locally. onCancel ignores type:
 * it shows a delete prompt whose confirm is a type 0 listener, so the listener chains into new
 * instances of itself.
 */
package com.bit.obtano.ui.fragment;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Intent;

import app.core.AppUtils;
import callbacks.ConfirmDialogListener;
import dialogs.DialogCancelListener;
import app.model2.DownloadInfo;
import app.ui.PlayerController;
import com.bit.obtano.model.Cartoon;
import com.bit.obtano.model.request.PurchaseRequest;
import com.bit.obtano.reader.pdf.PDFReaderActivity;

public final class PurchaseDialogListener implements ConfirmDialogListener, DialogCancelListener {
    /**
     * Read only by onConfirm; 0 deletes, 1 buys, and any other value opens or offers the book.
     */
    public final int type;
    public final BookGridFragment fragment;
    public final DownloadInfo item;

    public PurchaseDialogListener(BookGridFragment bookGridFragment, DownloadInfo info, int i){
        this.type = i;
        this.fragment = bookGridFragment;
        this.item = info;
    }

    @Override
    public void onConfirm(Dialog dialog){
        switch (type) {
            // Every branch dismisses the dialog first, when there is one, before doing its work.
            case 0:
                BookGridFragment fragment = this.fragment;
                if (dialog != null) {
                    dialog.dismiss();
                }
                DownloadInfo item = this.item;
                // Deletion runs in this order: the repository entry, then the view model's book
                // for its download type, then AppUtils.updatePurchase with the same issue id.
                fragment.repository.removeBookEntry(item.getIssueId());
                fragment.referralViewModel.deleteBook(item.getIssueId(), item.getDownloadType());
                AppUtils.updatePurchase(item.getIssueId());
                return;
            case 1:
                BookGridFragment fragment2 = this.fragment;
                if (dialog != null) {
                    dialog.dismiss();
                }
                // A logged-out user gets a dialog whose confirm only dismisses
                // (DialogDismissListener type 2), and nothing is bought.
                if (!AppUtils.isLoggedIn()) {
                    new PlayerController(fragment2.getContext(), true, fragment2.getString(2132017262), new DialogDismissListener(2)).showDialog(fragment2.getString(2132017600));
                    return;
                }
                DownloadInfo item2 = this.item;
                // Sample downloads append the issue id to the sample link; everything else goes through the transaction link
                String txAPI = "sample".equals(item2.getDownloadType())
                        ? fragment2.prefs.getString("sample_download_link_epub",
                        "https://publisher.example/reader/api_v3_reader/sample_download_with_epub") + "/" + item2.getIssueId()
                        : fragment2.prefs.getString("transaction_link_epub", "https://store.example/api/transaction");
                Cartoon cartoon = new Cartoon();
                cartoon.setCartoonUniqIdx(item2.getIssueId());
                cartoon.setCartoonName(item2.getIssueName());
                cartoon.setCartoonNameUnicode(item2.getIssueNameUnicode());
                cartoon.setPrefixCode(item2.getPrefix());
                // Created on the first purchase and reused on later ones for the same fragment.
                if (fragment2.loadingDialog == null) {
                    fragment2.loadingDialog = new android.support.v4.media.session.F_2(fragment2.getContext(), fragment2.repository);
                }
                fragment2.loadingDialog.W(fragment2.getResources().getString(2132017479), true);
                // The request carries the repository's refer code, an empty string and "6". Its
                // LiveData is observed for the view lifecycle, so DownloadResponseObserver type 4
                // receives the response together with the Cartoon built above.
                fragment2.bookViewModel.buyBook(txAPI, new PurchaseRequest(fragment2.getContext(), fragment2.prefs, item2.getIssueId(), fragment2.repository.getReferCode(), "", "6")).observe(fragment2.getViewLifecycleOwner(), new DownloadResponseObserver(fragment2, item2, cartoon, 4));
                return;
            default:
                BookGridFragment fragment3 = this.fragment;
                if (dialog != null) {
                    dialog.dismiss();
                }
                DownloadInfo item3 = this.item;
                // The purchase check chooses between offering a purchase and opening the reader.
                if (!AppUtils.isPurchased(item3.getIssueId())){
                    // Confirming this prompt creates a type 1 listener for the same item, which
                    // leads to the buy path; cancelling only dismisses.
                    PlayerController mPlayerController = new PlayerController(fragment3.getContext(), true, fragment3.getResources().getString(2132017340), new PurchaseDialogListener(fragment3, item3, 1));
                    mPlayerController.cancelText = fragment3.getResources().getString(android.R.string.cancel);
                    mPlayerController.cancelListener = new DialogDismissListener(1);
                    mPlayerController.showDialog(fragment3.getResources().getString(2132017606));
                }else{
                    String type = item3.getDownloadType();
                    // "sample" maps to sample_crt and "rent" to rent_crt. Anything else maps to
                    // sell_crt, including a null type, which "sample".equals accepts without
                    // throwing.
                    String readingIssueType =
                            "sample".equals(type) ? "sample_crt" :
                                "rent".equals(type) ? "rent_crt" :
                                    "sell_crt";

                    // The reader receives as extras the download type, issue id, prefix, reading
                    // type and key hash of the item.
                    Intent pdfIntent = new Intent(fragment3.getContext(), PDFReaderActivity.class);
                    pdfIntent.putExtra("download_type", type);
                    pdfIntent.putExtra("issue_id", item3.getIssueId());
                    pdfIntent.putExtra("issue_prefix", item3.getPrefix());
                    pdfIntent.putExtra("reading_issue_type", readingIssueType);
                    pdfIntent.putExtra("issue_keyhash", item3.getKeyhash());
                    fragment3.startActivity(pdfIntent);
                }
                return;
        }
    }

    @Override
    public void onCancel(AlertDialog alertDialog){
        // type is not consulted here; every cancel leads to the same delete prompt.
        BookGridFragment fragment = this.fragment;
        if(alertDialog != null){
            alertDialog.dismiss();
        }
        // The follow-up confirm is a type 0 listener for the same item, so confirming deletes the
        // book; its cancel only dismisses.
        PlayerController mPlayerController = new PlayerController(fragment.getContext(), true, fragment.getResources().getString(2132017330), new PurchaseDialogListener(fragment, this.item, 0));
        mPlayerController.cancelText = fragment.getResources().getString(android.R.string.cancel);
        mPlayerController.cancelListener = new DialogDismissListener(0);
        mPlayerController.showDialog(fragment.getResources().getString(2132017310));
    }
}
