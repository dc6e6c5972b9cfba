/*
 * Signs in by sending a LoginRequest to a URL read from preferences. It returns a MediatorLiveData
 * that mirrors the callback's live data through LiveDataSetterV, and register makes the same call.
 */
package app.sync;

import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import app.callback.ResultResponseCallback;
import app.callback.ObtanoRepository;
import com.bit.obtano.model.request.LoginRequest;

import javax.inject.Inject;

public final class LoginViewModel extends ViewModel {
    public final ObtanoRepository repository;

    @Inject
    public LoginViewModel(ObtanoRepository obtanoRepository) {
        this.repository = obtanoRepository;
    }

    public final MediatorLiveData login(LoginRequest LoginRequest) {
        ObtanoRepository repository = this.repository;
        MediatorLiveData resultLiveData = new MediatorLiveData();

        // A stored new_login_link value overrides the built-in default URL, which is used only
        // when the key is absent.
        String new_login_link = repository.prefs.getString("new_login_link", "https://api.example/app/api_v3/new_login");

        MutableLiveData apiCallLiveData = new MutableLiveData();
        ResultResponseCallback callback = new ResultResponseCallback(apiCallLiveData, 1);
        repository.apiService.login(new_login_link, LoginRequest).enqueue(callback);
        // LiveDataSetterV copies values unchanged, so the result holds exactly what
        // ResultResponseCallback wrote.
        resultLiveData.addSource(apiCallLiveData, new LiveDataSetterV(resultLiveData, 1));

        return resultLiveData;
    }


    /** The registration screen's name for login: the newly registered account signs in. */
    public final MediatorLiveData register(LoginRequest loginRequest) {
        return login(loginRequest);
    }
}
