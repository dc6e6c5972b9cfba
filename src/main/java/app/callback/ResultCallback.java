/*
 * Turns Retrofit replies for many different requests into either a value set on a MutableLiveData
 * or a FAILED message shown through AppUtils.showMessage, with the int kind fixed at construction
 * choosing which. Most kinds set the whole response body; kinds 12, 17 and 23 unwrap one field
 * first, and any kind outside 0 to 28 reads an ItemsResponse and sets its data or null. onResponse
 * handles replies that arrived and onFailure handles calls that produced none, with each kind's
 * failure text kept the same in both. Kind 25 is the only kind that never shows a message.
 */
package app.callback;

import retrofit2.Call;
import retrofit2.Callback;
import timber.log.Timber;

import retrofit2.Response;

import androidx.lifecycle.MutableLiveData;

import app.core.AppUtils;
import app.core.PaymentResult;

import com.bit.obtano.model.response.DataListResponse;
import com.bit.obtano.model.response.ContentListResponse;
import com.bit.obtano.model.response.ItemListResponse;
import com.bit.obtano.model.response.RecordListResponse;
import com.bit.obtano.model.response.MagazineListResponse;
import com.bit.obtano.model.response.ItemsResponse;

/**
 * One callback class shared by many requests; kind picks the branch in both onResponse and onFailure. Each branch
 * either hands a result to liveData.k or shows a FAILED message, never both. For each kind, the
 * message shown when apiResponse.b is null matches the one f shows, so the same text appears
 * whether the call fails or returns no value. Keep the pairs in sync when editing either method.
 */
public final class ResultCallback implements Callback {
    // Selects which request this callback serves and how its result is delivered.
    public final int kind;
    /**
     * Receives every delivered value. Its type varies with kind: the whole response, an unwrapped
     * list, or data taken from an ItemsResponse. An observer must be paired with the matching
     * kind.
     */
    public final MutableLiveData liveData;

    /**
     * Keeps the holder and kind exactly as given with no checks. A null holder shows up only when
     * a branch tries to deliver a value, and a kind above 28 or below 0 quietly selects the
     * ItemsResponse branch in onResponse.
     */
    public ResultCallback(MutableLiveData liveData, int kind) {
        this.kind = kind;
        this.liveData = liveData;
    }

    /**
     * For requests whose answer no screen reads (the messaging token upload): the value goes to a
     * holder of its own; failures are still reported by kind.
     */
    public ResultCallback(int kind) {
        // Delegates to the two-argument constructor, so both ways of building the callback assign
        // the fields identically.
        this(new MutableLiveData(), kind);
    }

    /**
     * Retrofit calls this for every HTTP reply, error statuses included. body() is non-null only
     * for a successful status, so a 404 or 500 reply takes the same message branch as an empty
     * body. LiveData.setValue must run on the main thread, so this relies on Retrofit delivering
     * callbacks there.
     */
    @Override
    public final void onResponse(Call call, Response apiResponse) {
        // Each case tests the body once and then either delivers or reports. Kinds 0 to 11 and
        // most later kinds deliver the body unchanged and differ only in their message text, so
        // each observer must expect the concrete response type of its own request.
        switch (kind) {
            case 0:
                if (apiResponse.body() != null) {
                    liveData.setValue(apiResponse.body());
                } else {
                    AppUtils.showMessage("Something went wrong.", PaymentResult.FAILED);
                }
                break;
            case 1:
                if (apiResponse.body() != null) {
                    liveData.setValue(apiResponse.body());
                } else {
                    AppUtils.showMessage("Something went wrong.", PaymentResult.FAILED);
                }
                break;
            case 2:
                if (apiResponse.body() != null) {
                    liveData.setValue(apiResponse.body());
                } else {
                    AppUtils.showMessage("Something went wrong.", PaymentResult.FAILED);
                }
                break;
            case 3:
                if (apiResponse.body() != null) {
                    liveData.setValue(apiResponse.body());
                } else {
                    // Kinds 3 and 5 share this balance text, and onFailure shows the same words
                    // for both.
                    AppUtils.showMessage("Error on updating balance.", PaymentResult.FAILED);
                }
                break;
            case 4:
                if (apiResponse.body() != null) {
                    liveData.setValue(apiResponse.body());
                } else {
                    // Only kind 4 uses the otp text, and onFailure repeats it for that kind.
                    AppUtils.showMessage("Error on requesting otp.", PaymentResult.FAILED);
                }
                break;
            case 5:
                if (apiResponse.body() != null) {
                    liveData.setValue(apiResponse.body());
                } else {
                    AppUtils.showMessage("Error on updating balance.", PaymentResult.FAILED);
                }
                break;
            case 6:
                if (apiResponse.body() != null) {
                    liveData.setValue(apiResponse.body());
                } else {
                    AppUtils.showMessage("Something went wrong.", PaymentResult.FAILED);
                }
                break;
            case 7:
                if (apiResponse.body() != null) {
                    liveData.setValue(apiResponse.body());
                } else {
                    AppUtils.showMessage("Something went wrong.", PaymentResult.FAILED);
                }
                break;
            case 8:
                if (apiResponse.body() != null) {
                    liveData.setValue(apiResponse.body());
                } else {
                    AppUtils.showMessage("Something went wrong.", PaymentResult.FAILED);
                }
                break;
            case 9:
                if (apiResponse.body() != null) {
                    liveData.setValue(apiResponse.body());
                } else {
                    AppUtils.showMessage("Something went wrong.", PaymentResult.FAILED);
                }
                break;
            case 10:
                if (apiResponse.body() != null) {
                    liveData.setValue(apiResponse.body());
                } else {
                    // Kind 10 reports this login text here and again in onFailure, where the
                    // throwable is also logged.
                    AppUtils.showMessage("Failed to login.", PaymentResult.FAILED);
                }
                break;
            case 11:
                if (apiResponse.body() != null) {
                    liveData.setValue(apiResponse.body());
                } else {
                    AppUtils.showMessage("Something went wrong.", PaymentResult.FAILED);
                }
                break;
            case 12:
                if (apiResponse.body() != null) {
                    // Kind 12 delivers only when getResult is 1. A reply with any other result,
                    // for example 0, sets nothing and shows nothing, so observers keep whatever
                    // value they last received.
                    if (((RecordListResponse) apiResponse.body()).getResult() == 1) {
                        // The observer receives the unwrapped list, not the RecordListResponse. A
                        // body of any other response type fails this cast with ClassCastException.
                        liveData.setValue(((RecordListResponse) apiResponse.body()).getList());
                    }
                } else {
                    AppUtils.showMessage("Something went wrong.", PaymentResult.FAILED);
                }
                break;
            case 13:
                if (apiResponse.body() != null) {
                    liveData.setValue(apiResponse.body());
                } else {
                    AppUtils.showMessage("Something went wrong.", PaymentResult.FAILED);
                }
                break;
            case 14:
                if (apiResponse.body() != null) {
                    liveData.setValue(apiResponse.body());
                } else {
                    AppUtils.showMessage("Something went wrong.", PaymentResult.FAILED);
                }
                break;
            case 15:
                if (apiResponse.body() != null) {
                    liveData.setValue(apiResponse.body());
                } else {
                    AppUtils.showMessage("Something went wrong.", PaymentResult.FAILED);
                }
                break;
            case 16:
                if (apiResponse.body() != null) {
                    liveData.setValue(apiResponse.body());
                } else {
                    // Kinds 16, 27, 28 and the default use this text without a final period, both
                    // here and in onFailure, so the punctuation is part of each pairing.
                    AppUtils.showMessage("Something went wrong", PaymentResult.FAILED);
                }
                break;
            case 17:
                if (apiResponse.body() != null) {

                    // Kind 17 unwraps getData with no result check, so whatever data the body
                    // carries, null included, reaches the observer.
                    liveData.setValue(((ContentListResponse) apiResponse.body()).getData());
                } else {
                    AppUtils.showMessage("Something went wrong.", PaymentResult.FAILED);
                }
                break;
            case 18:
                if (apiResponse.body() != null) {
                    liveData.setValue(apiResponse.body());
                } else {
                    AppUtils.showMessage("Something went wrong.", PaymentResult.FAILED);
                }
                break;
            case 19:
                if (apiResponse.body() != null) {
                    liveData.setValue(apiResponse.body());
                } else {
                    AppUtils.showMessage("Something went wrong.", PaymentResult.FAILED);
                }
                break;
            case 20:
                if (apiResponse.body() != null) {
                    liveData.setValue(apiResponse.body());
                } else {
                    // Kind 20 has its own restore text, and the failure path repeats it.
                    AppUtils.showMessage("Error on restoring magazines.", PaymentResult.FAILED);
                }
                break;
            case 21:
                if (apiResponse.body() != null) {
                    liveData.setValue(apiResponse.body());
                } else {
                    AppUtils.showMessage("Something went wrong.", PaymentResult.FAILED);
                }
                break;
            case 22:
                if (apiResponse.body() != null) {
                    liveData.setValue(apiResponse.body());
                } else {
                    AppUtils.showMessage("Something went wrong.", PaymentResult.FAILED);
                }
                break;
            case 23:
                if (apiResponse.body() != null) {
                    // Kind 23 follows the kind 12 pattern with MagazineListResponse: only result 1
                    // delivers getMagazines, and any other result is silent.
                    if (((MagazineListResponse) apiResponse.body()).getResult() == 1) {
                        liveData.setValue(((MagazineListResponse) apiResponse.body()).getMagazines());
                    }
                } else {
                    AppUtils.showMessage("Something went wrong.", PaymentResult.FAILED);
                }
                break;
            case 24:
                if (apiResponse.body() != null) {
                    liveData.setValue(apiResponse.body());
                } else {
                    AppUtils.showMessage("Something went wrong.", PaymentResult.FAILED);
                }
                break;
            case 25:
                // Kind 25 has no else branch, so a missing body leaves the holder untouched and
                // shows nothing.
                if (apiResponse.body() != null) {
                    liveData.setValue(apiResponse.body());
                }
                break;
            case 26:
                if (apiResponse.body() != null) {
                    liveData.setValue(apiResponse.body());
                } else {
                    AppUtils.showMessage("Something went wrong.", PaymentResult.FAILED);
                }
                break;
            case 27:
                if (apiResponse.body() != null) {
                    liveData.setValue(apiResponse.body());
                } else {
                    AppUtils.showMessage("Something went wrong", PaymentResult.FAILED);
                }
                break;
            case 28:
                if (apiResponse.body() != null) {
                    liveData.setValue(apiResponse.body());
                } else {
                    AppUtils.showMessage("Something went wrong", PaymentResult.FAILED);
                }
                break;
            default:
                if (apiResponse.body() != null) {
                    // Every kind not listed above reaches this branch and reads the body as an
                    // ItemsResponse. Unlike kinds 12 and 23, a status other than 1 still delivers,
                    // but as null: status 1 sets getData, while status 0 sets null. Observers of
                    // these kinds therefore see null for a rejected reply rather than no change.
                    liveData.setValue(((ItemsResponse) apiResponse.body()).getStatus() == 1 ? ((ItemsResponse) apiResponse.body()).getData() : null);
                } else {
                    AppUtils.showMessage("Something went wrong", PaymentResult.FAILED);
                }
                break;
        }
    }

    /**
     * Retrofit calls this instead of onResponse when no HTTP reply could be read, such as on a
     * network error or a conversion exception. Nothing is delivered to liveData on this path; only
     * a message and, for some kinds, a log entry are produced.
     */
    @Override
    public final void onFailure(Call call, Throwable t) {
        // Cases appear in a different order than in onResponse. Each one ends in return, so the
        // order has no effect, but a new kind needs a label in both switches carrying the same
        // text.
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
                // Kind 22 logs after showing the message, while kinds 12 and 14 log before it.
                // Timber.e writes only to trees the app has planted, so nothing is recorded if
                // none exists.
                Timber.e(t);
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
                Timber.e(t);
                AppUtils.showMessage("Something went wrong.", PaymentResult.FAILED);
                return;
            case 13:
                AppUtils.showMessage("Something went wrong.", PaymentResult.FAILED);
                return;
            case 12:
                Timber.e(t);
                AppUtils.showMessage("Something went wrong.", PaymentResult.FAILED);
                return;
            case 11:
                AppUtils.showMessage("Something went wrong.", PaymentResult.FAILED);
                return;
            case 10:
                // Kind 10 passes a label and then t through Timber. It then shows the same login
                // failure text that l uses for a null value.
                Timber.tag("LoginWithFacebook: ");
                // The tag set just above applies only to the next log call on this thread, so no
                // other logging may come between the two lines.
                Timber.e(t);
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
            // No message, matching the silent null branch for kind 25 in onResponse.
            case 25:
                return;
            case 27:
                AppUtils.showMessage("Something went wrong", PaymentResult.FAILED);
                return;
            case 28:
                AppUtils.showMessage("Something went wrong", PaymentResult.FAILED);
                return;
            // Uses the same unpunctuated text as the default branch in onResponse.
            default:
                AppUtils.showMessage("Something went wrong", PaymentResult.FAILED);
        }
    }
}
