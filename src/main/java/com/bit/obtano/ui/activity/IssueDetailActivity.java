/*
 * Shows one catalogue issue (a book, cartoon, magazine, newspaper or storybook) and handles
 * sampling, renting, buying, rating and opening it in a reader. onCreate first works out which
 * issue to show from an inbound app link, a share link in the intent data, or intent extras. It
 * then starts local LiveData queries and a remote detail request, each delivered to an
 * IssueDetailLiveObserver whose number selects its handling. The button handlers either call
 * openReader straight away, when the button's label shows the content is usable, or request a
 * download link or a payment. The shared fields issueId, issueType, purchaseType, rentalState and
 * keyManager are set by these paths and read later by openReader and buildPaymentRequest, so they
 * must be set before those run.
 */
package com.bit.obtano.ui.activity;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.v4.media.session.F_2;
import android.text.TextUtils;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RatingBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.res.ResourcesCompat;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import com.bit.obtano.R;
import com.bit.obtano.model.BookDetail;
import com.bit.obtano.model.Cartoon;
import com.bit.obtano.model.Magazine;
import com.bit.obtano.model.NewspaperIssue;
import com.bit.obtano.model.StorybookItem;
import com.bit.obtano.model.UserRating;
import com.bit.obtano.model.request.IssueRatingRequest;
import com.bit.obtano.model.request.IssueReportRequest2;
import com.bit.obtano.model.request.PurchaseRequest;
import com.bit.obtano.reader.epub.BookViewActivity;
import com.bit.obtano.reader.epub.EpubBook;
import com.bit.obtano.reader.newspaper.IssueDownloadTask;
import com.bit.obtano.reader.pdf.PDFReaderActivity;
import com.google.firebase.messaging.FirebaseMessaging;
import com.ms.square.android.expandabletextview.ExpandableTextView;

import java.io.File;
import java.lang.ref.WeakReference;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import androidx.appcompat.app.ActionBar;
import applink.InboundLinkParser;
import app.databinding.IssueDetailBinding;
import app.ui.PlayerController;
import app.ui.SmsCodeDialog;
import app.model2.DownloadInfo;
import events.MessageEvent;
import logging.Logger;
import logging.Logger;
import app.callback.AppDataStore;
import repository.RemoteDataSource;
import app.callback.LiveDataCallback;
import app.callback.ResultCallback;
import storybook.StorybookExtractTask;
import app.core.AppUtils;
import app.core.PaymentResult;
import app.core.SessionPrefs;
import app.sync.BalanceViewModel;
import app.sync.DataSourceViewModelQ;
import app.sync.DownloadLinkViewModel;
import viewmodel.MediatorSourceObserver;
import app.sync.SubscriptionViewModel2;

public class IssueDetailActivity extends IssueDetailBaseActivity {
    /**
     * Never assigned in this class.
     */
    public String issueCategory;
    public static final int DEFAULT_MODE = 0;
    /**
     * Filled by injection and handed to IssueDownloadTask when a newspaper zip is opened.
     */
    @Inject
    AppDataStore repository;
    /**
     * Created lazily by getLoadingDialog; dismissLoading reads it directly and does nothing while
     * it is still null.
     */
    public F_2 loadingDialog5;
    /**
     * These start as empty strings rather than null because they are sent as they are in the
     * detail and payment requests when no link or extra supplies them.
     */
    public String issueType = "";
    public String issueId = "";
    public String screenSource = "";
    public String issueLabel = "";
    /**
     * Set to "sample", "rent" or "sale" by the button handlers, then read by openReader to pick
     * the reader's issue-type code, by buildPaymentRequest, and sent to the PDF reader as
     * download_type.
     */
    public String purchaseType;
    public String pendingType;
    /**
     * Only the model matching issueType is used by openReader, and each of its branches returns
     * early when that model is null.
     */
    public Cartoon cartoon;
    public Magazine magazine;
    public NewspaperIssue newspaper;
    public BookDetail book;
    public StorybookItem epubBook;
    public IssueDetailBinding binding;
    /**
     * Renting is refused once bookMinCount reaches 4 for a book or cartoonMinCount reaches 2 for a
     * cartoon.
     */
    public int bookMinCount = 0;
    public int cartoonMinCount = 0;
    public DataSourceViewModelQ detailViewModel;
    /**
     * When non-null, its keyhash overwrites the content model's keyhash just before a reader is
     * opened.
     */
    public DownloadInfo keyManager;
    public DownloadLinkViewModel purchaseViewModel;
    public String storageDir;
    public String extraText;
    /**
     * diamondCount is shown through getDiamondLabel, and creditAmount is placed as it is into the
     * buy confirmation message.
     */
    public int diamondCount = 0;
    public String creditAmount = "";

    /**
     * updateRatingViews does nothing while this is null.
     */
    public UserRating ratingSummary;
    public SubscriptionViewModel2 secondaryViewModel;
    public BalanceViewModel miscViewModel;

    /**
     * Zero means a book is treated as not rented (isBook); any other value makes it a rented book
     * (isBookRented).
     */
    public int rentalState;

    /**
     * Builds the F_2 on first use and keeps it in loadingDialog5, so later calls and
     * dismissLoading all work on the same instance.
     */
    public final F_2 getLoadingDialog() {
        if (this.loadingDialog5 == null) {
            this.loadingDialog5 = new F_2(this, null);
        }
        return this.loadingDialog5;
    }
    /**
     * Redraws the rating area from ratingSummary. For example, 12 ratings with no own rating shows
     * "12 rated" and leaves the bar editable. An own rating of 4 sets the bar to 4, makes it
     * indicator-only and hides the rate button, so the user cannot submit again from this screen.
     */
    @SuppressLint({"SetTextI18n", "DefaultLocale"})
    public final void updateRatingViews() {
        if (ratingSummary == null) return;

        // Show rating count
        if (ratingSummary.getRatedCount() > 0) {
            binding.ratedCountText.setText(String.valueOf(ratingSummary.getRatedCount()) + " rated");
            binding.ratedCountText.setVisibility(View.VISIBLE);
        } else {
            binding.ratedCountText.setVisibility(View.GONE);
        }

        // Handle user rating display
        int userRate = ratingSummary.getUserRating();
        if (userRate > 0) {
            binding.ratingBar.setRating(userRate);
            binding.ratingBar.setIsIndicator(true);
            binding.rateButton.setVisibility(View.GONE); // Hide the rate button when already rated
        } else {
            binding.ratingBar.setIsIndicator(false);
            binding.rateButton.setVisibility(View.VISIBLE);
        }
    }

    // Finds a required child view or fails like a generated view binding does
    private static <T extends View> T requireView(View root, int id) {
        T view = ViewBindings.findChildViewById(root, id);
        if (view == null) {
            // The message carries the resource name of the missing id, which shows exactly which
            // layout view is absent.
            throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
        }
        return view;
    }

    /**
     * Order matters here: the intent is parsed before the LiveData queries are built, because
     * those queries take issueId and the refer code at that moment. loadIssueDetail runs last,
     * after the observers and toolbar are in place.
     */
    @SuppressLint("ResourceAsColor")
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Every required view is looked up before anything is shown, so a layout missing any of
        // these ids fails here with the resource name rather than later with a null binding field.
        View root = getLayoutInflater().inflate(2131558446, null, false);
        TextView buyWithCreditButton = requireView(root, 2131362104);
        TextView buyWithDiamondButton = requireView(root, 2131362106);
        TextView promotionButton = requireView(root, 2131362156);
        TextView rateButton = requireView(root, 2131362158);
        TextView rentButton = requireView(root, 2131362164);
        TextView sampleButton = requireView(root, 2131362167);
        // These lookups only check that the views exist; the views are not kept in the binding.
        requireView(root, 2131362425);
        ExpandableTextView descriptionText = requireView(root, 2131362426);
        requireView(root, 2131362428);
        ImageView coverImage = requireView(root, 2131362573);
        LinearLayout firstRow = requireView(root, 2131362594);
        LinearLayout secondRow = requireView(root, 2131362602);
        requireView(root, 2131362609);
        requireView(root, 2131362610);
        requireView(root, 2131362615);
        ProgressBar progressBar = requireView(root, 2131362817);
        RatingBar ratingBar = requireView(root, 2131362826);
        RelativeLayout contentLayout = requireView(root, 2131362827);
        RecyclerView recyclerView = requireView(root, 2131362842);
        Toolbar toolbar = requireView(root, 2131363073);
        TextView firstInfoText = requireView(root, 2131363103);
        TextView secondInfoText = requireView(root, 2131363145);
        TextView thirdInfoText = requireView(root, 2131363161);
        TextView fourthInfoText = requireView(root, 2131363163);
        TextView ratedCountText = requireView(root, 2131363164);
        TextView sixthInfoText = requireView(root, 2131363165);
        TextView seventhInfoText = requireView(root, 2131363182);
        ConstraintLayout rootLayout = (ConstraintLayout) root;
        this.binding = new IssueDetailBinding(rootLayout, buyWithCreditButton, buyWithDiamondButton, promotionButton,
                rateButton, rentButton, sampleButton, descriptionText, coverImage,
                firstRow, secondRow, progressBar, ratingBar, contentLayout,
                recyclerView, toolbar, firstInfoText, secondInfoText, thirdInfoText,
                fourthInfoText, ratedCountText, sixthInfoText, seventhInfoText);
        setContentView(rootLayout);
        // ViewModelProvider scoped to this activity returns the same view model instances across
        // configuration changes.
        this.detailViewModel = new ViewModelProvider(this).get(DataSourceViewModelQ.class);
        this.purchaseViewModel = new ViewModelProvider(this).get(DownloadLinkViewModel.class);
        this.secondaryViewModel = new ViewModelProvider(this).get(SubscriptionViewModel2.class);
        this.miscViewModel = new ViewModelProvider(this).get(BalanceViewModel.class);
        Intent callerIntent = getIntent();
        // Precedence is an inbound app link first, then a share link in the intent data, and only
        // when neither exists, the plain extras.
        if (callerIntent != null) {
            Uri deepLink = InboundLinkParser.getTargetUri(this, callerIntent);
            if (deepLink != null) {
                this.screenSource = "facebook_app_link";
                parseDeepLink(deepLink);
            } else {
                deepLink = callerIntent.getData();
                if (deepLink == null) {
                    if (callerIntent.hasExtra("issue_id")) {
                        this.issueId = callerIntent.getStringExtra("issue_id");
                    }
                    if (callerIntent.hasExtra("issue_type")) {
                        this.issueType = callerIntent.getStringExtra("issue_type");
                    }
                    if (callerIntent.hasExtra("screen")) {
                        this.screenSource = callerIntent.getStringExtra("screen");
                    }
                    if (callerIntent.hasExtra("label")) {
                        this.issueLabel = callerIntent.getStringExtra("label");
                    }
                    // Only for intents carrying notification_id: the page type is chosen from the
                    // extra issue type before that type is overwritten from the id prefix. For
                    // example, "BOK12" becomes "book" and "JCT7" becomes "cartoon", while any
                    // other prefix keeps the extra's value.
                    if (callerIntent.getIntExtra("notification_id", -1) != -1) {
                        if ("rentbook".equals(this.issueType)) {
                            this.userSession.setPageType("rent");
                        } else {
                            this.userSession.setPageType("sale");
                        }
                        //set ISSUE_TYPE based on issueId
                        if (!TextUtils.isEmpty(this.issueId)) {
                            if (this.issueId.startsWith("BOK")) {
                                this.issueType = "book";
                            } else if (this.issueId.startsWith("CRT") || this.issueId.startsWith("JCT")) {
                                this.issueType = "cartoon";
                            }
                        }
                    }
                } else {
                    this.screenSource = "sms_share_link";
                    parseDeepLink(deepLink);
                }
            }
        }
        DataSourceViewModelQ viewModel = this.detailViewModel;
        String userKey = userSession.getReferCode();
        MediatorLiveData userItems = new MediatorLiveData();
        // Rented items for this user, keyed by the refer code, are relayed through the mediator to
        // observer 6.
        userItems.addSource(viewModel.localSource.database.collectionDao().getRented(userKey), new MediatorSourceObserver(userItems, 2));
        userItems.observe(this, new IssueDetailLiveObserver(this, 6));

        DataSourceViewModelQ downloadViewModel = this.detailViewModel;
        String downloadUserKey = userSession.getReferCode();
        MediatorLiveData downloadInfo = new MediatorLiveData();
        // The local record for this issue and user feeds observer 7; issueId is read now, so a
        // later change to it is not followed.
        downloadInfo.addSource(downloadViewModel.localSource.database.collectionDao().getByIssueAndReferCode(this.issueId, downloadUserKey), new MediatorSourceObserver(downloadInfo, 2));
        downloadInfo.observe(this, new IssueDetailLiveObserver(this, 7));

        DataSourceViewModelQ collectionViewModel = this.detailViewModel;
        String collectionIssueId = this.issueId;
        String collectionUserKey = userSession.getReferCode();
        MediatorLiveData collection = new MediatorLiveData();
        LiveData collectionSource = collectionViewModel.localSource.database.collectionDao().getCollection(collectionIssueId, collectionUserKey);
        // Logs the source's value at creation, before any observer is attached to it.
        Logger logger = Logger.root;
        logger.tag("CollectionLiveData");
        logger.log(String.valueOf(collectionSource.getValue()));
        // The collection record reaches observer 0 through mediator mode 1.
        collection.addSource(collectionSource, new MediatorSourceObserver(collection, 1));
        collection.observe(this, new IssueDetailLiveObserver(this, 0));

        // The messaging token is fetched asynchronously, and its completion goes to listener 2.
        FirebaseMessaging.getInstance().getToken().addOnCompleteListener(new IssueDetailDialogListener(this, 2));
        setSupportActionBar(binding.toolbar);
        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            // Shows the up arrow; pressing it reaches onOptionsItemSelected, which finishes the
            // activity.
            actionBar.setDisplayHomeAsUpEnabled(true);
            actionBar.setDisplayShowTitleEnabled(false);
        }
        // Each purchase button's text is styled according to the user's session font setting.
        AppUtils.applyFont(userSession, binding.buyWithCreditButton);
        AppUtils.applyFont(userSession, binding.rentButton);
        AppUtils.applyFont(userSession, binding.sampleButton);
        AppUtils.applyFont(userSession, binding.promotionButton);
        AppUtils.applyFont(userSession, binding.buyWithDiamondButton);
        loadIssueDetail();
    }

    /**
     * When offline, a dialog wired to listeners 3 and 4 is shown and no request is made. Otherwise
     * the detail request, carrying id, type, screen source and label, is enqueued asynchronously.
     * Its result goes from a MutableLiveData through mediator mode 3 to observer 1. Each call adds
     * a new mediator and observer.
     */
    @SuppressLint("ResourceAsColor")
    public final void loadIssueDetail() {
        if (!AppUtils.isOnline()) {
            PlayerController dialog = new PlayerController(this, false, getResources().getString(2132017675),
                    new IssueDetailDialogListener(this, 3));
            dialog.connectionCallback = getResources().getString(2132017262);
            dialog.controllerCallback = new IssueDetailDialogListener(this, 4);
            dialog.showDialog(getResources().getString(2132017600));
            return;
        }
        getLoadingDialog().W(getResources().getString(2132017479), true);
        IssueReportRequest2 requestDetails = new IssueReportRequest2(this, this.appPreferences, this.issueId, this.issueType, this.screenSource, this.issueLabel);
        MediatorLiveData issueDetail = new MediatorLiveData();
        RemoteDataSource remoteSource = this.detailViewModel.remoteSource;
        // The endpoint comes from preferences, with a built-in default when no value is stored.
        String url = remoteSource.preferences.getString("new_issue_detail_link", "https://api.reader-service.example/api/issue/detail");
        MutableLiveData response = new MutableLiveData();
        remoteSource.api.getIssueDetail(url, requestDetails).enqueue(new LiveDataCallback(response, 13));
        issueDetail.addSource(response, new MediatorSourceObserver(issueDetail, 3));
        issueDetail.observe(this, new IssueDetailLiveObserver(this, 1));
    }

    /**
     * If the sample button shows either of two specific labels, the reader opens at once.
     * Otherwise a sample download link is requested, and its result is handled by observer 5 in
     * startPurchase.
     */
    public void sample(View view) {
        this.purchaseType = "sample";
        String buttonText = this.binding.sampleButton.getText().toString();
        if (getResources().getString(2132017660).equals(buttonText) ||
                getResources().getString(2132017661).equals(buttonText)) {
            openReader();
        } else {
            PurchaseRequest paymentRequest;
            // The issue id is appended as a path segment, so issue "BOK12" yields the configured
            // base followed by "/BOK12".
            String url = this.appPreferences.getString("sample_download_link_epub", "https://downloads.example/reader/api_v3_reader/sample_download_with_epub") + "/" + this.issueId;
            paymentRequest = buildPaymentRequest(null);
            startPurchase(url, paymentRequest);
        }

    }

    /**
     * Used directly by sample and buy. When offline, it shows a dialog and returns. Otherwise it
     * calls W on the loading dialog and hands the download-link LiveData to observer 5, which is
     * registered again on each call.
     */
    public final void startPurchase(String url, PurchaseRequest req) {
        if (!AppUtils.isOnline()) {
            (new PlayerController(this, true, getString(2132017262),
                    new DialogDismissHandler(0)))
                    .showDialog(getString(2132017600));
            return;
        }
        getLoadingDialog().W(getResources().getString(2132017479), true);
        this.purchaseViewModel.fetchDownloadLink(url, req).observe(this, new IssueDetailLiveObserver(this, 5));
    }
    /**
     * The label check works like sample's, using the same two labels that buy checks. Otherwise a
     * rental is confirmed or refused according to the count limits.
     */
    public void rent(View view) {
        this.purchaseType = "rent";
        String buttonText = this.binding.rentButton.getText().toString();
        if (getResources().getString(2132017658).equals(buttonText) ||
                getResources().getString(2132017662).equals(buttonText)) {
            openReader();
        } else {
            SessionPrefs session;
            String msg;
            // Renting is blocked once the book or cartoon count reaches its limit
            boolean canRent = !(isBook() && this.bookMinCount >= 4);
            // Example: a cartoon with cartoonMinCount 2 is refused, while one with a count of 1
            // goes on to the confirmation dialog.
            if (isCartoon() && this.cartoonMinCount >= 2) {
                canRent = false;
            }
            if (canRent) {
                // OK goes to listener 1 and Cancel goes to DialogDismissHandler 1; the message is
                // converted to the user's font first.
                PlayerController dialog = new PlayerController(this, true, getResources().getString(android.R.string.ok), new IssueDetailDialogListener(this, 1));
                dialog.connectionCallback = getResources().getString(android.R.string.cancel);
                dialog.controllerCallback = new DialogDismissHandler(1);
                session = this.userSession;
                msg = getResources().getString(2132017314);
                dialog.showDialog(AppUtils.toUserFont(session, msg));
            } else {
                (new PlayerController(this, true, getString(2132017262), new DialogDismissHandler(2)))
                        .showDialog(AppUtils.toUserFont(this.userSession, "\u101e\u1010\u1039\u1019\u103d\u1010\u1039\u1011\u102c\u1038\u1031\u101e\u102c \u1021\u1004\u103d\u102c\u1038 \u1005\u102c\u1021\u102f\u1015\u1039\u1021\u1031\u101b\u1021\u1010\u103c\u1000\u1039 \u103b\u1015\u100a\u1039\u1037\u1031\u1014\u1015\u102b\u101e\u100a\u1039\u104b \u1016\u1010\u1039\u103b\u1015\u102e\u1038\u1031\u101e\u102c\u1005\u102c\u1021\u102f\u1015\u1039 \u1019\u103a\u102c\u1038\u1021\u102c\u1038 \u1016\u103a\u1000\u1039\u103b\u1015\u102e\u1038 \u1021\u101e\u1005\u1039\u1011\u1015\u1039\u1019\u1036 \u1004\u103d\u102c\u1038\u108f\u102d\u102f\u1004\u1039\u1015\u102b\u101e\u100a\u1039\u104b"));
            }
        }
    }

    /**
     * GONE also removes the diamond button from the layout, so the buttons beside it close the
     * gap.
     */
    public final void setBuyButtonVisible(boolean visible) {
        this.binding.buyWithDiamondButton.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    /**
     * Disables all five purchase buttons and swaps their background and text colour; the sample
     * button gets its own drawable and grey text, unlike the other four.
     */
    public final void applyDisabledButtonStyle() {
        this.binding.sampleButton.setEnabled(false);
        this.binding.rentButton.setEnabled(false);
        this.binding.buyWithCreditButton.setEnabled(false);
        this.binding.promotionButton.setEnabled(false);
        this.binding.buyWithDiamondButton.setEnabled(false);

        this.binding.sampleButton.setBackground(ResourcesCompat.getDrawable(getResources(), 2131230869, getTheme()));
        this.binding.rentButton.setBackground(ResourcesCompat.getDrawable(getResources(), 2131230867, getTheme()));
        this.binding.buyWithCreditButton.setBackground(ResourcesCompat.getDrawable(getResources(), 2131230867, getTheme()));
        this.binding.promotionButton.setBackground(ResourcesCompat.getDrawable(getResources(), 2131230867, getTheme()));
        this.binding.buyWithDiamondButton.setBackground(ResourcesCompat.getDrawable(getResources(), 2131230867, getTheme()));

        this.binding.sampleButton.setTextColor(ResourcesCompat.getColor(getResources(), android.R.color.darker_gray, getTheme()));
        this.binding.rentButton.setTextColor(ResourcesCompat.getColor(getResources(), android.R.color.white, getTheme()));
        this.binding.buyWithCreditButton.setTextColor(ResourcesCompat.getColor(getResources(), android.R.color.white, getTheme()));
        this.binding.promotionButton.setTextColor(ResourcesCompat.getColor(getResources(), android.R.color.white, getTheme()));
        this.binding.buyWithDiamondButton.setTextColor(ResourcesCompat.getColor(getResources(), android.R.color.white, getTheme()));
    }
    /**
     * Mirrors applyDisabledButtonStyle, re-enabling the same five buttons with the active
     * drawables and colours.
     */
    public final void applyEnabledButtonStyle() {
        this.binding.sampleButton.setEnabled(true);
        this.binding.rentButton.setEnabled(true);
        this.binding.buyWithCreditButton.setEnabled(true);
        this.binding.promotionButton.setEnabled(true);
        this.binding.buyWithDiamondButton.setEnabled(true);

        this.binding.sampleButton.setBackground(ResourcesCompat.getDrawable(getResources(), 2131230873, getTheme()));
        this.binding.rentButton.setBackground(ResourcesCompat.getDrawable(getResources(), 2131230872, getTheme()));
        this.binding.buyWithCreditButton.setBackground(ResourcesCompat.getDrawable(getResources(), 2131230872, getTheme()));
        this.binding.promotionButton.setBackground(ResourcesCompat.getDrawable(getResources(), 2131230872, getTheme()));
        this.binding.buyWithDiamondButton.setBackground(ResourcesCompat.getDrawable(getResources(), 2131230872, getTheme()));

        this.binding.sampleButton.setTextColor(ResourcesCompat.getColor(getResources(), 2131099712, getTheme()));
        this.binding.rentButton.setTextColor(ResourcesCompat.getColor(getResources(), android.R.color.black, getTheme()));
        this.binding.buyWithCreditButton.setTextColor(ResourcesCompat.getColor(getResources(), android.R.color.black, getTheme()));
        this.binding.promotionButton.setTextColor(ResourcesCompat.getColor(getResources(), android.R.color.black, getTheme()));
        this.binding.buyWithDiamondButton.setTextColor(ResourcesCompat.getColor(getResources(), android.R.color.black, getTheme()));
    }

    /**
     * isBook and isBookRented are mutually exclusive and split "book" by rentalState. Every type
     * check here is an exact, case-sensitive match on issueType.
     */
    public final boolean isBook() {
        return "book".equals(this.issueType) && this.rentalState == 0;
    }

    public final boolean isBookRented() {
        return "book".equals(this.issueType) && this.rentalState != 0;
    }

    public final boolean isCartoon() {
        return "cartoon".equals(this.issueType);
    }

    public final boolean isMagazine() {
        return "magazine".equals(this.issueType);
    }

    public final boolean isNewspaper() {
        return "newspaper".equals(this.issueType);
    }

    public final boolean isStorybook() {
        return "storybook".equals(this.issueType);
    }
    /**
     * Reads the label, id and type query parameters. Only ids starting with "BOK", "CRT" or "JCT"
     * change issueType; any other id keeps the earlier value. The page type is "rent" only when
     * type is exactly "rentbook", and "sale" otherwise.
     */
    public final void parseDeepLink(Uri appLinkData) {
        issueLabel = AppUtils.getQueryValue(appLinkData, "label");
        issueId = AppUtils.getQueryValue(appLinkData, "id");
        if (issueId.startsWith("BOK")) {
            issueType = "book";
        } else if (issueId.startsWith("CRT") || issueId.startsWith("JCT")) {
            issueType = "cartoon";
        }
        if ("rentbook".equals(AppUtils.getQueryValue(appLinkData, "type"))) {
            userSession.setPageType("rent");
        } else  {
            userSession.setPageType("sale");
        }
    }
    /**
     * Starts the PDF reader with the current purchase type and issue id. Its issueType parameter
     * is the reader code, such as "rent_crt", not the field of the same name.
     */
    @SuppressLint("DefaultLocale")
    public final void openPdfReader(String prefixCode, String keyhaspd, String issueType) {
        Intent newspaperReaderIntent = new Intent(this, PDFReaderActivity.class);
        newspaperReaderIntent.putExtra("download_type", this.purchaseType);
        newspaperReaderIntent.putExtra("issue_id", this.issueId);
        newspaperReaderIntent.putExtra("issue_prefix", prefixCode);
        newspaperReaderIntent.putExtra("issue_keyhash", keyhaspd);
        newspaperReaderIntent.putExtra("reading_issue_type", issueType);
        startActivity(newspaperReaderIntent);
    }

    /**
     * Dispatches on issue type in a fixed order: book, cartoon, magazine, newspaper, then
     * storybook. Each branch returns when its model is null. For books the code is chosen in the
     * order sample, then rent, then free price, then sell. For example, purchaseType "sale" with
     * price "FREE" gives "free_bok", since the price check ignores case.
     */
    public final void openReader() {
        if (isBook() || isBookRented()) {
            if (this.book == null) {
                return;
            }
            String bookIssueType = "sell_bok";
            if ("sample".equals(this.purchaseType)) {
                bookIssueType = "sample_bok";
            } else if ("rent".equals(this.purchaseType)) {
                bookIssueType = "rent_bok";
            } else if ("free".equalsIgnoreCase(this.book.getPrice())) {
                bookIssueType = "free_bok";
            }
            DownloadInfo downloadInfo = this.keyManager;

            if (downloadInfo != null) {
                this.book.setKeyhash(downloadInfo.getKeyhash());
            }

            // A PDF file takes priority over every other book form, including samples.
            if (AppUtils.hasPdfFile(this.issueId)) {
                openPdfReader(this.book.getPrefixCode(), this.book.getKeyhash(), bookIssueType);
                return;
            }
            // A sample opens the EPUB viewer only if the sample file exists; otherwise nothing
            // opens and the method still returns.
            if ("sample".equals(this.purchaseType)) {
                if (AppUtils.hasSampleFile(this.issueId)) {
                    Intent openEbookIntent = new Intent(this, BookViewActivity.class);
                    openEbookIntent.putExtra("issue", this.book);
                    startActivity(openEbookIntent);
                }
                return;
            }
            if (AppUtils.hasZipFile(this.issueId) && this.book != null) {
                getLoadingDialog().W(getResources().getString(2132017479), true);
                // The book zip sits in the obtano folder and is extracted into
                // obtano/epub/<fileName>. Storybooks below extract into obtano/<fileName> instead.
                String bookDestFile = "/data/data/com.bit.obtano/obtano/" + this.book.getFileName() + ".zip";
                String bookExtractDir = "/data/data/com.bit.obtano/obtano/epub/" + this.book.getFileName();
                // An empty keyhash derives the key from the prefix alone; otherwise prefix and
                // keyhash are combined.
                String key = TextUtils.isEmpty(this.book.getKeyhash()) ? AppUtils.keyFromPrefix(this.book.getPrefixCode()) : AppUtils.keyFromPrefixAndHash(this.book.getPrefixCode(), this.book.getKeyhash());
                EpubBook epub = new EpubBook(this, bookDestFile, bookExtractDir, key);
                // The observer attached here receives the extraction's progress and result; if no
                // PDF or zip exists, a full book opens nothing.
                epub.addObserver(new IssueDetailObserver(this));
                epub.start();
            }
            return;
        }
        if (isCartoon()) {
            if (this.cartoon == null) {
                return;
            }
            // Same precedence as books, and a cartoon always opens in the PDF reader.
            String cartoonIssueType = "sell_crt";
            if ("sample".equals(this.purchaseType)) {
                cartoonIssueType = "sample_crt";
            } else if ("rent".equals(this.purchaseType)) {
                cartoonIssueType = "rent_crt";
            } else if ("free".equalsIgnoreCase(this.cartoon.getPrice())) {
                cartoonIssueType = "free_crt";
            }
            DownloadInfo downloadInfo2 = this.keyManager;
            if (downloadInfo2 != null) {
                this.cartoon.setKeyhash(downloadInfo2.getKeyhash());
            }
            openPdfReader(this.cartoon.getPrefixCode(), this.cartoon.getKeyhash(), cartoonIssueType);
            return;
        }
        if (isMagazine()) {
            if (this.magazine == null) {
                return;
            }
            // There is no rent code for magazines, so a rental of a non-free magazine is sent as
            // "sell_mgz".
            String magazineIssueType = "sell_mgz";
            if ("sample".equals(this.purchaseType)) {
                magazineIssueType = "sample_mgz";
            } else if ("free".equalsIgnoreCase(this.magazine.getPrice())) {
                magazineIssueType = "free_mgz";
            }
            DownloadInfo downloadInfo3 = this.keyManager;
            if (downloadInfo3 != null) {
                this.magazine.setKeyhash(downloadInfo3.getKeyhash());
            }
            openPdfReader(this.magazine.getPrefixCode(), this.magazine.getKeyhash(), magazineIssueType);
            return;
        }
        if (isNewspaper()) {
            if (this.newspaper == null) {
                return;
            }
            DownloadInfo downloadInfo4 = this.keyManager;
            if (downloadInfo4 != null) {
                this.newspaper.setKeyhash(downloadInfo4.getKeyhash());
            }
            // A newspaper zip is handled by IssueDownloadTask; without one, the PDF reader opens
            // with "sell_news" whatever the purchase type.
            if (AppUtils.hasZipFile(this.issueId)) {
                NewspaperIssue issue = this.newspaper;
                AppDataStore appDataStore = this.repository;
                new IssueDownloadTask(this, issue, appDataStore).execute(new String[0]);
                return;
            }
            openPdfReader(this.newspaper.getPrefixCode(), this.newspaper.getKeyhash(), "sell_news");
            return;
        }
        if (isStorybook()) {
            if (this.epubBook == null) {
                return;
            }
            DownloadInfo downloadInfo = this.keyManager;
            if (downloadInfo != null) {
                this.epubBook.setKeyhash(downloadInfo.getKeyhash());
            }
            // Storybooks ignore purchaseType. The task holds the activity only through a
            // WeakReference, so it does not keep the activity strongly reachable while it runs.
            StorybookItem issue = this.epubBook;
            StorybookExtractTask extractTask = new StorybookExtractTask();
            extractTask.activityRef = new WeakReference<>(this);
            extractTask.item = issue;
            String prefixCode = issue.getPrefixCode();
            String keyhash = issue.getKeyhash();
            // The key is derived the same way as for books: from the prefix alone when the keyhash
            // is empty.
            extractTask.key = TextUtils.isEmpty(keyhash) ? AppUtils.keyFromPrefix(prefixCode) : AppUtils.keyFromPrefixAndHash(prefixCode, keyhash);
            extractTask.zipPath = "/data/data/com.bit.obtano/obtano/" + issue.getFileName() + ".zip";
            String extractPath = extractTask.extractPath = "/data/data/com.bit.obtano/obtano/" + issue.getFileName();
            File extractDir = new File(extractPath);
            extractTask.extractDir = extractDir;
            // mkdir creates only the last directory level, so the obtano folder must already
            // exist.
            if (!extractDir.exists()) {
                extractDir.mkdir();
            }
            extractTask.execute(new String[0]);
        }
    }

    /**
     * The transaction type starts as the session page type ("rent" or "sale" when set by a link or
     * notification) and becomes the content kind for samples of non-rented books, cartoons and
     * magazines. The numeric type is "1" unless the issue is a cartoon ("6"), magazine ("2") or
     * newspaper ("3"). For example, a cartoon sample gives "cartoon" and "6", while storybooks and
     * rented books keep "1".
     */
    public final PurchaseRequest buildPaymentRequest(String paymentType) {
        // Transaction type defaults to the current page type
        String issueTransactionType = userSession.getPageType();

        // A book sample is requested as "book"
        if (this.isBook() && "sample".equals(this.purchaseType)) {
            issueTransactionType = "book";
        }

        // Numeric issue type sent with the request
        String issueType = "1";
        if (this.isCartoon()) {
            issueType = "6";
            if ("sample".equals(this.purchaseType)) {
                issueTransactionType = "cartoon";
            }
        }
        if (this.isMagazine()) {
            issueType = "2";
            if ("sample".equals(this.purchaseType)) {
                issueTransactionType = "magazine";
            }
        }
        if (this.isNewspaper()) {
            issueType = "3";
        }
        // A null or empty paymentType uses the constructor without a payment type; every call in
        // this class passes null.
        if (android.text.TextUtils.isEmpty(paymentType)) {
            return new PurchaseRequest(this,
                    this.appPreferences,
                    this.issueId,
                    issueTransactionType,
                    this.issueLabel,
                    issueType);
        } else {

            return new PurchaseRequest(this,
                    this.appPreferences,
                    this.issueId,
                    issueTransactionType,
                    this.issueLabel,
                    paymentType,
                    issueType);
        }
    }

    /**
     * Sets purchaseType to "sale". If the credit button shows either of the labels that rent also
     * checks, it only opens the reader. The diamond button and any other view choose different
     * link keys and messages, but the label check always reads the credit button.
     */
    @SuppressLint("DefaultLocale")
    public void buy(View view) {
        this.purchaseType = "sale";
        String buttonText = this.binding.buyWithCreditButton.getText().toString();
        if (!getResources().getString(2132017658).equals(buttonText) &&
                !getResources().getString(2132017662).equals(buttonText)) {
            // Determine what we are paying for and which transaction link to use
            String message;
            String linkKey;
            String defaultLink;
            if (view.getId() == R.id.buy_the_book_with_diamond) {
                // Example: with diamondCount 3 the message starts with "3 Diamonds"; the credit
                // path uses creditAmount as it is.
                message = getDiamondLabel() + " \u103b\u1016\u1004\u1039\u1037" + getResources().getString(2132017308);
                linkKey = "credit_diamond_transaction";
                defaultLink = "https://seriesapi.reader-service.example/api/app/diamond/transaction";
            } else {
                message = creditAmount + " Credit \u103b\u1016\u1004\u1039\u1037" + getResources().getString(2132017308);
                linkKey = "transaction_link_epub";
                defaultLink = "https://api.reader-service.example/api/transaction";
            }
            String payLink = this.appPreferences.getString(linkKey, defaultLink);
            // When the credit button shows this specific label, the payment starts without
            // confirmation. Otherwise the OK button passes the chosen link to OtpVerifyCallback
            // mode 2.
            if (getResources().getString(2132017340).equals(buttonText))
            {
                PurchaseRequest req = buildPaymentRequest(null);
                startPurchase(payLink, req);
            } else {
                PlayerController dialog = new PlayerController(
                        this,
                        true,
                        getResources().getString(android.R.string.ok),
                        new OtpVerifyCallback(this, payLink, 2)
                );
                // Configure Cancel Button
                dialog.connectionCallback = getResources().getString(android.R.string.cancel);
                dialog.controllerCallback = new DialogDismissListener(29);
                // Set Message
                String finalMessage = AppUtils.toUserFont(userSession, message);
                dialog.showDialog(finalMessage);
            }
        } else {
            openReader();
        }
    }

    /**
     * Finishing on home still passes the item to the superclass, and its result is returned.
     */
    @Override
    public final boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            finish();
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * Registration is paired with onStop, so messageEvent is only delivered while the activity is
     * started.
     */
    @Override
    public final void onStart() {
        super.onStart();
        EventBus.getDefault().register(this);
    }

    @Override
    public final void onStop() {
        EventBus.getDefault().unregister(this);
        super.onStop();
    }

    /**
     * Math.round turns a 3.5-star bar into 4. A result of 0 asks for stars with a toast; when
     * offline, a dialog is shown and nothing is sent.
     */
    public void rate(View view) {
        int rating = Math.round(this.binding.ratingBar.getRating());
        if (rating == 0) {
            Toast.makeText(this, "Please give stars for rating.", Toast.LENGTH_SHORT).show();
        } else if (!AppUtils.isOnline()) {
            (new PlayerController(this, true, getString(2132017262), new DialogDismissListener(22))).showDialog(getString(2132017600));
        } else {
            // Blocks repeat taps during submission; nothing in this method makes the button
            // clickable again.
            this.binding.rateButton.setClickable(false);

            getLoadingDialog().W(getResources().getString(2132017479), true);
            IssueRatingRequest r = new IssueRatingRequest(this, this.appPreferences, this.issueId, rating);
            MediatorLiveData ratingResult = new MediatorLiveData();
            RemoteDataSource remoteSource = this.detailViewModel.remoteSource;
            String url = remoteSource.preferences.getString("book_review", "https://api.reader-service.example/api/review");
            MutableLiveData response = new MutableLiveData();
            // The review request goes from a MutableLiveData through mediator mode 28 to observer
            // 8.
            remoteSource.api.performRating(url, r).enqueue(new ResultCallback(response, 24));
            ratingResult.addSource(response, new MediatorSourceObserver(ratingResult, 28));
            ratingResult.observe(this, new IssueDetailLiveObserver(this, 8));
        }
    }

    /**
     * Marks the purchase as a sale and shows the SMS code dialog, whose result goes to listener 0.
     */
    @SuppressLint("DefaultLocale")
    public void promotion(View view) {
        this.purchaseType = "sale";
        SmsCodeDialog builder = new SmsCodeDialog(this, this.userSession);
        builder.listener = new IssueDetailDialogListener(this, 0);
        builder.show();
    }

    /**
     * Runs on the main thread and always dismisses the loading dialog first. FAILED shows the
     * event's message, NORMAL hides the progress bar, and any other status only dismisses.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void messageEvent(MessageEvent event) {
        dismissLoading();
        String msg = event.getMessage();
        PaymentResult status = event.getStatus();
        if (status == PaymentResult.FAILED) {
            Toast.makeText(this, msg, Toast.LENGTH_SHORT).show();
        } else if (status == PaymentResult.NORMAL) {
            this.binding.progressBar.setVisibility(View.GONE);
        }
    }
    /**
     * Reads the field directly rather than calling getLoadingDialog, so it never creates a dialog
     * just to dismiss it.
     */
    public final void dismissLoading() {
        F_2 loadingDialog = this.loadingDialog5;
        if (loadingDialog != null) {
            loadingDialog.C();
        }
    }
    // Helper to get label (singular vs plural)
    public final String getDiamondLabel() {
        // Example: 1 gives "1 Diamond", while 0 and 3 give "0 Diamonds" and "3 Diamonds".
        String suffix = diamondCount > 1 ? " Diamonds" : " Diamond";
        return diamondCount + suffix;
    }
}
