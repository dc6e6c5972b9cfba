/*
 * Handles the confirm button of a dialog for one of two fragments, chosen by kind, and dismisses
 * the dialog first in both cases. Kind 0 buys the promotion identified by optionId for
 * OspPromotionFragment. It stops with an info dialog when offline, builds a request from the
 * stored refer code, posts it through the repository and observes the result with
 * OspPromotionObserver kind 1. Any other kind makes PhysicalBookFragment reload its books for
 * optionId.
 */
package com.bit.wunzin.ui.fragment;

import com.bit.obtano.ui.fragment.SwitchedCallbackAdapter;
import com.bit.obtano.ui.fragment.OspPromotionFragment;
import com.bit.obtano.ui.fragment.PhysicalBookFragment;
import androidx.fragment.app.Fragment;
import android.app.Dialog;

import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.MutableLiveData;

import callbacks.ConfirmDialogListener;
import com.bit.obtano.model.request.PromotionRequest;
import app.core.AppUtils;
import app.callback.ResultResponseCallback;
import app.callback.ObtanoRepository;
import app.ui.PlayerController;
import sync.RepositoryViewModel;
import app.sync.ValueObserver;

public final class DialogActionCallback implements ConfirmDialogListener {
  public final int kind;
  public final Fragment fragment;
  public final int optionId;

  /**
   * The first argument is the option id and the second is the kind; swapping them at a call site
   * routes to the wrong fragment cast.
   */
  public DialogActionCallback(int i, int i2, Fragment fragment) {
    this.kind = i2;
    this.fragment = fragment;
    this.optionId = i;
  }

  @Override
  public final void onConfirm(Dialog dialog) {
    switch (this.kind) {
      case 0: {
        OspPromotionFragment callback = (OspPromotionFragment) this.fragment;
        if (dialog != null) {
          dialog.dismiss();
        }
        // With no network, a dialog is shown and no request is sent.
        if (!AppUtils.isNetworkConnected()) {
          new PlayerController(
              callback.requireContext(),
              true,
              callback.getString(2132017262),
              new SwitchedCallbackAdapter(4))
              .showDialog(callback.getString(2132017600));
          return;
        }
        String referCode = callback.prefUtil.getReferCode();
        PromotionRequest promotion = new PromotionRequest.PromotionRequestBuilder(referCode).setPromotionId(this.optionId).build();
        // mediaController is created on first use and reused by later confirms.
        if (callback.mediaController == null) {
          callback.mediaController = new android.support.v4.media.session.F_2(callback.getContext(), callback.prefUtil);
        }
        callback.mediaController.W(callback.getResources().getString(2132017479), true);
        RepositoryViewModel viewModel = callback.viewModel;
        MediatorLiveData result = new MediatorLiveData();
        ObtanoRepository obtanoRepository = viewModel.repository;
        // The endpoint is read from the repository's preferences under promotion_book_buy, with a
        // built-in fallback when that key is unset.
        String string = obtanoRepository.prefs.getString("promotion_book_buy", "https://seriesapi.bookstore.example/api/promotion/books/buy");
        MutableLiveData source = new MutableLiveData();
        // The callback fills source asynchronously, and result relays it through ValueObserver.
        // Observing on the view lifecycle owner stops delivery once the fragment's view is
        // destroyed.
        obtanoRepository.apiService.buyPromotion(string, promotion).enqueue(new ResultResponseCallback(source, 3));
        result.addSource(source, new ValueObserver(result, 13));
        result.observe(callback.getViewLifecycleOwner(), new OspPromotionObserver(callback, 1));
        return;
      }
      default: {
        PhysicalBookFragment physicalBookFragment = (PhysicalBookFragment) this.fragment;
        if (dialog != null) {
          dialog.dismiss();
        }
        physicalBookFragment.loadBooks(this.optionId);
      }
    }
  }
}
