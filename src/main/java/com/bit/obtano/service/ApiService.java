/*
 * Declares the Retrofit HTTP interface for the app's server calls; Retrofit generates the
 * implementation at runtime from the annotations, so the interface holds no state and no method
 * depends on another. No endpoint path is fixed here: each method takes its full or base-relative
 * address through @Url, so the caller alone decides which server operation is reached. Methods use
 * one of two calling styles: a single-use Call<T> that the caller executes or enqueues, or a
 * Kotlin suspend function (the Object return plus a trailing Continuation) that resumes with a
 * Response<T>. Request data travels as converter-serialized body objects, raw RequestBody values,
 * form fields, query parameters or multipart parts.
 */
package com.bit.obtano.service;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.Response;

import retrofit2.http.Body;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.Headers;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.Query;
import retrofit2.http.Streaming;
import retrofit2.http.Url;

import kotlin.coroutines.Continuation;

import app.profile.model.ProfileDetailRequest;
import app.profile.model.ProfileResponse;
import app.review.model.CreateReviewRequest;
import app.review.model.CreateReviewResponse;
import app.review.model.ReviewListRequest;
import app.review.model.ReviewListResponse;
import app.social.CreatePostResponse;
import app.social.DislikePostRequest;
import social.PostActionResponse;
import app.social.PostListRequest;
import app.social.PostListResponse;
import app.social.SocialDetailRequest;
import app.social.SocialDetailResponse;
import app.social.SocialPostStatusRequest;
import app.social.SocialPostStatusResponse;

import com.bit.obtano.model.BookInfo2;

import com.bit.obtano.model.request.AccountInfoRequest;
import com.bit.obtano.model.request.AccountRequest;
import com.bit.obtano.model.request.AuthorStatusRequest;
import com.bit.obtano.model.request.BookSearchRequest;
import com.bit.obtano.model.request.BuyBookRequest;
import com.bit.obtano.model.request.CategoriesSeeAllRequest;
import com.bit.obtano.model.request.CategoryListRequest;
import com.bit.obtano.model.request.CategoryPageRequest;
import com.bit.obtano.model.request.DeviceRequest;
import com.bit.obtano.model.request.ChapterRequest;
import com.bit.obtano.model.request.CharacterRequest;
import com.bit.obtano.model.request.ContentRequest;
import com.bit.obtano.model.request.DeviceInfoRequest;
import com.bit.obtano.model.request.DeviceProfileRequest;
import com.bit.obtano.model.request.DeviceRegisterRequest;
import com.bit.obtano.model.request.EmailRequest;
import com.bit.obtano.model.request.FacebookProfileRequest;
import com.bit.obtano.model.request.GiftRateRequest;
import com.bit.obtano.model.request.IssueRatingRequest;
import com.bit.obtano.model.request.IssueReportRequest;
import com.bit.obtano.model.request.IssueReportRequest2;
import com.bit.obtano.model.request.IssueTypeRequest;
import com.bit.obtano.model.request.ItemRequest;
import com.bit.obtano.model.request.LinkStatusRequest;
import com.bit.obtano.model.request.LinkedLoginRequest;
import com.bit.obtano.model.request.LinkedLoginRequest2;
import com.bit.obtano.model.request.LoginRequest;
import com.bit.obtano.model.request.LogsRequest;
import com.bit.obtano.model.request.MyCollectionRequest;
import com.bit.obtano.model.request.NotificationRequest;
import com.bit.obtano.model.request.OtpRequest;
import com.bit.obtano.model.request.PackageInfoRequest;
import com.bit.obtano.model.request.PackageRequest;
import com.bit.obtano.model.request.PackageStatusRequest;
import com.bit.obtano.model.request.PackageTransactionRequest;
import com.bit.obtano.model.request.PageTypeRequest;
import com.bit.obtano.model.request.PaymentRequest;
import com.bit.obtano.model.request.PaymentRequest2;
import com.bit.obtano.model.request.PhonebookOrderRequest;
import com.bit.obtano.model.request.PhoneNumberRequest;
import com.bit.obtano.model.request.PhoneNumberRequest2;
import com.bit.obtano.model.request.PhoneVerifyRequest;
import com.bit.obtano.model.request.PostfixVerifyRequest;
import com.bit.obtano.model.request.PromoCodeRequest;
import com.bit.obtano.model.request.PromotionRequest;
import com.bit.obtano.model.request.PurchaseRequest;
import com.bit.obtano.model.request.PushTokenRequest;
import com.bit.obtano.model.request.RankRequest;
import com.bit.obtano.model.request.ReferCodeRequest;
import com.bit.obtano.model.request.ReferRequest;
import com.bit.obtano.model.request.SearchRequest;
import com.bit.obtano.model.request.SectionStatusRequest;
import com.bit.obtano.model.request.SectionStatusRequest2;
import com.bit.obtano.model.request.SeriesByAuthorRequest;
import com.bit.obtano.model.request.SeriesByCategoryRequest;
import com.bit.obtano.model.request.SeriesDetailRequest;
import com.bit.obtano.model.request.SeriesLoginRequest;
import com.bit.obtano.model.request.SeriesRequest;
import com.bit.obtano.model.request.SliderGroupRequest;
import com.bit.obtano.model.request.SubCateRentRequest;
import com.bit.obtano.model.request.SubCategoryPageRequest;
import com.bit.obtano.model.request.SubIdRequest;
import com.bit.obtano.model.request.TopUpRequest;
import com.bit.obtano.model.request.TypeDeviceRequest;
import com.bit.obtano.model.request.TypeLoginRequest;
import com.bit.obtano.model.request.TypeRequest;
import com.bit.obtano.model.request.TypeRequest2;
import com.bit.obtano.model.request.UdidRequest;
import com.bit.obtano.model.request.CancelRequest;
import com.bit.obtano.model.request.VerifyCodeRequest;
import com.bit.obtano.model.request.VerifyPhoneRequest;

import com.bit.obtano.model.response.AuthorListResponse;
import com.bit.obtano.model.response.BalanceResponse;
import com.bit.obtano.model.response.BannerResponse;
import com.bit.obtano.model.response.BaseResponse;

import com.bit.obtano.model.response.BookDetailResponse;
import com.bit.obtano.model.response.BookDetailResponse2;
import com.bit.obtano.model.response.BookListResponse;
import com.bit.obtano.model.response.CartoonListResponse;
import com.bit.obtano.model.response.CategoryListResponse;
import com.bit.obtano.model.response.CategoryResponse;
import com.bit.obtano.model.response.EndpointLinks;
import com.bit.obtano.model.response.ChargeVerifyResponse;
import com.bit.obtano.model.response.ContentDataResponse;
import com.bit.obtano.model.response.ContentListResponse;
import com.bit.obtano.model.response.DataResponse;
import com.bit.obtano.model.response.EmptyResponse2;
import com.bit.obtano.model.response.DiamondResponse;
import com.bit.obtano.model.response.DirectSubscriptionInfo;
import com.bit.obtano.model.response.EmptyResponse;
import com.bit.obtano.model.response.EmptyResponse3;
import com.bit.obtano.model.response.EpisodeNavigationResponse;
import com.bit.obtano.model.response.EmptyBaseResponse;
import com.bit.obtano.model.response.GenreListResponse;
import com.bit.obtano.model.response.HomeCategoriesResponse;
import com.bit.obtano.model.response.HomeCategoriesSeeAllResponse;
import com.bit.obtano.model.response.InboxGiftResponse;
import com.bit.obtano.model.response.InboxNotificationResponse;
import com.bit.obtano.model.response.IssueFeedResponse;
import com.bit.obtano.model.response.IssueGroupResponse;
import com.bit.obtano.model.response.IssueListResponse;
import com.bit.obtano.model.response.IssueListResponse2;
import com.bit.obtano.model.response.ItemListResponse;
import com.bit.obtano.model.response.ItemListResponse2;
import com.bit.obtano.model.response.ItemsResponse;
import com.bit.obtano.model.response.LatestBooksResponse;
import com.bit.obtano.model.response.LinkResponse;
import com.bit.obtano.model.response.LogResponse;
import com.bit.obtano.model.response.MagazineListResponse;
import com.bit.obtano.model.response.MagazineListResponse2;
import com.bit.obtano.model.response.MenuCategoryResponse;
import com.bit.obtano.model.response.PaymentResponse;
import com.bit.obtano.model.response.PhoneOperatorResponse;
import com.bit.obtano.model.response.PhoneOperatorStatus;
import com.bit.obtano.model.response.OperatorListResponse;
import com.bit.obtano.model.response.VerifyNumberResponse;
import com.bit.obtano.model.response.OtpResponse;
import com.bit.obtano.model.response.PagedListResponse;
import com.bit.obtano.model.response.PaymentResponse2;
import com.bit.obtano.model.response.PhoneStatusResponse;
import com.bit.obtano.model.response.BookResponse3;
import com.bit.obtano.model.response.PopupResponse2;
import com.bit.obtano.model.response.ProductResponse;
import com.bit.obtano.model.response.DataListResponse;
import com.bit.obtano.model.response.PackageResponse;
import com.bit.obtano.model.response.PurchaseResponse;
import com.bit.obtano.model.response.RankingResponse;
import com.bit.obtano.model.response.RatingResponse;
import com.bit.obtano.model.response.RecordListResponse;
import com.bit.obtano.model.response.RelatedCategoriesResponse;
import com.bit.obtano.model.response.RentCategoryResponse;
import com.bit.obtano.model.response.ResultMessage;
import com.bit.obtano.model.response.SaleCategoryListResponse;
import com.bit.obtano.model.response.SectionListResponse;
import com.bit.obtano.model.response.SeriesByCategoryResponse;
import com.bit.obtano.model.response.SeriesCatalogResponse;
import com.bit.obtano.model.response.SeriesDownloadInfo;
import com.bit.obtano.model.response.SeriesListResponse;
import com.bit.obtano.model.response.SeriesResponse;
import com.bit.obtano.model.response.SlideListResponse;
import com.bit.obtano.model.response.SlideResponse;
import com.bit.obtano.model.response.SliderListResponse;
import com.bit.obtano.model.response.SubscriptionStatusResponse;
import com.bit.obtano.model.response.TimelineResponse;
import com.bit.obtano.model.response.SmsTransferResponse;
import com.bit.obtano.model.response.UrlResponse;
import com.bit.obtano.model.response.LoginResponse;
import com.bit.obtano.model.response.UserProfile;
import com.bit.obtano.model.response.UserProfile2;
import com.bit.obtano.model.response.PhoneVerificationResponse;

import com.bit.obtano.model.response.VersionResponse;
import com.bit.obtano.model.response.VipAuthorsResponse;

import java.util.List;

public interface ApiService {
    @GET
    @Headers("No-Authentication: true")
    @Streaming
    Call<ResponseBody> downloadFile(@Url String url);

    // Authentication APIs
    @POST
    Call<UserProfile> login(@Url String url, @Body LoginRequest request);

    /**
     * Returns UserProfile2 rather than the UserProfile type used by login, so the converter maps
     * this reply onto a separate model even though both are sign-in calls.
     */
    @POST
    Call<UserProfile2> loginWithFacebook(@Url String url,
                                          @Body FacebookProfileRequest request);

    /**
     * The same TopUpRequest body also goes to requestUpdateBalanceMpt and updateBalanceMyTel; the
     * three differ only in the URL passed and in the reply type (EmptyResponse here,
     * SmsTransferResponse and UrlResponse there).
     */
    @POST
    Call<EmptyResponse> updateBalance(@Url String url,
                                       @Body TopUpRequest request);

    @POST
    Call<BaseResponse> uploadReadingLog(@Url String url,
                                         @Body LogsRequest request);


    /**
     * A Call delivers non-2xx HTTP replies to onResponse, not onFailure, so callers must check
     * isSuccessful before trusting the EmptyResponse2 body; onFailure is reserved for I/O and
     * conversion errors.
     */
    @POST
    Call<EmptyResponse2> register(@Url String url,
                                 @Body DeviceRegisterRequest request);

    /**
     * Has the same request and response types as requestVerifyOtp below, so the compiler cannot
     * tell them apart; only the url argument decides which server operation runs.
     */
    @POST
    Call<PhoneVerificationResponse> requestOTPVerify(@Url String url,
                            @Body VerifyPhoneRequest request);

    /**
     * Nothing in this interface links this call to any later submit call: no token or session is
     * kept between methods, so whatever the next request needs must be carried in its own body.
     */
    @POST
    Call<PhoneVerificationResponse> requestVerifyOtp(@Url String url,
                                               @Body VerifyPhoneRequest request);

    /**
     * Takes a PaymentRequest, unlike the neighbouring top-up calls that take TopUpRequest, and
     * parses the reply as VerifyNumberResponse.
     */
    @POST
    Call<VerifyNumberResponse> submitUpdateBalanceMpt(@Url String url,
                                   @Body PaymentRequest request);

    // requestUpdateBalanceMpt
    @POST
    Call<SmsTransferResponse> requestUpdateBalanceMpt(@Url String url,
                                                @Body TopUpRequest request);
    /**
     * Identical in types to submitVerifyOtp below (PostfixVerifyRequest in, PhoneOperatorResponse
     * out); the url string is the only difference at the call site.
     */
    @POST
    Call<PhoneOperatorResponse> submitOTPVerify(@Url String url,
                                              @Body PostfixVerifyRequest request);

    @POST
    Call<PhoneOperatorResponse> submitVerifyOtp(@Url String url,
                                           @Body PostfixVerifyRequest request);

    
    /**
     * Reuses VerifyPhoneRequest and PhoneVerificationResponse, the same types as the two request
     * calls above, so the url again selects the operation.
     */
    @POST
    Call<PhoneVerificationResponse> requestSubOTPVerify(@Url String url,
                               @Body VerifyPhoneRequest request);
    
    /**
     * Shares its types with submitOTPVerify and submitVerifyOtp; each Call object runs once, and a
     * retry needs call.clone() rather than a second execute or enqueue.
     */
    @POST
    Call<PhoneOperatorResponse> submitSubOTPVerify(@Url String url,
                                              @Body PostfixVerifyRequest request);

    /**
     * This and mptSubscriptionVerifyOtp send the same PackageStatusRequest body but parse the
     * replies differently, EmptyResponse3 here and PaymentResponse below.
     */
    @POST
    Call<EmptyResponse3> mptSubscriptionRequestOtp(@Url String url,
                        @Body PackageStatusRequest request);

    @POST
    Call<PaymentResponse> mptSubscriptionVerifyOtp(@Url String url,
                                                        @Body PackageStatusRequest request);

    /**
     * A GET with no body and no other parameters, so any values the server needs must already be
     * encoded in the url string.
     */
    @GET
    Call<BaseResponse> ooredooSubscriptionGetMsisdn(@Url String url);

    /**
     * This and ooredooSubscriptionConsent send the same PackageTransactionRequest and both return
     * BaseResponse, so the url is what separates the auth step from the consent step.
     */
    @POST
    Call<BaseResponse> ooredooSubscriptionGetAuth(@Url String url,
                                                   @Body PackageTransactionRequest request);

    @POST
    Call<BaseResponse> ooredooSubscriptionConsent(@Url String url,
                                                   @Body PackageTransactionRequest request);

    /**
     * The reply is read as UrlResponse, whereas updateBalance reads the same TopUpRequest body's
     * reply as EmptyResponse.
     */
    @POST
    Call<UrlResponse> updateBalanceMyTel(@Url String url,
                                                  @Body TopUpRequest request);

    @FormUrlEncoded
    @POST
    Call<PhoneOperatorStatus> checkOperator(@Url String url,
                              @Field("action") String action,
                                      @Field("phone_number") String phone_number,
                                      @Field("package") String packageId,
                                      @Field("version") int version);

    /**
     * Sends a SubIdRequest and parses the reply as BalanceResponse.
     */
    @POST
    Call<BalanceResponse> balanceCheck(@Url String url,
                                           @Body SubIdRequest request);

    /**
     * getDiamondWithCode below has exactly the same types (ContentRequest in, DiamondResponse
     * out), so the url decides which lookup is performed.
     */
    @POST
    Call<DiamondResponse> getDiamondInfo(@Url String url,
                                            @Body ContentRequest request);

    @POST
    Call<BannerResponse> getDiamondPaymentList(@Url String url);

    @POST
    Call<DiamondResponse> getDiamondWithCode(@Url String url,
                                             @Body ContentRequest request);

    /**
     * The TypeRequest2 body is shared with getCartoonSliders and requestRentSlider, each of which
     * maps its reply onto a different slider model.
     */
    @POST
    Call<SlideListResponse> requestSaleSlider(@Url String url,
                                                 @Body TypeRequest2 request);

    /**
     * IssueTypeRequest is also the body of getCartoonHomeItems and requestRentHomeItems; here the
     * reply is read as SaleCategoryListResponse.
     */
    @POST
    Call<SaleCategoryListResponse> requestSaleHomeItems(@Url String url,
                                                         @Body IssueTypeRequest request);


    /**
     * Sends a TypeLoginRequest and reads the reply as ContentDataResponse.
     */
    @POST
    Call<ContentDataResponse> getCartoonCharacters(@Url String url,
                                                    @Body TypeLoginRequest request);

    /**
     * Replies are parsed as PagedListResponse; this signature has no page parameter, so any paging
     * value must travel inside the CharacterRequest body.
     */
    @POST
    Call<PagedListResponse> getCartoonByCharacter(@Url String url,
                                                  @Body CharacterRequest request);

    /**
     * restoreCartoon, restoreBook and restoreMagazine all send a LinkedLoginRequest; only the url
     * and the declared reply type (CartoonListResponse, BookListResponse, MagazineListResponse2)
     * differ, so callers must pair each url with the matching method.
     */
    @POST
    Call<CartoonListResponse> restoreCartoon(@Url String url,
                                              @Body LinkedLoginRequest request);

    /**
     * Same LinkedLoginRequest body as restoreCartoon; the reply is read as BookListResponse.
     */
    @POST
    Call<BookListResponse> restoreBook(@Url String url,
                                              @Body LinkedLoginRequest request);

    /**
     * Same body again; the reply type is MagazineListResponse2, not the MagazineListResponse used
     * by the issue-list calls further down.
     */
    @POST
    Call<MagazineListResponse2> restoreMagazine(@Url String url,
                                              @Body LinkedLoginRequest request);

    /**
     * Sends the shared TypeRequest2 body and reads the reply as SliderListResponse.
     */
    @POST
    Call<SliderListResponse> getCartoonSliders(@Url String url,
                                               @Body TypeRequest2 request);

    /**
     * Sends the shared IssueTypeRequest body and reads the reply as CategoryListResponse.
     */
    @POST
    Call<CategoryListResponse> getCartoonHomeItems(@Url String url,
                                                @Body IssueTypeRequest request);

    /**
     * Sends a TypeDeviceRequest and reads the reply as IssueFeedResponse.
     */
    @POST
    Call<IssueFeedResponse> getCartoonList(@Url String url,
                                           @Body TypeDeviceRequest request);

    /**
     * Sends a CategoryListRequest and reads the reply as RankingResponse.
     */
    @POST
    Call<RankingResponse> loadStoryBooks(@Url String url,
                                         @Body CategoryListRequest request);

    @POST
    Call<ContentListResponse> getBooksByRank(@Url String url,
                                             @Body RankRequest request,
                                             @Query("page") int page);

    /**
     * audioBookSubscription further down has the same types (PackageRequest in,
     * ChargeVerifyResponse out), so only the url differs between them.
     */
    @POST
    Call<ChargeVerifyResponse> rentSubscription(@Url String url,
                                           @Body PackageRequest request);

    /**
     * Sends the shared IssueTypeRequest body and reads the reply as RentCategoryResponse.
     */
    @POST
    Call<RentCategoryResponse> requestRentHomeItems(@Url String url,
                                                @Body IssueTypeRequest request);

    /**
     * Sends the shared TypeRequest2 body and reads the reply as SlideResponse.
     */
    @POST
    Call<SlideResponse> requestRentSlider(@Url String url,
                                                   @Body TypeRequest2 request);

    /**
     * Sends a PageTypeRequest and reads the reply as MenuCategoryResponse.
     */
    @POST
    Call<MenuCategoryResponse> getCategoryList(@Url String url,
                                               @Body PageTypeRequest request);

    /**
     * Sends a SubCateRentRequest and reads the reply as IssueListResponse2.
     */
    @POST
    Call<IssueListResponse2> getBooksByCategory(@Url String url,
                                               @Body SubCateRentRequest request);

    /**
     * Returns the same GenreListResponse as getVipSeriesCollection below, but that call sends no
     * body while this one sends a ReferCodeRequest.
     */
    @POST
    Call<GenreListResponse> getSeriesCollection(@Url String url,
                                                @Body ReferCodeRequest request);

    @POST
    Call<GenreListResponse> getVipSeriesCollection(@Url String url);

    /**
     * A raw OkHttp RequestBody skips the converter and is sent byte for byte, so the caller must
     * build it with the right content type itself; the other RequestBody methods below work the
     * same way.
     */
    @POST
    Call<SeriesResponse> getVipSearchSeries(@Url String url,
                                                          @Body RequestBody request);

    /**
     * Sends a TypeRequest and reads the reply as SeriesResponse, the same reply type as
     * getVipSearchSeries.
     */
    @POST
    Call<SeriesResponse> getOspSeries(@Url String url,
                                     @Body TypeRequest request);

    /**
     * Sends a raw RequestBody and reads the reply as SeriesListResponse.
     */
    @POST
    Call<SeriesListResponse> getVipCharacters(@Url String url,
                                                         @Body RequestBody request);

    /**
     * A Kotlin suspend function as seen from Java: Retrofit spots the trailing Continuation, runs
     * the request asynchronously and resumes the coroutine with the Response, so Kotlin code calls
     * it without the continuation argument. Wrapping the result in Response means a non-2xx status
     * comes back as a value to check with isSuccessful, while network and conversion failures are
     * thrown into the coroutine.
     */
    @POST
    Object getOspCharacters(@Url String url,
                                           @Body TypeRequest request,
                           Continuation<? super Response<SeriesListResponse>> continuation);

    /**
     * Sends a raw RequestBody and reads the reply as SeriesCatalogResponse.
     */
    @POST
    Call<SeriesCatalogResponse> getVipSeriesByAuthor(@Url String url,
                                                          @Body RequestBody request);

    /**
     * Returns the same SeriesCatalogResponse as getVipSeriesByAuthor, but takes a typed
     * SeriesByAuthorRequest and runs as a suspend call instead of a Call.
     */
    @POST
    Object getOspSeriesByAuthor(@Url String url,
                                                @Body SeriesByAuthorRequest request,
                                Continuation<? super Response<SeriesCatalogResponse>> continuation);

    /**
     * Sends a ReferRequest, the body type also used by getOspTimeline.
     */
    @POST
    Object getOspHomeCategories(@Url String url,
                                @Body ReferRequest request,
                               Continuation<? super Response<HomeCategoriesResponse>> continuation);

    /**
     * Suspend call that resumes with a HomeCategoriesSeeAllResponse.
     */
    @POST
    Object getOspHomeCategoriesSeeAll(@Url String url,
                                       @Body CategoriesSeeAllRequest request,
                                      Continuation<? super Response<HomeCategoriesSeeAllResponse>> continuation);

    /**
     * getSocialPosts, getSocialPostsUnpublished and getPosts share one signature shape
     * (PostListRequest in, PostListResponse out); which set of posts comes back depends only on
     * the url passed.
     */
    @POST
    Object getSocialPosts(@Url String url,
                                  @Body PostListRequest request,
                         Continuation<? super Response<PostListResponse>> continuation);

    /**
     * Same types as getSocialPosts; the url selects the operation.
     */
    @POST
    Object getSocialPostsUnpublished(@Url String url,
                                      @Body PostListRequest request,
                                     Continuation<? super Response<PostListResponse>> continuation);

    @Multipart
    @POST
    Object createPost(@Url String url,
                       @Part("post_owner_id") RequestBody post_owner_id,
                       @Part("author_profile_id") RequestBody author_profile_id,
                       @Part("author_id") RequestBody author_id,
                       @Part("content") RequestBody content,
                       @Part List<MultipartBody.Part> part,
                       Continuation<? super Response<CreatePostResponse>> continuation);

    /**
     * Sends a SocialPostStatusRequest and resumes with a SocialPostStatusResponse.
     */
    @POST
    Object getSocialPostStatusChange(@Url String url,
                                               @Body SocialPostStatusRequest request,
                                     Continuation<? super Response<SocialPostStatusResponse>> continuation);

    /**
     * Sends a SocialDetailRequest and resumes with a SocialDetailResponse.
     */
    @POST
    Object getSocialDetail(@Url String url,
                                              @Body SocialDetailRequest request,
                           Continuation<? super Response<SocialDetailResponse>> continuation);

    /**
     * likePost below sends the same DislikePostRequest body type and also resumes with
     * PostActionResponse, so the url alone decides whether the action is a like or a dislike.
     */
    @POST
    Object dislikePost(@Url String url,
                                      @Body DislikePostRequest request,
                        Continuation<? super Response<PostActionResponse>> continuation);

    /**
     * Same types as dislikePost; only the url differs.
     */
    @POST
    Object likePost(@Url String url,
                                           @Body DislikePostRequest request,
                    Continuation<? super Response<PostActionResponse>> continuation);

    /**
     * Sends a ProfileDetailRequest and resumes with a ProfileResponse, the reply type shared with
     * createProfile and editProfile.
     */
    @POST
    Object profileDetail(@Url String url,
                         @Body ProfileDetailRequest request,
                         Continuation<? super Response<ProfileResponse>> continuation);

    /**
     * The single unnamed MultipartBody.Part must already hold its own name and filename, for
     * example one built with MultipartBody.Part.createFormData; the four text parts are written
     * first, in parameter order.
     */
    @Multipart
    @POST
    Object createProfile(@Url String url,
                         @Part("name") RequestBody name,
                         @Part("digital_id") RequestBody digital_id,
                         @Part("login_type") RequestBody login_type,
                         @Part("profile_type") RequestBody profile_type,
                         @Part MultipartBody.Part part,
                         Continuation<? super Response<ProfileResponse>> continuation);

    /**
     * Same shape as createProfile plus a profile_id part, but its text parts come in a different
     * order (digital_id before name); the parts reach the body in the order the parameters are
     * declared.
     */
    @Multipart
    @POST
    Object editProfile(@Url String url,
                       @Part("digital_id") RequestBody digital_id,
                       @Part("name") RequestBody name,
                       @Part("profile_id") RequestBody profile_id,
                       @Part("profile_type") RequestBody profile_type,
                       @Part MultipartBody.Part part,
                       Continuation<? super Response<ProfileResponse>> continuation);


    /**
     * Sends a DeviceProfileRequest and reads the reply as IssueGroupResponse.
     */
    @POST
    Call<IssueGroupResponse> getIssueGroups(@Url String url,
                                            @Body DeviceProfileRequest request);

    /**
     * Sends a SliderGroupRequest and reads the reply as RecordListResponse.
     */
    @POST
    Call<RecordListResponse> getIssuesByGroupId(@Url String url,
                                            @Body SliderGroupRequest request);

    /**
     * Has the same signature as getBookBySeries below (SeriesRequest in, BookDetailResponse2 out);
     * the two differ only by the url supplied.
     */
    @POST
    Call<BookDetailResponse2> getBooksBySeries(@Url String url,
                                                     @Body SeriesRequest request);

    /**
     * Same types as getBooksBySeries; the url selects the operation.
     */
    @POST
    Call<BookDetailResponse2> getBookBySeries(@Url String url,
                                               @Body SeriesRequest request);

    /**
     * Suspend call that takes a SeriesDetailRequest and resumes with BookDetailResponse rather
     * than the BookDetailResponse2 used by the two methods above.
     */
    @POST
    Object getVipBookBySeries(@Url String url,
                          @Body SeriesDetailRequest request,
                          Continuation<? super Response<BookDetailResponse>> continuation);


    /**
     * Suspend call; as with the other Response-returning calls, a rejected purchase with a non-2xx
     * status arrives as a Response to inspect, not as a thrown exception.
     */
    @POST
    Object buyBook(@Url String url,
                            @Body BuyBookRequest request,
                   Continuation<? super Response<PurchaseResponse>> continuation);

    /**
     * Sends an IssueReportRequest, while getIssueDetail below sends IssueReportRequest2; the two
     * body types are not interchangeable.
     */
    @POST
    Call<RelatedCategoriesResponse> getIssueRelated(@Url String url,
                                  @Body IssueReportRequest request);
    

    /**
     * Sends an IssueReportRequest2 and reads the reply as ProductResponse.
     */
    @POST
    Call<ProductResponse> getIssueDetail(@Url String url,
                                                   @Body IssueReportRequest2 request);

    /**
     * No body, so an empty POST is sent; only the url reaches the server.
     */
    @POST
    Call<VersionResponse> checkVersionUpdate(@Url String url);

    /**
     * The reply is a top-level JSON array: Retrofit passes the full parameterized type
     * List<BookInfo2> to the converter, so each element is parsed as BookInfo2.
     */
    @POST
    Call<List<BookInfo2>> getPhysicalBookByAuthor(@Url String url,
                                                  @Body AccountInfoRequest request);

    /**
     * Sends a MyCollectionRequest and resumes with an ItemListResponse.
     */
    @POST
    Object getVipMyCollection(@Url String url,
                             @Body MyCollectionRequest request,
                              Continuation<? super Response<ItemListResponse>> continuation);

    /**
     * Sends a ChapterRequest and resumes with an EpisodeNavigationResponse.
     */
    @POST
    Object getVipChapter(@Url String url,
                          @Body ChapterRequest request,
                         Continuation<? super Response<EpisodeNavigationResponse>> continuation);

    /**
     * Uses the same ReferRequest body type as getOspHomeCategories.
     */
    @POST
    Object getOspTimeline(@Url String url,
                         @Body ReferRequest request,
                          Continuation<? super Response<TimelineResponse>> continuation);

    /**
     * Sends a raw RequestBody and reads the reply as VipAuthorsResponse; getOspAuthors below sends
     * a typed TypeRequest and replies with AuthorListResponse.
     */
    @POST
    Call<VipAuthorsResponse> getVipAuthors(@Url String url,
                                     @Body RequestBody request);

    /**
     * Suspend call whose reply type, AuthorListResponse, is shared with the Call-based
     * getAuthorList.
     */
    @POST
    Object getOspAuthors(@Url String url,
                                    @Body TypeRequest request,
                         Continuation<? super Response<AuthorListResponse>> continuation);

    /**
     * Suspend call with no body, so Retrofit sends an empty POST; the continuation is the only
     * parameter after the url.
     */
    @POST
    Object getOspCategories(@Url String url,
                                         Continuation<? super Response<CategoryResponse>> continuation);

    /**
     * Sends a SeriesByCategoryRequest and resumes with a SeriesByCategoryResponse.
     */
    @POST
    Object getSeriesByCategory(@Url String url,
                                @Body SeriesByCategoryRequest request,
                               Continuation<? super Response<SeriesByCategoryResponse>> continuation);

    /**
     * Sends a UdidRequest and reads the reply as PhoneStatusResponse.
     */
    @POST
    Call<PhoneStatusResponse> loginHECheck(@Url String url,
                                           @Body UdidRequest request);

    /**
     * Sends a PhoneNumberRequest and reads the reply as OtpResponse; phoneLoginOTPSubmit takes a
     * separate OtpRequest, and no state carries values from one call to the other.
     */
    @POST
    Call<OtpResponse> phoneLogin(@Url String url,
                                           @Body PhoneNumberRequest request);

    /**
     * Sends an OtpRequest and reads the reply as BaseResponse.
     */
    @POST
    Call<BaseResponse> phoneLoginOTPSubmit(@Url String url,
                                              @Body OtpRequest request);

    /**
     * No body, so an empty POST is sent.
     */
    @POST
    Call<PopupResponse2> getPopupInfo(@Url String url);

    /**
     * Sends an EmailRequest and reads the reply as EmptyResponse3.
     */
    @POST
    Call<EmptyResponse3> requestPassword(@Url String url,
                                         @Body EmailRequest request);

    /**
     * Takes LinkedLoginRequest2, not the LinkedLoginRequest used by the restore calls.
     */
    @POST
    Call<LogResponse> transactionLog(@Url String url,
                                     @Body LinkedLoginRequest2 request);

    /**
     * Shares the LinkedLoginRequest body with the three restore calls but reads the reply as
     * SectionListResponse.
     */
    @POST
    Call<SectionListResponse> getRestoreCount(@Url String url,
                                      @Body LinkedLoginRequest request);

    /**
     * Sends a ReviewListRequest and resumes with a ReviewListResponse.
     */
    @POST
    Object getReviews(@Url String url,
                                 @Body ReviewListRequest request,
                      Continuation<? super Response<ReviewListResponse>> continuation);

    /**
     * Sends a CreateReviewRequest and resumes with a CreateReviewResponse.
     */
    @POST
    Object createReview(@Url String url,
                                       @Body CreateReviewRequest request,
                        Continuation<? super Response<CreateReviewResponse>> continuation);

    /**
     * Sends a PushTokenRequest and reads the reply as BaseResponse.
     */
    @POST
    Call<BaseResponse> registerFCMToken(@Url String url,
                                           @Body PushTokenRequest request);

    /**
     * inboxGiftList and inboxGiftClaim send the same GiftRateRequest body; the url and the reply
     * type (InboxGiftResponse versus BaseResponse) tell them apart.
     */
    @POST
    Call<InboxGiftResponse> inboxGiftList(@Url String url,
                                        @Body GiftRateRequest request);

    /**
     * Same body type as inboxGiftList; the reply is read as BaseResponse.
     */
    @POST
    Call<BaseResponse> inboxGiftClaim(@Url String url,
                                      @Body GiftRateRequest request);

    /**
     * inboxNotifications and inboxNotificationDetail both send NotificationRequest but parse the
     * replies as different types.
     */
    @POST
    Call<InboxNotificationResponse> inboxNotifications(@Url String url,
                                           @Body NotificationRequest request);

    /**
     * Same body type as inboxNotifications; the reply is read as DataResponse.
     */
    @POST
    Call<DataResponse> inboxNotificationDetail(@Url String url,
                                               @Body NotificationRequest request);
    // Obtano Choices API
    @POST
    Call<BookResponse3> getObtanoChoices(@Url String url,
                                                  @Body SectionStatusRequest2 request);
    
    /**
     * Sends a SectionStatusRequest, while getObtanoChoices above sends SectionStatusRequest2.
     */
    @POST
    Call<AuthorListResponse> getAuthorList(@Url String url,
                             @Body SectionStatusRequest request);

    @POST
    Call<IssueListResponse> getBooksByAuthor(@Url String url,
                                               @Body AuthorStatusRequest request,
                                                           @Query("page") int page);

    /**
     * Sends a PhonebookOrderRequest and reads the reply as BaseResponse.
     */
    @POST
    Call<BaseResponse> orderPhysicalBook(@Url String url,
                        @Body PhonebookOrderRequest request);

    /**
     * Sends an IssueRatingRequest and reads the reply as RatingResponse.
     */
    @POST
    Call<RatingResponse> performRating(@Url String url,
                                             @Body IssueRatingRequest request);

    /**
     * Sends a SeriesLoginRequest and reads the reply as LatestBooksResponse.
     */
    @POST
    Call<LatestBooksResponse> checkSeriesUpdate(@Url String url,
                                                       @Body SeriesLoginRequest request);




    /**
     * Same types as getSocialPosts and getSocialPostsUnpublished; the url selects which posts are
     * returned.
     */
    @POST
    Object getPosts(@Url String url,
                    @Body PostListRequest request,
                   Continuation<? super Response<PostListResponse>> continuation);

    /**
     * getMagazineIssueList and getNewspaperIssueList both parse replies as MagazineListResponse
     * but send different bodies, SubCategoryPageRequest here and CategoryPageRequest below.
     */
    @POST
    Call<MagazineListResponse> getMagazineIssueList(@Url String url,
                                                            @Body SubCategoryPageRequest request);

    /**
     * Sends a CategoryPageRequest and reads the reply as MagazineListResponse.
     */
    @POST
    Call<MagazineListResponse> getNewspaperIssueList(@Url String url,
                                                    @Body CategoryPageRequest request);

    /**
     * Sends a DeviceRequest and reads the reply as EndpointLinks; like every method here it needs
     * a url supplied by the caller.
     */
    @POST
    Call<EndpointLinks> getCentralLinks(@Url String url,
                                               @Body DeviceRequest request);

    // ///////////////////////////// payment part ////////////////////////////

    @POST
    Call<PaymentResponse2> buyDiamond(@Url String url,
                                                       @Body PaymentRequest2 request);

    // buyPromotion
    @POST
    Call<BaseResponse> buyPromotion(@Url String url,
                                                                @Body PromotionRequest request);

    /**
     * Sends the same PromotionRequest body as buyPromotion but reads the reply as DataListResponse
     * instead of BaseResponse.
     */
    @POST
    Call<DataListResponse> getVipPromotionList(@Url String url,
                                                    @Body PromotionRequest request);

    // get AudioBooks
    @POST
    Call<ItemsResponse> getAudioBooks(@Url String url,
                                              @Body SearchRequest request);
    // get AudioBook subscription
    @POST
    Call<ChargeVerifyResponse> audioBookSubscription(@Url String url,
                                                     @Body PackageRequest request);
    // get DownloadInfo
    @POST
    Call<SeriesDownloadInfo> getDownloadLink(@Url String url,
                                                     @Body PurchaseRequest request);

    // get KeyHash
    @POST
    Call<ResultMessage> getKeyHash(@Url String url,
                                   @Body ItemRequest request);

    /**
     * Sends an AccountRequest and reads the reply as DirectSubscriptionInfo.
     */
    @POST
    Call<DirectSubscriptionInfo> checkSubscription(@Url String url,
                                                   @Body AccountRequest request);


    //////////////////// Search //////////////////////////////////
    @POST
    Call<ItemListResponse2> search(@Url String url,
                                   @Body BookSearchRequest request);

    // //////////////////////////////////////////////////////////
    // Phone service
    @POST
    Call<PhoneOperatorStatus> identifyOperator(@Url String url,
                                               @Body PhoneVerifyRequest request);

    /**
     * Sends a PromoCodeRequest and reads the reply as PackageResponse.
     */
    @POST
    Call<PackageResponse> promotionSubscription(@Url String url,
                                                                               @Body PromoCodeRequest request);

    /**
     * fillCode below takes a VerifyCodeRequest; nothing in this interface passes the code returned
     * here into that call, so the caller must carry it over.
     */
    @POST
    Call<LoginResponse> generateLoginCode(@Url String url,
                                        @Body DeviceInfoRequest request);

    /**
     * Sends a VerifyCodeRequest and reads the reply as EmptyBaseResponse.
     */
    @POST
    Call<EmptyBaseResponse> fillCode(@Url String url,
                               @Body VerifyCodeRequest request);

    /**
     * Sends a LinkStatusRequest and reads the reply as SubscriptionStatusResponse.
     */
    @POST
    Call<SubscriptionStatusResponse> subscriptionHeCheck(@Url String url,
                                                         @Body LinkStatusRequest request);

    /**
     * Sends a PhoneNumberRequest2, a different body type from the PhoneNumberRequest used by
     * phoneLogin, and reads the reply as OperatorListResponse.
     */
    @POST
    Call<OperatorListResponse> subscriptionPayments(@Url String url,
                                                    @Body PhoneNumberRequest2 request);

    /**
     * Sends a PackageInfoRequest and reads the reply as LinkResponse.
     */
    @POST
    Call<LinkResponse> mytelSubscription(@Url String url,
                                         @Body PackageInfoRequest request);

    /**
     * Sends a CancelRequest and reads the reply as BaseResponse; like every Call here it is
     * single-use, so a failed attempt needs call.clone() before it can be retried.
     */
    @POST
    Call<BaseResponse> unsubscribe(@Url String url,
                                   @Body CancelRequest request);
}
