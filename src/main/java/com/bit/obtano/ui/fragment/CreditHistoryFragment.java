/*
 * Shows the logged-in user's credit transaction log in a list. onCreateView inflates
 * DiamondHistoryBinding and gets a fragment-scoped BalanceViewModel. onViewCreated attaches a
 * TransactionAdapter with a divider decoration and calls loadCreditHistory. That method shows the
 * binding's progress indicator and enqueues a transactionLog call, whose result flows through a
 * MediatorLiveData to FragmentResultObserver. A MessageEvent arriving between onStart and onStop
 * hides the indicator and toasts FAILED messages.
 */
package com.bit.obtano.ui.fragment;

import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModelProvider;

import com.bit.obtano.App;
import com.bit.obtano.model.request.LinkedLoginRequest2;

import javax.inject.Inject;
import javax.inject.Named;

import org.greenrobot.eventbus.ThreadMode;

import app.callback.ResultCallback;
import app.callback.ObtanoRepository;
import app.core.AppUtils;
import app.core.PaymentResult;
import app.core.SessionPrefs;
import databinding.DiamondHistoryBinding;
import decoration.ListDividerDecoration;
import app.ui.PlayerController;
import events.MessageEvent;
import eventbus.EventBusHelper;
import org.greenrobot.eventbus.Subscribe;
import app.ui.list.TransactionAdapter;
import kotlin.jvm.internal.Reflections;
import app.sync.BalanceViewModel;
import app.sync.ValueObserver;

public class CreditHistoryFragment extends HiltCreditHistoryBase {
    
    public TransactionAdapter adapter;
    public DiamondHistoryBinding binding;
    @Inject
    @Named(value="pref_app_wunzinn")
    public SharedPreferences preferences;
    @Inject
    public SessionPrefs repository;
    public BalanceViewModel viewModel;

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        this.binding = DiamondHistoryBinding.inflate(inflater, container);
        this.viewModel = (BalanceViewModel) new ViewModelProvider(this).get(Reflections.getOrCreateKotlinClass(BalanceViewModel.class));
        return this.binding.root;
    }

    @Override
    public final void onStart() {
        super.onStart();
        EventBusHelper.getBus().register(this);
    }

    @Override
    public final void onStop() {
        EventBusHelper.getBus().unregister(this);
        super.onStop();
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        this.adapter = new TransactionAdapter(this.repository);
        // The divider decoration is built from App.instance rather than from this fragment's
        // context.
        this.binding.recyclerView.addItemDecoration(new ListDividerDecoration(App.instance));
        this.binding.recyclerView.setAdapter(this.adapter);
        this.loadCreditHistory();
    }

    public final void loadCreditHistory() {
        // A logged-out user only sees a dialog, built with FragmentActionListener(5, this) and
        // with a DialogDismissListener as controllerCallback, and no request is sent.
        if (!AppUtils.isLoggedIn()) {
            PlayerController dialog = new PlayerController(this.getContext(), false, this.getResources().getString(2132017675), new FragmentActionListener(5, this));
            String connectionCallback = this.getResources().getString(2132017262);
            DialogDismissListener controllerCallback = new DialogDismissListener(3);
            dialog.connectionCallback = connectionCallback;
            dialog.controllerCallback = controllerCallback;
            dialog.showDialog(this.getResources().getString(2132017600));
            return;
        }
        // The indicator is shown before the request; messageEvent is the only place in this class
        // that hides it again.
        this.binding.progress.show();
        // The request is built from the host activity and the injected named preferences.
        LinkedLoginRequest2 linkedLoginRequest2 = new LinkedLoginRequest2(this.getActivity(), this.preferences);
        BalanceViewModel balanceViewModel = this.viewModel;
        MediatorLiveData mediatorLiveData = new MediatorLiveData();
        ObtanoRepository obtanoRepository = balanceViewModel.repository;
        // The endpoint comes from the "credit_log" preference, with the literal used when the key
        // is absent.
        String string2 = obtanoRepository.prefs.getString("credit_log", "https://api.reader.example/api/user/get_credit_log");
        MutableLiveData mutableLiveData = new MutableLiveData();
        obtanoRepository.apiService.transactionLog(string2, linkedLoginRequest2).enqueue(new ResultCallback(mutableLiveData, 6));
        mediatorLiveData.addSource(mutableLiveData, new ValueObserver(mediatorLiveData, 19));
        // Each call creates a new mediator, observed with the view lifecycle owner, so results
        // that arrive after the view is destroyed are not delivered.
        mediatorLiveData.observe(this.getViewLifecycleOwner(), new FragmentResultObserver(2, this));
    }

    /**
     * Runs on the main thread for any MessageEvent received while started. It hides the indicator
     * every time and shows the message as a short toast only on FAILED, using the activity as the
     * toast context.
     */
    @Subscribe(threadMode=ThreadMode.MAIN)
    public void messageEvent(MessageEvent messageEvent) {
        this.binding.progress.hide();
        String message = messageEvent.getMessage();
        PaymentResult status = messageEvent.getStatus();
        if (status == PaymentResult.FAILED) {
            Toast.makeText(this.getActivity(), message, Toast.LENGTH_SHORT).show();
        }
    }

}
