package app.callback;

import androidx.lifecycle.MutableLiveData;

import app.core.AppUtils;
import app.core.PaymentResult;

import com.bit.obtano.model.response.ItemListResponse2;

import logging.AppLog;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Delivers one page of search results. Result 1 hands the page's BookIssue list to liveData; any
 * other result shows the server message, but only for the first page (later pages end quietly when
 * the server has no more). No body, or a failed call, shows the generic failure.
 */
public final class SearchPageCallback implements Callback<ItemListResponse2> {
    public final int page;
    public final MutableLiveData liveData;

    public SearchPageCallback(int page, MutableLiveData liveData) {
        this.page = page;
        this.liveData = liveData;
    }

    @Override
    public void onResponse(Call<ItemListResponse2> call, Response<ItemListResponse2> response) {
        ItemListResponse2 body = response.body();
        if (body == null) {
            AppUtils.showMessage("Something went wrong.", PaymentResult.FAILED);
            return;
        }
        if (body.getResult() == 1) {
            liveData.setValue(body.getList());
        } else if (page == 1) {
            AppUtils.showMessage(body.getMessage(), PaymentResult.SUCCESS);
        }
    }

    @Override
    public void onFailure(Call<ItemListResponse2> call, Throwable t) {
        AppLog.log(t);
        AppUtils.showMessage("Something went wrong.", PaymentResult.FAILED);
    }
}
