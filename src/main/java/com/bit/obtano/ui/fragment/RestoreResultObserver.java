/*
 * Stores and counts one section of a purchase restore. Every observer of a batch holds the same
 * one-element array, so the increments from books, magazines and cartoons add up, and total is the
 * number of sections expected. Each answer's items are turned into DownloadInfo rows by
 * DownloadService.describe, stamped with the account and status, and queued for insertion on the
 * data store's executor. The last observer to answer closes the shared progress dialog.
 */
package com.bit.obtano.ui.fragment;

import android.widget.Toast;

import androidx.lifecycle.Observer;

import app.callback.AppDataStore;
import app.core.AppUtils;
import app.model2.DownloadInfo;

import com.bit.obtano.model.response.BookListResponse;
import com.bit.obtano.model.response.CartoonListResponse;
import com.bit.obtano.model.response.MagazineListResponse2;
import com.bit.obtano.service.DownloadService;

import java.io.Serializable;
import java.util.Date;
import java.util.List;

/**
 * Observer of one section of a "restore purchases" batch started from the more screen (kind 0 books,
 * 1 magazines, 2 cartoons). Every section that answers counts towards the batch, through the counter
 * all observers of the batch share; when the last one has answered the loading dialog closes and the
 * user is told the restore has finished. A null answer (no reply yet) is not counted. Each restored
 * item is added to My Collection as a bought ("sale") row of the signed-in account, not yet downloaded
 * unless its file is already there; a row the collection already holds is kept as it is.
 */
public final class RestoreResultObserver implements Observer {
    public final MoreFragment fragment;
    /**
     * One-element array shared by every observer of the batch, so each increment is seen by the
     * others. LiveData calls observers on the main thread, one at a time.
     */
    public final int[] finishedCount;
    public final int total;
    public final int kind;

    public RestoreResultObserver(MoreFragment fragment, int[] finishedCount, int total, int kind) {
        this.fragment = fragment;
        this.finishedCount = finishedCount;
        this.total = total;
        this.kind = kind;
    }

    @Override
    public void onChanged(Object value) {
        if (value == null) {
            return;
        }
        // Items are queued before counting, so the last section's rows are queued before the
        // finish toast.
        save(value);
        finishedCount[0]++;
        // Example: with total 3, the first two answers return here at counts 1 and 2, and the
        // third reaches 3 and closes the dialog. A section that delivers twice is counted twice.
        if (finishedCount[0] < total) {
            return;
        }
        fragment.getProgressDialog().C();
        // The toast needs a context: when the fragment has none, the dialog still closes but no
        // toast shows.
        if (fragment.getContext() != null) {
            Toast.makeText(fragment.getContext(), "Restore finished", Toast.LENGTH_SHORT).show();
        }
    }

    /** Adds the items of one section's answer to the collection, on the data store's executor. */
    private void save(Object value) {
        List<?> items;
        String type;
        if (kind == 0) {
            items = ((BookListResponse) value).getBooks();
            type = "book";
        } else if (kind == 1) {
            items = ((MagazineListResponse2) value).getMagazines();
            type = "magazine";
        } else {
            items = ((CartoonListResponse) value).getCartoons();
            type = "cartoon";
        }
        if (items == null || items.isEmpty()) {
            return;
        }
        String referCode = fragment.repository.getReferCode();
        AppDataStore store = fragment.balanceViewModel.repository;
        for (Object item : items) {
            DownloadInfo info = DownloadService.describe((Serializable) item, type);
            // Items that describe returns without an issue id are skipped and get no row.
            if (info.getIssueId() == null) {
                continue;
            }
            info.setReferCode(referCode);
            info.setDownloadType("sale");
            // The status reflects the file on the device: "Complete" when it is already
            // downloaded, otherwise "Failed".
            info.setDownloadStatus(AppUtils.isDownloaded(info.getIssueId()) ? "Complete" : "Failed");
            info.setUpdatedAt(new Date());
            // Each row is inserted in its own task; every item builds its own DownloadInfo, so the
            // queued tasks share no object.
            store.executor.execute(() -> store.database.collectionDao().insertIgnore(info));
        }
    }
}
