/*
 * Reacts to LiveData values for the audio books screen and casts each value by the kind fixed at
 * construction. A list refreshes the home adapter. An author response rebuilds the grouped
 * expandable list. A charge-verify or purchase result leads to dialogs or the credit-fill screen.
 * Subscription info updates the stored expiry date and opens a subscription dialog. Every branch
 * reads or writes state owned by AudioBooksFragment, such as its preferences, caches, adapters,
 * binding and alertDialog, so those must exist before any value arrives. A null value leaves the
 * content unchanged, though some branches still dismiss the loading dialog first.
 */
package com.bit.wunzin.ui.fragment;

import com.bit.obtano.ui.fragment.AudioBooksClickListener;
import com.bit.obtano.ui.fragment.DialogConfirmListener;
import com.bit.obtano.ui.fragment.ExpandableChildClickListener;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.lifecycle.Observer;

import app.ui.list.HomeAdapter;
import app.ui.list.GroupedListAdapter;
import com.bit.obtano.model.PublisherGroup;
import com.bit.obtano.model.response.AuthorListResponse;
import com.bit.obtano.model.response.BaseResponse;
import com.bit.obtano.model.response.ChargeVerifyResponse;
import com.bit.obtano.model.response.DirectSubscriptionInfo;
import com.bit.obtano.model.response.EmptyResponse;
import com.bit.obtano.ui.activity.CreditFillActivity;
import com.bit.obtano.ui.activity.DismissDialogListener;
import com.bit.wunzin.util.NonScrollExpandableListView;
import app.core.AppUtils;
import app.ui.PlayerController;
import util.ViewInflater;
import app.review.ui.DismissListener;
import app.databinding.ActivityChooseLoginBinding;

import java.util.List;

/**
 * Observes the audio books screen's LiveData results; the kind selects which one.
 */
public final class AudioBooksObserver implements Observer<Object> {
  /**
   * kind picks both the cast and the branch in onChanged, so it must match the LiveData the
   * observer is attached to; otherwise the cast throws ClassCastException.
   */
  public final int kind; // 0=subscription info, 1=author groups, 2=charge verify, 3=purchase result, other=audio books
  public final AudioBooksFragment fragment;

  public AudioBooksObserver(AudioBooksFragment f, int kind) {
    this.kind = kind;
    this.fragment = f;
  }

  @Override
  public final void onChanged(Object data) {
    switch (kind) {
      // Any kind other than 0 to 3 treats the value as a list. The loading dialog is dismissed
      // before the null check, so a null result still clears it. Only a non-null list replaces the
      // adapter items and triggers a full redraw.
      default:
        // Audio books list
        List audioBookList = (List) data;
        fragment.dismissLoadingDialog();
        if (audioBookList != null) {
          HomeAdapter adapter = fragment.audioBookAdapter;
          adapter.items = audioBookList;
          adapter.notifyDataSetChanged();
        }
        break;
      case 1:
        // Authors - grouped list
        AuthorListResponse response = (AuthorListResponse) data;
        // The author branch never dismisses the loading dialog; it hides loadingLayout only when a
        // response arrives.
        if (null != response) {
          ((RelativeLayout) fragment.binding.loadingLayout).setVisibility(View.GONE);
          // Only a result value of 1 rebuilds the list; any other value shows a fixed toast and
          // keeps the current list.
          if (response.getResultValue() == 1) {
            List<PublisherGroup> groups = response.getPublisherGroupList();
            // Both collections are cleared before refilling so the ordered group names and the
            // name-to-publishers map stay in step. For groups [A, B], books becomes [A, B] and
            // cache maps A and B to their publishers. A repeated group value is added to books
            // twice, while its cache entry keeps only the later publishers.
            if (fragment.cache.size() > 0) fragment.cache.clear();
            if (fragment.books.size() > 0) fragment.books.clear();
            for (PublisherGroup g : groups) {
              fragment.cache.put(g.getGroupValue(), g.getPublishersValue());
              fragment.books.add(g.getGroupValue());
            }
            // A new adapter is built for each emission, and the child-click listener is set again
            // so child taps reach the fragment.
            GroupedListAdapter authorAdapter = new GroupedListAdapter(
                fragment.getActivity(), fragment.books, fragment.cache, fragment.prefUtil);
            ((NonScrollExpandableListView) fragment.binding.expandableList).setAdapter(authorAdapter);
            ((NonScrollExpandableListView) fragment.binding.expandableList)
                .setOnChildClickListener(new ExpandableChildClickListener(0, fragment));
          } else {
            Toast.makeText(fragment.getActivity(), "Something went wrong.", Toast.LENGTH_SHORT).show();
          }
        }
        break;
      case 2:
        // Charge verify
        ChargeVerifyResponse verifyResponse = (ChargeVerifyResponse) data;
        fragment.dismissLoadingDialog();
        if (null != verifyResponse) {
          // Result 2 with verify_status 1 and operator 5 or 2 opens a confirm dialog that carries
          // the stored verified number. Every other combination opens CreditFillActivity.
          if (verifyResponse.getResult() == 2) {
            if (fragment.preferences.getInt("verify_status", 0) == 1) {
              int operator = fragment.preferences.getInt("operator", 0);
              if (operator == 5 || operator == 2) {
                String phoneNumber = fragment.preferences.getString("verified_number", "");
                ActivityChooseLoginBinding builder = new ActivityChooseLoginBinding(
                    fragment.getActivity(), fragment.preferences, fragment.prefUtil);
                builder.listener = new DialogConfirmListener(fragment, verifyResponse, phoneNumber);
                builder.show(verifyResponse.getMessage());
              } else {
                fragment.startActivity(new Intent(fragment.getActivity(), CreditFillActivity.class));
              }
            } else {
              fragment.startActivity(new Intent(fragment.getActivity(), CreditFillActivity.class));
            }
          } else if (verifyResponse.getResult() == 1) {
            // Result 1 shows a plain alert; the finishing check keeps a dialog window from being
            // attached to an activity that is closing.
            AlertDialog.Builder builder2 = new AlertDialog.Builder(fragment.getActivity());
            builder2.setMessage(verifyResponse.getMessage());
            builder2.setPositiveButton("OK", new DismissListener(3));
            Dialog mobileDialog = builder2.create();
            if (!fragment.getActivity().isFinishing()) {
              mobileDialog.show();
            }
          } else {
            Toast.makeText(fragment.getActivity(), verifyResponse.getMessage(),
                Toast.LENGTH_LONG).show();
          }
          // Runs for every non-null response, so the response's expiry date overwrites the stored
          // one whichever branch ran above.
          fragment.preferences.edit().putString("subscription_expired_date", verifyResponse.getExpireDate()).apply();
        }
        break;
      case 3:
        // Purchase result
        BaseResponse errorResponse = (EmptyResponse) data;
        // The purchase branch dismisses loading only for a non-null response. Result 1 shows
        // nothing; any other result shows the localized message with the platform OK label.
        if (null != errorResponse) {
          fragment.dismissLoadingDialog();
          int result = errorResponse.getResult();
          String tryMsg = AppUtils.getLocalizedMessage(fragment.prefUtil, errorResponse.getMessage());
          if (result != 1) {
            new PlayerController(fragment.getActivity(), true,
                fragment.getResources().getString(android.R.string.ok),
                new DismissDialogListener(18)).showDialog(tryMsg);
          }
        }
        break;
      case 0:
        // Subscription info dialog
        DirectSubscriptionInfo subscriptionInfo = (DirectSubscriptionInfo) data;
        fragment.dismissLoadingDialog();
        if (subscriptionInfo != null) {
          // Result 1 stores the server expiry and result 2 blanks it; other results leave the
          // stored value as it was. The dialog is built in every case.
          if (subscriptionInfo.getResult() == 1) {
            fragment.preferences.edit().putString("subscription_expired_date", subscriptionInfo.getExpireDate()).apply();
          } else if (subscriptionInfo.getResult() == 2) {
            ViewInflater.saveValue(fragment.preferences, "subscription_expired_date", "");
          }
          AlertDialog.Builder builder3 = new AlertDialog.Builder(fragment.getActivity());
          // Each required child is looked up in turn, and viewId is updated before each lookup.
          // If, say, the second lookup returns null, viewId still holds the second ID when control
          // falls through, so the error names the first missing view.
          View dialogView = fragment.getLayoutInflater().inflate(2131558525, null, false);
          int viewId = 2131362041;
          TextView appInfoTv = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(dialogView, 2131362041);
          if (appInfoTv != null) {
            viewId = 2131362100;
            if ((TextView) androidx.viewbinding.ViewBindings.findChildViewById(dialogView, 2131362100) != null) {
              viewId = 2131362152;
              TextView subInfoTv = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(dialogView, 2131362152);
              if (subInfoTv != null) {
                viewId = 2131362153;
                TextView subMoreTv = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(dialogView, 2131362153);
                if (subMoreTv != null) {
                  viewId = 2131362157;
                  TextView subPkgTv = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(dialogView, 2131362157);
                  if (subPkgTv != null) {
                    LinearLayout root = (LinearLayout) dialogView;
                    AppUtils.applyFont(fragment.prefUtil, subInfoTv);
                    AppUtils.applyFont(fragment.prefUtil, subMoreTv);
                    AppUtils.applyFont(fragment.prefUtil, subPkgTv);
                    String dateText = fragment.preferences.getString("subscription_expired_date", "");
                    // An empty stored date selects the fixed escaped suffix. A stored date D gives
                    // the title "Audio Book (Expire on : D )".
                    String expiredDate = dateText.equalsIgnoreCase("")
                        ? " \u1019\u103a\u102c\u1038\u1014\u102c\u1038\u1031\u1011\u102c\u1004\u1039\u101b\u1014\u1039\u1031\u101b\u103c\u1038\u1019\u100a\u1039"
                        : ViewInflater.concat(" (Expire on : ", dateText, " )");
                    appInfoTv.setText(new StringBuilder().append("Audio Book").append(expiredDate));
                    // The three option views send clicks through AudioBooksClickListener with
                    // codes 2, 3 and 0.
                    subInfoTv.setOnClickListener(new AudioBooksClickListener(fragment, 2));
                    subMoreTv.setOnClickListener(new AudioBooksClickListener(fragment, 3));
                    subPkgTv.setOnClickListener(new AudioBooksClickListener(fragment, 0));
                    builder3.setView(root);
                    // Kept on the fragment so other fragment code can reach the open dialog.
                    fragment.alertDialog = builder3.create();
                    fragment.alertDialog.show();
                    // Leaving the switch here means the throw below runs only when a lookup
                    // failed.
                    break;
                  }
                }
              }
            }
          }
          // Fails fast with the missing view's resource name rather than showing a partial dialog.
          String resName = dialogView.getResources().getResourceName(viewId);
          throw new NullPointerException("Missing required view with ID: ".concat(resName));
        }
        break;
    }
  }
}
