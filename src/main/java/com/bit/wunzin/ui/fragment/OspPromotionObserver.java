/*
 * Observes OspPromotionFragment data, with kind choosing the role. Kind 0 takes the promotion list
 * and switches between the empty message and the recycler view. Any other kind takes a purchase
 * result, calls the fragment's mediaController when it is set, and shows a dialog whose buttons
 * depend on the result code. DialogActionCallback attaches kind 1 after posting a buy request.
 */
package com.bit.wunzin.ui.fragment;

import com.bit.obtano.ui.fragment.SwitchedCallbackAdapter;
import com.bit.obtano.ui.fragment.OspPromotionDialogListener;
import com.bit.obtano.ui.fragment.OspPromotionFragment;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.RecyclerView;

import com.bit.obtano.model.response.BaseResponse;
import app.core.AppUtils;
import app.ui.PlayerController;

import java.util.List;

public final class OspPromotionObserver implements Observer<Object> {
  public final int kind;
  public final OspPromotionFragment fragment;

  public OspPromotionObserver(OspPromotionFragment fragment, int i) {
    this.kind = i;
    this.fragment = fragment;
  }

  @Override
  public final void onChanged(Object obj) {
    switch (this.kind) {
      case 0: {
        List promotions = (List) obj;
        OspPromotionFragment fragment = this.fragment;
        if (promotions != null) {
          // Stored before the size check, so books holds the new list even when it is empty.
          fragment.books = promotions;
          // An empty list shows the localized empty text, turns loading off, hides the list and
          // shows the placeholder. The adapter keeps its previous items.
          if (promotions.size() == 0) {
            String localize = AppUtils.localize(fragment.prefUtil, fragment.getString(2132017346));
            ((TextView) fragment.binding.emptyText).setText(localize);
            fragment.setLoading(false);
            ((RecyclerView) fragment.binding.recyclerView).setVisibility(View.GONE);
            ((FrameLayout) fragment.binding.emptyContainer).setVisibility(View.VISIBLE);
            return;
          }
          fragment.setLoading(false);
          ((FrameLayout) fragment.binding.emptyContainer).setVisibility(View.GONE);
          ((RecyclerView) fragment.binding.recyclerView).setVisibility(View.VISIBLE);
          // The non-empty path gives the adapter the same list object stored in books.
          fragment.promotionAdapter.setItems(fragment.books);
        }
        return;
      }
      default: {
        BaseResponse resultResponse = (BaseResponse) obj;
        OspPromotionFragment callback = this.fragment;
        if (resultResponse != null) {
          android.support.v4.media.session.F_2 progress = callback.mediaController;
          // mediaController is created lazily in DialogActionCallback, so it can still be null
          // here.
          if (progress != null) {
            progress.C();
          }
          int result = resultResponse.getResult();
          String localizedMsg = AppUtils.localize(callback.prefUtil, resultResponse.getMessage());
          PlayerController alarmerAdapter;
          // Result 1 gives a dialog with an extra OspPromotionDialogListener stored in
          // audioCapabilities. Results 0 and 2 give a plain dialog. Result 3 gives a localized
          // button label plus a second button text and callback. Any other code returns without a
          // dialog.
          switch (result) {
            case 1:
              alarmerAdapter = new PlayerController(callback.requireContext(), true,
                  callback.getResources().getString(2132017613),
                  new SwitchedCallbackAdapter(5));
              alarmerAdapter.audioCapabilities = new OspPromotionDialogListener(callback, 2);
              break;
            case 0:
            case 2:
              alarmerAdapter = new PlayerController(callback.requireContext(), true,
                  callback.getResources().getString(2132017613),
                  new SwitchedCallbackAdapter(6));
              break;
            case 3:
              alarmerAdapter =
                  new PlayerController(
                      callback.requireContext(),
                      true,
                      AppUtils.localize(callback.prefUtil, callback.getResources().getString(2132017232)),
                      new OspPromotionDialogListener(callback, 3));
              alarmerAdapter.connectionCallback = callback.getResources().getString(2132017242);
              alarmerAdapter.controllerCallback = new SwitchedCallbackAdapter(3);
              break;
            default:
              return;
          }
          // The message was localized through prefUtil before the switch, so all three dialog
          // variants show the same text.
          alarmerAdapter.showDialog(localizedMsg);
        }
        return;
      }
    }
  }
}
