/*
 * Delivers one Retrofit response to a MutableLiveData for a screen to observe, with type choosing
 * the body class and how failures surface. Types 0 and 1 publish a list when the server result is
 * 1, and otherwise an empty list plus the server's message. Type 2 publishes its list unchecked,
 * type 3 and the default publish the whole login or OTP response, and types 4 and 5 publish the
 * inbox list or null. A null body shows a message, and onFailure shows one chosen by type.
 */
package app.callback;

import retrofit2.Response;
import retrofit2.Call;
import retrofit2.Callback;

import androidx.lifecycle.MutableLiveData;

import app.core.AppUtils;
import app.core.PaymentResult;

import com.bit.obtano.model.response.DataListResponse;
import com.bit.obtano.model.response.InboxGiftResponse;
import com.bit.obtano.model.response.InboxNotificationResponse;
import com.bit.obtano.model.response.LoginResponse;
import com.bit.obtano.model.response.OtpResponse;
import com.bit.obtano.model.response.PagedListResponse;
import com.bit.obtano.model.response.RankingResponse;

import java.util.ArrayList;
import java.util.List;

public final class LiveListResponseCallback implements Callback {
    /**
     * Owned by the caller that observes it; setValue must run on the main thread, which is where
     * Retrofit delivers callbacks on Android by default.
     */
    public final MutableLiveData liveData;
    public final int type;

    public LiveListResponseCallback(MutableLiveData liveData, int index) {
        this.type = index;
        this.liveData = liveData;

    }

    /**
     * Only type 3 differs, showing a login failure; types 0 to 2 end with a period and the others
     * without, matching the texts used for a null body in onResponse.
     */
    @Override
    public final void onFailure(Call call, Throwable t) {
        switch (type) {
            case 0:
                AppUtils.showMessage("Something went wrong.", PaymentResult.FAILED);
                break;
            case 1:
                AppUtils.showMessage("Something went wrong.", PaymentResult.FAILED);
                break;
            case 2:
                AppUtils.showMessage("Something went wrong.", PaymentResult.FAILED);
                break;
            case 3:
                AppUtils.showMessage("Failed to login.", PaymentResult.FAILED);
                break;
            case 4:
                AppUtils.showMessage("Something went wrong", PaymentResult.FAILED);
                break;
            case 5:
                AppUtils.showMessage("Something went wrong", PaymentResult.FAILED);
                break;
            default:
                AppUtils.showMessage("Something went wrong", PaymentResult.FAILED);
        }
    }

    @Override
    public final void onResponse(Call call, Response response) {
        switch (type) {
            case 0: {
                DataListResponse data = (DataListResponse) response.body();
                if (data != null) {
                    int result = data.getResult();
                    String message = data.getMessage();
                    if (result == 1) {
                        liveData.setValue(data.getData());
                    } else {
                        // Publishing an empty list still notifies observers, so a result other
                        // than 1 ends the request for them with nothing to show.
                        liveData.setValue(new ArrayList<>());
                        // The server's own message is shown with SUCCESS, not FAILED, as in case
                        // 1.
                        AppUtils.showMessage(message, PaymentResult.SUCCESS);
                    }
                } else {
                    AppUtils.showMessage("Something went wrong.", PaymentResult.FAILED);
                }
                break;
            }
            case 1: {
                RankingResponse result = (RankingResponse) response.body();
                if (result != null) {
                    int success = result.getResult();
                    String message = ((RankingResponse) response.body()).getMessage();
                    if (success == 1) {
                        liveData.setValue(((RankingResponse) response.body()).getList());
                    } else {
                        liveData.setValue(new ArrayList<>());
                        AppUtils.showMessage(message, PaymentResult.SUCCESS);
                    }
                } else {
                    AppUtils.showMessage("Something went wrong.", PaymentResult.FAILED);
                }
                break;
            }
            case 2: {
                PagedListResponse respNow = (PagedListResponse) response.body();
                if (respNow != null) {
                    // There is no getResult check here: any non-null body publishes its getList.
                    liveData.setValue(respNow.getList());
                } else {
                    // Unlike cases 0 and 1, a null body also publishes an empty list, so observers
                    // are notified on this path too.
                    liveData.setValue(new ArrayList<>());
                    AppUtils.showMessage("Something went wrong.", PaymentResult.FAILED);
                }
                break;
            }
            case 3: {
                LoginResponse loginResponse = (LoginResponse) response.body();
                if (loginResponse != null) {
                    // The whole LoginResponse is published, leaving any result check to the
                    // observer.
                    liveData.setValue(loginResponse);
                } else {
                    AppUtils.showMessage("Failed to login.", PaymentResult.FAILED);
                }
                break;
            }

            case 4: {
                InboxGiftResponse inboxGiftResponse = (InboxGiftResponse) response.body();
                if (inboxGiftResponse != null) {
                    int resultInbox = inboxGiftResponse.getResult();
                    // Stays null unless result is 1, so observers of types 4 and 5 must handle a
                    // null value; a null body, by contrast, publishes nothing.
                    List inboxGifts = null;
                    if (resultInbox == 1) {
                        inboxGifts = ((InboxGiftResponse) response.body()).getInboxGifts();
                    }
                    liveData.setValue(inboxGifts);
                } else {
                    AppUtils.showMessage("Something went wrong", PaymentResult.FAILED);
                }
                break;
            }
            case 5: {
                InboxNotificationResponse inbox5 = (InboxNotificationResponse) response.body();
                if (inbox5 != null) {
                    int resultInbox = inbox5.getResult();
                    List notifications5 = null;
                    if (resultInbox == 1) {
                        notifications5 = ((InboxNotificationResponse) response.body()).getInboxNotifications();
                    }
                    liveData.setValue(notifications5);
                } else {
                    AppUtils.showMessage("Something went wrong", PaymentResult.FAILED);
                }
                break;
            }
            default: {
                // Every type above 5, and any negative type, ends here and casts the body to
                // OtpResponse.
                OtpResponse otp = (OtpResponse) response.body();
                if (otp != null) {
                    liveData.setValue(otp);
                } else {
                    AppUtils.showMessage("Something went wrong", PaymentResult.FAILED);
                }
            }
        }
    }

}
