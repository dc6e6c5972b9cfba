/*
 * Exposes user state as userState. On construction it launches a SyncSettingsJob in the view
 * model's coroutine scope, which is cancelled when the view model is cleared. ResponseCollector2
 * posts Resource values into userState.
 */
package app.sync;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelKt;

import javax.inject.Inject;

import app.callback.ApiConfig;

public final class UserViewModel extends ViewModel {
    public final ApiConfig repository;
    public final MutableLiveData userState;


    @Inject
    public UserViewModel(ApiConfig repository) {
        this.repository = repository;
        userState = new MutableLiveData();
        kotlinx.coroutines.BuildersKt.launch(ViewModelKt.getViewModelScope(this), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, (new SyncSettingsJob(this)));
    }

}
