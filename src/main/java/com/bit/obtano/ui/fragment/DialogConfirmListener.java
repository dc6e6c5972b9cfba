/*
 * Handles confirmation in a dialog for two screens, with the constructor fixing which one. The
 * audio books form keeps a charge verification response and starts a top-up for the book. The
 * chapter form passes the book and chapter ids back to the chapter fragment. Both paths dismiss
 * the dialog first when one is given.
 */
package com.bit.obtano.ui.fragment;

import com.bit.wunzin.ui.fragment.AudioBooksFragment;
import com.bit.wunzin.ui.fragment.AudioBooksObserver;
import android.app.Dialog;

import com.bit.obtano.model.request.TopUpRequest;
import com.bit.obtano.model.response.ChargeVerifyResponse;
import callbacks.ConfirmDialogListener;
import fragments.BaseFragment;

public final class DialogConfirmListener implements ConfirmDialogListener {

    public final String bookId;
    public final BaseFragment fragment;
    public final int mode;
    /**
     * Holds a ChargeVerifyResponse in mode 0 and the second id string in mode 1; onConfirm casts
     * it according to the mode.
     */
    public final Object data;

    public DialogConfirmListener(AudioBooksFragment fragment, ChargeVerifyResponse data, String bookId) {
        this.mode = 0;
        this.fragment = fragment;
        this.data = data;
        this.bookId = bookId;
    }

    public DialogConfirmListener(OspChapterFragment fragment,  String bookId, String id) {
        this.mode = 1;

        this.fragment = fragment;

        this.bookId = bookId;
        this.data = id;


    }

    @Override
    public final void onConfirm(Dialog dialog) {


        switch(this.mode) {
            case 0:
                AudioBooksFragment audioBooksFragment = (AudioBooksFragment)this.fragment;

                if(dialog != null) {
                    dialog.dismiss();
                }


                // The verified charge amount becomes the top-up price, sent with the book id and
                // the literal type direct_book.
                int price = ((ChargeVerifyResponse)this.data).getChargeAmount();

                audioBooksFragment.getLoadingDialog().show(audioBooksFragment.getResources().getString(2132017768), true);
                TopUpRequest request = new TopUpRequest(audioBooksFragment.getActivity(), audioBooksFragment.preferences, price, this.bookId, "direct_book");


                // Observed with the view lifecycle owner, so updates stop once the fragment's view
                // is destroyed; AudioBooksObserver in mode 3 handles the result.
                audioBooksFragment.audioListViewModel.topUp(request).observe(audioBooksFragment.getViewLifecycleOwner(), new AudioBooksObserver(audioBooksFragment, 3));
                return;

            default:
                OspChapterFragment chapterFragment = (OspChapterFragment)this.fragment;

                if(dialog != null) {
                    dialog.dismiss();
                }

                // The dialog is closed before the fragment is told, so confirmChapter runs with no
                // dialog showing.
                chapterFragment.confirmChapter(bookId,(String) this.data);
                return;
        }
    }
}
