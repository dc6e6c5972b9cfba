/*
 * Fragment that inflates an author screen with an expandable list, a progress bar and an error
 * text, then loads an author list over the network. onViewCreated creates an AuthorListViewModel,
 * applies the session font to the error view and calls loadAuthors, so binding must already be set
 * by onCreateView. When there is no connection, loadAuthors shows an error dialog wired to
 * PhysicalBookAuthorDialogListener and sends no request. The request URL comes from the view
 * model's preferences, with a default. The response reaches FragmentResultObserver through a
 * MediatorLiveData.
 */
package com.bit.obtano.ui.fragment;

import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ExpandableListView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModelProvider;

import androidx.viewbinding.ViewBindings;
import app.callback.ApiRepository;
import app.callback.LiveDataCallback;
import app.core.AppUtils;
import app.core.SessionPrefs;
import com.bit.obtano.databinding.FragmentPhysicalBookAuthorBinding;
import app.sync.AuthorListViewModel;
import app.sync.ValueObserver;
import app.ui.PlayerController;

import com.bit.obtano.R;
import com.bit.obtano.model.request.SectionStatusRequest;

import java.util.ArrayList;
import java.util.HashMap;

import javax.inject.Inject;
import javax.inject.Named;

import kotlin.jvm.internal.Reflection;

public class PhysicalBookAuthorFragment extends HiltPhysicalBookAuthorFragmentBase {
    /**
     * Start empty and are never written in this class.
     */
    public final HashMap authorNames = new HashMap<>();
    public final ArrayList authorIds = new ArrayList<>();
    /**
     * Filled by injection, either through PhysicalBookAuthorFragmentInjector or Hilt. It must be
     * set before onViewCreated passes it to applyFont.
     */
    @Inject
    SessionPrefs repository;
    @Inject
    @Named("pref_app_wunzinn")
    SharedPreferences preferences;
    /**
     * Set in onCreateView. onViewCreated and loadAuthors read it, so they must not run before the
     * view exists.
     */
    public FragmentPhysicalBookAuthorBinding binding;
    public AuthorListViewModel viewModel;

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        LayoutInflater inflater2 = getLayoutInflater();
        // Inflated with no parent. The root must be a ConstraintLayout for the cast further down.
        View root = inflater2.inflate(R.layout.author, null, false);

        // id is reassigned before each lookup, so if a view is missing, the exception names the
        // one that failed.
        int id = R.id.listView;
        final ExpandableListView listView = (ExpandableListView) ViewBindings.findChildViewById(root, id);

        if (listView != null) {
            id = R.id.progress;
            final ProgressBar progress = (ProgressBar) ViewBindings.findChildViewById(root, id);

            if (progress != null) {
                id = R.id.error_view;
                final TextView errorView = (TextView) ViewBindings.findChildViewById(root, id);

                if (errorView != null) {
                    ConstraintLayout view = (ConstraintLayout) root;
                    FragmentPhysicalBookAuthorBinding binding = new FragmentPhysicalBookAuthorBinding(view, listView, progress, errorView);
                    this.binding = binding;

                    return view;
                }
            }
        }

        // Reached only when a required child is absent. For example, a layout without the progress
        // bar reports that bar's resource name.
        String resourceName = root.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        // Scoped to this fragment, so the same instance is returned for as long as the fragment's
        // ViewModelStore lives.
        viewModel = (AuthorListViewModel) new ViewModelProvider(this)
                .get(Reflection.getOrCreateKotlinClass(AuthorListViewModel.class));
        AppUtils.applyFont(repository, (TextView) binding.errorView);
        loadAuthors();
    }

    public final void loadAuthors() {
        if (!AppUtils.isNetworkConnected()) {
            // Offline, no request is sent. Both the dialog's action callback and its
            // controllerCallback are PhysicalBookAuthorDialogListener instances bound to this
            // fragment.
            PlayerController dialog = new PlayerController(requireContext(), false,
                    getResources().getString(R.string.network_exception_message),
                    new PhysicalBookAuthorDialogListener(this));
            String okText = getResources().getString(R.string.ok);
            PhysicalBookAuthorDialogListener cancelListener = new PhysicalBookAuthorDialogListener(this);
            dialog.connectionCallback = okText;
            dialog.controllerCallback = cancelListener;
            dialog.showDialog(getResources().getString(R.string.error));
            return;
        }

        ((ProgressBar) binding.progress).setVisibility(View.VISIBLE);
        // Built from the context and the named preferences on every call, so it always reflects
        // the current stored values.
        SectionStatusRequest authorRequest = new SectionStatusRequest(requireContext(), preferences, "");
        AuthorListViewModel viewModel = this.viewModel;
        viewModel.getClass();
        MediatorLiveData result = new MediatorLiveData();
        ApiRepository apiRepository = viewModel.repository;
        // A URL stored under physical_book_author_list overrides the built-in default endpoint.
        String url = apiRepository.preferences.getString("physical_book_author_list",
                "https://orderapi.lotus.example/api/publishers");
        MutableLiveData source = new MutableLiveData();
        // The call runs asynchronously. LiveDataCallback is handed source, which the mediator
        // below watches through ValueObserver.
        apiRepository.api.getAuthorList(url, authorRequest).enqueue(new LiveDataCallback(source, 15));
        // The observer is bound to the view lifecycle, so values that arrive after the view is
        // destroyed do not reach FragmentResultObserver. Each call creates a new mediator and
        // observer.
        result.addSource(source, new ValueObserver(result, 7));

        // Observe the LiveData for changes
        result.observe(getViewLifecycleOwner(), new FragmentResultObserver(6, this));
    }
}
