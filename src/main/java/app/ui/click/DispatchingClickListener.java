/*
 * Routes a click to one of twenty-two branches (cases 0 to 20 plus default), chosen by the integer
 * kind fixed at construction, so one listener class serves snackbar actions, list rows, category
 * tiles, up navigation, two input dialogs and social screens. Each branch casts target and payload
 * to the types it expects, so a mismatch surfaces as a ClassCastException only when the view is
 * clicked, not when the listener is built. All state sits in three final fields, so one instance
 * can be attached once and serve every later click. Most list branches read the holder's adapter
 * position at click time and drop the click when it is NO_POSITION.
 */
package app.ui.click;

import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavController;
import androidx.navigation.fragment.NavHostFragment;
import androidx.navigation.ui.AppBarConfiguration;
import androidx.navigation.ui.NavigationUI;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.snackbar.Snackbar;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.media.session.F_2;
import android.text.TextUtils;
import android.util.Patterns;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.MutableLiveData;

import app.databinding.FragmentSocialDetailBinding;

import app.callback.ResultResponseCallback;

import com.bit.obtano.R;
import com.bit.obtano.model.OspCategory;
import com.bit.obtano.model.OspCategoryItem;
import com.bit.obtano.model.SubCategory;
import com.bit.obtano.model.request.EmailRequest;
import com.bit.obtano.model.response.CategoryItem;
import com.bit.obtano.model.response.HomeCategory;
import com.bit.obtano.model.response.Item;
import com.bit.obtano.model.response.SeriesCatalogResponse;
import com.bit.obtano.model.response.SeriesItem;
import com.bit.obtano.model.response.SeriesListResponse;
import com.bit.obtano.social.post.ui.PostFragment;
import com.bit.obtano.social.post.ui.SocialDetailFragment;
import com.bit.obtano.social.post.ui.SocialDetailThumbListFragment;
import com.bit.obtano.social.post.ui.SocialFragment;
import com.bit.obtano.ui.activity.LoginActivity;
import com.bit.obtano.ui.activity.LoginResultObserver;
import com.bit.obtano.ui.activity.MagazineIssueListActivity;
import com.bit.obtano.ui.activity.NewspaperIssueListActivity;
import com.bit.obtano.ui.activity.RankActivityListener;

import app.core.AppUtils;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatDialog;

import app.ui.list.CardHolder;
import app.ui.list.ChildItemHolder;
import app.ui.list.DetailHolder2;
import app.ui.list.GroupedListAdapter2;
import app.ui.list.HistoryAdapter;
import app.ui.list.ItemListAdapter;
import app.ui.list.ItemViewHolder2;
import app.ui.list.MultiTypeAdapter2;
import app.ui.list.RecordAdapter;
import app.ui.list.RecordViewHolder;
import app.ui.list.TextItemHolder;
import app.ui.list.TitleViewHolder;

import listener.ItemClickListener;

import app.profile.model.Badge;

import app.social.Post;

import app.sync.LiveDataSetterV;
import app.sync.LoginViewModel;

import app.ui.EditTextBinder;
import app.databinding.ForgotPasswordBinding;
import app.ui.SmsCodeDialog;

import app.databinding.ActivityCustomWebviewBinding;

import java.util.ArrayList;

/**
 * Click listener that runs one of several handlers, chosen by {@code kind}, on the captured target and payload.
 */
public final class DispatchingClickListener implements View.OnClickListener {

    /**
     * Second operand of the chosen branch; its type depends on kind, for example the wrapped
     * listener in kind 0, a Badge in kind 1, or the AppBarConfiguration (or its wrapper) in kind
     * 15.
     */
    public final Object payload;
    /**
     * Selects the branch in onClick; values 0 through 20 have their own case and every other
     * value, negative ones included, reaches default.
     */
    public final int kind;
    /**
     * First operand of the chosen branch, usually the object that owns the callback, such as an
     * adapter, holder, snackbar or dialog.
     */
    public final Object target;

    /**
     * Stores the three values without any checks, so type agreement with kind is only tested by
     * the casts in onClick.
     */
    public DispatchingClickListener(Object target, int kind, Object payload) {
        this.kind = kind;
        this.target = target;
        this.payload = payload;
    }

    /**
     * Copies the fields into locals and switches on kind; every branch ends in return, so no case
     * falls through into the next.
     */
    @Override
    public final void onClick(View v) {
        ActionOnlyNavDirections navigationAction;
        Object obj = payload;
        Object obj2 = target;
        switch (kind) {
            // Runs the wrapped listener first with the same view and dismisses the snackbar
            // afterwards, so the action still sees the snackbar shown; if the wrapped listener
            // throws, dismiss is never reached.
            case 0:
                Snackbar snackBar = (Snackbar)obj2;
                ((android.view.View.OnClickListener)obj).onClick(v);
                snackBar.dismiss();
                return;

            case 1:
                Function1 function1 = (Function1) obj2;
                Badge badge = (Badge) obj;
                // Both checks throw before invoke when a value is null, so the callback never
                // receives a null badge.
                Intrinsics.checkNotNullParameter(function1, "$badgeClickListener");
                Intrinsics.checkNotNullParameter(badge, "$badge");
                function1.invoke(badge);
                return;

            case 2:
                TextItemHolder itemHolder = (TextItemHolder)obj2;
                // Reading the position at click time rather than at bind time gives the row the
                // holder shows now; it is -1 when the holder has been removed or its data change
                // is still waiting for layout.
                int pos = itemHolder.getAdapterPosition();
                if (pos == RecyclerView.NO_POSITION) return;
                ((ItemClickListener)obj).onItemClick(pos);
                return;

            case 3:
                CardHolder cardHolder = (CardHolder)obj2;
                // Same rule as kind 2, applied to a CardHolder.
                int pos2 = cardHolder.getAdapterPosition();
                if (pos2 == RecyclerView.NO_POSITION) return;
                ((ItemClickListener)obj).onItemClick(pos2);
                return;

            case 4:
                MultiTypeAdapter2 adapter3 = (MultiTypeAdapter2)obj2;
                // The index goes out as a string extra under sub_cate_id, so an index of 42 is
                // sent as "42".
                String catId = String.valueOf(((SubCategory) obj).getIdx());
                Intent intent = new Intent(adapter3.context, MagazineIssueListActivity.class);
                intent.putExtra("sub_cate_id", catId);
                Context mContext = adapter3.context;
                mContext.startActivity(intent);
                return;

            case 5:
                // Differs from kind 4 only in the activity it opens.
                MultiTypeAdapter2 adapter = (MultiTypeAdapter2)obj2;
                String idx = String.valueOf(((SubCategory) obj).getIdx());
                Intent intent2 = new Intent(adapter.context, NewspaperIssueListActivity.class);
                intent2.putExtra("sub_cate_id", idx);
                Context mContext2 = adapter.context;
                mContext2.startActivity(intent2);
                return;

            case 6:
                HistoryAdapter historyAdapter = (HistoryAdapter)obj2;
                RecyclerView.ViewHolder recyclerHolder = (TitleViewHolder)obj;
                Intrinsics.checkNotNullParameter(historyAdapter, "this$0");
                Intrinsics.checkNotNullParameter(recyclerHolder, "this$1");
                // The listener is optional: with no listener, or a holder whose position is
                // NO_POSITION, the click does nothing; the item is fetched by the current
                // position, so a list changed after binding still yields the row shown.
                Function1 function12 = historyAdapter.listener;
                if (function12 != null && recyclerHolder.getAdapterPosition() != RecyclerView.NO_POSITION) {
                    SeriesListResponse.SeriesSummary item2 = (SeriesListResponse.SeriesSummary)historyAdapter.getItem(recyclerHolder.getAdapterPosition());
                    Intrinsics.checkNotNullExpressionValue(item2, "access$getItem(...)");
                    function12.invoke(item2);
                    return;
                }

                return;

            case 7:
                // Only the item is null-checked; a null function makes the click a silent no-op.
                CategoryItem categoryItem = (CategoryItem) obj;
                Function1 function13 = (Function1) obj2;
                Intrinsics.checkNotNullParameter(categoryItem, "$firstCategoryItem");
                if (function13 != null) {
                    function13.invoke(categoryItem);

                }
                return;

            case 8:
                HomeCategory homeCategory = (HomeCategory) obj;
                Function1 function14 = (Function1) obj2;
                Intrinsics.checkNotNullParameter(homeCategory, "$homeCategory");
                if (function14 != null) {
                    // Passes the category's third component, not the whole HomeCategory, to the
                    // callback.
                    function14.invoke(homeCategory.component3());

                }
                return;

            case 9:
                Item item = (Item) obj;
                // Same optional-callback pattern as kind 7, passing the Item itself.
                Function1 function15 = (Function1) obj2;
                Intrinsics.checkNotNullParameter(item, "$item");
                if (function15 != null) {
                    function15.invoke(item);

                }
                return;
            case 10:
                DetailHolder2 detailHolder2 = (DetailHolder2)obj2;
                // A click is dropped when the view is null or the holder is unbound; otherwise the
                // payload listener gets the current adapter position.
                if (v != null) {
                    // Clicks are ignored when the adapter position is -1. Only the null-view and -1 checks
                    // guard the listener call.
                    if (detailHolder2.getAdapterPosition() != -1) {
                        int positon = detailHolder2.getAdapterPosition();
                        ItemClickListener click = (ItemClickListener) obj;
                        click.onItemClick(positon);
                    }
                }
                return;

            case 11:
                GroupedListAdapter2 groupedListAdapter2 = (GroupedListAdapter2)obj2;
                OspCategory ospCategory = (OspCategory) obj;
                Intrinsics.checkNotNullParameter(groupedListAdapter2, "this$0");
                Intrinsics.checkNotNullParameter(ospCategory, "$ospCategory");
                // onGroupClick is invoked with no null check, so the adapter must hold a non-null
                // group callback before any group row can be clicked.
                groupedListAdapter2.onGroupClick.invoke(ospCategory);
                return;

            case 12:
                ChildItemHolder childItemHolder = (ChildItemHolder)obj2;
                OspCategoryItem item2 = (OspCategoryItem)obj;
                Intrinsics.checkNotNullParameter(childItemHolder, "this$0");
                Intrinsics.checkNotNullParameter(item2, "$item");
                // As in kind 11, the holder's callback is called directly and must be set.
                childItemHolder.onItemClick.invoke(item2);
                return;

            case 13:
                RecordAdapter adapter2 = (RecordAdapter)obj2;
                RecyclerView.ViewHolder holder2 = (RecordViewHolder)obj;
                Intrinsics.checkNotNullParameter(adapter2, "this$0");
                Intrinsics.checkNotNullParameter(holder2, "this$1");
                // Same guard as kind 6, but the row is read from a RecordAdapter and delivered as
                // a CatalogSeries.
                Function1 function16 = adapter2.listener;
                if (function16 != null && holder2.getAdapterPosition() != RecyclerView.NO_POSITION) {
                    SeriesCatalogResponse.CatalogSeries item4 = (SeriesCatalogResponse.CatalogSeries)adapter2.getItem(holder2.getAdapterPosition());
                    Intrinsics.checkNotNullExpressionValue(item4, "access$getItem(...)");
                    function16.invoke(item4);
                    return;
                }

                return;

            case 14:
                ItemListAdapter itemListAdapter = (ItemListAdapter)obj2;
                RecyclerView.ViewHolder holder3 = (ItemViewHolder2)obj;
                Intrinsics.checkNotNullParameter(itemListAdapter, "this$0");
                Intrinsics.checkNotNullParameter(holder3, "this$1");
                // Here the optional callback is the adapter's provider field, and rows are
                // delivered as SeriesItem.
                Function1 function17 = itemListAdapter.provider;
                if (function17 != null && holder3.getAdapterPosition() != RecyclerView.NO_POSITION) {
                    SeriesItem item5 = (SeriesItem)itemListAdapter.getItem(holder3.getAdapterPosition());
                    Intrinsics.checkNotNullExpressionValue(item5, "access$getItem(...)");
                    function17.invoke(item5);
                    return;
                }

                return;

            case 15:
                // Navigate up; at the root, relaunch the task at the parent destination or the deep link's start.
                // The main screen passes its own wrappers: the library types are inside them.
                if (obj2 instanceof navigation.NavigationController) obj2 = ((navigation.NavigationController) obj2).controller;
                // Once unwrapped, both values must be the library types, or the casts below throw.
                if (obj instanceof app.navigation.DestinationIds) obj = ((app.navigation.DestinationIds) obj).configuration;
                // navigateUp returns whether it handled the navigation; that result is ignored
                // here.
                NavController na = (NavController) obj2;
                Intrinsics.checkNotNullParameter(na, "$navController");
                AppBarConfiguration conf = (AppBarConfiguration) obj;
                Intrinsics.checkNotNullParameter(conf, "$configuration");

                // NavigationUI does both.
                NavigationUI.navigateUp(na, conf);
                return;
            case 16:
                SmsCodeDialog this$0 = (SmsCodeDialog)obj2;
                // Without a presenter the button acts as a cancel: it dismisses the dialog only
                // when one exists and is showing, and never submits.
                if (this$0.presenter == null) {
                    if (this$0.dialog != null) {
                        Dialog dialog = this$0.dialog;
                        if (dialog != null && dialog.isShowing()) {
                            this$0.dialog.dismiss();
                            return;
                        }

                        return;
                    }

                    return;
                }

                EditTextBinder binder = (EditTextBinder) obj;
                // The empty check runs before the connectivity check, so an empty field gives the
                // first message even when offline; a null string2 means both checks passed and the
                // typed code is submitted.
                String string2 = TextUtils.isEmpty(binder.editText.getText()) ? (String)this$0.context.getResources().getString(2132017358) : (AppUtils.isOnline() ? null : (String)this$0.context.getResources().getString(2132017600));
                if (string2 == null) {
                    string2 = binder.editText.getText().toString();
                    this$0.presenter.submitCode(this$0.dialog, string2);
                    return;
                }

                // A duration of 0 is Toast.LENGTH_SHORT.
                Toast.makeText(this$0.context, (CharSequence)string2, 0).show();
                return;
            case 17:
                F_2 editT = (F_2) obj2;
                // When the value in b is null, the click only closes the dialog held in d if it is
                // showing, mirroring kind 16.
                if ((RankActivityListener) editT.b == null) {
                    Dialog dialog = (AlertDialog) editT.d;
                    if (dialog != null && dialog.isShowing()) {
                        ((AlertDialog) editT.d).dismiss();
                        return;
                    }

                    return;
                }

                ForgotPasswordBinding binding = (ForgotPasswordBinding)obj;
                CharSequence text = ((EditText)binding.emailInput).getText();
                Context context = (Context) editT.c;
                String string3 = TextUtils.isEmpty(text) ? (String)context.getResources().getString(2132017360) : (Patterns.EMAIL_ADDRESS.matcher(text).matches() ? null : (String)context.getResources().getString(2132017367));
                if (string3 == null) {
                    string3 = ((EditText)binding.emailInput).getText().toString();
                    // Offline, the request is skipped and the same string resource as kind 16's
                    // offline message is shown, with the dialog still open.
                    if (AppUtils.isOnline()) {
                        RankActivityListener rankActivityListener = (RankActivityListener)editT.b;
                        AppCompatDialog authDialog = (AlertDialog)editT.d;
                        int n = LoginActivity.ZERO;

                        // The listener's activity is cast to LoginActivity, so this branch works
                        // only when the listener was created for the login screen.
                        LoginActivity loginActivity = (LoginActivity)rankActivityListener.activity;
                        // The input dialog is closed before the progress indicator is shown, so
                        // the two never overlap.
                        if (authDialog != null) {
                            authDialog.dismiss();
                        }
                        // The progress object is created once per activity and reused by later
                        // requests.
                        if (loginActivity.progressDialog == null) {
                            loginActivity.progressDialog = new F_2(loginActivity,null);
                        }
                        loginActivity.progressDialog.W(loginActivity.getResources().getString(2132017698), true);
                        EmailRequest emailRequest = new EmailRequest(loginActivity, string3);
                        LoginViewModel authViewModel = loginActivity.authViewModel;

                        // The asynchronous call's callback fills response, the mediator relays it
                        // through addSource, and the observer is tied to the activity's lifecycle,
                        // so it stops receiving once the activity is destroyed.
                        MediatorLiveData k = new MediatorLiveData();
                        MediatorLiveData result = k;
                        MutableLiveData response = new MutableLiveData();
                        // The endpoint comes from preferences under forget_password_link, falling
                        // back to the built-in default only when that key is absent.
                        String link = authViewModel.repository.prefs.getString("forget_password_link",
                                "https://api.example/app/api_v3/forgot_password");
                        authViewModel.repository.apiService.requestPassword
                                (link, emailRequest).enqueue(new ResultResponseCallback(response, 9));
                        result.addSource(response, new LiveDataSetterV(result, 2));
                        // Each valid click builds a new mediator and a new observer, so every
                        // request reports to its own observer.
                        result.observe(loginActivity, new LoginResultObserver(loginActivity, 1));
                        return;
                    }
                    Toast.makeText(context, context.getResources().getString(2132017600), 0).show();
                    return;
                }
                // After a validation failure the dialog stays open and focus returns to the email
                // field for correction.
                Toast.makeText(context, (CharSequence)string3, 0).show();
                ((View)((EditText)binding.emailInput)).requestFocus();
                return;
            case 18:
                Snackbar snackBarf = (Snackbar)obj2;
                PostFragment postFragment = (PostFragment) obj;
                Intrinsics.checkNotNullParameter(snackBarf, "$snackBar");
                Intrinsics.checkNotNullParameter(postFragment, "this$0");
                // snackBar.dismiss() is called before navigating, matching the other social cases.
                snackBarf.dismiss();
                // Dismisses first, then opens the destination with zero ids and empty strings.
                postFragment.openDestination(0, 0, 0, "", "");
                return;

            case 19:
                Snackbar snackBarf2 = (Snackbar)obj2;
                SocialDetailFragment detailFragment = (SocialDetailFragment) obj;
                Intrinsics.checkNotNullParameter(snackBarf2, "$snackBar");
                Intrinsics.checkNotNullParameter(detailFragment, "this$0");
                snackBarf2.dismiss();
                // NavController.navigate throws if the current destination has no such action, so
                // this click is valid only while the social detail screen is current.
                navigationAction = new ActionOnlyNavDirections(R.id.action_socialDetailFragment_dest_to_socialFragment);
                NavController findNavController = NavHostFragment.findNavController(detailFragment);
                findNavController.navigate(navigationAction);
                return;
            case 20:
                Post post = (Post) obj2;
                SocialDetailThumbListFragment detailThumbListFragment = (SocialDetailThumbListFragment) obj;
                TextView textView;
                Intrinsics.checkNotNullParameter(post, "$post");
                Intrinsics.checkNotNullParameter(detailThumbListFragment, "this$0");
                // The double negation means getSeeMore() is true; the text collapses only when the
                // post supports see-more and the field currently shows the full content, otherwise
                // it is expanded.
                if (!(!post.getSeeMore()) && Intrinsics.areEqual(((FragmentSocialDetailBinding)detailThumbListFragment.getBinding().binding).seeMoreText.getText(),
                        post.getContentValue())) {
                    textView = ((FragmentSocialDetailBinding)detailThumbListFragment.getBinding().binding).seeMoreText;
                    String string4 = post.getShortContent();
                    // The short content goes through buildSeeMoreText before display, so the
                    // collapsed form is whatever that fragment method builds rather than the raw
                    // short text.
                    CharSequence charSequence = detailThumbListFragment.buildSeeMoreText(string4);
                    textView.setText(charSequence);

                    return;
                }else {
                    // Reached when the post lacks see-more or the field shows something other than
                    // the full text; for example, a collapsed post expands here and the next click
                    // collapses it again, while a post with getSeeMore() false is simply set to
                    // its full content each time.
                    textView = ((FragmentSocialDetailBinding)detailThumbListFragment.getBinding().binding).seeMoreText;
                    CharSequence charSequence = (CharSequence)post.getContentValue();
                    textView.setText(charSequence);

                    return;
                }
            default:
                Snackbar snackBarff = (Snackbar)obj2;
                SocialFragment socialFragment = (SocialFragment) obj;
                Intrinsics.checkNotNullParameter(snackBarff, "$snackBar");
                Intrinsics.checkNotNullParameter(socialFragment, "this$0");
                snackBarff.dismiss();
                // Every kind not listed above, including negative values and values above 20,
                // lands here. Such a kind must therefore supply a Snackbar target and a SocialFragment
                // payload.
                navigationAction = new ActionOnlyNavDirections(R.id.action_socialFragment_dest_to_profileFragment);
                // The controller is looked up from the fragment at click time, so the fragment
                // must still be attached to a navigation host.
                NavController navController = NavHostFragment.findNavController(socialFragment);
                navController.navigate(navigationAction);
                return;

        }
    }
}
