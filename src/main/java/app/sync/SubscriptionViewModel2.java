package app.sync;

import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import javax.inject.Inject;

import app.callback.ResultCallback;
import app.callback.ObtanoRepository;

import com.bit.obtano.model.request.AccountRequest;

/**
 * Every call builds a new mediator and sends a new request.
 */
public final class SubscriptionViewModel2 extends ViewModel {
    public final ObtanoRepository dataSource;
    /** The repository under the name the screens read; the same object as dataSource. */
    public final ObtanoRepository repository;

    @Inject
    public SubscriptionViewModel2(ObtanoRepository dataSource) {
        this.dataSource = dataSource;
        this.repository = dataSource;
    }

    public final MediatorLiveData checkSubscription(AccountRequest accountRequest) {
        MediatorLiveData subscriptionStatus = new MediatorLiveData();
        // A URL kept in prefs overrides the built-in default; the default applies only when the
        // key is absent.
        final String subscriptionStatusUrl = dataSource.prefs
                .getString("check_book_subscription",
                        "https://books.example/api_v3_2/rent_subscription_check");
        MutableLiveData source = new MutableLiveData();
        dataSource.apiService
                .checkSubscription(subscriptionStatusUrl, accountRequest)
                .enqueue(new ResultCallback(source, 7));
        // The source is attached after the request starts; LiveData keeps its latest value, so an
        // early result is still delivered.
        subscriptionStatus.addSource(source, new ValueObserver(subscriptionStatus, 4));
        return subscriptionStatus;
    }

    /** Same as checkSubscription: the name the issue screen calls before opening a rented book. */
    public final MediatorLiveData fetch(AccountRequest accountRequest) {
        return checkSubscription(accountRequest);
    }

    /** Same as checkSubscription: the name the rent screen calls it by. */
    public final MediatorLiveData requestAccount(AccountRequest accountRequest) {
        return checkSubscription(accountRequest);
    }
}
