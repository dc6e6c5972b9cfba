package app.sync;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelKt;

import app.callback.ApiConfig;
import com.bit.obtano.model.request.CategoryListRequest;

import javax.inject.Inject;

public final class CategoryViewModelM0 extends ViewModel {
    public final ApiConfig repository;
    public final MutableLiveData liveData;
    public int categoryId;

    @Inject
    public CategoryViewModelM0(SavedStateHandle savedStateHandle, ApiConfig apiConfig) {
        this.repository = apiConfig;
        this.liveData = new MutableLiveData();

        // Without category_id the initial load is skipped, categoryId stays 0, and liveData gets
        // nothing from here.
        Integer num = (Integer) savedStateHandle.get("category_id");
        if (num != null) {
            int intValue = num.intValue();
            this.categoryId = intValue;
            // first page of the category
            CategoryListRequest request = new CategoryListRequest(1, this.categoryId);
            // The request is built before this line, so categoryId must already be set.
            g8.G_2.l(ViewModelKt.getViewModelScope(this), null, null, new SaveRequestContinuation(this, request, null), 3);
        }
    }
}
