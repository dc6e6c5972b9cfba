package app.callback;

import Y8.d0_2;
import Y8.k_2;
import Y8.n_2;

import androidx.lifecycle.M_2;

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
 * message in f. Types 0 to 8 each expect one response class, and any other value expects
 * EmptyResponse3.
 */
public final class ResultResponseCallback implements n_2 {
    public final int type;
    public final M_2 liveData;

    public ResultResponseCallback(M_2 liveData, int index) {
        this.type = index;
        this.liveData = liveData;

    }

    /**
     * Only type 1 has its own text. The rest differ only by a trailing period.
     */
    @Override
    public final void f(k_2 call, Throwable t) {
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
     * getResult() is not checked here, so any non-null object reaches liveData.k whatever its
     * result code. Observers have to check it themselves. A null value gives a message and nothing
     * to liveData.
     */
    @Override
    public final void l(k_2 call, d0_2 response) {
        switch (type) {
            case 0:
                ChargeVerifyResponse verify = (ChargeVerifyResponse) response.b;
                if (verify != null) {
                    liveData.k(verify);
                } else {
                    AppUtils.showMessage("Something went wrong.", PaymentResult.FAILED);
                }
                break;
            case 1:
                UserProfile profile = (UserProfile) response.b;
                if (profile != null) {
                    liveData.k(profile);
                } else {
                    AppUtils.showMessage("Failed to login.", PaymentResult.FAILED);
                }
                break;
            case 2:
                PopupResponse2 popup = (PopupResponse2) response.b;
                if (popup != null) {
                    liveData.k(popup);
                } else {
                    AppUtils.showMessage("Something went wrong.", PaymentResult.FAILED);
                }
                break;
            case 3:
                // Types 3, 6 and 8 all cast to BaseResponse. They stay separate cases only because
                // of the message text, and only 3 ends with a period.
                BaseResponse base1 = (BaseResponse) response.b;
                if (base1 != null) {
                    liveData.k(base1);
                } else {
                    AppUtils.showMessage("Something went wrong.", PaymentResult.FAILED);
                }
                break;
            case 4:
                ContentDataResponse content = (ContentDataResponse) response.b;
                if (content != null) {
                    liveData.k(content);
                } else {
                    AppUtils.showMessage("Something went wrong.", PaymentResult.FAILED);
                }
                break;
            case 5:
                LatestBooksResponse response5 = (LatestBooksResponse) response.b;
                if (response5 != null) {
                    liveData.k(response5);
                } else {
                    AppUtils.showMessage("Something went wrong", PaymentResult.FAILED);
                }
                break;
            case 6:
                BaseResponse base6 = (BaseResponse) response.b;
                if (base6 != null) {
                    liveData.k(base6);
                } else {
                    AppUtils.showMessage("Something went wrong", PaymentResult.FAILED);
                }
                break;
            case 7:
                DataResponse data8 = (DataResponse) response.b;
                if (data8 != null) {
                    liveData.k(data8);
                } else {
                    AppUtils.showMessage("Something went wrong", PaymentResult.FAILED);
                }
                break;
            case 8:
                BaseResponse base8 = (BaseResponse) response.b;
                if (base8 != null) {
                    liveData.k(base8);
                } else {
                    AppUtils.showMessage("Something went wrong", PaymentResult.FAILED);
                }
                break;
            default:
                // Any type above 8 must deliver an EmptyResponse3, or the cast throws.
                EmptyResponse3 empty = (EmptyResponse3) response.b;
                if (empty != null) {
                    liveData.k(empty);
                } else {
                    AppUtils.showMessage("Something went wrong.", PaymentResult.FAILED);
                }
        }
    }

}
