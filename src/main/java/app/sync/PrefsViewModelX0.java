/*
 * On construction, builds a ReferRequest from the named preferences and launches
 * UpdateRequestContinuation with it in viewModelScope. It exposes liveData under a second name,
 * exposedData.
 */
package app.sync;

import android.content.SharedPreferences;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelKt;

import app.callback.ApiConfig;
import com.bit.obtano.model.request.ReferRequest;

import javax.inject.Inject;
import javax.inject.Named;

public final class PrefsViewModelX0 extends ViewModel {
    public final ApiConfig repository;
    public final MutableLiveData liveData;
    public final MutableLiveData exposedData;

    @Inject
    public PrefsViewModelX0(@Named("pref_app_wunzinn") SharedPreferences sharedPreferences, ApiConfig ApiConfig, @Named("pref_app_wunzinn") SharedPreferences sharedPreferences2) {
        this.repository = ApiConfig;
        this.liveData = new MutableLiveData();
        // This is the same instance as liveData, so a value set through either name is seen
        // through both.
        this.exposedData = this.liveData;
        new MutableLiveData();

        ReferRequest ProfileRequest = new ReferRequest(sharedPreferences2, null, 0, 1, 6, null);
        // Launching in the constructor starts the update once per ViewModel instance, and the
        // update is cancelled if the ViewModel is cleared first.
        kotlinx.coroutines.BuildersKt.launch(ViewModelKt.getViewModelScope(this), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new UpdateRequestContinuation(this, ProfileRequest));
    }
}
