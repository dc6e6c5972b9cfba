/*
 * Handles clicks in the chapter screen's dialogs, with behaviour picked by type. Type 2 dismisses
 * the dialog and runs the chapter confirmation again for a stored book and chapter, and 0 opens
 * login. Any other value starts a chapter purchase: it checks the network, shows a checking
 * message, and builds a buy request from the stored referral code, series id and book id. The
 * request is launched in the series view model's coroutine scope, and OspChapterResultHandler
 * handles its outcome.
 */
package com.bit.obtano.ui.fragment;

import androidx.lifecycle.ViewModelLazy;
import androidx.lifecycle.ViewModelKt;
import android.content.DialogInterface;
import android.content.SharedPreferences;

import android.support.v4.media.session.F_2;

import kotlinx.coroutines.BuildersKt;
import app.core.AppUtils;
import util.NavigationAction;
import util.NavigationUtils;
import app.sync.CollectContinuation;
import app.sync.SeriesViewModel;
import app.ui.PlayerController;
import observer.LambdaObserver;
import com.bit.obtano.R;
import com.bit.obtano.model.request.BuyBookRequest;

public final class OspChapterDialogListener implements DialogInterface.OnClickListener {
    // 0 opens the login screen, any other value buys the chapter
    public final int type;
    public final OspChapterFragment fragment;
    /** The chapter a retry (type 2) loads. */
    public String bookId;
    public String chapterId;

    @Override
    public final void onClick(DialogInterface dialog, int i) {
        // Type 2 is tested first, so a listener from the retry constructor never reaches the
        // purchase path below.
        if (this.type == 2) {
            dialog.dismiss();
            this.fragment.confirmChapter(this.bookId, this.chapterId);
            return;
        }
        if (this.type == 0) {
            OspChapterFragment ospChapterFragment = this.fragment;
            NavigationUtils.findNavController(ospChapterFragment).navigate(new NavigationAction(R.id.loginFragment));
            return;
        }
        OspChapterFragment ospChapterFragment2 = this.fragment;
        dialog.dismiss();
        String str = ospChapterFragment2.seriesId;
        String str2 = ospChapterFragment2.bookId;
        // Offline, no request is sent; a warning dialog appears instead, and its button is wired
        // to FragmentActionHandler with the book id and code 4.
        if (!AppUtils.isNetworkAvailable()) {
            PlayerController playerController = new PlayerController(ospChapterFragment2.getHostActivity(), false, ospChapterFragment2.getResources().getString(R.string.go_login), new FragmentActionHandler(ospChapterFragment2, str2, 4));
            String string = ospChapterFragment2.getResources().getString(R.string.warning);
            SwitchedCallbackAdapter switchedCallbackAdapter = new SwitchedCallbackAdapter(0);
            playerController.connectionCallback = string;
            playerController.controllerCallback = switchedCallbackAdapter;
            playerController.showDialog(ospChapterFragment2.getResources().getString(R.string.osp_network));
            return;
        }
        if (ospChapterFragment2.progressHelper == null) {
            ospChapterFragment2.progressHelper = new F_2(ospChapterFragment2.getContext(), null);
        }
        F_2 progressHelper = ospChapterFragment2.progressHelper;
        progressHelper.W(ospChapterFragment2.getResources().getString(R.string.checking), false);
        SharedPreferences sharedPreferences = ospChapterFragment2.sharedPreferences;
        // A missing refer_code becomes an empty string, and String.valueOf turns a null series id
        // into the text "null" rather than failing; 544 and 2 are passed unchanged.
        BuyBookRequest buyBookRequest = new BuyBookRequest(String.valueOf(sharedPreferences.getString("refer_code", "")), String.valueOf(str), str2, 544, 2);
        ViewModelLazy seriesViewModelLazy = ospChapterFragment2.seriesViewModelLazy;
        SeriesViewModel seriesViewModel = (SeriesViewModel) seriesViewModelLazy.getValue();
        // The request runs in the view model's scope; the result reaches OspChapterResultHandler
        // through responseLiveData, observed with the view lifecycle owner. The previous buy's
        // observer and result are dropped first, so each result is handled once, by this buy.
        seriesViewModel.responseLiveData.removeObservers(ospChapterFragment2.getViewLifecycleOwner());
        seriesViewModel.responseLiveData.setValue(null);
        BuildersKt.launch(ViewModelKt.getViewModelScope(seriesViewModel), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new CollectContinuation(seriesViewModel, buyBookRequest));
        ((SeriesViewModel) seriesViewModelLazy.getValue()).responseLiveData.observe(ospChapterFragment2.getViewLifecycleOwner(), new LambdaObserver(5, new OspChapterResultHandler(ospChapterFragment2, str2)));
    }

    /**
     * Serves the login (0) and purchase (any other value) behaviours; bookId and chapterId stay
     * null for these.
     */
    public OspChapterDialogListener(OspChapterFragment ospChapterFragment, int i) {
        this.type = i;
        this.fragment = ospChapterFragment;
    }

    /** The offline dialog's retry (type 2): confirming loads this book's chapter again. */
    public OspChapterDialogListener(OspChapterFragment ospChapterFragment, String bookId, String chapterId) {
        this.type = 2;
        this.fragment = ospChapterFragment;
        this.bookId = bookId;
        this.chapterId = chapterId;
    }
}
