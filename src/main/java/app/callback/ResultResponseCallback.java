/*
 * Routes Retrofit results for single-object endpoints such as ChargeVerifyResponse, UserProfile
 * and PopupResponse2 into a caller-owned MutableLiveData. The object is published whole, so any
 * result or status check is left to the observer. A null body, which Retrofit returns for a
 * non-successful HTTP status, publishes nothing and shows a failure message instead. A network or
 * conversion failure reaches onFailure and also publishes nothing, so observers see no value on
 * either path.
 */
package app.callback;

import retrofit2.Response;
import retrofit2.Call;
import retrofit2.Callback;

import androidx.lifecycle.MutableLiveData;

import app.core.AppUtils;
import app.core.PaymentResult;

import com.bit.obtano.model.response.BaseResponse;
import com.bit.obtano.model.response.ChargeVerifyResponse;
import com.bit.obtano.model.response.ContentDataResponse;
import com.bit.obtano.model.response.DataResponse;
import com.bit.obtano.model.response.EmptyResponse3;
import com.bit.obtano.model.response.LatestBooksResponse;
import com.bit.obtano.model.response.PopupResponse2;
import com.bit.obtano.model.response.UserProfile;

/**
 * Passes one typed response object to liveData, chosen by type. Type picks the cast in l and the
 * message in onFailure. Types 0 to 8 each expect one response class, and any other value expects
 * EmptyResponse3.
 */
public final class ResultResponseCallback implements Callback {
    /**
     * Must match the response class of the enqueued call; the cast in onResponse throws
     * ClassCastException on a mismatch, before any null check.
     */
    public final int type;
    /**
     * Receives at most one value per response; nothing is set on failure or for a null body, so it
     * can stay without a value.
     */
    public final MutableLiveData liveData;

    /**
     * The caller keeps the LiveData and observes it; this object only writes to it.
     */
    public ResultResponseCallback(MutableLiveData liveData, int index) {
        this.type = index;
        this.liveData = liveData;

    }

    @Override
    public final void onFailure(Call call, Throwable t) {
        // The message text mirrors the one used for a null body of the same type: type 1 says
        // login failed, types 5 to 8 omit the final period, and the rest keep it.
        switch (type) {
            case 0:
                AppUtils.showMessage("Something went wrong.", PaymentResult.FAILED);
                break;
            case 1:
                AppUtils.showMessage("Failed to login.", PaymentResult.FAILED);
                break;
            case 2:
                AppUtils.showMessage("Something went wrong.", PaymentResult.FAILED);
                break;
            case 3:
                AppUtils.showMessage("Something went wrong.", PaymentResult.FAILED);
                break;
            case 4:
                AppUtils.showMessage("Something went wrong.", PaymentResult.FAILED);
                break;
            case 5:
                AppUtils.showMessage("Something went wrong", PaymentResult.FAILED);
                break;
            case 6:
                AppUtils.showMessage("Something went wrong", PaymentResult.FAILED);
                break;
            case 7:
                AppUtils.showMessage("Something went wrong", PaymentResult.FAILED);
                break;
            case 8:
                AppUtils.showMessage("Something went wrong", PaymentResult.FAILED);
                break;
            default:
                AppUtils.showMessage("Something went wrong.", PaymentResult.FAILED);
        }
    }

    /**
     * Example: with type 7 the body is cast to DataResponse and, when non-null, published as it
     * is; type 12 falls to the default and is cast to EmptyResponse3.
     */
    @Override
    public final void onResponse(Call call, Response response) {
        switch (type) {
            case 0:
                ChargeVerifyResponse verify = (ChargeVerifyResponse) response.body();
                if (verify != null) {
                    // setValue notifies current observers right away; Retrofit delivers this
                    // callback on the Android main thread by default, which setValue requires.
                    liveData.setValue(verify);
                } else {
                    AppUtils.showMessage("Something went wrong.", PaymentResult.FAILED);
                }
                break;
            case 1:
                UserProfile profile = (UserProfile) response.body();
                if (profile != null) {
                    liveData.setValue(profile);
                } else {
                    AppUtils.showMessage("Failed to login.", PaymentResult.FAILED);
                }
                break;
            case 2:
                PopupResponse2 popup = (PopupResponse2) response.body();
                if (popup != null) {
                    liveData.setValue(popup);
                } else {
                    AppUtils.showMessage("Something went wrong.", PaymentResult.FAILED);
                }
                break;
            case 3:
                // Types 3, 6 and 8 all read a BaseResponse; 6 and 8 behave identically, and 3
                // differs only by the period in its failure text.
                BaseResponse base1 = (BaseResponse) response.body();
                if (base1 != null) {
                    liveData.setValue(base1);
                } else {
                    AppUtils.showMessage("Something went wrong.", PaymentResult.FAILED);
                }
                break;
            case 4:
                ContentDataResponse content = (ContentDataResponse) response.body();
                if (content != null) {
                    liveData.setValue(content);
                } else {
                    AppUtils.showMessage("Something went wrong.", PaymentResult.FAILED);
                }
                break;
            case 5:
                LatestBooksResponse response5 = (LatestBooksResponse) response.body();
                if (response5 != null) {
                    liveData.setValue(response5);
                } else {
                    AppUtils.showMessage("Something went wrong", PaymentResult.FAILED);
                }
                break;
            case 6:
                BaseResponse base6 = (BaseResponse) response.body();
                if (base6 != null) {
                    liveData.setValue(base6);
                } else {
                    AppUtils.showMessage("Something went wrong", PaymentResult.FAILED);
                }
                break;
            case 7:
                DataResponse data8 = (DataResponse) response.body();
                if (data8 != null) {
                    liveData.setValue(data8);
                } else {
                    AppUtils.showMessage("Something went wrong", PaymentResult.FAILED);
                }
                break;
            case 8:
                BaseResponse base8 = (BaseResponse) response.body();
                if (base8 != null) {
                    liveData.setValue(base8);
                } else {
                    AppUtils.showMessage("Something went wrong", PaymentResult.FAILED);
                }
                break;
            default:
                // Any type outside 0 to 8, negative values included, ends here.
                EmptyResponse3 empty = (EmptyResponse3) response.body();
                if (empty != null) {
                    liveData.setValue(empty);
                } else {
                    AppUtils.showMessage("Something went wrong.", PaymentResult.FAILED);
                }
        }
    }

}
