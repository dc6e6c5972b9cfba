/*
 * Keeps a table of endpoints and feature switches sent by the server, which Gson fills field by
 * field from snake_case JSON keys. Almost every value is a string stored as sent, with no
 * checking. Three values are ints, and one, unsubReason, is a raw JsonObject. Readers fetch each
 * value through its getter. Only nine fields also have setters, and no other code in the class
 * writes the rest. A key absent from the JSON leaves its string null or its int 0.
 */
package com.bit.obtano.model.response;

import com.google.gson.JsonObject;
import com.google.gson.annotations.SerializedName;

/**
 * Unlike several sibling response types, this class does not extend BaseResponse, so it carries
 * only the keys declared in it.
 */
public class EndpointLinks {
    /**
     * This field has a setter, setPhoneLoginHELink, so its value can be replaced after parsing.
     */
    @SerializedName("phone_login_he")  private String phoneLoginHELink;
    /**
     * The int fields here take JSON numbers. A missing key leaves 0, so a reader cannot tell an
     * absent switch from one sent as 0.
     */
    @SerializedName("show_subscription")  private int showSubscription;
    @SerializedName("show_sub_count")  private int showSubCount;
    @SerializedName("diamond_log")  private String diamondLog;
    @SerializedName("credit_diamond_transaction")  private String creditDiamondTransaction;
    @SerializedName("credit_log")  private String creditLog;
    @SerializedName("transaction_link_epub")  private String transactionLinkEpub;
    /**
     * The JSON key ends in _link, but the field and getOrderPhysicalBook drop that part, so search
     * by the key when matching server output.
     */
    @SerializedName("order_physical_book_link")  private String orderPhysicalBook;
    @SerializedName("reading_log")  private String readingLog;
    @SerializedName("fb_login_link")  private String facebookLoginLink;
    @SerializedName("forget_password_link")  private String forgetPasswordLink;
    /**
     * Filled from wz_privacy_policy and read through getWzPolicyLink, whose name differs from the
     * key.
     */
    @SerializedName("wz_privacy_policy")  private String wzPolicyLink;
    @SerializedName("new_login_link")  private String newLoginLink;
    @SerializedName("new_registration_link")  private String newRegistrationLink;
    @SerializedName("sample_download_link")   private String sampleDownloadLink;
    @SerializedName("vip_user_collection")   private String vipUserCollection;
    /**
     * The epub key is a separate string from sample_download_link. Nothing here falls back from
     * one to the other when either is null.
     */
    @SerializedName("sample_download_link_epub")    private String sampleDownloadLinkEpub;
    @SerializedName("search_link")  private String searchLink;
    @SerializedName("search_by_rank")  private String searchByRank;
    @SerializedName("slider_link")  private String sliderLink;
    @SerializedName("story_book_link")  private String storyBookLink;
    @SerializedName("category_list")  private String categoryListLink;
    @SerializedName("restore_count")  private String restoreCount;
    @SerializedName("restore_by_section")  private String restoreBySection;
    @SerializedName("about")  private String aboutLink;
    @SerializedName("vip_home_collection")  private String vipHomeCollection;
    @SerializedName("vip_chapter_detail")  private String vipChapterDetail;
    @SerializedName("vip_get_diamond")  private String vipGetDiamond;
    @SerializedName("vip_payment_list")  private String vipPaymentList;
    @SerializedName("vip_author_list")  private String vipAuthorList;
    @SerializedName("vip_series_by_author")  private String vipSeriesByAuthor;
    @SerializedName("vip_buy_book")  private String vipBuyBook;
    @SerializedName("home_popup")  private String homePopup;
    @SerializedName("vip_buy_diamond")  private String vipBuyDiamond;
    /**
     * The field name is all lowercase, so its accessors are getVipcollectionlink and
     * setVipcollectionlink. It is a different key from vip_user_collection and
     * vip_home_collection.
     */
    @SerializedName("vip_collection")  private String vipcollectionlink;
    @SerializedName("home_items_link")   private String homeItemsLink;
    @SerializedName("bs_image")   private String bsImage;
    @SerializedName("bs_msg")   private String bsMsg;
    @SerializedName("check_operator")   private String checkOperator;
    @SerializedName("issue_collection_link")   private String issueCollectionLink;
    /**
     * The key wzchoice lands in obtanoChoice, so the code and the JSON use unrelated names for
     * this value. getObtanoChoice reads it.
     */
    @SerializedName("wzchoice")   private String obtanoChoice;
    @SerializedName("newspaper_link")   private String newspaperLink;
    @SerializedName("new_magazine_link")   private String newMagazineLink;
    @SerializedName("new_book_link")   private String newBookLink;
    @SerializedName("new_issue_detail_link")   private String newIssueDetailLink;
    /**
     * Kept as the raw string. Nothing in this class checks it against a set of known formats.
     */
    @SerializedName("default_book_format")  private String defaultBookFormat;
    @SerializedName("free_books")  private String freeBooks;
    @SerializedName("book_review")  private String bookReview;
    @SerializedName("rent_subscription")  private String rentSubscription;
    /**
     * Because the field is named getKey, its getter has the doubled name getGetKey.
     */
    @SerializedName("get_key")  private String getKey;
    @SerializedName("vip_diamond_info")  private String vipDiamondInfo;
    @SerializedName("audio_free")  private String audioFree;
    @SerializedName("audio_premium")  private String audioPremium;
    /**
     * The rent slider and rent home-items keys are separate from slider_link and home_items_link.
     * Each has its own field, with no fallback between them.
     */
    @SerializedName("rent_slider_link")  private String rentSliderLink;
    @SerializedName("rent_home_items_link")  private String rentHomeItemsLink;
    @SerializedName("vip_series_list")  private String vipSeriesList;
    @SerializedName("vip_character_list")  private String vipCharacterList;
    @SerializedName("vip_issue_by_series")  private String vipIssueBySeries;
    @SerializedName("physical_book_author_list")  private String physicalBookAuthorList;
    @SerializedName("physical_book_list")  private String physicalBookList;
    @SerializedName("verify_own_otp_request") private String verifyOwnOtpRequest;
    @SerializedName("verify_own_otp_submit") private String verifyOwnOtpSubmit;
    /**
     * An int switch with a setter, so it can be overridden after parsing. An absent key reads as
     * 0.
     */
    @SerializedName("luckydraw") private int     wzLuckydraw ;
    @SerializedName("luckydraw_link") private String  wzLuckydrawLink ;


    @SerializedName("check_audio_subscription")  private String checkAudioSubscription;
    @SerializedName("check_book_subscription") private String  checkBookSubscription ;
    @SerializedName("rent_promotion_subscription") private String  rentPromotionSubscription ;


    /**
     * Returns a field declared further down. Java lets methods use fields declared later, and
     * declaration order has no effect on Gson's key matching.
     */
    public String getIdentifyOperator() {
        return identifyOperator;
    }

    /**
     * Returned exactly as sent. No version comparison happens in this class.
     */
    public String getVersionUpdate() {
        return versionUpdate;
    }

    @SerializedName("identify_operator") private String  identifyOperator;

    @SerializedName("version_update") private String  versionUpdate ;
    // audio links
    @SerializedName("audio_all") private String  audioAll ;
    @SerializedName("audio_by_publisher") private String  audioByPublisher ;
    @SerializedName("audio_latest") private String  audioLatest ;

    @SerializedName("audio_subscription") private String audioSubscription;
    @SerializedName("rent_unsubscription")  private String rentUnsubscription;

     @SerializedName("promotion_fill")  private String promotionFill;
    @SerializedName("promotion_book_buy")  private String promotionBookBuy;
    @SerializedName("promotion_book_list")  private String promotionBookList;
    @SerializedName("code_fill")  private String codeFill;

    // atom payment links
    @SerializedName("atom_charge_request")  private String atomChargeRequest;
    /**
     * The key says verify but the field says Submit. getAtomChargeSubmit and setAtomChargeSubmit
     * read and write what the server sends as atom_charge_verify.
     */
    @SerializedName("atom_charge_verify")  private String atomChargeSubmit;
    @SerializedName("atom_subscription_request")  private String atomSubRequest;
    /**
     * Same verify-to-Submit renaming as the charge pair, here for the subscription key
     * atom_subscription_verify.
     */
    @SerializedName("atom_subscription_verify")  private String atomSubSubmit;
    /**
     * Kept as a raw Gson JsonObject instead of a typed class, so readers look up its members by
     * key. A JSON value for this key that is not an object fails the parse.
     */
    @SerializedName("unsub_reason")  private JsonObject unsubReason;

    @SerializedName("usage_guide")  private String usageGuide;


    @SerializedName("phone_login_request") private String phoneLoginRequest ;
    @SerializedName("phone_login_submit") private String phoneLoginSubmit ;

    /**
     * Capitalised differently from its partner below. The getter here is getOnetimeMptRequest,
     * while the submit field's getter is getOneTimeMptSubmit.
     */
    @SerializedName("mpt_v2_onetime_otp_request") private String onetimeMptRequest ;

    @SerializedName("mpt_v2_onetime_otp_submit") private String oneTimeMptSubmit ;

    @SerializedName("subscription_available_payments") private String subscriptionAvailablePayments;

    @SerializedName("mpt_subscription_request_otp") private String mptSubscriptionRequestOtp;

    @SerializedName("mpt_subscription_verify_otp") private String mptSubscriptionVerifyOtp;
    /**
     * Filled from the generic key terms_and_conditions, although the field and its getter carry
     * the Mpt prefix.
     */
    @SerializedName("terms_and_conditions") private String mptTermsAndConditions;
    @SerializedName("ooredoo_subscription_consent") private String ooredooSubscriptionConsent;
    @SerializedName("ooredoo_subscription_get_auth") private String ooredooSubscriptionGetAuth;
    @SerializedName("visa_master_link")  private String visaMasterLink;


    @SerializedName("balance_check")  private String balanceCheck ;

    @SerializedName("balance_fill")  private String balanceFill ;

    @SerializedName("series_book_list_with_bought")  private String seriesBookListWithBought ;

    /**
     * The key series_latest_book loses its last word in the field name and in getSeriesLatest.
     */
    @SerializedName("series_latest_book")  private String seriesLatest ;

    /**
     * The annotation sits on its own line here, and Gson applies it to the following field the
     * same way. The key's top_up becomes Topup in the field and getMytelTopup.
     */
    @SerializedName("mytel_top_up")
    private String mytelTopup;
    @SerializedName("mytel_subscription_request")
    private String mytelSubscriptionRequest;


    @SerializedName("shop_list_link")   private String shopListLink;

    public String getCheckOperator() {
        return checkOperator;
    }

    public String getSeriesLatest() {
        return seriesLatest;
    }

    public String getCodeFill() {
        return codeFill;
    }

    public String getShopListLink() {
        return shopListLink;
    }

    public String getCreditDiamondTransaction() {
        return creditDiamondTransaction;
    }

    public int getShowSubCount() {
        return showSubCount;
    }

    public String getCreditLog() {
        return creditLog;
    }

    public int getShowSubscription() {
        return showSubscription;
    }

    public String getDefaultBookFormat() {
        return defaultBookFormat;
    }

    public String getSliderLink() {
        return sliderLink;
    }

    public String getDiamondLog() {
        return diamondLog;
    }

    public String getStoryBookLink() {
        return storyBookLink;
    }

    public String getFacebookLoginLink() {
        return facebookLoginLink;
    }

    public String getSubscriptionAvailablePayments() {
        return subscriptionAvailablePayments;
    }

    public String getForgetPasswordLink() {
        return forgetPasswordLink;
    }

    public String getTransactionLinkEpub() {
        return transactionLinkEpub;
    }

    public String getFreeBooks() {
        return freeBooks;
    }

    /**
     * Hands out the stored JsonObject itself, so any edit a caller makes to it is seen by later
     * calls.
     */
    public JsonObject getUnsubReason() {
        return unsubReason;
    }

    public String getGetKey() {
        return getKey;
    }

    public String getUsageGuide() {
        return usageGuide;
    }

    public String getHomeItemsLink() {
        return homeItemsLink;
    }

    public String getVerifyOwnOtpRequest() {
        return verifyOwnOtpRequest;
    }

    public String getHomePopup() {
        return homePopup;
    }

    public String getVerifyOwnOtpSubmit() {
        return verifyOwnOtpSubmit;
    }

    public String getIssueCollectionLink() {
        return issueCollectionLink;
    }

    public String getVipAuthorList() {
        return vipAuthorList;
    }

    public String getMptSubscriptionRequestOtp() {
        return mptSubscriptionRequestOtp;
    }

    public String getVipBuyBook() {
        return vipBuyBook;
    }

    public String getMptSubscriptionVerifyOtp() {
        return mptSubscriptionVerifyOtp;
    }

    public String getVipBuyDiamond() {
        return vipBuyDiamond;
    }

    public String getMptTermsAndConditions() {
        return mptTermsAndConditions;
    }

    public String getVipChapterDetail() {
        return vipChapterDetail;
    }

    public String getMytelSubscriptionRequest() {
        return mytelSubscriptionRequest;
    }

    public String getVipCharacterList() {
        return vipCharacterList;
    }

    public String getMytelTopup() {
        return mytelTopup;
    }

    public String getVipDiamondInfo() {
        return vipDiamondInfo;
    }

    public String getNewBookLink() {
        return newBookLink;
    }

    public String getVipGetDiamond() {
        return vipGetDiamond;
    }

    public String getNewIssueDetailLink() {
        return newIssueDetailLink;
    }

    public String getVipHomeCollection() {
        return vipHomeCollection;
    }

    public String getNewLoginLink() {
        return newLoginLink;
    }

    public String getVipIssueBySeries() {
        return vipIssueBySeries;
    }

    public String getNewMagazineLink() {
        return newMagazineLink;
    }

    public String getVipPaymentList() {
        return vipPaymentList;
    }

    public String getNewRegistrationLink() {
        return newRegistrationLink;
    }

    public String getVipSeriesByAuthor() {
        return vipSeriesByAuthor;
    }

    public String getNewspaperLink() {
        return newspaperLink;
    }

    public String getVipSeriesList() {
        return vipSeriesList;
    }

    public String getOneTimeMptSubmit() {
        return oneTimeMptSubmit;
    }

    public String getVipUserCollection() {
        return vipUserCollection;
    }

    public String getAboutLink() {
        return aboutLink;
    }

    public String getOnetimeMptRequest() {
        return onetimeMptRequest;
    }

    public String getVipcollectionlink() {
        return vipcollectionlink;
    }

    public String getAtomChargeRequest() {
        return atomChargeRequest;
    }

    public String getOoredooSubscriptionConsent() {
        return ooredooSubscriptionConsent;
    }

    public String getVisaMasterLink() {
        return visaMasterLink;
    }

    public String getAtomChargeSubmit() {
        return atomChargeSubmit;
    }

    public String getOoredooSubscriptionGetAuth() {
        return ooredooSubscriptionGetAuth;
    }

    public String getObtanoChoice() {
        return obtanoChoice;
    }

    public String getAtomSubRequest() {
        return atomSubRequest;
    }

    public String getOrderPhysicalBook() {
        return orderPhysicalBook;
    }

    public int getWzLuckydraw() {
        return wzLuckydraw;
    }

    public String getAtomSubSubmit() {
        return atomSubSubmit;
    }

    public String getPhoneLoginHELink() {
        return phoneLoginHELink;
    }

    public String getWzLuckydrawLink() {
        return wzLuckydrawLink;
    }

    public String getAudioAll() {
        return audioAll;
    }

    public String getPhoneLoginRequest() {
        return phoneLoginRequest;
    }

    public String getWzPolicyLink() {
        return wzPolicyLink;
    }

    public String getAudioByPublisher() {
        return audioByPublisher;
    }

    public String getPhoneLoginSubmit() {
        return phoneLoginSubmit;
    }

    /**
     * The first of nine setters in the class: aboutLink, the four atom links, phoneLoginHELink,
     * vipcollectionlink and both luckydraw fields. Every other field has only a getter.
     */
    public void setAboutLink(String aboutLink) {
        this.aboutLink = aboutLink;
    }

    public String getAudioFree() {
        return audioFree;
    }

    public String getPhysicalBookAuthorList() {
        return physicalBookAuthorList;
    }

    /**
     * With the three atom setters below, this lets each of the four atom payment links be replaced
     * after parsing.
     */
    public void setAtomChargeRequest(String atomChargeRequest) {
        this.atomChargeRequest = atomChargeRequest;
    }

    public String getAudioLatest() {
        return audioLatest;
    }

    public String getPhysicalBookList() {
        return physicalBookList;
    }

    public void setAtomChargeSubmit(String atomChargeSubmit) {
        this.atomChargeSubmit = atomChargeSubmit;
    }

    public String getAudioPremium() {
        return audioPremium;
    }

    public String getPromotionBookBuy() {
        return promotionBookBuy;
    }

    public void setAtomSubRequest(String atomSubRequest) {
        this.atomSubRequest = atomSubRequest;
    }

    /**
     * Reads a field declared near the end of the class. Like the other late fields, Gson still
     * fills it from its annotated key.
     */
    public String getAudioPromotionSubscription() {
        return audioPromotionSubscription;
    }

    public String getPromotionBookList() {
        return promotionBookList;
    }

    public void setAtomSubSubmit(String atomSubSubmit) {
        this.atomSubSubmit = atomSubSubmit;
    }

    public String getAudioSubscription() {
        return audioSubscription;
    }

    public String getPromotionFill() {
        return promotionFill;
    }

    public void setPhoneLoginHELink(String phoneLoginHELink) {
        this.phoneLoginHELink = phoneLoginHELink;
    }

    public String getAuthorBookList() {
        return authorBookList;
    }

    public String getReadingLog() {
        return readingLog;
    }

    public void setVipcollectionlink(String vipcollectionlink) {
        this.vipcollectionlink = vipcollectionlink;
    }

    public String getAuthorList() {
        return authorList;
    }

    /**
     * Reads the value of the key related_issue_link. The field and the getter both drop the _link
     * part.
     */
    public String getRelatedIssue() {
        return relatedIssue;
    }

    /**
     * Accepts any int, with no range check, and replaces the parsed value.
     */
    public void setWzLuckydraw(int wzLuckydraw) {
        this.wzLuckydraw = wzLuckydraw;
    }

    public String getBalanceCheck() {
        return balanceCheck;
    }

    public String getRentHomeItemsLink() {
        return rentHomeItemsLink;
    }

    public void setWzLuckydrawLink(String wzLuckydrawLink) {
        this.wzLuckydrawLink = wzLuckydrawLink;
    }

    public String getBalanceFill() {
        return balanceFill;
    }

    public String getRentPromotionSubscription() {
        return rentPromotionSubscription;
    }

    public String getBookReview() {
        return bookReview;
    }

    public String getRentSliderLink() {
        return rentSliderLink;
    }

    public String getBsImage() {
        return bsImage;
    }

    public String getRentSubscription() {
        return rentSubscription;
    }

    public String getBsMsg() {
        return bsMsg;
    }

    public String getRentUnsubscription() {
        return rentUnsubscription;
    }

    /**
     * Fed by the key rent_cartoon, even though the getter's name says CartoonList.
     */
    public String getCartoonList() {
        return cartoonList;
    }

    public String getRestoreBySection() {
        return restoreBySection;
    }

    public String getCartoonListByCharacter() {
        return cartoonListByCharacter;
    }

    public String getRestoreCount() {
        return restoreCount;
    }

    public String getCartoonSlider() {
        return cartoonSlider;
    }

    public String getSampleDownloadLink() {
        return sampleDownloadLink;
    }

    public String getCategoryListLink() {
        return categoryListLink;
    }

    public String getSampleDownloadLinkEpub() {
        return sampleDownloadLinkEpub;
    }

    public String getCharacterList() {
        return characterList;
    }

    public String getSearchByRank() {
        return searchByRank;
    }

    public String getCheckAudioSubscription() {
        return checkAudioSubscription;
    }

    public String getSearchLink() {
        return searchLink;
    }

    public String getCheckBookSubscription() {
        return checkBookSubscription;
    }

    public String getSeriesBookListWithBought() {
        return seriesBookListWithBought;
    }

    /**
     * Fields from here on are declared after the getters that read them. Gson matches by
     * annotation, not position, so they parse like the rest.
     */
    @SerializedName("audio_promotion_subscription") private String audioPromotionSubscription ;
    @SerializedName("related_issue_link") private String relatedIssue ;
    @SerializedName("author_book_list") private String authorBookList ;
    @SerializedName("rent_cartoon") private String cartoonList ;
    @SerializedName("cartoon_slider") private String cartoonSlider ;
    @SerializedName("character_list") private String characterList ;
    @SerializedName("cartoon_list_by_character") private String cartoonListByCharacter ;
    /**
     * Separate from vip_author_list and physical_book_author_list, each of which has its own field
     * and getter.
     */
    @SerializedName("author_list") private String authorList ;


}
