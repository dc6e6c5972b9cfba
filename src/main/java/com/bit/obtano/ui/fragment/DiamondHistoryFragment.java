/*
 * Shows the user's diamond transaction log in a RecyclerView. onViewCreated obtains a
 * fragment-scoped RepositoryViewModelH, attaches a TransactionAdapter and calls loadTransactions.
 * For a logged-out user, loadTransactions shows a dialog; otherwise it enqueues an API call whose
 * result passes through a MutableLiveData and a MediatorLiveData to FragmentResultObserver.
 * Between onStart and onStop the fragment also listens on the default EventBus for MessageEvent
 * posts.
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

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import app.ui.list.TransactionAdapter;
import databinding.DiamondHistoryBinding;
import decoration.ListDividerDecoration;
import app.ui.PlayerController;
import events.MessageEvent;
import app.callback.LiveDataCallback;
import repository.Repository;
import app.core.AppUtils;
import app.core.PaymentResult;
import app.core.SessionPrefs;
import viewmodel.MediatorForwarder;
import app.sync.RepositoryViewModelH;

public class DiamondHistoryFragment extends HiltDiamondHistoryBase {

    @Inject
    SessionPrefs sessionPrefs;
    @Inject
    @Named("pref_app_wunzinn")
    SharedPreferences prefs;
    public RepositoryViewModelH viewModel;
    public DiamondHistoryBinding binding;
    public TransactionAdapter adapter;

    @Override
    public View onCreateView(final LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DiamondHistoryBinding.inflate(inflater, container);
        return binding.root;
    }

    @Override
    public void onStart() {
        super.onStart();
        // Paired with the unregister in onStop, so messageEvent is only called while the fragment
        // is started.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onStop() {
        EventBus.getDefault().unregister(this);
        super.onStop();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        viewModel=new ViewModelProvider(this).get(RepositoryViewModelH.class);
        adapter = new TransactionAdapter(sessionPrefs);
        binding.recyclerView.addItemDecoration(new ListDividerDecoration(App.context));
        binding.recyclerView.setAdapter(adapter);
        loadTransactions();
    }

    public final void loadTransactions() {
        // A logged-out user gets a dialog and no request is sent; FragmentActionListener is handed
        // this fragment together with its own mode value.
        if (!AppUtils.isLoggedIn()) {
            PlayerController dialog = new PlayerController(getContext(), false,
                    getResources().getString(2132017675),
                    new FragmentActionListener(6, this)
            );
            String cancel = getResources().getString(2132017262);
            DialogDismissListener listener = new DialogDismissListener(5);
            dialog.cancelText = cancel;
            dialog.cancelListener = listener;
            dialog.showDialog(getResources().getString(2132017600));
            return;
        }
        // The loader started here is stopped in messageEvent.
        binding.loader.start();
        LinkedLoginRequest2 request = new LinkedLoginRequest2(requireActivity(), prefs);
        RepositoryViewModelH model = viewModel;
        MediatorLiveData mediator = new MediatorLiveData();
        Repository repository = model.repository;
        // The endpoint is read from the repository preferences under the key diamond_log, and the
        // literal is the default when that key is absent.
        String url = repository.preferences.getString("diamond_log", "https://api.bookstore.example/api/user/get_diamond_log");
        MutableLiveData liveData = new MutableLiveData();
        // The call runs asynchronously; its callback is given liveData, which the mediator below
        // takes as its only source.
        repository.api.transactionLog(url, request).enqueue(new LiveDataCallback(liveData, 6));
        mediator.addSource(liveData, new MediatorForwarder(mediator, 19));
        // Observing with the view lifecycle owner removes this observer when the fragment's view
        // is destroyed.
        mediator.observe(getViewLifecycleOwner(), new FragmentResultObserver(3, this));
    }

    /**
     * Delivered on the main thread, so views may be touched here; the loader stops for every
     * status, and only a FAILED status also shows the message as a short toast.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void messageEvent(MessageEvent event) {
        binding.loader.stop();
        String message = event.getMessage();
        if (event.getStatus() == PaymentResult.FAILED) {
            Toast.makeText(requireActivity(), message, Toast.LENGTH_SHORT).show();
        }
    }


    /** Same as loadTransactions: the retry of the logged-out dialog. */
    public final void loadDiamondHistory() {
        loadTransactions();
    }
}
