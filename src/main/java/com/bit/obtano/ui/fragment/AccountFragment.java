/*
 * Shows the signed-in user's profile and subscription controls, and keeps them in step with the
 * server. onCreateView binds the views and gets the subscription view model. onViewCreated fills
 * the profile texts from the injected preferences and picks which of subscribe or unsubscribe to
 * show from the stored status. Each resume, and each refreshSubscription call, asks the view model
 * to check the subscription when online, observing the result with view-lifecycle observers. The
 * fragment is on the default EventBus only between onStart and onStop, and the binding is cleared
 * in onDestroyView, so methods that touch views must run while the view exists.
 */
package com.bit.obtano.ui.fragment;

import androidx.lifecycle.ViewModelProvider;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import android.app.AlertDialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.ContentLoadingProgressBar;

import com.bit.obtano.R;
import com.bit.obtano.model.StatusReason;
import com.bit.obtano.model.request.AccountRequest;
import com.bit.obtano.model.response.HomeResponse;
import com.bit.obtano.ui.activity.DismissDialogListener;
import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;

import java.util.List;

import javax.inject.Inject;
import javax.inject.Named;

import org.greenrobot.eventbus.ThreadMode;

import bindings.AccountBinding;
import app.ui.PlayerController;
import app.ui.RadioToggleListener;
import events.MessageEvent;
import app.core.AppUtils;
import app.core.PaymentResult;
import app.core.SessionPrefs;
import app.databinding.AuthorBinding;
import app.review.ui.ActionClickListener;
import logging.AppLog;
import app.sync.SubscriptionViewModel2;

public class AccountFragment extends HiltInjectedFragment2 {
    /**
     * Set in onCreateView and cleared in onDestroyView; any view access outside that window fails
     * on a null binding.
     */
    public AccountBinding binding;
    /**
     * Obtained through ViewModelProvider(this), so it is scoped to this fragment and outlives a
     * recreated view.
     */
    public SubscriptionViewModel2 subscriptionViewModel;
    /** The same view model, under the name the unsubscribe confirmation reads. */
    public SubscriptionViewModel2 viewModel;
    /**
     * Created lazily by refreshSubscription and then reused; messageEvent calls it only once it
     * exists.
     */
    public android.support.v4.media.session.F_2 progressHelper;

    /**
     * Source of the referral code, phone number, login type, profile values, subscription status
     * and saved unsubscribe reasons read here.
     */
    @Inject
    @Named("pref_app_wunzinn")
    public SharedPreferences preferences;

    /**
     * Passed to AppUtils.localize for each shown string and to AppUtils.applyFont for the dialog
     * text.
     */
    @Inject
    public SessionPrefs sessionPrefs;

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_account, container, false);
        // Binds every child view; a missing one is reported by its id.
        int missingId = 2131362144;
        // missingId is set to the id about to be looked up before each lookup, so when a lookup
        // returns null it still holds that id; for example, if the first three text views are
        // found but the fourth lookup (the image) is not, the exception names the image's id.
        TextView firstText = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(view, 2131362144);
        if (firstText != null) {
            missingId = 2131362179;
            TextView secondText = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(view, 2131362179);
            if (secondText != null) {
                missingId = 2131362182;
                TextView thirdText = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(view, 2131362182);
                if (thirdText != null) {
                    missingId = 2131362569;
                    ImageView profileImage = (ImageView) androidx.viewbinding.ViewBindings.findChildViewById(view, 2131362569);
                    if (profileImage != null) {
                        missingId = 2131363018;
                        ContentLoadingProgressBar progressBar = (ContentLoadingProgressBar) androidx.viewbinding.ViewBindings.findChildViewById(view, 2131363018);
                        if (progressBar != null) {
                            missingId = 2131363133;
                            TextView fourthText = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(view, 2131363133);
                            if (fourthText != null) {
                                missingId = 2131363145;
                                TextView fifthText = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(view, 2131363145);
                                if (fifthText != null) {
                                    missingId = 2131363167;
                                    TextView sixthText = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(view, 2131363167);
                                    if (sixthText != null) {
                                        missingId = 2131363195;
                                        TextView seventhText = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(view, 2131363195);
                                        if (seventhText != null) {
                                            missingId = 2131363199;
                                            TextView eighthText = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(view, 2131363199);
                                            if (eighthText != null) {
                                                // The inflated root itself is cast, so the root of
                                                // fragment_account must be a ConstraintLayout or
                                                // this throws ClassCastException.
                                                ConstraintLayout root = (ConstraintLayout) view;
                                                binding = new AccountBinding(root, firstText, secondText, thirdText, profileImage, progressBar,
                                                        fourthText, fifthText, sixthText, seventhText, eighthText);
                                                subscriptionViewModel = (SubscriptionViewModel2) new ViewModelProvider(this).get(SubscriptionViewModel2.class);
                                                viewModel = subscriptionViewModel;
                                                return root;
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when one lookup returned null; getResourceName turns the stored id into its
        // resource name for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
    }

    @Override
    public final void onDestroyView() {
        // After this, updateSubscriptionVisibility and every other binding user would fail until a
        // new view is created.
        binding = null;
        super.onDestroyView();
    }

    @Override
    public final void onResume() {
        super.onResume();
        // Offline, a no-internet dialog with an OK button is shown and no check runs, so the
        // subscribe and unsubscribe views keep the state onViewCreated gave them.
        if (!AppUtils.isOnline()) {
            PlayerController dialogProvider = new PlayerController(getContext(), true, getResources().getString(android.R.string.ok), new DismissDialogListener(4));
            dialogProvider.show(AppUtils.localize(sessionPrefs, getResources().getString(R.string.no_internet_message)));
        } else {
            ((ContentLoadingProgressBar) binding.progressBar).show();
            ((TextView) binding.subscribeText).setVisibility(View.GONE);
            ((TextView) binding.subscribeText).setVisibility(View.GONE);
            // The progress bar is shown and the subscribe text hidden before the request is built
            // from the context and preferences.
            AccountRequest accountRequest = new AccountRequest(getContext(), preferences);
            // Observer kind 0 is used here, kind 1 in refreshSubscription; binding it to the view
            // lifecycle removes it when the view is destroyed, and each resume adds a fresh one.
            subscriptionViewModel.checkSubscription(accountRequest).observe(getViewLifecycleOwner(), new AccountSubscriptionObserver(this, 0));

        }


    }

    @Override
    public final void onStart() {
        super.onStart();
        // Registration in onStart is balanced by unregistration in onStop; registering an already
        // registered subscriber makes EventBus throw.
        EventBus.getDefault().register(this);
    }

    @Override
    public final void onStop() {
        EventBus.getDefault().unregister(this);
        super.onStop();
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        // Absent keys give empty strings (and login type 0), so a fresh install shows the labels
        // followed by empty values.
        final String refCode = preferences.getString("refer_code", "");
        String phoneNumber = preferences.getString("verified_number", "");
        int loginType = preferences.getInt("login_type", 0);
        String username;
        String email;
        String photoURL;
        // Login type 1 reads the name, email and photo from one key set; every other value,
        // including the default 0, reads the wz_ keys.
        if (loginType == 1) {
            username = preferences.getString("facebook_name", "");
            email = preferences.getString("email", "");
            photoURL = preferences.getString("profile_pic", "");
        } else {
            username = preferences.getString("wz_name", "");
            email = preferences.getString("wz_email", "");
            photoURL = preferences.getString("wz_profile_pic", "");
        }
        ((TextView) binding.referCodeText).setText(getResources().getString(R.string.your_referral) + " : " + refCode);
        // A null or empty name hides the name view instead of leaving a blank line.
        if (TextUtils.isEmpty(username)) {
            ((TextView) binding.nameText).setVisibility(View.GONE);
        } else {
            ((TextView) binding.nameText).setText(AppUtils.localize(sessionPrefs, username));
        }
        ((TextView) binding.emailText).setText(getString(R.string.email) + " : " + email);
        ((TextView) binding.phoneText).setText(getString(R.string.ph_number) + " : " + phoneNumber);
        ((TextView) binding.subscribeText).setOnClickListener(new AccountClickListener(this, 1));
        ((TextView) binding.unsubscribeText).setOnClickListener(new AccountClickListener(this, 2));
        binding.root.setOnClickListener(new AccountClickListener(this, 0));
        ((TextView) binding.versionText).setText("Version : 5.4.4");
        ((TextView) binding.referCodeText).setOnClickListener(new ClickActionListener(this, 0, refCode));
        // Glide runs only for a non-empty URL; the avatar drawable shows while loading and on
        // error, and CircleCrop crops the image to a circle.
        if (!TextUtils.isEmpty(photoURL)) {
            com.bumptech.glide.Glide.with(this)
                    .load(photoURL)
                    .placeholder(R.drawable.avatar)
                    .error(R.drawable.avatar)
                    .transform(new CircleCrop())
                    .into((ImageView) binding.profileImage);
        }
        // Runs last so the buttons match the status stored when the view was created.
        updateSubscriptionVisibility();
    }


    /**
     * Offline it shows the no-internet dialog (dismiss listener kind 6) and returns without a
     * request. Online it creates progressHelper once, calls its W with the verifying message, and
     * observes the check with observer kind 1.
     */
    public final void refreshSubscription() {
        PlayerController dialogProvider = null;
        if (!AppUtils.isOnline()) {
            dialogProvider = new PlayerController(getContext(), true, getResources().getString(android.R.string.ok), new DismissDialogListener(6));
            dialogProvider.show(AppUtils.localize(sessionPrefs, getResources().getString(R.string.no_internet_message)));
            return;
        }
        if (progressHelper == null)
            progressHelper = new android.support.v4.media.session.F_2(getContext(), null);
        progressHelper.W(getResources().getString(R.string.verifying_sub), true);
        AccountRequest accountRequest = new AccountRequest(getContext(), preferences);
        subscriptionViewModel.checkSubscription(accountRequest).observe(getViewLifecycleOwner(), new AccountSubscriptionObserver(this, 1));
    }

    /** Shows the subscription screen, which reads the stored package and expiry date. */
    public final void openSubscriptionDetail() {
        startActivity(new android.content.Intent(getContext(), com.bit.wunzin.ui.activity.BookSubscriptionActivity.class));
    }

    /**
     * Status 1 or 3 shows only the unsubscribe text; any other value, such as 2 or the default 0
     * when the key is absent, shows only the subscribe text. Needs a live binding.
     */
    public final void updateSubscriptionVisibility() {
        int subscriptionStatus = preferences.getInt("subscription_status", 0);
        if (subscriptionStatus == 1 || subscriptionStatus == 3) {
            ((TextView) binding.unsubscribeText).setVisibility(View.VISIBLE);
            ((TextView) binding.subscribeText).setVisibility(View.GONE);
        } else {
            ((TextView) binding.unsubscribeText).setVisibility(View.GONE);
            ((TextView) binding.subscribeText).setVisibility(View.VISIBLE);
        }

    }

    /**
     * Delivered on the main thread, so the toast can be shown directly. It calls C on
     * progressHelper whenever that exists, then toasts the message only for PaymentResult.FAILED;
     * other results show nothing here.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void messageEvent(MessageEvent event) {
        if (progressHelper != null) {
            progressHelper.C();
        }
        String message = event.getMessage();
        if (event.getResult() == PaymentResult.FAILED) {
            Toast.makeText(getContext(), message, Toast.LENGTH_SHORT).show();
        }

    }

    /**
     * The AuthorBinding holder carries the context, a kind 0 listener, the bound dialog views and,
     * once created, the AlertDialog. The radio and click listeners receive the holder itself, so
     * they see the dialog assigned to it later in this method.
     */
    public final void showUnsubscribeDialog() {
        Context context = getContext();
        AuthorBinding holder = new AuthorBinding();
        holder.context = context;
        holder.listener = new FragmentActionListener(0, this);

        View view = LayoutInflater.from(context).inflate(R.layout.dialog_opilion, null, false);
        // Same lookup pattern as onCreateView: missingId names the view about to be looked up, so
        // the exception reports the first missing one.
        int missingId = 2131362114;
        TextView firstText = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(view, 2131362114);
        if (firstText != null) {
            missingId = 2131362370;
            EditText reasonInput = (EditText) androidx.viewbinding.ViewBindings.findChildViewById(view, 2131362370);
            if (reasonInput != null) {
                missingId = 2131362855;
                RadioGroup reasonGroup = (RadioGroup) androidx.viewbinding.ViewBindings.findChildViewById(view, 2131362855);
                if (reasonGroup != null) {
                    missingId = 2131363192;
                    TextView secondText = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(view, 2131363192);
                    if (secondText != null) {
                        ScrollView root = (ScrollView) view;
                        holder.views = new AuthorBinding(root, firstText, reasonInput, reasonGroup, secondText);
                        AppUtils.applyFont(sessionPrefs, secondText);
                        // The reason list comes from the stored JSON, or from the built-in default
                        // when the key is absent, and is parsed into a HomeResponse whose list
                        // holds the choices.
                        String savedList = preferences.getString("unsub_reason", "{\"result\":[{\"id\":6,\"reason\":\"\\u1019\\u1031\\u103b\\u1016\\u101c\\u102d\\u102f\\u1015\\u102b\"},{\"id\":1,\"reason\":\"\\u1016\\u102f\\u1014\\u1039\\u1038\\u1031\\u1018\\u101c\\u1039\\u1031\\u1010\\u103c \\u103b\\u1016\\u1010\\u1039\\u1031\\u1014\\u1019\\u103d\\u102c\\u1005\\u102d\\u102f\\u1038\\u101c\\u102d\\u102f\\u1037\"},{\"id\":2,\"reason\":\"\\u1019\\u101e\\u1036\\u102f\\u1038\\u1001\\u103a\\u1004\\u1039\\u101c\\u102d\\u102f\\u1037\"},{\"id\":3,\"reason\":\"\\u1019\\u1021\\u102c\\u1038\\u101c\\u102d\\u102f\\u1094\\u1037\"},{\"id\":4,\"reason\":\"\\u1016\\u1010\\u1039\\u1001\\u103a\\u1004\\u1039\\u1010\\u1032\\u1037\\u1005\\u102c\\u1021\\u102f\\u1015\\u1039\\u1019\\u101b\\u103d\\u102d\\u101c\\u102d\\u102f\\u1037\"},{\"id\":5,\"reason\":\"\\u1021\\u101e\\u1036\\u102f\\u1038\\u103b\\u1015\\u1033\\u1014\\u100a\\u1039\\u1038\\u1019\\u101e\\u102d\\u101c\\u102d\\u102f\\u1037\"}]}");
                        try {
                            HomeResponse response = new Gson().fromJson(savedList, HomeResponse.class);
                            List<StatusReason> statuses = response.getList();
                            // One more choice with id 0 is appended after the parsed ones, so it
                            // is always the last radio button.
                            statuses.add(new StatusReason(0, "\u1021\u103b\u1001\u102c\u1038"));


                            for (StatusReason statusReason : statuses) {
                                RadioButton radioButton = new RadioButton(context);
                                // Each radio button takes its reason's id as its view id, so a
                                // checked id maps straight back to that reason.
                                radioButton.setId(statusReason.getId());
                                radioButton.setText(AppUtils.localize(sessionPrefs, statusReason.getReason()));
                                radioButton.setChecked(false);
                                ((RadioGroup) ((AuthorBinding) holder.views).listener).addView(radioButton);

                            }

                        } catch (JsonSyntaxException je) {
                            // A syntax error is thrown by fromJson before the loop, so the group
                            // has no buttons; the error is logged and the dialog is still built
                            // below.
                            AppLog.log(je);
                            if (holder.dialog != null) {

                                ((AlertDialog) holder.dialog).dismiss();
                            }
                        }
                        ((RadioGroup) ((AuthorBinding) holder.views).listener).setOnCheckedChangeListener(new RadioToggleListener(holder));
                        ((TextView) ((AuthorBinding) holder.views).dialog).setOnClickListener(new ActionClickListener(4, holder));
                        AlertDialog.Builder dialog = new AlertDialog.Builder(context);
                        dialog.setView((ScrollView) ((AuthorBinding) holder.views).context);
                        // Cancelable, so the back key closes the dialog without an answer.
                        dialog.setCancelable(true);
                        holder.dialog = dialog.create();
                        ((AlertDialog) holder.dialog).show();
                        return;
                    }
                }
            }
        }
        // Reached only when one of the four dialog views is missing.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
    }
}
