/*
 * Shows the "more" menu list and turns each tapped row into an action: navigating within the
 * graph, opening an activity, showing a dialog, or running a balance or restore-count request.
 * onCreateView builds the binding, the two view models and the adapter, and onViewCreated attaches
 * the adapter and this click listener. Network rows show a progress dialog, send a request through
 * the balance view model's repository and observe the result. Payment messages that arrive over
 * EventBus between onStart and onStop hide that dialog, and failures are toasted.
 */
package com.bit.obtano.ui.fragment;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.support.v4.media.session.ProgressHelper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.Toast;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.ContentLoadingProgressBar;
import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModelProvider;
import androidx.navigation.NavController;
import androidx.navigation.Navigation;
import androidx.viewbinding.ViewBindings;

import app.ui.list.ItemAdapter;
import app.core.AppUtils;
import app.core.PaymentResult;
import app.core.SessionPrefs;
import com.bit.obtano.R;
import com.bit.obtano.model.request.LinkedLoginRequest;
import com.bit.obtano.model.request.SubIdRequest;
import com.bit.obtano.ui.activity.CreditFillActivity;
import com.bit.obtano.ui.activity.NewspaperListActivity;
import com.bit.obtano.ui.activity.OoredooConsentActivity;
import com.bit.obtano.ui.activity.PolicyActivity;
import com.bit.obtano.ui.activity.TutorialActivity;
import com.bit.wunzin.ui.activity.VerifyActivity;
import com.bit.wunzin.ui.activity.VipDiamondActivity;
import remote.DataRepository;
import app.callback.ResultCallback;
import app.sync.CheckoutViewModel;
import viewmodel.LiveDataForwarder;
import app.sync.SubscriptionViewModel;
import app.ui.ForwardingWebViewClient;
import app.ui.PlayerController;

import java.util.HashMap;

import javax.inject.Inject;
import javax.inject.Named;

import events.MessageEvent;
import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import app.databinding.MoreFragmentBinding;
import app.databinding.ActivityCustomWebviewBinding;
import helpers.ActivityHelper;

public class MoreFragment extends InjectableFragment2 implements AdapterView.OnItemClickListener {

    /**
     * Created lazily by getProgressDialog; both network rows show it and the event handler
     * dismisses it.
     */
    public ProgressHelper progressDialog;

    @Inject
    @Named("pref_app_wunzinn")
    public SharedPreferences preferences;
    /**
     * Scoped to this fragment by ViewModelProvider in onCreateView; its repository also serves the
     * restore-count request.
     */
    public SubscriptionViewModel balanceViewModel;
    public CheckoutViewModel restoreViewModel;
    @Inject
    public SessionPrefs repository;
    /**
     * Set in onCreateView and cleared in onDestroyView, so it is null whenever no view exists.
     */
    public MoreFragmentBinding binding;
    public ItemAdapter adapter;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
            Bundle savedInstanceState) {
        View inflate =  inflater.inflate(R.layout.more_fragment,container,
                false);
        int id = R.id.listView;
        ListView listView = (ListView) ViewBindings.findChildViewById(inflate,id);
        // A missing list view fails at once with the resource name of the absent id, rather than
        // with a later null access.
        if (listView==null){
            String name = inflate.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: "+name);
        }
        ConstraintLayout layout = (ConstraintLayout) inflate;
        MoreFragmentBinding binding = new MoreFragmentBinding(layout,listView,23);
        this.binding = binding;
        balanceViewModel = new ViewModelProvider(this).get(SubscriptionViewModel.class);
        restoreViewModel =  new ViewModelProvider(this).get(CheckoutViewModel.class);
        // The injected repository is read here, so field injection must have run before the view
        // is created.
        adapter = new ItemAdapter(requireActivity(),repository);

        ActivityHelper.setup(requireActivity());
        return layout;
    }

    @Override
    public void onDestroyView() {
        // Dropping the binding lets the destroyed view hierarchy be collected while the fragment
        // itself lives on.
        this.binding = null;
        super.onDestroyView();
    }

    @Override
    public void onStart() {
        super.onStart();
        // Registration is paired with unregistration in onStop, so events arrive only while the
        // fragment is started and each register has a matching unregister.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onStop() {
        EventBus.getDefault().unregister(this);
        super.onStop();
    }

    /**
     * Runs after onCreateView, so binding is already set when the adapter and click listener are
     * attached.
     */
    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        ((ListView)binding.listView).setAdapter(adapter);
        ((ListView)binding.listView).setOnItemClickListener(this);
    }

    /**
     * Does nothing when no dialog has been created yet.
     */
    public void hideProgress() {
        if (progressDialog!=null){
            progressDialog.dismiss();
        }
    }
    public ProgressHelper getProgressDialog(){
        if (progressDialog==null){
            // Built with the current context on first use; later shows reuse the same instance.
            progressDialog = new ProgressHelper(getContext(),null);
        }
        return progressDialog;
    }
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void messageEvent(MessageEvent event) {
        hideProgress();
        String message = event.getMessage();
        // Every event dismisses the progress dialog, but only a FAILED status shows its message.
        if (event.getStatus() == PaymentResult.FAILED){
            Toast.makeText(getContext(), message, Toast.LENGTH_SHORT).show();
        }
    }


    public void showErrorToast(){
        Toast.makeText(requireActivity(),getResources().getString(R.string.error_message),Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onItemClick(AdapterView parent, View view, int position, long id) {
        // Each position maps to one fixed action, so these cases must follow the order of rows in
        // the adapter. Positions outside 0 to 18 do nothing.
        switch (position){
            case 0:
                Navigation.findNavController(view)
                        .navigate(R.id.action_listMoreFragmentToListUserProfileFragment,new Bundle(),null);

                break;
            case 1:
                startActivity(new Intent(getContext(), CreditFillActivity.class));
                break;
            case 2:
                startActivity(new Intent(getContext(), VipDiamondActivity.class));
                break;
            case 3:
                // When offline, the tap only shows an informational dialog and sends no request.
                if (!AppUtils.isOnline()){
                    new PlayerController(getContext(),true,
                            getResources().getString(android.R.string.ok),new DialogDismissListener(19))
                            .showDialog(getResources().getString(R.string.label_not_internet));
                } else {
                    getProgressDialog().show(getResources().getString(R.string.please_wait),true);
                    // The request is built from the context and the injected preferences. The URL
                    // is the repository's stored balance_check value, with the built-in address as
                    // the fallback when none is stored.
                    SubIdRequest requestData = new SubIdRequest(getContext(),preferences);
                    MediatorLiveData balanceResult = new MediatorLiveData();
                    DataRepository dataRepository = balanceViewModel.userRepository;
                    String balanceUrl = dataRepository.preferences.getString("balance_check",
                            "https://backend.example/app/api_v3/balance_check");
                    MutableLiveData response = new MutableLiveData();
                    // ResultCallback writes the call's outcome into response, the mediator
                    // forwards it, and the observer reacts; each tap builds a new chain.
                    dataRepository.apiService.balanceCheck(balanceUrl, requestData)
                            .enqueue(new ResultCallback(response, 18));
                    balanceResult.addSource(response, new LiveDataForwarder(balanceResult, 5));
                    // Observed with the fragment itself as owner, so the observer stays attached
                    // until the fragment is destroyed, not merely its view.
                    balanceResult.observe(this,
                        new MoreFragmentObserver(this,0));
                }
                break;
            case 4:
                Navigation.findNavController(view).navigate(R.id.action_listMoreFragment_to_topUpFragment,new Bundle(),null);
                break;
            case 5:
                Navigation.findNavController(view).navigate(R.id.action_listMoreFragment_to_packageFragment,new Bundle(),null);
                break;
            case 6:
                Navigation.findNavController(view).navigate(R.id.action_listMoreFragment_to_scoreCardFragment,new Bundle(),null);
                break;
            case 7: {
                // Opens the profile list with only a page argument; the key was just put, so the
                // bundle always carries it.
                NavController navController = Navigation.findNavController(view);
                HashMap pageArguments = new HashMap<>();
                pageArguments.put("page", "");
                Bundle pageBundle = new Bundle();
                if (pageArguments.containsKey("page")) {
                    pageBundle.putString("page", (String) pageArguments.get("page"));
                }
                navController.navigate(R.id.action_listMoreFragment_to_profileListFragment, pageBundle, null);
                break;
            }
            case 8:
                Navigation.findNavController(view).navigate(R.id.action_listMoreFragment_to_reportHistoryFragment,new Bundle(),null);
                break;
            case 9:
                if (!AppUtils.isOnline()){
                    new PlayerController(getContext(),true,
                            getResources().getString(android.R.string.ok),new DialogDismissListener(21))
                            .showDialog(getResources().getString(R.string.label_not_internet));
                } else {
                    // Follows the same flow as the balance row, but with the restore label, a
                    // linked-login request, the restore_count URL and an observer built with 1.
                    getProgressDialog().show(getResources().getString(R.string.label_restore),true);
                    LinkedLoginRequest restoreRequest = new LinkedLoginRequest(getContext(),preferences);
                    MediatorLiveData restoreResult = new MediatorLiveData();
                    // The restore count also goes through the balance view model's repository.
                    DataRepository dataRepository = balanceViewModel.userRepository;
                    String restoreUrl = dataRepository.preferences.getString("restore_count",
                            "https://backend.example/app/api_v3/restore_count");
                    MutableLiveData response = new MutableLiveData();
                    dataRepository.apiService.getRestoreCount(restoreUrl, restoreRequest)
                            .enqueue(new ResultCallback(response, 19));
                    restoreResult.addSource(response, new LiveDataForwarder(restoreResult, 6));
                    restoreResult.observe(this,
                            new MoreFragmentObserver(this,1));

                }
                break;
            case 10:
                startActivity(new Intent(getContext(), VerifyActivity.class));
                break;
            case 11:
                startActivity(new Intent(getContext(), NewspaperListActivity.class));
                break;
            case 12:
                startActivity(new Intent(getContext(), TutorialActivity.class));
                break;
            case 13:
                startActivity(new Intent(getContext(), PolicyActivity.class));
                break;
            case 14:
                Navigation.findNavController(view).navigate(R.id.action_listMoreFragment_to_aboutParentFragment,new Bundle(),null);
                break;
            case 15:
                Navigation.findNavController(view).navigate(R.id.action_listMoreFragment_to_contactUsFragment,new Bundle(),null);
                 break;
            case 16:
                Intent intent = new Intent(requireContext(), OoredooConsentActivity.class);
                // Passes the stored privacy policy address, or the built-in default, to the
                // consent activity as the url extra.
                String link = preferences.getString("wz_privacy_policy",
                        "https://site.example/privacy/");
                intent.putExtra("url",link);
                startActivity(intent);
                break;
            case 17:
                // Shows the about page in a cancelable dialog that holds a web view; the address
                // is the stored about value, with a built-in default.
                String url = preferences.getString("about",
                        "https://api.site.example/about");
                Context context = getContext();
                View dialogView = LayoutInflater.from(context).inflate(R.layout.activity_custom_webview, null, false);
                // Tracks which required child view is missing, for the error below
                int missingId = R.id.progress;
                ContentLoadingProgressBar progressBar = (ContentLoadingProgressBar) ViewBindings.findChildViewById(dialogView, R.id.progress);
                if (progressBar != null) {
                    missingId = R.id.myWebView;
                    WebView webView = (WebView) ViewBindings.findChildViewById(dialogView, R.id.myWebView);
                    // With both views found, the dialog is shown and break leaves the switch; if
                    // either view is missing, control falls through to the throw below.
                    if (webView != null) {
                        CardView cardView = (CardView) dialogView;
                        ActivityCustomWebviewBinding factory = new ActivityCustomWebviewBinding(cardView, progressBar, webView);
                        webView.setWebViewClient( new ForwardingWebViewClient(0,factory));
                        webView.loadUrl(url);
                        AlertDialog.Builder alertDialog = new AlertDialog.Builder(context);
                        alertDialog.setView(cardView);
                        alertDialog.setCancelable(true);
                        alertDialog.create().show();
                        break;
                    }
                }
                // Reached only when a view lookup failed. missingId names the first absent view,
                // for example the web view id when the progress bar was found but the web view was
                // not.
                String resourceName = dialogView.getResources().getResourceName(missingId);
                throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
            case 18:
                // Log-out confirmation: OK goes to the fragment action listener built with 3 and
                // this, and Cancel goes to a dismiss listener.
                PlayerController dialog = new PlayerController(getContext(),true,
                        getResources().getString(R.string.label_ok),new FragmentActionListener(3,this));
                String cancelText = getResources().getString(android.R.string.cancel);
                DialogDismissListener cancelListener = new DialogDismissListener(20);
                // The cancel text and listener are assigned directly on the dialog's fields before
                // showDialog is called.
                dialog.negativeText = cancelText;
                dialog.negativeListener = cancelListener;
                dialog.showDialog(getResources().getString(R.string.label_log_out));
                break;
        }

    }

}
