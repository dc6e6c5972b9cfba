/*
 * Requests an item's download link. fetchDownloadLink enqueues apiService.getDownloadLink with a
 * ResultCallback that writes into fresh live data. It returns a MediatorLiveData fed from that
 * live data through a ValueObserver, and three more names call the same method.
 */
package app.sync;

import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import app.callback.ResultCallback;
import app.callback.ObtanoRepository;
import com.bit.obtano.model.request.PurchaseRequest;

import javax.inject.Inject;

public final class DownloadLinkViewModel extends ViewModel {
    public final ObtanoRepository repository;

    @Inject
    public DownloadLinkViewModel(ObtanoRepository obtanoRepository) {
        this.repository = obtanoRepository;
    }

    public final MediatorLiveData fetchDownloadLink(String str, PurchaseRequest PurchaseRequest) {
        MediatorLiveData resultLiveData = new MediatorLiveData();
        ObtanoRepository repository = this.repository;
        // If repository is null, this throws NullPointerException before any request is built.
        repository.getClass();
        MutableLiveData apiCallLiveData = new MutableLiveData();
        // A new live data and callback are made on every call, so two calls send two requests.
        ResultCallback callback = new ResultCallback(apiCallLiveData, 14);
        repository.apiService.getDownloadLink(str, PurchaseRequest).enqueue(callback);
        // A MediatorLiveData observes its sources only while it has an active observer, so the
        // caller must observe the returned value to receive the response.
        resultLiveData.addSource(apiCallLiveData, new ValueObserver(resultLiveData, 25));

        return resultLiveData;
    }


    /** Buys the item and answers its download link; same as {@link #fetchDownloadLink}. */
    public final MediatorLiveData purchase(String url, PurchaseRequest request) {
        return fetchDownloadLink(url, request);
    }

    /** Same as {@link #fetchDownloadLink}. */
    public final MediatorLiveData buyBook(String url, PurchaseRequest request) {
        return fetchDownloadLink(url, request);
    }

    /** Same as {@link #fetchDownloadLink}. */
    public final MediatorLiveData purchaseBook(String url, PurchaseRequest request) {
        return fetchDownloadLink(url, request);
    }
}
