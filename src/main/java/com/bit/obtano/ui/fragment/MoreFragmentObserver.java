/*
 * Observes one of two LiveData results for MoreFragment, chosen by the kind given at construction:
 * kind 0 expects a BalanceResponse and any other kind a SectionListResponse. Both branches ignore
 * null values and otherwise hide the fragment's progress indicator first. A balance result of 1
 * shows its message in a one-button dialog. A section-list result of 1 builds a selectable list
 * dialog from the sections, and any other section-list result shows the server message with an OK
 * button.
 */
package com.bit.obtano.ui.fragment;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.Observer;
import androidx.viewbinding.ViewBindings;

import com.bit.obtano.model.Section;
import com.bit.obtano.model.response.BalanceResponse;
import com.bit.obtano.model.response.SectionListResponse;

import java.util.List;

import app.ui.list.SimpleListAdapter;
import app.review.ui.ActionClickListener;
import dialog.ChapterItemClickListener;
import app.ui.PlayerController;
import app.holders.ChapterDialogHolder;
import app.core.AppUtils;
import app.core.SessionPrefs;

public final class MoreFragmentObserver implements Observer<Object> {
    /**
     * 0 selects the balance branch and every other value the section-list branch, so a mismatched
     * kind fails with a ClassCastException on the cast.
     */
    public final int kind;
    public final MoreFragment fragment;

    public MoreFragmentObserver(MoreFragment moreFragment, int n) {
        this.kind = n;
        this.fragment = moreFragment;
    }

    @Override
    public final void onChanged(Object object) {
        switch (this.kind) {
            case 0: {
                BalanceResponse response = (BalanceResponse) object;
                MoreFragment fragment = this.fragment;
                if (response != null) {
                    fragment.hideProgress();
                    // Balance results other than 1 only hide the progress indicator; no message is
                    // shown.
                    if (response.getResult() == 1) {
                        Context context = fragment.getContext();
                        String ok = fragment.getResources().getString(android.R.string.ok);
                        DialogDismissListener listener = new DialogDismissListener(22);
                        new PlayerController(context, true, ok, listener).showDialog(AppUtils.buildMessage(fragment.repository, response.getBalanceMessage()));
                    }
                }
                return;
            }
            default: {
                SectionListResponse response = (SectionListResponse) object;
                MoreFragment fragment = this.fragment;
                if (response != null) {
                    fragment.hideProgress();
                    int result = response.getResult();
                    String message = response.getMessage();
                    if (result == 1) {
                        List<Section> customList = response.getSections();
                        Context context = fragment.getContext();
                        SessionPrefs prefs = fragment.repository;
                        // The action handler and the holder are prepared before inflation, so the
                        // list's item click and the close click share one holder, which later also
                        // receives the dialog.
                        FragmentActionHandler actionHandler = new FragmentActionHandler(fragment, customList, 0);
                        ChapterDialogHolder chapterDialogHolder = new ChapterDialogHolder(9, (byte) 0);
                        chapterDialogHolder.action = actionHandler;
                        View view = LayoutInflater.from(context).inflate(2131558524, null, false);
                        // Look up the dialog's child views, reporting the first missing one.
                        int missingId = 2131362629;
                        ListView listView = (ListView) ViewBindings.findChildViewById(view, 2131362629);
                        if (listView != null) {
                            // Each step sets missingId to the next id before looking it up; for
                            // example, when the list is found but the close view is not, missingId
                            // holds the second id and the thrown message names that resource.
                            missingId = 2131363116;
                            View closeView = (TextView) ViewBindings.findChildViewById(view, 2131363116);
                            if (closeView != null) {
                                missingId = 2131363172;
                                TextView textView = (TextView) ViewBindings.findChildViewById(view, 2131363172);
                                if (textView != null) {
                                    // The inflated root itself is the ConstraintLayout handed to
                                    // the dialog builder.
                                    ConstraintLayout layout = (ConstraintLayout) view;
                                    AppUtils.applyFontStyle(prefs, textView);
                                    SimpleListAdapter simpleListAdapter = new SimpleListAdapter();
                                    simpleListAdapter.items = customList;
                                    listView.setAdapter(simpleListAdapter);
                                    listView.setOnItemClickListener(new ChapterItemClickListener(chapterDialogHolder));
                                    closeView.setOnClickListener(new ActionClickListener(3, chapterDialogHolder));
                                    AlertDialog.Builder alertDialog = new AlertDialog.Builder(context);
                                    alertDialog.setView(layout);
                                    alertDialog.setCancelable(true);
                                    Dialog d = alertDialog.create();
                                    chapterDialogHolder.dialog = d;
                                    d.show();
                                    return;
                                }
                            }
                        }
                        // Reached only when a lookup returned null for a result of 1; the
                        // NullPointerException carries the resource name of the missing view.
                        String error = "Missing required view with ID: ".concat(view.getResources().getResourceName(missingId));
                        throw new NullPointerException(error);
                    }
                    // Any section-list result other than 1 shows the response message with an OK
                    // button.
                    Context context = fragment.getContext();
                    String ok = fragment.getResources().getString(android.R.string.ok);
                    DialogDismissListener listener = new DialogDismissListener(23);
                    new PlayerController(context, true, ok, listener).showDialog(message);
                }
                return;
            }
        }
    }
}
