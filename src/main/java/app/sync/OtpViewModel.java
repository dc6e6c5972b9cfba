/*
 * Sends two verification calls. requestVerifyOtp and submitVerifyOtp each read an endpoint from
 * preferences, enqueue the call with a callback that writes into fresh live data, and return a
 * MediatorLiveData that mirrors it through LiveDataSetterV. Nothing here enforces calling request
 * before submit.
 */
package app.sync;

import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import app.callback.LiveDataCallback;
import app.callback.ResultCallback;
import app.callback.ObtanoRepository;
import com.bit.obtano.model.request.PostfixVerifyRequest;
import com.bit.obtano.model.request.VerifyPhoneRequest;

import javax.inject.Inject;

public final class OtpViewModel extends ViewModel {
    public final ObtanoRepository repository;

    @Inject
    public OtpViewModel(ObtanoRepository obtanoRepository) {
        this.repository = obtanoRepository;
    }

    public final MediatorLiveData requestVerifyOtp(VerifyPhoneRequest VerifyPhoneRequest) {
        ObtanoRepository repository = this.repository;
        MediatorLiveData resultLiveData = new MediatorLiveData();

        // A stored verify_own_otp_request value takes precedence, and the built-in default URL
        // applies only when the key is absent.
        String otp_post = repository.prefs.getString("verify_own_otp_request", "https://api.example/app/api_v3_2/verify_own_otp_request");

        MutableLiveData apiCallLiveData = new MutableLiveData();
        LiveDataCallback callback = new LiveDataCallback(apiCallLiveData, 2);
        repository.apiService.requestVerifyOtp(otp_post, VerifyPhoneRequest).enqueue(callback);
        // Kind 18 falls to LiveDataSetterV's default branch, which makes the same setValue call as
        // every other kind.
        resultLiveData.addSource(apiCallLiveData, new LiveDataSetterV(resultLiveData, 18));

        return resultLiveData;
    }

    public final MediatorLiveData submitVerifyOtp(PostfixVerifyRequest PostfixVerifyRequest) {
        ObtanoRepository repository = this.repository;
        MediatorLiveData resultLiveData = new MediatorLiveData();

        String otp_post = repository.prefs.getString("verify_own_otp_submit", "https://api.example/app/api_v3_2/verify_own_otp_submit");

        MutableLiveData apiCallLiveData = new MutableLiveData();
        // This step uses ResultCallback where the request step uses LiveDataCallback, though both
        // are given kind 2.
        ResultCallback callback = new ResultCallback(apiCallLiveData, 2);
        repository.apiService.submitVerifyOtp(otp_post, PostfixVerifyRequest).enqueue(callback);
        resultLiveData.addSource(apiCallLiveData, new LiveDataSetterV(resultLiveData, 17));

        return resultLiveData;
    }

}
