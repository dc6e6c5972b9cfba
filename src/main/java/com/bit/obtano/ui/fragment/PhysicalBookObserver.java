/*
 * LiveData observer for PhysicalBookFragment whose mode picks one of two jobs. Mode 0 takes a list
 * of BookInfo2, hides the progress bar, stores the list and shows it in the grid through a new
 * ItemAdapter. It then opens the order dialog for any book whose pbookUniqIdx equals the
 * fragment's issueId. Any other mode takes a BaseResponse and, when its result is 1, shows a
 * converted message through a PlayerController.
 */
package com.bit.obtano.ui.fragment;

import android.content.Context;
import android.support.v4.media.session.F_2;
import android.text.TextUtils;
import android.widget.GridView;
import android.widget.ProgressBar;

import androidx.lifecycle.Observer;

import app.ui.list.ItemAdapter;
import com.bit.obtano.model.BookInfo2;
import com.bit.obtano.model.response.BaseResponse;
import app.core.AppUtils;
import app.core.SessionPrefs;
import app.ui.PlayerController;

import java.util.List;

public final class PhysicalBookObserver implements Observer {
    /**
     * 0 selects the book-list path; every other value selects the response path.
     */
    public final int mode;
    public final PhysicalBookFragment fragment;

    public PhysicalBookObserver(PhysicalBookFragment physicalBookFragment, int i) {
        this.mode = i;
        this.fragment = physicalBookFragment;
    }

    @Override
    public final void onChanged(Object obj) {
        switch (this.mode) {
            case 0:
                List list = (List) obj;
                PhysicalBookFragment physicalBookFragment = this.fragment;
                ((ProgressBar) (physicalBookFragment.binding).progressBar).setVisibility(8);
                if (list != null) {
                    physicalBookFragment.books = list;
                    Context context = physicalBookFragment.requireContext();
                    SessionPrefs sessionPrefs = physicalBookFragment.repository;
                    // The adapter is filled field by field, with context, list and session prefs
                    // set before it is attached to the grid.
                    ItemAdapter itemAdapter = new ItemAdapter(8);
                    itemAdapter.extra = context;
                    itemAdapter.items = list;
                    itemAdapter.prefs = sessionPrefs;
                    ((GridView) (physicalBookFragment.binding).gridView).setAdapter(itemAdapter);
                    // With an issueId set, every matching book opens the dialog, so two books
                    // sharing that id would each open one.
                    if (!TextUtils.isEmpty(physicalBookFragment.issueId)) {
                        for (BookInfo2 bookInfo2 : (List<BookInfo2>) list) {
                            if (physicalBookFragment.issueId.equals(bookInfo2.getPbookUniqIdx())) {
                                physicalBookFragment.showOrderDialog(bookInfo2);
                            }
                        }
                        return;
                    }
                    return;
                }
                return;
            default:
                BaseResponse baseResponse = (BaseResponse) obj;
                PhysicalBookFragment physicalBookFragment2 = this.fragment;
                F_2 progressHelper = physicalBookFragment2.progressDialog;
                // The progress object may never have been created, so it is only called when
                // present.
                if (progressHelper != null) {
                    progressHelper.C();
                }
                // A null response or any result other than 1 ends silently after the progress
                // step.
                if (baseResponse != null && baseResponse.getResult() == 1) {
                    String message = AppUtils.convertText(physicalBookFragment2.repository, physicalBookFragment2.getResources().getString(2132017618));
                    Context context2 = physicalBookFragment2.requireContext();
                    String string = physicalBookFragment2.getResources().getString(2132017613);
                    FragmentDialogListener dialogListener = new FragmentDialogListener(8);
                    PlayerController playerController = new PlayerController(context2, false, string, dialogListener);
                    playerController.showDialog(message);
                    return;
                }
                return;
        }
    }
}
