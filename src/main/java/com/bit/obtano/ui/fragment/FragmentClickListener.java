/*
 * Dispatches clicks for several screens through one View.OnClickListener, choosing the action from
 * the type given at construction and casting target to the matching fragment or view. Types 0 and
 * 1 start network requests (claiming an inbox gift, requesting rent account data) after a
 * connectivity check and observe the results on the fragment's view lifecycle. Types 2 and 3
 * delegate to fragment methods, 4 routes an inbox notification by its action string, 5 navigates
 * from a view, and any other value opens the font chooser for SettingFragment. A type paired with
 * the wrong kind of target fails with ClassCastException on click.
 */
package com.bit.obtano.ui.fragment;

import com.bit.wunzin.ui.fragment.IssueDetailArgs;
import com.bit.wunzin.ui.fragment.BookBySeriesCollectionFragment;
import app.review.ui.DismissListener;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.support.v4.media.session.F_2;
import android.view.View;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.MutableLiveData;

import app.ui.PlayerController;
import com.bit.obtano.R;
import com.bit.obtano.model.request.AccountRequest;
import com.bit.obtano.model.request.GiftRateRequest;
import androidx.appcompat.app.AlertDialog;
import androidx.navigation.NavController;
import androidx.navigation.Navigation;
import util.NavigationAction;
import repository.InboxRepository;
import app.callback.ResultResponseCallback;
import app.core.AppUtils;
import app.sync.SearchViewModel;
import app.sync.ValueObserver;

public final class FragmentClickListener implements View.OnClickListener {

    /**
     * Selects the branch in onClick: 0 to 5 have dedicated cases, and every other value falls to
     * the settings font dialog.
     */
    public final int type;
    /**
     * Object that the chosen branch casts and acts on; its runtime type must match what that
     * branch expects.
     */
    public final Object target;

    public FragmentClickListener(int i, Object obj) {

        this.type = i;
        this.target = obj;
    }

    @Override
    public final void onClick(View view) {

        switch (type) {
            case 0:
                InboxGiftDetailFragment inboxGiftDetailFragment = (InboxGiftDetailFragment)target;
                inboxGiftDetailFragment.getClass();
                // Offline: shows a single-button dialog whose message is built from a string
                // resource, then returns without making any request.
                if (!AppUtils.isConnected()) {
                    new PlayerController(
                        inboxGiftDetailFragment.getContext(),
                        true,
                        inboxGiftDetailFragment.getResources().getString(android.R.string.ok),
                        new DialogActionListener(10)
                    ).showDialog(
                        AppUtils.buildMessage(
                            inboxGiftDetailFragment.stringResolver, inboxGiftDetailFragment.getResources().getString(2132017252)
                        )
                    );
                    return;
                } else {
                    ((ProgressBar) inboxGiftDetailFragment.binding.progressBar).setVisibility(View.VISIBLE);
                    ((TextView) inboxGiftDetailFragment.binding.claimLabel).setVisibility(View.GONE);
                    // The request carries the fragment's preferences plus the promotion id and
                    // type; promotion must be non-null here, or this throws.
                    GiftRateRequest giftRateRequest = new GiftRateRequest(
                        inboxGiftDetailFragment.preferences,
                        inboxGiftDetailFragment.promotion.getPromotionId(),
                        inboxGiftDetailFragment.promotion.getPromotionType()
                    );
                    SearchViewModel searchVM = inboxGiftDetailFragment.viewModel;
                    searchVM.getClass();
                    // The mediator relays what arrives in mutableLiveData. Observing the mediator
                    // with the view lifecycle owner stops delivery once the view is destroyed.
                    MediatorLiveData mediatorLiveData = new MediatorLiveData();
                    InboxRepository source = searchVM.repository;
                    source.getClass();
                    MutableLiveData mutableLiveData = new MutableLiveData();
                    // The call is enqueued asynchronously, so onClick returns before any result
                    // arrives; ResultResponseCallback is handed mutableLiveData, the only source
                    // the mediator listens to.
                    source.apiService.inboxGiftClaim(
                        "https://api.reader.example/api/inbox/promotion/gift/claim", giftRateRequest
                    ).enqueue(
                        new ResultResponseCallback(mutableLiveData, 6)
                    );
                    // Each value from mutableLiveData goes to a ValueObserver that holds the
                    // mediator, and FragmentResultObserver then handles the mediator's values in
                    // the fragment.
                    mediatorLiveData.addSource(mutableLiveData, new ValueObserver(mediatorLiveData, 13));
                    mediatorLiveData.observe(
                        inboxGiftDetailFragment.getViewLifecycleOwner(),
                        new FragmentResultObserver(4, inboxGiftDetailFragment)
                    );
                    return;
                }
            case 1:
                RentCollectionFragment rentCollectionFragment = (RentCollectionFragment)target;
                rentCollectionFragment.getClass();
                // Same offline guard as the gift claim, except that the message is built from the
                // fragment's repository.
                if (!AppUtils.isConnected()) {
                    new PlayerController(
                        rentCollectionFragment.getContext(),
                        true,
                        rentCollectionFragment.getResources().getString(android.R.string.ok),
                        new DismissListener(12)
                    ).showDialog(
                        AppUtils.buildMessage(
                            rentCollectionFragment.repository,
                            rentCollectionFragment.getResources().getString(2132017252)
                        )
                    );
                    return;
                }
                // The progress dialog is created on the first online click and reused on later
                // ones.
                if (rentCollectionFragment.progressDialog == null) {
                    rentCollectionFragment.progressDialog = new F_2(
                        rentCollectionFragment.getContext(), rentCollectionFragment.repository
                    );
                }
                rentCollectionFragment.progressDialog.W(
                    rentCollectionFragment.getResources().getString(2132017256),
                    true
                );
                // The account request uses the current context and repository. Its LiveData is
                // observed on the view lifecycle, and each click adds a new
                // RentCollectionObserver.
                rentCollectionFragment.rentViewModel.requestAccount(
                    new AccountRequest(rentCollectionFragment.getContext(), rentCollectionFragment.repository)
                ).observe(
                    rentCollectionFragment.getViewLifecycleOwner(),
                    new RentCollectionObserver(rentCollectionFragment, 0)
                );
                return;
            case 2:
                BookBySeriesCollectionFragment bookBySeriesCollectionFragment = (BookBySeriesCollectionFragment)target;
                // Reloads the book list through the fragment; no connectivity check is made in
                // this branch.
                bookBySeriesCollectionFragment.loadBookList();
                return;
            case 3:
                GenerateLoginCodeFragment generateLoginCodeFragment = (GenerateLoginCodeFragment)target;
                // Asks the fragment for a new login code; any checks happen inside
                // requestLoginCode.
                generateLoginCodeFragment.requestLoginCode();
                return;
            case 4:
                InboxNotificationDetailFragment inboxNotificationDetailFragment = (InboxNotificationDetailFragment)target;
                int i;
                // Maps the notification's action to a route code. An unknown action yields -1, and
                // a null action makes this string switch throw NullPointerException.
                switch (inboxNotificationDetailFragment.notification.getAction()) {
                    case "link":
                        i = 5;
                        break;
                    case "home":
                        i = 6;
                        break;
                    case "sale_home":
                        i = 2;
                        break;
                    case "onlinesarpay_home":
                        i = 4;
                        break;
                    case "rentbook":
                        i = 1;
                        break;
                    case "sellbook":
                        i = 0;
                        break;
                    case "rent_home":
                        i = 3;
                        break;
                    default:
                        i = -1;
                        break;
                }
                // sellbook (0) and rentbook (1) open the issue detail with the notification's link
                // and action, and add notification_id to the navigation arguments.
                if (i == 0 || i == 1) {
                    IssueDetailArgs actionIssueDetailToIssue =
                        new IssueDetailArgs(
                            inboxNotificationDetailFragment.notification.getLink(),
                            inboxNotificationDetailFragment.notification.getAction()
                        );
                    int notificationId = inboxNotificationDetailFragment.notification.getNotificationId();
                    actionIssueDetailToIssue.arguments.put("notification_id", notificationId);
                    Navigation.findNavController(view).navigate(actionIssueDetailToIssue);
                    return;
                }
                NavController navController;
                int destinationId;
                // Codes 2, 3 and 4 each pick a fixed destination id. For example, rent_home gives
                // 3, which selects 2131362844.
                if (i != 2) {
                    if (i != 3) {
                        if (i != 4) {
                            // link (5) opens the notification's link as an ACTION_VIEW intent;
                            // startActivity throws ActivityNotFoundException if no app handles the
                            // URI.
                            if (i == 5) {
                                Uri parse = Uri.parse(inboxNotificationDetailFragment.notification.getLink());
                                Intent intent = new Intent("android.intent.action.VIEW");
                                intent.setData(parse);
                                inboxNotificationDetailFragment.startActivity(intent);
                                return;
                            }
                            // Reached for home (6) and for unknown actions (-1), both of which go
                            // to home_collection_fragment.
                            Navigation.findNavController(view).navigate(R.id.home_collection_fragment, new Bundle(), null);
                            return;
                        }
                        navController = Navigation.findNavController(view);
                        destinationId = 2131362766;
                    } else {
                        navController = Navigation.findNavController(view);
                        destinationId = 2131362844;
                    }
                }
                else {
                    navController = Navigation.findNavController(view);
                    destinationId = 2131362916;
                }
                // Navigates to the chosen destination with no arguments and no navigation options.
                navController.navigate(destinationId, null, null);
                return;
            case 5:
                // For type 5 the target is a View, used to find the NavController that navigates
                // to the collection destination.
                Navigation.findNavController((View)target).navigate(new NavigationAction(R.id.collection));
                return;
            default:
                // Labels for the two font choices; their order fixes the index that
                // SettingDialogListener receives when one is picked.
                String[] items = new String[] {
                    "\u101a\u1030\u1014\u102e\u1000\u102f\u1012\u103a\u1016\u103c\u1004\u103a\u1037 \u1019\u103c\u1004\u103a\u101b\u101e\u100a\u103a",
                    "\u1031\u1007\u102c\u1039\u1002\u103a\u102e\u103b\u1016\u1004\u1039\u1037 \u103b\u1019\u1004\u1039\u101b\u101e\u100a\u1039"
                };
                final SettingFragment settingFragment = (SettingFragment)target;
                // requireActivity() throws if the fragment is no longer attached.
                AlertDialog.Builder builder = new AlertDialog.Builder(settingFragment.requireActivity())
                    .setTitle("Choose Font");
                SettingDialogListener listener = new SettingDialogListener(0, settingFragment);
                builder.setItems(items, listener);
                // The dialog is created before show() so that its ListView can be styled; the
                // dividers get a fixed color and a height of 1 pixel.
                AlertDialog dialog = builder.create();
                ListView listView = dialog.getListView();
                listView.setDivider(new ColorDrawable(-12303292));
                listView.setDividerHeight(1);
                dialog.show();
                return;
        }
    }
}
