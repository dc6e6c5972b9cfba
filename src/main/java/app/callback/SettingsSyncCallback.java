/*
 * Handles the Retrofit replies that refresh local settings and cached content, choosing by kind
 * what to do with each body. Kind 0 writes the server's endpoint links and display counters into
 * the repository's SharedPreferences in one commit, and the default kind does the same for the
 * subscription status; both record the commit result in a flag on App. Kinds 1, 2 and 4 hand
 * received data to DbInsertTask on the store's executor, and kind 3 queues an IndexedRunnable
 * there. Failures show a FAILED message, except for kind 0, which only logs, and kind 3, which
 * stays silent.
 */
package app.callback;

import retrofit2.Call;
import retrofit2.Callback;
import timber.log.Timber;

import retrofit2.Response;

import android.content.SharedPreferences;

import app.core.AppUtils;
import app.core.PaymentResult;

import com.bit.obtano.App;
import com.bit.obtano.model.response.BaseResponse;
import com.bit.obtano.model.response.CategoryListResponse;
import com.bit.obtano.model.response.EndpointLinks;
import com.bit.obtano.model.response.SaleCategoryListResponse;
import com.bit.obtano.model.response.SlideResponse;
import com.bit.obtano.model.response.SubscriptionStatusResponse;

import tasks.IndexedRunnable;

/**
 * Unlike ResultCallback, this class delivers nothing to observers. Each successful branch writes
 * into the repository's preferences or queues work on its store's executor, so screens see the
 * effect only by reading those stores afterwards.
 */
public final class SettingsSyncCallback implements Callback {
    // Selects which sync request this callback serves.
    public final int kind;
    /**
     * Supplies prefs for kind 0 and the default kind, and store for kinds 1 to 4; this class uses
     * no other members of it.
     */
    public final ObtanoRepository holder;

    /**
     * Stores the repository and kind without checks. A null repository surfaces only when a branch
     * reaches prefs or store.
     */
    public SettingsSyncCallback(ObtanoRepository holder, int kind) {
        this.kind = kind;
        this.holder = holder;
    }

    /** For callers that hold the repository by a base type; ObtanoRepository is the one repository. */
    public SettingsSyncCallback(data.AppRepository holder, int kind) {
        // The cast throws ClassCastException during construction if the argument is any other
        // AppRepository implementation.
        this((ObtanoRepository) holder, kind);
    }

    /**
     * Retrofit calls this for every HTTP reply, and body() is null for an error status, so a 500
     * reply takes the same branch as an empty body. Kinds 0 and 3 say nothing in that case, while
     * the other kinds show a FAILED message.
     */
    @Override
    public final void onResponse(Call call, Response apiResponse) {
        switch (kind) {
            case 0:
                // A missing body leaves every stored link as it was. Because onFailure only logs
                // for kind 0, a failed link sync never reaches the user.
                if (apiResponse.body() != null) {
                    EndpointLinks links = (EndpointLinks) apiResponse.body();
                    // Every write below goes into this one editor and reaches storage at the
                    // single commit, so other readers of the preferences never see half of a new
                    // link set.
                    SharedPreferences.Editor editor = holder.prefs.edit();
                    // Keys do not always follow getter names: atom_charge_verify holds
                    // getAtomChargeSubmit and wzchoice holds getObtanoChoice. The key string, not
                    // the getter, is what identifies the stored value.
                    editor.putString("rent_home_items_link", links.getRentHomeItemsLink());
                    // putString with a null value removes the key, so a link absent from the
                    // response erases the previously stored one instead of keeping it.
                    editor.putString("balance_check", links.getBalanceCheck());
                    editor.putString("forget_password_link", links.getForgetPasswordLink());
                    editor.putString("new_login_link", links.getNewLoginLink());
                    editor.putString("atom_charge_request", links.getAtomChargeRequest());
                    editor.putString("atom_charge_verify", links.getAtomChargeSubmit());
                    editor.putString("atom_subscription_request", links.getAtomSubRequest());
                    editor.putString("atom_subscription_verify", links.getAtomSubSubmit());
                    editor.putString("verify_own_otp_request", links.getVerifyOwnOtpRequest());
                    editor.putString("verify_own_otp_submit", links.getVerifyOwnOtpSubmit());
                    editor.putString("new_registration_link", links.getNewRegistrationLink());
                    editor.putString("balance_fill", links.getBalanceFill());
                    editor.putString("mpt_v2_onetime_otp_request", links.getOnetimeMptRequest());
                    editor.putString("code_fill", links.getCodeFill());
                    editor.putString("visa_master_link", links.getVisaMasterLink());
                    editor.putString("check_book_subscription", links.getCheckBookSubscription());
                    editor.putString("bs_msg", links.getBsMsg());
                    editor.putString("bs_image", links.getBsImage());
                    editor.putString("terms_and_conditions", links.getMptTermsAndConditions());
                    editor.putString("rent_subscription", links.getRentSubscription());
                    editor.putString("default_book_format", links.getDefaultBookFormat());
                    editor.putString("rent_slider_link", links.getRentSliderLink());
                    editor.putString("slider_link", links.getSliderLink());
                    editor.putString("home_items_link", links.getHomeItemsLink());
                    editor.putString("search_link", links.getSearchLink());
                    editor.putString("issue_collection_link", links.getIssueCollectionLink());
                    editor.putString("new_issue_detail_link", links.getNewIssueDetailLink());
                    editor.putString("transaction_link_epub", links.getTransactionLinkEpub());
                    editor.putString("credit_diamond_transaction", links.getCreditDiamondTransaction());
                    editor.putString("sample_download_link_epub", links.getSampleDownloadLinkEpub());
                    editor.putString("author_list", links.getAuthorList());
                    editor.putString("author_book_list", links.getAuthorBookList());
                    editor.putString("new_book_link", links.getNewBookLink());
                    editor.putString("restore_count", links.getRestoreCount());
                    editor.putString("restore_by_section", links.getRestoreBySection());
                    // This is the only value converted with toString before storing, so the stored
                    // text is whatever that object's toString produces.
                    editor.putString("unsub_reason", links.getUnsubReason().toString());
                    editor.putString("new_magazine_link", links.getNewMagazineLink());
                    editor.putString("sample_download_link", links.getSampleDownloadLink());
                    editor.putString("newspaper_link", links.getNewspaperLink());
                    editor.putString("shop_list_link", links.getShopListLink());
                    editor.putString("audio_promotion_subscription", links.getAudioPromotionSubscription());
                    editor.putString("series_book_list_with_bought", links.getSeriesBookListWithBought());
                    editor.putString("vip_home_collection", links.getVipHomeCollection());
                    editor.putString("vip_issue_by_series", links.getVipIssueBySeries());
                    editor.putString("vip_author_list", links.getVipAuthorList());
                    editor.putString("vip_series_list", links.getVipSeriesList());
                    editor.putString("vip_character_list", links.getVipCharacterList());
                    editor.putString("vip_buy_book", links.getVipBuyBook());
                    editor.putString("vip_series_by_author", links.getVipSeriesByAuthor());
                    editor.putString("vip_user_collection", links.getVipUserCollection());
                    editor.putString("vip_chapter_detail", links.getVipChapterDetail());
                    editor.putString("vip_diamond_info", links.getVipDiamondInfo());
                    editor.putString("vip_payment_list", links.getVipPaymentList());
                    editor.putString("vip_buy_diamond", links.getVipBuyDiamond());
                    editor.putString("vip_get_diamond", links.getVipGetDiamond());
                    editor.putString("audio_latest", links.getAudioLatest());
                    editor.putString("check_audio_subscription", links.getCheckAudioSubscription());
                    editor.putString("audio_subscription", links.getAudioSubscription());
                    editor.putString("get_key", links.getGetKey());
                    editor.putString("audio_free", links.getAudioFree());
                    editor.putString("audio_premium", links.getAudioPremium());
                    editor.putString("audio_all", links.getAudioAll());
                    editor.putString("mpt_v2_onetime_otp_submit", links.getOneTimeMptSubmit());
                    editor.putString("story_book_link", links.getStoryBookLink());
                    editor.putString("cartoon_slider", links.getCartoonSlider());
                    editor.putString("character_list", links.getCharacterList());
                    editor.putString("cartoon_list_by_character", links.getCartoonListByCharacter());
                    editor.putString("wzchoice", links.getObtanoChoice());
                    editor.putString("category_list", links.getCategoryListLink());
                    editor.putString("identify_operator", links.getIdentifyOperator());
                    editor.putString("subscription_available_payments", links.getSubscriptionAvailablePayments());
                    editor.putString("mytel_subscription_request", links.getMytelSubscriptionRequest());
                    editor.putString("promotion_book_list", links.getPromotionBookList());
                    editor.putString("series_latest_book", links.getSeriesLatest());
                    editor.putString("promotion_book_buy", links.getPromotionBookBuy());
                    editor.putString("free_books", links.getFreeBooks());
                    editor.putString("search_by_rank", links.getSearchByRank());
                    editor.putString("home_popup", links.getHomePopup());
                    editor.putString("audio_by_publisher", links.getAudioByPublisher());
                    editor.putString("rent_cartoon", links.getCartoonList());
                    editor.putString("reading_log", links.getReadingLog());
                    editor.putString("version_update", links.getVersionUpdate());
                    editor.putString("book_review", links.getBookReview());
                    editor.putString("rent_unsubscription", links.getRentUnsubscription());
                    editor.putString("order_physical_book_link", links.getOrderPhysicalBook());
                    editor.putString("physical_book_list", links.getPhysicalBookList());
                    editor.putString("physical_book_author_list", links.getPhysicalBookAuthorList());
                    editor.putString("related_issue_link", links.getRelatedIssue());
                    editor.putString("rent_promotion_subscription", links.getRentPromotionSubscription());
                    editor.putString("mpt_subscription_verify_otp", links.getMptSubscriptionVerifyOtp());
                    editor.putString("mpt_subscription_request_otp", links.getMptSubscriptionRequestOtp());
                    editor.putString("ooredoo_subscription_get_auth", links.getOoredooSubscriptionGetAuth());
                    editor.putString("ooredoo_subscription_consent", links.getOoredooSubscriptionConsent());
                    editor.putString("promotion_fill", links.getPromotionFill());
                    editor.putString("mytel_top_up", links.getMytelTopup());
                    editor.putString("check_operator", links.getCheckOperator());
                    editor.putString("fb_login_link", links.getFacebookLoginLink());
                    editor.putString("phone_login_request", links.getPhoneLoginRequest());
                    editor.putString("phone_login_submit", links.getPhoneLoginSubmit());
                    editor.putString("credit_log", links.getCreditLog());
                    editor.putString("diamond_log", links.getDiamondLog());
                    editor.putString("usage_guide", links.getUsageGuide());
                    editor.putString("wz_privacy_policy", links.getWzPolicyLink());
                    // These counters are stored as ints, so readers must use getInt for these
                    // keys; getString on them throws ClassCastException.
                    editor.putInt("show_subscription", links.getShowSubscription());
                    editor.putInt("show_sub_count", links.getShowSubCount());
                    editor.putString("luckydraw_link", links.getWzLuckydrawLink());
                    editor.putInt("luckydraw", links.getWzLuckydraw());
                    editor.putString("vip_collection", links.getVipcollectionlink());
                    // The count is read from the committed preferences, not from the editor, with
                    // -1 meaning never stored. It is seeded only once: a first sync with
                    // getShowSubCount 3 stores 3, but if 1 is later stored there, a sync carrying
                    // 5 leaves it at 1, while show_sub_count is overwritten every time.
                    int subCount = holder.prefs.getInt("sub_count_to_show", -1);
                    if (subCount == -1) {
                        editor.putInt("sub_count_to_show", links.getShowSubCount());
                    }
                    editor.putString("about", links.getAboutLink());
                    editor.putString("phone_login_he", links.getPhoneLoginHELink());
                    // commit writes synchronously on the calling thread and returns whether the
                    // write succeeded. The flag records that result.
                    App.isSettingsSaved = editor.commit();
                }
                return;
            case 1:
                if (apiResponse.body() != null) {
                    // Only result 1 inserts anything; any other result is silent, and no message
                    // is shown.
                    if (((SlideResponse) apiResponse.body()).getResult() == 1) {
                        // The slides go to DbInsertTask on the store's executor, so the database
                        // write happens after this callback returns. This branch neither waits for
                        // the insert nor reports its outcome.
                        holder.store.executor.execute(new DbInsertTask(holder.store, ((SlideResponse) apiResponse.body()).getSlides(), 3));
                    }
                } else {
                    AppUtils.showMessage("Something went wrong.", PaymentResult.FAILED);
                }
                return;
            case 2:
                if (apiResponse.body() != null) {
                    if (((SaleCategoryListResponse) apiResponse.body()).getResult() == 1) {
                        // Follows the same pattern as kind 1 for sale categories, with 6 as the
                        // third argument to DbInsertTask.
                        holder.store.executor.execute(new DbInsertTask(holder.store, ((SaleCategoryListResponse) apiResponse.body()).getSaleCategories(), 6));
                    }
                } else {
                    AppUtils.showMessage("Something went wrong.", PaymentResult.FAILED);
                }
                return;
            case 3:
                // Kind 3 acts only on result 1. It is silent otherwise, on a null value here and
                // on failure in onFailure.
                if (apiResponse.body() != null && ((BaseResponse) apiResponse.body()).getResult() == 1) {
                    // The queued work receives only the number 27 and the store; nothing from the
                    // reply body is passed on.
                    holder.store.executor.execute(new IndexedRunnable(27, holder.store));
                }
                return;
            case 4:
                if (apiResponse.body() != null) {
                    // Kind 4 applies no result check, unlike kinds 1 and 2, so any non-null body
                    // has its categories queued for insertion.
                    holder.store.executor.execute(new DbInsertTask(holder.store, ((CategoryListResponse) apiResponse.body()).getCategories(), 5));
                } else {
                    AppUtils.showMessage("Something went wrong.", PaymentResult.FAILED);
                }
                return;
            default:
                if (apiResponse.body() != null) {
                    // Every kind above 4 or below 0 lands here and reads the body as a
                    // SubscriptionStatusResponse. Only result 1 writes anything; other results are
                    // silent.
                    if (((SubscriptionStatusResponse) apiResponse.body()).getResult() == 1) {
                        SubscriptionStatusResponse status = (SubscriptionStatusResponse) apiResponse.body();
                        SharedPreferences.Editor editor = holder.prefs.edit();
                        editor.putInt("subscription_status", status.getSubscriptionStatus());
                        // A null expiry is stored as an empty string, because putString with null
                        // would remove the key. After a successful sync the key therefore holds ""
                        // instead of being absent.
                        editor.putString("subscription_expired_date", status.getExpireDate() != null ? status.getExpireDate() : "");
                        // As with the links commit, the flag holds whether this synchronous write
                        // succeeded.
                        App.isSubscriptionSaved = editor.commit();
                    }
                } else {
                    AppUtils.showMessage("Something went wrong", PaymentResult.FAILED);
                }
                return;
        }
    }

    /**
     * Retrofit calls this when no HTTP reply could be read. Kinds 1, 2 and 4 show the same text as
     * their null-body branch, and the default kind uses it without a final period, as onResponse
     * does. Kind 0 records the throwable through Timber instead of showing anything.
     */
    @Override
    public final void onFailure(Call call, Throwable throwable) {
        switch (kind) {
            case 0:
                Timber.e(throwable);
                return;
            case 1:
                AppUtils.showMessage("Something went wrong.", PaymentResult.FAILED);
                return;
            case 2:
                AppUtils.showMessage("Something went wrong.", PaymentResult.FAILED);
                return;
            case 3:
                return;
            case 4:
                AppUtils.showMessage("Something went wrong.", PaymentResult.FAILED);
                return;
            default:
                AppUtils.showMessage("Something went wrong", PaymentResult.FAILED);
        }
    }
}
