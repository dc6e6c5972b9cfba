package app.sync;

import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import app.callback.LiveDataCallback;
import app.callback.ObtanoRepository;
import com.bit.obtano.model.request.TopUpRequest;

import javax.inject.Inject;

public final class BalanceViewModel extends ViewModel {
    public final ObtanoRepository repository;

    @Inject
    public BalanceViewModel(ObtanoRepository obtanoRepository) {
        this.repository = obtanoRepository;
    }

    /**
     * Each call sends one top-up request and returns a fresh mediator for it.
     */
    public final MediatorLiveData fetchBalance(TopUpRequest TopUpRequest) {
        ObtanoRepository repository = this.repository;
        MediatorLiveData resultLiveData = new MediatorLiveData();

        // The endpoint is read from preferences on every call; the literal applies only when the
        // key is absent.
        String balance_fill = repository.prefs.getString("balance_fill", "https://api.example/app/api_v3/balance_fill");

        MutableLiveData apiCallLiveData = new MutableLiveData();
        LiveDataCallback callback = new LiveDataCallback(apiCallLiveData, 4);
        repository.apiService.updateBalance(balance_fill, TopUpRequest).enqueue(callback);
        // The mediator forwards results only while it has an active observer, so callers must
        // observe the returned object.
        resultLiveData.addSource(apiCallLiveData, new ValueObserver(resultLiveData, 21));

        return resultLiveData;
    }


    /** Same as fetchBalance: the name the audio book purchase confirmation calls. */
    public final MediatorLiveData topUp(TopUpRequest request) {
        return fetchBalance(request);
    }

    /** Same as fetchBalance: the name the credit fill screen calls for an operator's top-up. */
    public final MediatorLiveData checkOperatorFill(TopUpRequest request) {
        return fetchBalance(request);
    }

    /** Same as fetchBalance: the name the issue screen's direct book purchase calls. */
    public final MediatorLiveData fetch(TopUpRequest request) {
        return fetchBalance(request);
    }
}
