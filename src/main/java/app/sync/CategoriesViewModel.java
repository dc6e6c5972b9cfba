/*
 * Loads the list for the category id held in saved state. The constructor builds a page-one
 * CategoriesSeeAllRequest and launches QueryRequestContinuation in viewModelScope, and loadPage
 * launches CategoryQueryContinuation for a given page. ResponseCallbackR0 posts values into
 * mutableCategories, and observers read them from there.
 */
package app.sync;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelKt;

import java.util.Objects;

import app.callback.ApiConfig;
import com.bit.obtano.model.request.CategoriesSeeAllRequest;

import javax.inject.Inject;

public final class CategoriesViewModel extends ViewModel {
    public final ApiConfig repository;
    public final SavedStateHandle savedStateHandle;

    public final MutableLiveData mutableCategories;
    /**
     * This is the same instance as mutableCategories, so a value posted to one is seen through the
     * other.
     */
    public final MutableLiveData categories;

    @Inject
    public CategoriesViewModel(ApiConfig ApiConfig, SavedStateHandle savedStateHandle) {
        this.repository = ApiConfig;
        this.savedStateHandle = savedStateHandle;

        MutableLiveData liveData = new MutableLiveData();
        this.mutableCategories = liveData;
        this.categories = liveData;

        Object num = savedStateHandle.get("category_id");
        // A missing category_id throws NullPointerException here, so the ViewModel cannot be
        // created without it.
        Objects.requireNonNull(num);
        int intValue = ((Number) num).intValue();
        CategoriesSeeAllRequest request = new CategoriesSeeAllRequest(intValue, 1);

        // Coroutines in viewModelScope are cancelled when the ViewModel is cleared, and that stops
        // an unfinished first load.
        kotlinx.coroutines.BuildersKt.launch(ViewModelKt.getViewModelScope(this), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new QueryRequestContinuation(this, request));
    }

    /** A further page of the category's items; the result is appended to what is shown. */
    public final void loadPage(int page) {
        kotlinx.coroutines.BuildersKt.launch(ViewModelKt.getViewModelScope(this), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new CategoryQueryContinuation(this, page));
    }
}
