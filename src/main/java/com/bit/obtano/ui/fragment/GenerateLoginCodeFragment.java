/*
 * Shows a screen that asks a server for a login code and lets the user retry the request.
 * onCreateView inflates the layout and builds the binding. onViewCreated then creates the view
 * model, sends the first request and sets the button to send it again. Each request hides the
 * button, shows the progress bar and enqueues a network call. Its response LiveData is relayed
 * through a MediatorLiveData to an observer tied to the view lifecycle. The binding and view model
 * must both exist before generateLoginCode runs, so this call order matters.
 */
package com.bit.obtano.ui.fragment;

import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModelProvider;
import kotlin.jvm.internal.Reflection;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.ContentLoadingProgressBar;

import javax.inject.Inject;
import javax.inject.Named;

import com.bit.obtano.databinding.FragmentGenerateLoginCodeBinding;
import app.callback.LiveListResponseCallback;
import app.callback.ObtanoRepository;
import app.core.AppUtils;
import app.sync.RepositoryViewModelL;
import app.sync.ValueObserver;
import app.ui.PlayerController;
import com.bit.obtano.R;
import com.bit.obtano.model.request.DeviceInfoRequest;

public class GenerateLoginCodeFragment extends HiltLoginCodeBase {

    public RepositoryViewModelL viewModel;
    @Inject
    @Named("pref_app_wunzinn")
    SharedPreferences preferences;
    public FragmentGenerateLoginCodeBinding binding;

    @Override
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGrouper, Bundle bundles) {
        View view = layoutInflater.inflate(R.layout.fragment_generate_login_code, viewGrouper, false);
        // i follows the id being checked, so the exception below names the first child view that
        // is missing; for example, if the progress bar is absent, i still holds R.id.progressbar
        // when the checks fall through.
        int i = R.id.button;
        AppCompatButton button = (AppCompatButton) androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.button);
        if (button != null) {
            i = R.id.progressbar;
            ContentLoadingProgressBar progressBar = (ContentLoadingProgressBar) androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.progressbar);
            if (progressBar != null) {
                i = R.id.textView1;
                TextView textView1 = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.textView1);
                if (textView1 != null) {
                    i = R.id.textView2;
                    TextView textView2 = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.textView2);
                    if (textView2 != null) {
                        // The inflated root is cast to ConstraintLayout, so the layout's top
                        // element must be one.
                        ConstraintLayout constraintLayout = (ConstraintLayout) view;
                        binding = new FragmentGenerateLoginCodeBinding(constraintLayout, button, progressBar, textView1, textView2);
                        return constraintLayout;
                    }
                }
            }
        }
        // Reached only when one of the four child lookups returns null.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    @Override
    public final void onViewCreated(View v, Bundle savedInstanceState) {
        // generateLoginCode reads this field, so it has to be set before the first request on the
        // next line.
        viewModel = (RepositoryViewModelL) new ViewModelProvider(this).get(Reflection.getOrCreateKotlinClass(RepositoryViewModelL.class));
        generateLoginCode();
        ((AppCompatButton) binding.button).setOnClickListener(view -> {
            generateLoginCode();
        });
    }

    public final void generateLoginCode() {
        // Without a connection only a dialog is shown.
        if (!AppUtils.isNetworkAvailable()) {
            // In this branch the button and progress bar keep their current visibility.
            new PlayerController(getContext(), true, getString(R.string.action_bar_title), new DialogActionListener(7)).showDialog(getString(R.string.check_your_network));
        } else {
            ((ContentLoadingProgressBar) binding.progressbar).show();
            ((AppCompatButton) binding.button).setVisibility(View.GONE);
            // The request body is built from the current context and the injected preferences.
            DeviceInfoRequest deviceInfoRequest = new DeviceInfoRequest(requireContext(), preferences);
            RepositoryViewModelL viewModel = this.viewModel;
            // A new MediatorLiveData and a new response LiveData are made on every call, so each
            // button press registers one more observer on the view lifecycle.
            MediatorLiveData result = new MediatorLiveData();
            ObtanoRepository repository = viewModel.repository;
            // The endpoint comes from the repository's preferences under the key
            // generate_login_code, with a fixed default URL when that key is absent.
            String url = repository.preferences.getString("generate_login_code", "https://api.reader.example/api/generate-login-code");
            MutableLiveData response = new MutableLiveData();
            // enqueue returns at once, and the result arrives later through the callback, which is
            // handed the response LiveData.
            repository.api.generateLoginCode(url, deviceInfoRequest).enqueue(new LiveListResponseCallback(response, 3));
            result.addSource(response, new ValueObserver(result, 26));
            // Observing with the view lifecycle owner stops delivery once the fragment's view is
            // destroyed.
            result.observe(getViewLifecycleOwner(), new FragmentResultObserver(12, this));
        }
    }

    /** Same as generateLoginCode: the retry of the code request. */
    public final void requestLoginCode() {
        generateLoginCode();
    }
}
