/*
 * Holds an ApiConfig and the liveData that SaveResponseCallback posts into. Its constructor
 * neither reads the SavedStateHandle nor starts any work.
 */
package app.sync;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModel;

import app.callback.ApiConfig;

import javax.inject.Inject;

public final class SavedStateRepositoryViewModelH0 extends ViewModel {
    public final ApiConfig repository;
    public final MutableLiveData liveData;

    @Inject
    public SavedStateRepositoryViewModelH0(SavedStateHandle savedStateHandle, ApiConfig apiConfig) {
        this.repository = apiConfig;
        this.liveData = new MutableLiveData();
    }
}
