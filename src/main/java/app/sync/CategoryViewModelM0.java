/*
 * Fetches series for one category. The constructor requests page one when saved state holds
 * category_id, and loadPage requests later pages through DeleteRequestContinuation.
 * CategoryResponseCallback posts values into liveData.
 */
package app.sync;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelKt;

import app.callback.ApiConfig;
import com.bit.obtano.model.request.SeriesByCategoryRequest;

import javax.inject.Inject;

public final class CategoryViewModelM0 extends ViewModel {
    public final ApiConfig repository;
    public final MutableLiveData liveData;
    /**
     * This stays 0 when category_id is absent, and loadPage then requests category 0.
     */
    public int categoryId;

    @Inject
    public CategoryViewModelM0(SavedStateHandle savedStateHandle, ApiConfig apiConfig) {
        this.repository = apiConfig;
        this.liveData = new MutableLiveData();

        // The stored value must be an Integer or null. Any other type throws ClassCastException,
        // while null just skips the first load.
        Integer num = (Integer) savedStateHandle.get("category_id");
        if (num != null) {
            int intValue = num.intValue();
            this.categoryId = intValue;
            // first page of the category
            SeriesByCategoryRequest request = new SeriesByCategoryRequest(1, this.categoryId);
            kotlinx.coroutines.BuildersKt.launch(ViewModelKt.getViewModelScope(this), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new SaveRequestContinuation(this, request));
        }
    }

    /** A further page of the category's series; the result is appended to what is shown. */
    public final void loadPage(int page) {
        SeriesByCategoryRequest request = new SeriesByCategoryRequest(page, this.categoryId);
        // Each call launches its own coroutine, so pages requested in quick succession are not
        // ordered against each other.
        kotlinx.coroutines.BuildersKt.launch(ViewModelKt.getViewModelScope(this), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new DeleteRequestContinuation(this, request));
    }
}
