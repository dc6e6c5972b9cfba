/*
 * Shows one push notification, fetched by the id under "notification_id" in the navigation
 * arguments. onCreateView builds the binding and view model and sets the action view's click
 * listener. onViewCreated shows a dialog and stops if offline. Otherwise it shows the progress bar
 * and sends the detail request, whose result goes through a new mediator to a result observer.
 * Unlike the gift list, the request is sent every time the view is created.
 */
package com.bit.obtano.ui.fragment;

import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.ContentLoadingProgressBar;
import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModelProvider;

import javax.inject.Inject;
import javax.inject.Named;

import androidx.viewbinding.ViewBindings;
import com.bit.obtano.model.PushNotification;
import com.bit.obtano.model.request.NotificationRequest;
import app.ui.PlayerController;
import app.callback.ApiRepository;
import app.callback.ResultResponseCallback;
import app.core.AppUtils;
import app.core.SessionPrefs;
import app.sync.SearchViewModel;
import app.sync.ValueObserver;
import com.bit.obtano.databinding.FragmentInboxNotificationDetailBinding;

public class InboxNotificationDetailFragment extends InjectableInboxDetailFragmentBase {

    public FragmentInboxNotificationDetailBinding binding;
    public PushNotification notification;
    public SearchViewModel viewModel;
    @Inject
    @Named("pref_app_wunzinn")
    SharedPreferences preferences;
    @Inject
    SessionPrefs stringResolver;

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(2131558566, container, false);
        // Tracks the id being looked up, so the thrown error names the first missing child.
        int missingId = 2131362132;
        TextView actionView = (TextView) ViewBindings.findChildViewById(view, 2131362132);
        if (actionView != null) {
            missingId = 2131362556;
            ImageView imageView = (ImageView) ViewBindings.findChildViewById(view, 2131362556);
            if (imageView != null) {
                missingId = 2131362813;
                ContentLoadingProgressBar progressBar =
                        (ContentLoadingProgressBar) ViewBindings.findChildViewById(view, 2131362813);
                if (progressBar != null) {
                    missingId = 2131363104;
                    TextView bodyView = (TextView) ViewBindings.findChildViewById(view, 2131363104);
                    if (bodyView != null) {
                        missingId = 2131363189;
                        TextView titleView = (TextView) ViewBindings.findChildViewById(view, 2131363189);
                        if (titleView != null) {
                            binding = new FragmentInboxNotificationDetailBinding((ConstraintLayout) view, actionView, imageView,
                                    progressBar, bodyView, titleView);
                            // The view model is scoped to this fragment, so it survives view
                            // recreation while the fragment lives.
                            viewModel = new ViewModelProvider(this).get(SearchViewModel.class);

                            // set ui
                            ((TextView) this.binding.actionView)
                                    .setOnClickListener(
                                            new FragmentClickListener(4, this));
                            return (ConstraintLayout) binding.root;
                        }
                    }
                }
            }
        }
        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        // getInt yields 0 when the key is absent. A null bundle fails here, so arguments must be
        // set before the view is created.
        int notificationId = arguments.getInt("notification_id");
        // Offline, the progress bar is never shown and no request is made.
        if (!AppUtils.isNetworkAvailable()) {
            new PlayerController(getContext(), true, getResources().getString(android.R.string.ok),
                    new DialogDismissListener(13))
                    .showDialog(AppUtils.localizeMessage(this.stringResolver,
                            getResources().getString(2132017252)));
            return;
        }
        ((ContentLoadingProgressBar) this.binding.progressView).show();
        NotificationRequest request = new NotificationRequest(requireActivity(), this.preferences, notificationId);
        SearchViewModel model = viewModel;
        // This mediator is local and not kept in the view model, so each new view sends the
        // request again.
        MediatorLiveData detailLive = new MediatorLiveData();
        ApiRepository repository = model.repository;
        MutableLiveData response = new MutableLiveData();
        repository.api.inboxNotificationDetail("https://api.bookapp.example/api/inbox/notification/detail", request)
                .enqueue(new ResultResponseCallback(response, 7));
        // The response reaches the mediator only while the mediator has an active observer, which
        // the next call provides.
        detailLive.addSource(response, new ValueObserver(detailLive, 27));
        detailLive.observe(getViewLifecycleOwner(),
                new FragmentResultObserver(5, this));
    }

    /** The navigation arguments, kept as they are set. */
    public android.os.Bundle arguments;

    /**
     * Keeps the bundle reference so onViewCreated can read the notification id.
     */
    @Override
    public void setArguments(android.os.Bundle args) {
        super.setArguments(args);
        this.arguments = args;
    }
}
