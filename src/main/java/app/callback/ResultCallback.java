package app.callback;

import Y8.d0_2;

import androidx.lifecycle.M_2;

import app.core.AppUtils;
import app.core.PaymentResult;

import com.bit.obtano.model.response.DataListResponse;
import com.bit.obtano.model.response.ItemListResponse;
import com.bit.obtano.model.response.MagazineListResponse;
import com.bit.obtano.model.response.StatusResponse;

/**
 * One callback class shared by many requests; kind picks the branch in both l and f. Each branch
 * either hands a result to liveData.k or shows a FAILED message, never both. For each kind, the
 * message shown when apiResponse.b is null matches the one f shows, so the same text appears
 * whether the call fails or returns no value. Keep the pairs in sync when editing either method.
 */
public final class ResultCallback implements Y8.n_2 {
    // Selects which request this callback serves and how its result is delivered.
    public final int kind;
    /**
     * Receives every delivered value. Its type varies with kind: the whole response, an unwrapped
     * list, or data taken from a StatusResponse. An observer must be paired with the matching
     * kind.
     */
    public final M_2 liveData;

    /**
     * kind is not range-checked. Any value outside 0 to 28, negatives included, takes the default
     * branch in both methods.
     */
    public ResultCallback(M_2 liveData, int kind) {
        this.kind = kind;
        this.liveData = liveData;
    }

    @Override
    public final void l(Y8.k_2 call, d0_2 apiResponse) {
        switch (kind) {
            case 0:
                if (apiResponse.b != null) {
                    liveData.k(apiResponse.b);
                } else {
                    AppUtils.showMessage("Something went wrong.", PaymentResult.FAILED);
                }
                break;
            case 1:
                if (apiResponse.b != null) {
                    liveData.k(apiResponse.b);
                } else {
                    AppUtils.showMessage("Something went wrong.", PaymentResult.FAILED);
                }
                break;
            case 2:
                if (apiResponse.b != null) {
                    liveData.k(apiResponse.b);
                } else {
                    AppUtils.showMessage("Something went wrong.", PaymentResult.FAILED);
                }
                break;
            case 3:
                if (apiResponse.b != null) {
                    liveData.k(apiResponse.b);
                } else {
                    AppUtils.showMessage("Error on updating balance.", PaymentResult.FAILED);
                }
                break;
            case 4:
                if (apiResponse.b != null) {
                    liveData.k(apiResponse.b);
                } else {
                    AppUtils.showMessage("Error on requesting otp.", PaymentResult.FAILED);
                }
                break;
            case 5:
                if (apiResponse.b != null) {
                    liveData.k(apiResponse.b);
                } else {
                    AppUtils.showMessage("Error on updating balance.", PaymentResult.FAILED);
                }
                break;
            case 6:
                if (apiResponse.b != null) {
                    liveData.k(apiResponse.b);
                } else {
                    AppUtils.showMessage("Something went wrong.", PaymentResult.FAILED);
                }
                break;
            case 7:
                if (apiResponse.b != null) {
                    liveData.k(apiResponse.b);
                } else {
                    AppUtils.showMessage("Something went wrong.", PaymentResult.FAILED);
                }
                break;
            case 8:
                if (apiResponse.b != null) {
                    liveData.k(apiResponse.b);
                } else {
                    AppUtils.showMessage("Something went wrong.", PaymentResult.FAILED);
                }
                break;
            case 9:
                if (apiResponse.b != null) {
                    liveData.k(apiResponse.b);
                } else {
                    AppUtils.showMessage("Something went wrong.", PaymentResult.FAILED);
                }
                break;
            case 10:
                if (apiResponse.b != null) {
                    liveData.k(apiResponse.b);
                } else {
                    AppUtils.showMessage("Failed to login.", PaymentResult.FAILED);
                }
                break;
            case 11:
                if (apiResponse != null) {
                    liveData.k(apiResponse.b);
                } else {
                    AppUtils.showMessage("Something went wrong.", PaymentResult.FAILED);
                }
                break;
            // Delivers only when getResult() is 1. Any other result sends nothing and shows no
            // message, so the observer sees no update at all.
            case 12:
                if (apiResponse.b != null) {
                    if (((ItemListResponse) apiResponse.b).getResult() == 1) {
                        liveData.k(((ItemListResponse) apiResponse.b).getList());
                    }
                } else {
                    AppUtils.showMessage("Something went wrong.", PaymentResult.FAILED);
                }
                break;
            case 13:
                if (apiResponse.b != null) {
                    liveData.k(apiResponse.b);
                } else {
                    AppUtils.showMessage("Something went wrong.", PaymentResult.FAILED);
                }
                break;
            case 14:
                if (apiResponse.b != null) {
                    liveData.k(apiResponse.b);
                } else {
                    AppUtils.showMessage("Something went wrong.", PaymentResult.FAILED);
                }
                break;
            case 15:
                if (apiResponse.b != null) {
                    liveData.k(apiResponse.b);
                } else {
                    AppUtils.showMessage("Something went wrong.", PaymentResult.FAILED);
                }
                break;
            case 16:
                if (apiResponse.b != null) {
                    liveData.k(apiResponse.b);
                } else {
                    AppUtils.showMessage("Something went wrong", PaymentResult.FAILED);
                }
                break;
            // Delivers the inner data rather than the wrapper, with no result check. Whatever
            // getData() returns, null included, is passed on as is.
            case 17:
                if (apiResponse.b != null) {

                    liveData.k(((DataListResponse) apiResponse.b).getData());
                } else {
                    AppUtils.showMessage("Something went wrong.", PaymentResult.FAILED);
                }
                break;
            case 18:
                if (apiResponse.b != null) {
                    liveData.k(apiResponse.b);
                } else {
                    AppUtils.showMessage("Something went wrong.", PaymentResult.FAILED);
                }
                break;
            case 19:
                if (apiResponse.b != null) {
                    liveData.k(apiResponse.b);
                } else {
                    AppUtils.showMessage("Something went wrong.", PaymentResult.FAILED);
                }
                break;
            case 20:
                if (apiResponse.b != null) {
                    liveData.k(apiResponse.b);
                } else {
                    AppUtils.showMessage("Error on restoring magazines.", PaymentResult.FAILED);
                }
                break;
            case 21:
                if (apiResponse.b != null) {
                    liveData.k(apiResponse.b);
                } else {
                    AppUtils.showMessage("Something went wrong.", PaymentResult.FAILED);
                }
                break;
            case 22:
                if (apiResponse.b != null) {
                    liveData.k(apiResponse.b);
                } else {
                    AppUtils.showMessage("Something went wrong.", PaymentResult.FAILED);
                }
                break;
            // Same rule as kind 12: magazines are delivered only for result 1, and otherwise
            // nothing happens.
            case 23:
                if (apiResponse.b != null) {
                    if (((MagazineListResponse) apiResponse.b).getResult() == 1) {
                        liveData.k(((MagazineListResponse) apiResponse.b).getMagazines());
                    }
                } else {
                    AppUtils.showMessage("Something went wrong.", PaymentResult.FAILED);
                }
                break;
            case 24:
                if (apiResponse.b != null) {
                    liveData.k(apiResponse.b);
                } else {
                    AppUtils.showMessage("Something went wrong.", PaymentResult.FAILED);
                }
                break;
            // Kind 25 is silent on a null value here and on failure in f, so errors for this
            // request never reach the user.
            case 25:
                if (apiResponse.b != null) {
                    liveData.k(apiResponse.b);
                }
                break;
            case 26:
                if (apiResponse.b != null) {
                    liveData.k(apiResponse.b);
                } else {
                    AppUtils.showMessage("Something went wrong.", PaymentResult.FAILED);
                }
                break;
            case 27:
                if (apiResponse.b != null) {
                    liveData.k(apiResponse.b);
                } else {
                    AppUtils.showMessage("Something went wrong", PaymentResult.FAILED);
                }
                break;
            case 28:
                if (apiResponse.b != null) {
                    liveData.k(apiResponse.b);
                } else {
                    AppUtils.showMessage("Something went wrong", PaymentResult.FAILED);
                }
                break;
            // Catches every kind above 28 or below 0. A status other than 1 still calls
            // liveData.k, with null, so observers of this kind must treat null as the failure
            // signal.
            default:
                if (apiResponse.b != null) {
                    liveData.k(((StatusResponse) apiResponse.b).getStatus() == 1 ? ((StatusResponse) apiResponse.b).getData() : null);
                } else {
                    AppUtils.showMessage("Something went wrong", PaymentResult.FAILED);
                }
                break;
        }
    }

    @Override
    public final void f(Y8.k_2 call, Throwable t) {
        switch (kind) {
            case 0:
                AppUtils.showMessage("Something went wrong.", PaymentResult.FAILED);
                return;
            case 1:
                AppUtils.showMessage("Something went wrong.", PaymentResult.FAILED);
                return;
            case 2:
                AppUtils.showMessage("Something went wrong.", PaymentResult.FAILED);
                return;
            case 3:
                AppUtils.showMessage("Error on updating balance.", PaymentResult.FAILED);
                return;
            case 4:
                AppUtils.showMessage("Error on requesting otp.", PaymentResult.FAILED);
                return;
            case 5:
                AppUtils.showMessage("Error on updating balance.", PaymentResult.FAILED);
                return;
            case 26:
                AppUtils.showMessage("Something went wrong.", PaymentResult.FAILED);
                return;
            case 24:
                AppUtils.showMessage("Something went wrong.", PaymentResult.FAILED);
                return;
            case 23:
                AppUtils.showMessage("Something went wrong.", PaymentResult.FAILED);
                return;
            case 22:
                AppUtils.showMessage("Something went wrong.", PaymentResult.FAILED);
                // Only kinds 10, 12, 14 and 22 pass t on; every other kind drops it after showing
                // its message.
                g9.e_2.a(t);
                return;
            case 21:
                AppUtils.showMessage("Something went wrong.", PaymentResult.FAILED);
                return;
            case 20:
                AppUtils.showMessage("Error on restoring magazines.", PaymentResult.FAILED);
                return;
            case 19:
                AppUtils.showMessage("Something went wrong.", PaymentResult.FAILED);
                return;
            case 18:
                AppUtils.showMessage("Something went wrong.", PaymentResult.FAILED);
                return;
            case 17:
                AppUtils.showMessage("Something went wrong.", PaymentResult.FAILED);
                return;
            case 16:
                AppUtils.showMessage("Something went wrong", PaymentResult.FAILED);
                return;
            case 15:
                AppUtils.showMessage("Something went wrong.", PaymentResult.FAILED);
                return;
            case 14:
                g9.e_2.a(t);
                AppUtils.showMessage("Something went wrong.", PaymentResult.FAILED);
                return;
            case 13:
                AppUtils.showMessage("Something went wrong.", PaymentResult.FAILED);
                return;
            case 12:
                g9.e_2.a(t);
                AppUtils.showMessage("Something went wrong.", PaymentResult.FAILED);
                return;
            case 11:
                AppUtils.showMessage("Something went wrong.", PaymentResult.FAILED);
                return;
            case 10:
                // Kind 10 passes a label and then t through g9.e_2.a. It then shows the same login
                // failure text that l uses for a null value.
                g9.e_2.a.k("LoginWithFacebook: ");
                g9.e_2.a.c(t);
                AppUtils.showMessage("Failed to login.", PaymentResult.FAILED);
                return;
            case 9:
                AppUtils.showMessage("Something went wrong.", PaymentResult.FAILED);
                return;
            case 8:
                AppUtils.showMessage("Something went wrong.", PaymentResult.FAILED);
                return;
            case 7:
                AppUtils.showMessage("Something went wrong.", PaymentResult.FAILED);
                return;
            case 6:
                AppUtils.showMessage("Something went wrong.", PaymentResult.FAILED);
                return;
            // No message, matching the silent null branch for kind 25 in l.
            case 25:
                return;
            case 27:
                AppUtils.showMessage("Something went wrong", PaymentResult.FAILED);
                return;
            case 28:
                AppUtils.showMessage("Something went wrong", PaymentResult.FAILED);
                return;
            // Uses the same unpunctuated text as the default branch in l.
            default:
                AppUtils.showMessage("Something went wrong", PaymentResult.FAILED);
        }
    }
}
