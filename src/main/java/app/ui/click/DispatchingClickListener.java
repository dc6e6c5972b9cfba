package app.ui.click;

import A7.k_2;

import B0.Y_2;
import B0.a_2;
import B0.c0_2;
import B0.f0_2;
import B0.h0_2;
import B0.k0_2;
import B0.m0_2;
import B0.p0_2;

import D5.l_2;

import J4.h_2;
import J7.o_2;

import K7.r;
import K7.w_2;

import M0.E0_2;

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

import androidx.lifecycle.K_2;
import androidx.lifecycle.M_2;

import binding.FragmentSocialDetailBinding;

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

import i.C_2;
import i.i_2;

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
import app.ui.SmsCodeDialog;

import viewbinding.ActivityCustomWebviewBinding;

import java.util.ArrayList;

/**
 * Click listener that runs one of several handlers, chosen by {@code kind}, on the captured target and payload.
 */
public final class DispatchingClickListener implements View.OnClickListener {

    public final Object payload;
    /**
     * Selects the handler in onClick. The runtime types of target and payload must match what that
     * case casts to, or the click throws ClassCastException.
     */
    public final int kind;
    public final Object target;

    public DispatchingClickListener(Object target, int kind, Object payload) {
        this.kind = kind;
        this.target = target;
        this.payload = payload;
    }

    @Override
    public final void onClick(View v) {
        a_2 navigationAction;
        Object obj = payload;
        Object obj2 = target;
        switch (kind) {
            case 0:
                l_2 snackBar = (l_2)obj2;
                ((android.view.View.OnClickListener)obj).onClick(v);
                snackBar.a(1);
                return;

            case 1:
                W7.l_2 function1 = (W7.l_2) obj2;
                Badge badge = (Badge) obj;
                Intrinsics.checkNotNullParameter(function1, "$badgeClickListener");
                Intrinsics.checkNotNullParameter(badge, "$badge");
                function1.c(badge);
                return;

            case 2:
                TextItemHolder itemHolder = (TextItemHolder)obj2;
                int pos = itemHolder.c();
                ((ItemClickListener)obj).onItemClick(pos);
                return;

            case 3:
                CardHolder cardHolder = (CardHolder)obj2;
                int pos2 = cardHolder.c();
                ((ItemClickListener)obj).onItemClick(pos2);
                return;

            case 4:
                MultiTypeAdapter2 adapter3 = (MultiTypeAdapter2)obj2;
                String catId = String.valueOf(((SubCategory) obj).getIdx());
                Intent intent = new Intent(adapter3.context, MagazineIssueListActivity.class);
                // The sub-category id is sent as a String under "sub_cate_id", so the receiving
                // activity must read it as a string extra.
                intent.putExtra("sub_cate_id", catId);
                Context mContext = adapter3.context;
                mContext.startActivity(intent);
                return;

            case 5:
                MultiTypeAdapter2 adapter = (MultiTypeAdapter2)obj2;
                String idx = String.valueOf(((SubCategory) obj).getIdx());
                Intent intent2 = new Intent(adapter.context, NewspaperIssueListActivity.class);
                // The same key and String form are used here as in the magazine case.
                intent2.putExtra("sub_cate_id", idx);
                Context mContext2 = adapter.context;
                mContext2.startActivity(intent2);
                return;

            case 6:
                HistoryAdapter historyAdapter = (HistoryAdapter)obj2;
                E0_2 recyclerHolder = (TitleViewHolder)obj;
                Intrinsics.checkNotNullParameter(historyAdapter, "this$0");
                Intrinsics.checkNotNullParameter(recyclerHolder, "this$1");
                W7.l_2 function12 = historyAdapter.listener;
                // The listener is optional. When it is null the click is ignored.
                if (function12 != null) {
                    // The item is looked up through the holder's current c() at click time rather
                    // than captured when the row was bound.
                    SeriesListResponse.SeriesSummary item2 = (SeriesListResponse.SeriesSummary)historyAdapter.l(recyclerHolder.c());
                    Intrinsics.checkNotNullExpressionValue(item2, "access$getItem(...)");
                    function12.c(item2);
                    return;
                }

                return;

            case 7:
                CategoryItem categoryItem = (CategoryItem) obj;
                W7.l_2 function13 = (W7.l_2) obj2;
                Intrinsics.checkNotNullParameter(categoryItem, "$firstCategoryItem");
                // The callback may be null, in which case the click is ignored.
                if (function13 != null) {
                    function13.c(categoryItem);

                }
                return;

            case 8:
                HomeCategory homeCategory = (HomeCategory) obj;
                W7.l_2 function14 = (W7.l_2) obj2;
                Intrinsics.checkNotNullParameter(homeCategory, "$homeCategory");
                if (function14 != null) {
                    // Only the third component of the category is passed on, not the HomeCategory
                    // itself.
                    function14.c(homeCategory.component3());

                }
                return;

            case 9:
                Item item = (Item) obj;
                W7.l_2 function15 = (W7.l_2) obj2;
                Intrinsics.checkNotNullParameter(item, "$item");
                if (function15 != null) {
                    function15.c(item);

                }
                return;
            case 10:
                DetailHolder2 detailHolder2 = (DetailHolder2)obj2;
                if (v != null) {
                    // Clicks are ignored when c() returns -1. Only the null-view and -1 checks
                    // guard the listener call.
                    if (detailHolder2.c() != -1) {
                        int positon = detailHolder2.c();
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
                groupedListAdapter2.onGroupClick.c(ospCategory);
                return;

            case 12:
                ChildItemHolder childItemHolder = (ChildItemHolder)obj2;
                OspCategoryItem item2 = (OspCategoryItem)obj;
                Intrinsics.checkNotNullParameter(childItemHolder, "this$0");
                Intrinsics.checkNotNullParameter(item2, "$item");
                childItemHolder.onItemClick.c(item2);
                return;

            case 13:
                RecordAdapter adapter2 = (RecordAdapter)obj2;
                E0_2 holder2 = (RecordViewHolder)obj;
                Intrinsics.checkNotNullParameter(adapter2, "this$0");
                Intrinsics.checkNotNullParameter(holder2, "this$1");
                W7.l_2 function16 = adapter2.listener;
                if (function16 != null) {
                    // The item is resolved at click time from the holder, as in the history list.
                    SeriesCatalogResponse.CatalogSeries item4 = (SeriesCatalogResponse.CatalogSeries)adapter2.l(holder2.c());
                    Intrinsics.checkNotNullExpressionValue(item4, "access$getItem(...)");
                    function16.c(item4);
                    return;
                }

                return;

            case 14:
                ItemListAdapter itemListAdapter = (ItemListAdapter)obj2;
                E0_2 holder3 = (ItemViewHolder2)obj;
                Intrinsics.checkNotNullParameter(itemListAdapter, "this$0");
                Intrinsics.checkNotNullParameter(holder3, "this$1");
                W7.l_2 function17 = itemListAdapter.provider;
                if (function17 != null) {
                    // The item is resolved at click time from the holder. The provider is
                    // optional, and when it is null the click is ignored.
                    SeriesItem item5 = (SeriesItem)itemListAdapter.l(holder3.c());
                    Intrinsics.checkNotNullExpressionValue(item5, "access$getItem(...)");
                    function17.c(item5);
                    return;
                }

                return;

            case 15:
                // Navigate up; at the root, relaunch the task at the parent destination or the deep link's start.
                p0_2 na = (p0_2) obj2;
                Intrinsics.checkNotNullParameter(na, "$navController");
                k_2 conf = (k_2) obj;
                Intrinsics.checkNotNullParameter(conf, "$configuration");

                h0_2 current = na.h();
                // Only a value of 1 from na.i() takes the relaunch path. Any other value falls
                // through to na.q().
                if (na.i() == 1) {
                    Activity activity = na.b;
                    Intent launchIntent = activity != null ? activity.getIntent() : null;
                    Bundle extras = launchIntent != null ? launchIntent.getExtras() : null;
                    int[] deeplink = extras != null ? extras.getIntArray("android-support-nav:controller:deepLinkIds") : null;
                    if (deeplink == null) {
                        Intrinsics.checkNotNull(current);
                        h0_2 parent = current;
                        while (true) {
                            int id = parent.h;
                            m0_2 parentId = parent.b;
                            parent = parentId;
                            if (parent == null) {
                                break;
                            }
                            // A parent whose m equals the child's id is skipped, and the walk
                            // keeps climbing. If no other parent is found before the root, the
                            // loop exits and nothing is launched.
                            if (parentId.m == id) continue;
                            Bundle args = new Bundle();
                            // Deep-link data is attached only when the launching intent carries a
                            // data URI. Matched arguments are merged only when the graph matches
                            // that intent.
                            if (activity != null
                                    && activity.getIntent() != null
                                    && activity.getIntent().getData() != null) {
                                args.putParcelable("android-support-nav:controller:deepLinkIntent", activity.getIntent());
                                m0_2 navGraph = na.l(na.g);
                                Intent deepLinkIntent = activity.getIntent();
                                Intrinsics.checkNotNullExpressionValue(deepLinkIntent, "activity!!.intent");
                                F_2 navDeepLink = new F_2(deepLinkIntent);
                                f0_2 deepLinkMatch = navGraph.r(navDeepLink, true, navGraph);
                                Bundle destinationArgs = deepLinkMatch != null ? deepLinkMatch.b : null;
                                if (destinationArgs != null) {
                                    Bundle matchingArgs = deepLinkMatch.a.b(deepLinkMatch.b);
                                    args.putAll(matchingArgs);
                                }
                            }
                            c0_2 builder = new c0_2(na);
                            int id2 = parent.h;
                            c0_2.r(builder, id2);
                            // The same args bundle is set on the builder and also placed in the
                            // intent extras, so both carry identical contents.
                            builder.f = args;
                            Intent builderIntent = (Intent)builder.c;

                            builderIntent.putExtra("android-support-nav:controller:deepLinkExtras", args);

                            builder.k().d();

                            // The activity is finished only after the new task has been started.
                            // With a null activity, the launch still happens.
                            if (activity != null) {
                                activity.finish();
                                return;
                            }
                            return;
                        }
                        return;
                    }
                    // This branch reads the activity's intent and its extras without guarding
                    // them, so it relies on both being non-null whenever na.f is set.
                    if (na.f) {
                        Intrinsics.checkNotNull(activity);
                        Intent activityIntent = activity.getIntent();

                        Bundle args = activityIntent.getExtras();
                        Intrinsics.checkNotNull(args);

                        int[] destIds = args.getIntArray("android-support-nav:controller:deepLinkIds");
                        Intrinsics.checkNotNull(destIds);
                        ArrayList destIdList = K7.p_2.t(destIds);

                        ArrayList arguments = args.getParcelableArrayList
                                ("android-support-nav:controller:deepLinkArgs");

                        int destId = ((Number) w_2.j(destIdList)).intValue();
                        boolean bl = false;

                        int lastDestId;

                        Bundle firstArgs = arguments != null ? (Bundle) w_2.j(arguments)
                                : null;
                        if (!destIdList.isEmpty()) {
                            h0_2 node = p0_2.f
                                    (destId, na.j(), bl);
                            // A graph id resolves to k0_2.a(graph).h rather than to the graph's
                            // own id, so the comparison below uses that resolved id.
                            if (node instanceof m0_2) {
                                m0_2 navGraph = (m0_2)node;
                                lastDestId = k0_2.a(navGraph).h;
                            }
                            else {
                                lastDestId = destId;
                            }
                            h0_2 NavController2 = na.h();

                            // The back stack is rebuilt only when the resolved last destination is
                            // the one currently shown; otherwise the click does nothing.
                            if (NavController2 != null && lastDestId ==
                                    NavController2.h) {
                                c0_2 builder1 = new c0_2(na);
                                // The deep-link intent is stored under the same key that the
                                // no-deep-link branch uses, and any stored deep-link extras are
                                // merged on top of it.
                                Bundle deeplinkExtras = h_2.g((new o_2
                                        ("android-support-nav:controller:deepLinkIntent", activityIntent)));
                                extras = args.getBundle("android-support-nav:controller:deepLinkExtras");
                                if (extras != null) deeplinkExtras.putAll(extras);
                                builder1.f = deeplinkExtras;

                                Intent targetIntent = (Intent)builder1.c;

                                targetIntent.putExtra
                                        ("android-support-nav:controller:deepLinkExtras",
                                                deeplinkExtras);

                                int index1 = 0;
                                // Each id is paired with the argument bundle at the same index, so
                                // a non-null arguments list must be at least as long as destIdList
                                // or get throws IndexOutOfBoundsException. For ids [10, 20, 30]
                                // with three bundles, three entries are added, each with its own
                                // bundle; with a null list, every entry reuses firstArgs.
                                for (Object item6 : destIdList) {
                                    int n2 = index1 + 1;
                                    if (index1 < 0) {
                                        r.f();
                                        throw null;
                                    }
                                    if (arguments != null) firstArgs = (Bundle)arguments
                                            .get(index1);
                                    lastDestId = ((Number)item6).intValue();

                                    ((ArrayList)builder1.e).add((new Y_2
                                            (lastDestId, firstArgs)));

                                    if (((m0_2)builder1.d_3) != null) {
                                        builder1.v();
                                    }
                                    index1 = n2;
                                }
                                builder1.k().d();


                                activity.finish();
                                return;
                            }

                            return;
                        }

                        return;
                    }

                    return;
                }
                else {
                    na.q();
                    return;
                }
            case 16:
                SmsCodeDialog this$0 = (SmsCodeDialog)obj2;
                // Without a presenter, the code cannot be submitted, so the click only closes the
                // dialog if it is showing.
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
                // Empty input is checked before connectivity, so an empty code entered offline
                // shows the empty-input message. Null means the code can be submitted.
                String string2 = TextUtils.isEmpty(binder.editText.getText()) ? (String)this$0.context.getResources().getString(2132017358) : (AppUtils.isOnline() ? null : (String)this$0.context.getResources().getString(2132017600));
                if (string2 == null) {
                    string2 = binder.editText.getText().toString();
                    this$0.presenter.submitCode(this$0.dialog, string2);
                    return;
                }

                Toast.makeText(this$0.context, (CharSequence)string2, 0).show();
                return;
            case 17:
                F_2 editT = (F_2) obj2;
                // With no listener attached, the click only closes the dialog if it is showing.
                if ((RankActivityListener) editT.b == null) {
                    Dialog dialog = (i_2) editT.d;
                    if (dialog != null && dialog.isShowing()) {
                        ((i_2) editT.d).dismiss();
                        return;
                    }

                    return;
                }

                ActivityCustomWebviewBinding binding = (ActivityCustomWebviewBinding)obj;
                CharSequence text = ((EditText)binding.emailInput).getText();
                Context context = (Context) editT.c;
                // Empty input is reported before the format check. Null here means the address
                // passed both checks.
                String string3 = TextUtils.isEmpty(text) ? (String)context.getResources().getString(2132017360) : (Patterns.EMAIL_ADDRESS.matcher(text).matches() ? null : (String)context.getResources().getString(2132017367));
                if (string3 == null) {
                    string3 = ((EditText)binding.emailInput).getText().toString();
                    // Connectivity is checked only after the address is valid, so an offline user
                    // with a bad address sees the validation message first.
                    if (AppUtils.isOnline()) {
                        RankActivityListener rankActivityListener = (RankActivityListener)editT.b;
                        C_2 authDialog = (i_2)editT.d;
                        int n = LoginActivity.ZERO;

                        LoginActivity loginActivity = (LoginActivity)rankActivityListener.activity;
                        // The auth dialog is dismissed before the request starts, so it is gone
                        // even if the request later fails.
                        if (authDialog != null) {
                            authDialog.dismiss();
                        }
                        // The progress dialog is created once and reused on later clicks.
                        if (loginActivity.progressDialog == null) {
                            loginActivity.progressDialog = new F_2(loginActivity,null);
                        }
                        loginActivity.progressDialog.W(loginActivity.getResources().getString(2132017698), true);
                        EmailRequest emailRequest = new EmailRequest(loginActivity, string3);
                        LoginViewModel authViewModel = loginActivity.authViewModel;

                        K_2 k = new K_2();
                        K_2 result = k;
                        M_2 response = new M_2();
                        // The stored preference overrides the built-in default endpoint when it is
                        // present.
                        String link = authViewModel.repository.prefs.getString("forget_password_link",
                                "https://api.example/app/api_v3/forgot_password");
                        authViewModel.repository.apiService.requestPassword
                                (link, emailRequest).n(new ResultResponseCallback(response, 9));
                        // The response holder is registered as a source of result before
                        // observation starts. The observer is bound to loginActivity's lifecycle.
                        result.l(response, new LiveDataSetterV(result, 2));
                        result.e(loginActivity, new LoginResultObserver(loginActivity, 1));
                        return;
                    }
                    Toast.makeText(context, context.getResources().getString(2132017600), 0).show();
                    return;
                }
                // On a validation failure the dialog stays open, and focus returns to the email
                // field for correction.
                Toast.makeText(context, (CharSequence)string3, 0).show();
                ((View)((EditText)binding.emailInput)).requestFocus();
                return;
            case 18:
                l_2 snackBarf = (l_2)obj2;
                PostFragment postFragment = (PostFragment) obj;
                Intrinsics.checkNotNullParameter(snackBarf, "$snackBar");
                Intrinsics.checkNotNullParameter(postFragment, "this$0");
                // snackBar.a(3) is called before navigating, matching the other social cases.
                snackBarf.a(3);
                // Zero ids and empty strings are passed for every argument of openDestination.
                postFragment.openDestination(0, 0, 0, "", "");
                return;

            case 19:
                l_2 snackBarf2 = (l_2)obj2;
                SocialDetailFragment detailFragment = (SocialDetailFragment) obj;
                Intrinsics.checkNotNullParameter(snackBarf2, "$snackBar");
                Intrinsics.checkNotNullParameter(detailFragment, "this$0");
                snackBarf2.a(3);
                // The action id fixes the route from the social detail screen to the social
                // screen.
                navigationAction = new a_2(R.id.action_socialDetailFragment_dest_to_socialFragment);
                p0_2 findNavController = h_2.k(detailFragment);
                findNavController.p(navigationAction);
                return;
            case 20:
                Post post = (Post) obj2;
                SocialDetailThumbListFragment detailThumbListFragment = (SocialDetailThumbListFragment) obj;
                TextView textView;
                Intrinsics.checkNotNullParameter(post, "$post");
                Intrinsics.checkNotNullParameter(detailThumbListFragment, "this$0");
                // This toggles the text. When seeMore is set and the full content is shown, it
                // collapses to the short form. In every other state, including when seeMore is
                // false, it shows the full content.
                if (!(!post.getSeeMore()) && Intrinsics.areEqual(((FragmentSocialDetailBinding)detailThumbListFragment.getBinding().binding).seeMoreText.getText(),
                        post.getContentValue())) {
                    textView = ((FragmentSocialDetailBinding)detailThumbListFragment.getBinding().binding).seeMoreText;
                    String string4 = post.getShortContent();
                    CharSequence charSequence = detailThumbListFragment.buildSeeMoreText(string4);
                    textView.setText(charSequence);

                    return;
                }else {
                    textView = ((FragmentSocialDetailBinding)detailThumbListFragment.getBinding().binding).seeMoreText;
                    CharSequence charSequence = (CharSequence)post.getContentValue();
                    textView.setText(charSequence);

                    return;
                }
            default:
                l_2 snackBarff = (l_2)obj2;
                SocialFragment socialFragment = (SocialFragment) obj;
                Intrinsics.checkNotNullParameter(snackBarff, "$snackBar");
                Intrinsics.checkNotNullParameter(socialFragment, "this$0");
                snackBarff.a(3);
                // Every kind not listed above, including negative values and values above 20,
                // lands here. Such a kind must therefore supply an l_2 target and a SocialFragment
                // payload.
                navigationAction = new a_2(R.id.action_socialFragment_dest_to_profileFragment);
                p0_2 navController = h_2.k(socialFragment);
                navController.p(navigationAction);
                return;

        }
    }
}
