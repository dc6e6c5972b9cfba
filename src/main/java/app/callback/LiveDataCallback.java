/*
 * Routes the outcome of a Retrofit call either into a MutableLiveData or into a message for the
 * user, with one integer, kind, choosing for each call both how the body is cast and which text is
 * shown. The same instance handles both callbacks. onResponse posts a non-null body to the shared
 * liveData, or for a few kinds a list taken from that body. A null body or a failed call usually
 * ends in AppUtils.showMessage instead. The liveData value is never changed on a path that shows a
 * message, and only kinds 12 and 15 write anything to the log.
 */
package app.callback;

import retrofit2.Response;
import retrofit2.Call;
import retrofit2.Callback;

import androidx.lifecycle.MutableLiveData;

import app.core.AppUtils;
import app.core.PaymentResult;

import com.bit.obtano.model.BookIssue;
import com.bit.obtano.model.MagazineItem;
import com.bit.obtano.model.response.AuthorListResponse;
import com.bit.obtano.model.response.BannerResponse;
import com.bit.obtano.model.response.BookListResponse;
import com.bit.obtano.model.response.CartoonListResponse;
import com.bit.obtano.model.response.DiamondResponse;
import com.bit.obtano.model.response.DirectSubscriptionInfo;
import com.bit.obtano.model.response.EmptyBaseResponse;
import com.bit.obtano.model.response.EmptyResponse;
import com.bit.obtano.model.response.EmptyResponse2;
import com.bit.obtano.model.response.IssueGroupResponse;
import com.bit.obtano.model.response.IssueListResponse;
import com.bit.obtano.model.response.IssueListResponse2;
import com.bit.obtano.model.response.LogResponse;
import com.bit.obtano.model.response.MagazineListResponse;
import com.bit.obtano.model.response.BaseResponse;
import com.bit.obtano.model.response.OperatorListResponse;
import com.bit.obtano.model.response.PackageResponse;
import com.bit.obtano.model.response.PaymentResponse;
import com.bit.obtano.model.response.PhoneOperatorStatus;
import com.bit.obtano.model.response.PhoneStatusResponse;
import com.bit.obtano.model.response.PhoneVerificationResponse;
import com.bit.obtano.model.response.RatingResponse;
import com.bit.obtano.model.response.ProductResponse;
import com.bit.obtano.model.response.TransactionResponse;

import java.util.List;

import logging.AppLog;
import logging.Logger;

/**
 * Forwards a response body to the held observable; {@code kind} selects the
 * expected body type and the message shown on failure.
 */
public final class LiveDataCallback implements Callback {
    /**
     * Shared sink for every kind. It is declared raw, so observers must expect whatever type the
     * chosen kind posts, which for kinds 17, 18 and 21 is a List rather than a response object.
     */
    public final MutableLiveData liveData;
    /**
     * Selects the branch in both callbacks. Kinds 0 to 28 each have their own case in both
     * switches, and any other value reaches the default branches.
     */
    public final int kind;

    /**
     * Nothing here checks that kind matches the call this callback is attached to. The caller must
     * pair them, because the casts in onResponse throw ClassCastException when the body is of
     * another type.
     */
    public LiveDataCallback(MutableLiveData liveData, int kind) {
        this.kind = kind;
        this.liveData = liveData;
    }

    @Override
    public void onFailure(Call call, Throwable t) {
        // Retrofit reaches onFailure for transport or conversion errors, not for HTTP error
        // statuses, which arrive in onResponse instead. Most kinds show the same generic text with
        // FAILED. Kinds 4, 19 and 20 use their own text, kind 13 passes NORMAL instead of FAILED,
        // and kinds 15 and 24 show nothing.
        switch (kind) {
            case 0: AppUtils.showMessage("Something went wrong.", PaymentResult.FAILED); return;
            case 1: AppUtils.showMessage("Something went wrong.", PaymentResult.FAILED); return;
            case 2: AppUtils.showMessage("Something went wrong.", PaymentResult.FAILED); return;
            case 3: AppUtils.showMessage("Something went wrong.", PaymentResult.FAILED); return;
            case 4: AppUtils.showMessage("Error on updating balance.", PaymentResult.FAILED); return;
            case 5: AppUtils.showMessage("Something went wrong.", PaymentResult.FAILED); return;
            case 6: AppUtils.showMessage("Something went wrong.", PaymentResult.FAILED); return;
            case 7: AppUtils.showMessage("Something went wrong.", PaymentResult.FAILED); return;
            case 8: AppUtils.showMessage("Something went wrong.", PaymentResult.FAILED); return;
            case 9: AppUtils.showMessage("Something went wrong.", PaymentResult.FAILED); return;
            case 10: AppUtils.showMessage("Something went wrong.", PaymentResult.FAILED); return;
            case 11: AppUtils.showMessage("Something went wrong.", PaymentResult.FAILED); return;
            // Kind 12 is the only failure branch that writes to the log: first a marker line, then
            // the throwable itself, and only after that the message.
            case 12: {
                Logger logger = AppLog.logger;
                logger.log("MptHeFailure: ");
                logger.logException(t);
                AppUtils.showMessage("Failed to mpt he login.", PaymentResult.FAILED);
                return;
            }
            case 13: AppUtils.showMessage("Something went wrong.", PaymentResult.NORMAL); return;
            case 14: AppUtils.showMessage("Something went wrong.", PaymentResult.FAILED); return;
            case 15: ignoreFailure(call, t); return;
            case 16: AppUtils.showMessage("Something went wrong.", PaymentResult.FAILED); return;
            case 17: AppUtils.showMessage("Something went wrong.", PaymentResult.FAILED); return;
            case 18: AppUtils.showMessage("Something went wrong.", PaymentResult.FAILED); return;
            case 19: AppUtils.showMessage("Error on restoring books.", PaymentResult.FAILED); return;
            case 20: AppUtils.showMessage("Error on restoring cartoons.", PaymentResult.FAILED); return;
            case 21: AppUtils.showMessage("Something went wrong.", PaymentResult.FAILED); return;
            case 22: AppUtils.showMessage("Something went wrong.", PaymentResult.FAILED); return;
            case 23: AppUtils.showMessage("Something went wrong.", PaymentResult.FAILED); return;
            case 24: ignoreFailure(call, t); return;
            case 25: AppUtils.showMessage("Something went wrong.", PaymentResult.FAILED); return;
            case 26: AppUtils.showMessage("Something went wrong", PaymentResult.FAILED); return;
            case 27: AppUtils.showMessage("Something went wrong", PaymentResult.FAILED); return;
            case 28: AppUtils.showMessage("Something went wrong.", PaymentResult.FAILED); return;
            default: AppUtils.showMessage("Something went wrong.", PaymentResult.FAILED); return;
        }
    }

    private void ignoreFailure(Call call, Throwable t) {

    }

    @Override
    public void onResponse(Call call, Response response) {
        // Retrofit leaves the body null for non-2xx statuses, so any HTTP error status lands in
        // the else branches here. setValue must run on the main thread, which holds for enqueued
        // Retrofit callbacks on Android by default.
        switch (kind) {
            // Kinds 0, 1 and 2 run identical code, each posting a PhoneVerificationResponse. They
            // differ only in the number the caller passes.
            case 0:
                if (response.body() != null) {
                    var resp = (PhoneVerificationResponse)response.body();
                    liveData.setValue(resp);
                } else {
                    AppUtils.showMessage("Something went wrong.", PaymentResult.FAILED);
                }
                return;

            case 1:
                if (response.body() != null) {
                    var resp = (PhoneVerificationResponse)response.body();
                    liveData.setValue(resp);
                } else {
                    AppUtils.showMessage("Something went wrong.", PaymentResult.FAILED);
                }
                return;
            case 2:
                if (response.body() != null) {
                    var resp = (PhoneVerificationResponse)response.body();
                    liveData.setValue(resp);
                } else {
                    AppUtils.showMessage("Something went wrong.", PaymentResult.FAILED);
                }
                return;

            // Kinds 3, 4 and 5 each cast to a different empty-body type. The cast must match the
            // body type the call declares, since a mismatch throws before setValue is reached.
            case 3:
                if (response.body() != null) {
                    var resp = (EmptyResponse2)response.body();
                    liveData.setValue(resp);
                } else {
                    AppUtils.showMessage("Something went wrong.", PaymentResult.FAILED);
                }
                return;

            // Kind 4 uses the same balance text as its onFailure branch, so a missing body and a
            // failed call look alike to the user.
            case 4:
                if (response.body() != null) {
                    var resp = (EmptyResponse)response.body();
                    liveData.setValue(resp);
                } else {
                    AppUtils.showMessage("Error on updating balance.", PaymentResult.FAILED);
                }
                return;

            case 5:
                if (response.body() != null) {
                    var resp = (EmptyBaseResponse)response.body();
                    liveData.setValue(resp);
                } else {
                    AppUtils.showMessage("Something went wrong.", PaymentResult.FAILED);
                }
                return;

            case 6:
                if (response.body() != null) {
                    var resp = (LogResponse)response.body();
                    liveData.setValue(resp);
                } else {
                    AppUtils.showMessage("Something went wrong.", PaymentResult.FAILED);
                }
                return;

            case 7:
                if (response.body() != null) {
                    var resp = (TransactionResponse)response.body();
                    liveData.setValue(resp);
                } else {
                    AppUtils.showMessage("Something went wrong.", PaymentResult.FAILED);
                }
                return;
            // Kinds 7 and 8 are identical, and both post a TransactionResponse.
            case 8:
                if (response.body() != null) {
                    var resp = (TransactionResponse)response.body();
                    liveData.setValue(resp);
                } else {
                    AppUtils.showMessage("Something went wrong.", PaymentResult.FAILED);
                }
                return;

            case 9:
                if (response.body() != null) {
                    var resp = (PaymentResponse)response.body();
                    liveData.setValue(resp);
                } else {
                    AppUtils.showMessage("Something went wrong.", PaymentResult.FAILED);
                }
                return;

            // Kind 10 has the same cast and message as the default branch, so an unlisted kind
            // behaves exactly like this one.
            case 10:
                if (response.body() != null) {
                    var resp = (PackageResponse)response.body();
                    liveData.setValue(resp);
                } else {
                    AppUtils.showMessage("Something went wrong.", PaymentResult.FAILED);
                }
                return;

            case 11:
                if (response.body() != null) {
                    var resp = (OperatorListResponse)response.body();
                    liveData.setValue(resp);
                } else {
                    AppUtils.showMessage("Something went wrong.", PaymentResult.FAILED);
                }
                return;

            // Kind 12 reuses its failure text when the body is null, but unlike its onFailure
            // branch it logs nothing here.
            case 12:
                if (response.body() != null) {
                    var res = (PhoneStatusResponse)response.body();
                    liveData.setValue(res);
                } else {
                    AppUtils.showMessage("Failed to mpt he login.", PaymentResult.FAILED);
                }
                return;

            // Kind 13 reports a missing body with PaymentResult.NORMAL rather than FAILED, the
            // same level its onFailure branch uses.
            case 13:
                if (response.body() != null) {
                    var res = (ProductResponse) response.body();
                    liveData.setValue(res);
                } else {
                    AppUtils.showMessage("Something went wrong", PaymentResult.NORMAL);
                }
                return;

            case 14:
                if (response.body() != null) {
                    var res = (AuthorListResponse)response.body();
                    liveData.setValue(res);
                } else {
                    AppUtils.showMessage("Something went wrong.", PaymentResult.FAILED);
                }
                return;

            // Kind 15 logs the body's string form before the null check. String.valueOf turns a
            // null body into the text null instead of throwing. The cast is the same
            // AuthorListResponse that kind 14 uses.
            case 15: {
                Logger logger = AppLog.logger;
                logger.log("Response");
                logger.logMessage(String.valueOf(response.body()));
                if (response.body() != null) {
                    var res = (AuthorListResponse)response.body();
                    liveData.setValue(res);
                }
                return;
            }

            case 16:
                // Serves the category list (MenuCategoryResponse) and the printed-book order
                // (BaseResponse), so the check is against their common type.
                if (response.body() != null) {
                    var res = (BaseResponse)response.body();
                    liveData.setValue(res);
                } else {
                    AppUtils.showMessage("Something went wrong.", PaymentResult.FAILED);
                }
                return;

            // Kind 17 posts the issue list rather than the response, and only when getResult()
            // returns 1. For example, a body with result 0 passes the null check, fails the inner
            // test and returns with liveData unchanged and no message shown.
            case 17:
                if (response.body() != null) {
                    var res = (IssueListResponse)response.body();
                    if (res.getResult() == 1) {
                        List<BookIssue> issueList = ((IssueListResponse)response.body()).getIssues();
                        liveData.setValue(issueList);
                    }
                } else {
                    AppUtils.showMessage("Something went wrong.", PaymentResult.FAILED);
                }
                return;
            // Kind 18 repeats kind 17 with IssueListResponse2, whose getIssues also yields a List
            // of BookIssue, so observers of either kind receive the same element type.
            case 18:
                if (response.body() != null) {
                    var res = (IssueListResponse2)response.body();
                    if (res.getResult() == 1) {
                        List<BookIssue> issueList = ((IssueListResponse2)response.body()).getIssues();
                        liveData.setValue(issueList);
                    }
                } else {
                    AppUtils.showMessage("Something went wrong.", PaymentResult.FAILED);
                }
                return;

            // Kinds 19 and 20 use the same restore text as their onFailure branches, so the
            // message is the same whether the call failed or the body was missing.
            case 19:
                if (response.body() != null) {
                    final var resp = (BookListResponse)response.body();
                    liveData.setValue(resp);
                } else {
                    AppUtils.showMessage("Error on restoring books.", PaymentResult.FAILED);
                }
                return;

            case 20:
                if (response.body() != null) {
                    final var resp = (CartoonListResponse)response.body();
                    liveData.setValue(resp);
                } else {
                    AppUtils.showMessage("Error on restoring cartoons.", PaymentResult.FAILED);
                }
                return;

            // Kind 21 follows the same rule as 17: only a result of 1 posts the magazine list, and
            // any other result returns silently.
            case 21:
                if (response.body() != null) {
                    var resp = (MagazineListResponse) response.body();
                    if (resp.getResult() == 1) {
                        List<MagazineItem> items = ((MagazineListResponse)response.body()).getMagazines();
                        liveData.setValue(items);
                    }
                } else {
                    AppUtils.showMessage("Something went wrong.", PaymentResult.FAILED);
                }
                return;

            case 22:
                if (response.body() != null) {
                    IssueGroupResponse res = (IssueGroupResponse)response.body();
                    liveData.setValue(res);
                } else {
                    AppUtils.showMessage("Something went wrong.", PaymentResult.FAILED);
                }
                return;
            // Kinds 23 and 25 are identical, both posting a PhoneOperatorStatus. Case 24 is
            // written after 25, but the order of cases does not change which branch runs.
            case 23:
                if (response.body() != null) {
                    PhoneOperatorStatus res = (PhoneOperatorStatus)response.body();
                    liveData.setValue(res);
                } else {
                    AppUtils.showMessage("Something went wrong.", PaymentResult.FAILED);
                }
                return;

            case 25:
                if (response.body() != null) {
                    PhoneOperatorStatus res = (PhoneOperatorStatus)response.body();
                    liveData.setValue(res);
                } else {
                    AppUtils.showMessage("Something went wrong.", PaymentResult.FAILED);
                }
                return;

            // Rating responses, like case 15, are silent on both a null body and a failed call.
            // Only a non-null body reaches liveData.setValue.
            case 24:
                if (response.body() != null) {
                    RatingResponse res = (RatingResponse) response.body();
                    liveData.setValue(res);
                }
                return;
            // Kinds 26, 27 and 28 follow the common pattern: cast to their own body type and post
            // it, or show the generic message when the body is null.
            case 26:
                if (response.body() != null) {
                    final var res = (BannerResponse)response.body();
                    liveData.setValue(res);
                } else {
                    AppUtils.showMessage("Something went wrong", PaymentResult.FAILED);
                }
                return;
            case 27:
                if (response.body() != null) {
                    final var res = (DiamondResponse)response.body();
                    liveData.setValue(res);
                } else {
                    AppUtils.showMessage("Something went wrong", PaymentResult.FAILED);
                }
                return;
            case 28:
                if (response.body() != null) {
                    final var res = (DirectSubscriptionInfo) response.body();
                    liveData.setValue(res);
                } else {
                    AppUtils.showMessage("Something went wrong.", PaymentResult.FAILED);
                }
                return;
            // Any kind outside 0 to 28 lands here, so an unlisted kind works only for calls whose
            // body is a PackageResponse. Any other body type makes this cast throw
            // ClassCastException.
            default:
                if (response.body() != null) {
                    var res = (PackageResponse)response.body();
                    liveData.setValue(res);
                } else {
                    AppUtils.showMessage("Something went wrong.", PaymentResult.FAILED);
                }
                return;
        }
    }
}
