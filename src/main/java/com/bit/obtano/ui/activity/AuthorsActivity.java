/*
 * Presents an author list screen with credit and subscription controls. onCreate binds the layout,
 * sets up two activity-scoped view models and the toolbar, then calls loadAuthors, which either
 * shows an offline dialog or starts the progress helper and observes the author request. subscribe
 * follows the same offline-or-request pattern for the subscription check. The activity is
 * registered on the default EventBus between onStart and onStop, so messageEvent runs only while
 * started. onResume chooses which section is visible from the page type and the stored
 * subscription status.
 */
package com.bit.obtano.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.ExpandableListView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.Toolbar;

import android.support.v4.media.session.F_2;

import app.callbacks.TaggedCallback;
import app.core.AppUtils;
import app.core.PaymentResult;
import widget.MessageDialog;
import app.sync.AuthorListViewModel;
import app.sync.SubscriptionViewModel2;

import com.bit.obtano.model.request.AccountRequest;
import com.bit.obtano.model.request.SectionStatusRequest;

import java.util.ArrayList;
import java.util.HashMap;

import org.greenrobot.eventbus.ThreadMode;

import app.databinding.ActivityAuthorsBinding;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import events.MessageEvent;

import androidx.viewbinding.ViewBindings;
import app.core.SessionPrefs;
import androidx.appcompat.app.ActionBar;
import androidx.lifecycle.ViewModelProvider;
import kotlin.jvm.internal.Reflection;

public class AuthorsActivity extends InjectedActivity {

    public static final int defaultCode;
    public AuthorListViewModel authorViewModel;
    public SubscriptionViewModel2 subscribeViewModel;
    /**
     * Created on first use by loadAuthors or subscribe and reused after that; it may still be null
     * when messageEvent runs, which is why that method checks it.
     */
    public F_2 progressHelper;
    public final HashMap authorsMap = new HashMap();
    public final ArrayList authorNames = new ArrayList();
    public ActivityAuthorsBinding binding;

    static {
        defaultCode = 0;
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        View inflate = getLayoutInflater().inflate(2131558433, null, false);
        // missingId tracks the current lookup so the exception names the first missing view; the
        // view checked under 2131362179 must exist but is not kept in the binding.
        int missingId = 2131362116;
        TextView textView = (TextView) ViewBindings.findChildViewById(inflate, 2131362116);
        if (textView != null) {
            missingId = 2131362179;
            if (((TextView) ViewBindings.findChildViewById(inflate, 2131362179)) != null) {
                missingId = 2131362427;
                ExpandableListView expandableListView = (ExpandableListView) ViewBindings.findChildViewById(inflate, 2131362427);
                if (expandableListView != null) {
                    missingId = 2131362611;
                    LinearLayout linearLayout = (LinearLayout) ViewBindings.findChildViewById(inflate, 2131362611);
                    if (linearLayout != null) {
                        missingId = 2131362613;
                        LinearLayout linearLayout2 = (LinearLayout) ViewBindings.findChildViewById(inflate, 2131362613);
                        if (linearLayout2 != null) {
                            missingId = 2131363073;
                            Toolbar toolbar = (Toolbar) ViewBindings.findChildViewById(inflate, 2131363073);
                            if (toolbar != null) {
                                missingId = 2131363115;
                                TextView textView2 = (TextView) ViewBindings.findChildViewById(inflate, 2131363115);
                                if (textView2 != null) {
                                    missingId = 2131363170;
                                    TextView textView3 = (TextView) ViewBindings.findChildViewById(inflate, 2131363170);
                                    if (textView3 != null) {
                                        missingId = 2131363173;
                                        TextView textView4 = (TextView) ViewBindings.findChildViewById(inflate, 2131363173);
                                        if (textView4 != null) {
                                            ActivityAuthorsBinding activityAuthorsBinding = new ActivityAuthorsBinding((LinearLayout) inflate, textView, expandableListView, linearLayout, linearLayout2, toolbar, textView2, textView3, textView4);
                                            this.binding = activityAuthorsBinding;
                                            setContentView((LinearLayout) inflate);
                                            // ViewModelProvider(this) scopes both view models to
                                            // this activity, so repeated lookups return the same
                                            // instances.
                                            this.authorViewModel = (AuthorListViewModel) new ViewModelProvider(this).get(Reflection.getOrCreateKotlinClass(AuthorListViewModel.class));
                                            this.subscribeViewModel = (SubscriptionViewModel2) new ViewModelProvider(this).get(Reflection.getOrCreateKotlinClass(SubscriptionViewModel2.class));
                                            Toolbar toolbar2 = (Toolbar) this.binding.toolbar;
                                            setSupportActionBar(toolbar2);
                                            ActionBar actionBar = getSupportActionBar();
                                            // getSupportActionBar() can return null, so the up
                                            // arrow and the hidden title are set only when an
                                            // action bar exists.
                                            if (actionBar != null) {
                                                actionBar.setDisplayHomeAsUpEnabled(true);
                                                actionBar.setDisplayShowTitleEnabled(false);
                                            }
                                            // Each of the four bound text views is styled through
                                            // AppUtils.applyFont with the session preferences.
                                            AppUtils.applyFont(this.userSession, (TextView) this.binding.creditView);
                                            TextView textView5 = (TextView) this.binding.topupView;
                                            SessionPrefs sessionPrefs = this.userSession;
                                            AppUtils.applyFont(sessionPrefs, textView5);
                                            AppUtils.applyFont(sessionPrefs, (TextView) this.binding.titleView);
                                            AppUtils.applyFont(sessionPrefs, (TextView) this.binding.typeView);
                                            // Authors are requested last because loadAuthors needs
                                            // authorViewModel and the session to be ready.
                                            loadAuthors();
                                            return;
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(missingId)));
    }

    public final void loadAuthors() {
        // Offline, a MessageDialog is shown whose primary and secondary buttons are both handled
        // by AuthorsDialogCallbacks, and no request is sent.
        if (!AppUtils.isOnline()) {
            MessageDialog infoDialog = new MessageDialog(this, false, getResources().getString(2132017675), new AuthorsDialogCallbacks(this));
            String string = getResources().getString(2132017262);
            AuthorsDialogCallbacks authorsDialogCallbacks = new AuthorsDialogCallbacks(this);
            infoDialog.secondaryLabel = string;
            infoDialog.secondaryListener = authorsDialogCallbacks;
            infoDialog.showDialog(getResources().getString(2132017600));
            return;
        }
        if (this.progressHelper == null) {
            this.progressHelper = new F_2(this, this.userSession);
        }
        this.progressHelper.W(getResources().getString(2132017479), true);
        // The request carries the session's current page type; AuthorsObserver with selector 1
        // handles the author result.
        this.authorViewModel.loadAuthors(new SectionStatusRequest(this, this.appPreferences, this.userSession.getPageType())).observe(this, new AuthorsObserver(this, 1));
    }

    /**
     * Opens CreditFillActivity; the View argument is not used.
     */
    public void creditFill(View view) {
        startActivity(new Intent(this, CreditFillActivity.class));
    }

    /**
     * ThreadMode.MAIN delivers the event on the main thread, so the progress helper and the Toast
     * are used there.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void messageEvent(MessageEvent messageEvent) {
        F_2 progressHelper = this.progressHelper;
        if (progressHelper != null) {
            progressHelper.C();
        }
        String message = AppUtils.convertText(this.userSession, messageEvent.getMessage());
        // Only a FAILED status shows a toast (length 0 is Toast.LENGTH_SHORT); any other status
        // only reaches progressHelper.C() above.
        if (messageEvent.getStatus() == PaymentResult.FAILED) {
            Toast.makeText(this, message, 0).show();
        }
    }

    public void subscribe(View view) {
        // Offline, a dialog with an OK button is shown with the converted message, and the
        // subscription check is skipped.
        if (!AppUtils.isOnline()) {
            new MessageDialog(this, true, getResources().getString(android.R.string.ok), new TaggedCallback(15)).showDialog(AppUtils.convertText(this.userSession, getResources().getString(2132017252)));
            return;
        }
        if (this.progressHelper == null) {
            this.progressHelper = new F_2(this, this.userSession);
        }
        this.progressHelper.W(getResources().getString(2132017256), true);
        // AuthorsObserver with selector 0 handles the subscription result, which keeps it apart
        // from the author load.
        this.subscribeViewModel.checkSubscription(new AccountRequest(this, this.appPreferences)).observe(this, new AuthorsObserver(this, 0));
    }

    @Override
    public final void onResume() {
        // Outside rent mode only the credit layout is made visible, and the subscribe layout keeps
        // whatever visibility it already had.
        super.onResume();
        // In rent mode the subscribe section is hidden for subscribed users
        if ("rent".equals(this.userSession.getPageType())) {
            // A status of 1 or 2 hides the subscribe layout (8 is View.GONE); any other value,
            // including the default 0 when unset, shows it (0 is View.VISIBLE).
            int subscriptionStatus = this.appPreferences.getInt("subscription_status", 0);
            if (subscriptionStatus == 1 || subscriptionStatus == 2) {
                ((LinearLayout) this.binding.subscribeLayout).setVisibility(8);
                return;
            } else {
                ((LinearLayout) this.binding.subscribeLayout).setVisibility(0);
                return;
            }
        }
        ((LinearLayout) this.binding.creditLayout).setVisibility(0);
    }

    @Override
    public final void onStart() {
        super.onStart();
        // Pairs with unregister in onStop; EventBus throws if the same subscriber registers twice,
        // so the two calls must stay balanced.
        EventBus.getDefault().register(this);
    }

    @Override
    public final void onStop() {
        // Unregistering before super.onStop stops event delivery as the activity leaves the
        // started state.
        EventBus.getDefault().unregister(this);
        super.onStop();
    }

    @Override
    public final boolean onOptionsItemSelected(MenuItem menuItem) {
        // The up arrow finishes the activity, but the item is still passed to super, and super's
        // result is returned.
        if (menuItem.getItemId() == android.R.id.home) {
            finish();
        }
        return super.onOptionsItemSelected(menuItem);
    }
}
