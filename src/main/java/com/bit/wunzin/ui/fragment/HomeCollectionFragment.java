/*
 * Builds the home collection screen. It binds the inflated layout, obtains four view models scoped
 * to the fragment, and fills the current-reading panel from the saved reading id and the download
 * database. onCreateView must run first, because onViewCreated, onResume and updateCurrentReading
 * all read the binding and view models it sets. onViewCreated wires fonts, the database-backed
 * collection LiveData and the view-all click listeners, and onResume re-registers the referral
 * observers and refreshes the panel. openIssue launches the PDF reader, the ePub viewer or an ePub
 * extraction depending on file kind and download type, and applyPurchaseStatus updates lock flags
 * on issues.
 */
package com.bit.wunzin.ui.fragment;

import androidx.lifecycle.LiveData;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import kotlin.jvm.internal.Reflection;
import com.bit.obtano.ui.fragment.BookOpenObserver;
import com.bit.obtano.ui.fragment.HiltBaseFragment;
import com.bit.obtano.ui.fragment.HomeCollectionClickListener;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;

import com.bit.obtano.model.BookDetail;
import com.bit.wunzin.model.response.LatestBookResponse;
import com.bit.obtano.reader.epub.BookViewActivity;
import com.bit.obtano.reader.epub.EpubBook;
import com.bit.obtano.reader.pdf.PDFReaderActivity;
import com.bit.obtano.ui.activity.IssueDetailActivity;
import com.bit.wunzin.util.ExpandableHeightGridView;
import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;

import app.core.AppUtils;
import app.core.SessionPrefs;
import databinding.HomeCollectionBinding;
import app.ui.list.ButtonClickListener;
import app.ui.list.ItemAdapter;
import app.ui.list.MultiTypeAdapter;
import app.model2.DownloadInfo;
import sync.DataSourceViewModel;
import sync.LiveDataRelay;
import app.sync.ReferCodeViewModel;
import app.sync.ReferralViewModel;
import app.sync.RepositoryViewModelB;

import java.util.List;

import javax.inject.Inject;
import javax.inject.Named;

public class HomeCollectionFragment extends HiltBaseFragment {

    /**
     * Source of the font setting, page type, refer code and the preferences that hold the current
     * reading id.
     */
    @Inject
    public SessionPrefs sessionManager;

    @Inject
    @Named("pref_app_wunzinn")
    public SharedPreferences appPreferences;

    /**
     * Read by applyPurchaseStatus, which matches its DownloadInfo items by series id, so it must
     * be assigned before that method runs.
     */
    public List issues;

    public ItemAdapter saleAdapter;
    /**
     * Notified once after applyPurchaseStatus has changed lock flags.
     */
    public ItemAdapter issueAdapter;
    public ItemAdapter rentAdapter;
    public MultiTypeAdapter bannerAdapter;
    /**
     * Assigned only when every required view is found in onCreateView. Every later method reaches
     * views through it.
     */
    public HomeCollectionBinding binding;

    /**
     * Owns the collection MediatorLiveData, which onViewCreated builds at most once per view model
     * instance.
     */
    public DataSourceViewModel collectionViewModel;
    /**
     * Gives onResume its referral LiveData and gives updateCurrentReading the repository whose
     * download DAO it queries.
     */
    public ReferralViewModel issueViewModel;
    /**
     * Its refer code LiveData is observed in onResume.
     */
    public ReferCodeViewModel libraryViewModel;
    public RepositoryViewModelB detailViewModel;

    /**
     * The download row found for currentReadingId, or null when the query finds none.
     */
    public DownloadInfo currentReading;
    /**
     * Reread from preferences on every updateCurrentReading; an empty value means nothing is being
     * read.
     */
    public String currentReadingId;
    /**
     * Created on the first non-sample ePub open that has a context, then reused by later opens.
     */
    public android.support.v4.media.session.F_2 downloadManager;


    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        View view = inflater.inflate(2131558561, container, false);

        // Look up every required view; i holds the id of the view being checked
        int i = 2131362186;
        // Each lookup is nested inside the previous one's null check, so the first missing view
        // ends the chain with i still holding that view's id.
        RelativeLayout currentReadingView = (RelativeLayout) androidx.viewbinding.ViewBindings.findChildViewById(view, 2131362186);
        if (currentReadingView != null) {
            i = 2131362474;
            ExpandableHeightGridView gvEpubsSamples = (ExpandableHeightGridView) androidx.viewbinding.ViewBindings.findChildViewById(view, 2131362474);
            if (gvEpubsSamples != null) {
                i = 2131362475;
                ExpandableHeightGridView gvPdfsSamples = (ExpandableHeightGridView) androidx.viewbinding.ViewBindings.findChildViewById(view, 2131362475);
                if (gvPdfsSamples != null) {
                    i = 2131362476;
                    ExpandableHeightGridView gvPurchasedEpubs = (ExpandableHeightGridView) androidx.viewbinding.ViewBindings.findChildViewById(view, 2131362476);
                    if (gvPurchasedEpubs != null) {
                        i = 2131362551;
                        ImageView imgCurrentEbookCover = (ImageView) androidx.viewbinding.ViewBindings.findChildViewById(view, 2131362551);
                        if (imgCurrentEbookCover != null) {
                            i = 2131362595;
                            // Some views, this one included, are only checked for presence and are
                            // not passed to the binding; a layout without them still fails.
                            if ((LinearLayout) androidx.viewbinding.ViewBindings.findChildViewById(view, 2131362595) != null) {
                                i = 2131362596;
                                if ((LinearLayout) androidx.viewbinding.ViewBindings.findChildViewById(view, 2131362596) != null) {
                                    i = 2131362597;
                                    LinearLayout rowEpubPurchases = (LinearLayout) androidx.viewbinding.ViewBindings.findChildViewById(view, 2131362597);
                                    if (rowEpubPurchases != null) {
                                        i = 2131362598;
                                        if ((LinearLayout) androidx.viewbinding.ViewBindings.findChildViewById(view, 2131362598) != null) {
                                            i = 2131362599;
                                            LinearLayout rowEpubSamples = (LinearLayout) androidx.viewbinding.ViewBindings.findChildViewById(view, 2131362599);
                                            if (rowEpubSamples != null) {
                                                i = 2131362600;
                                                if ((LinearLayout) androidx.viewbinding.ViewBindings.findChildViewById(view, 2131362600) != null) {
                                                    i = 2131362601;
                                                    LinearLayout rowPurchases = (LinearLayout) androidx.viewbinding.ViewBindings.findChildViewById(view, 2131362601);
                                                    if (rowPurchases != null) {
                                                        i = 2131362604;
                                                        LinearLayout rowSubscriptions = (LinearLayout) androidx.viewbinding.ViewBindings.findChildViewById(view, 2131362604);
                                                        if (rowSubscriptions != null) {
                                                            i = 2131362616;
                                                            if ((LinearLayout) androidx.viewbinding.ViewBindings.findChildViewById(view, 2131362616) != null) {
                                                                i = 2131362630;
                                                                if ((LinearLayout) androidx.viewbinding.ViewBindings.findChildViewById(view, 2131362630) != null) {
                                                                    i = 2131362866;
                                                                    RelativeLayout rvBanner = (RelativeLayout) androidx.viewbinding.ViewBindings.findChildViewById(view, 2131362866);
                                                                    if (rvBanner != null) {
                                                                        i = 2131362914;
                                                                        RecyclerView rvEpubsSamples = (RecyclerView) androidx.viewbinding.ViewBindings.findChildViewById(view, 2131362914);
                                                                        if (rvEpubsSamples != null) {
                                                                            i = 2131363103;
                                                                            TextView tvCategoryPdf = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(view, 2131363103);
                                                                            if (tvCategoryPdf != null) {
                                                                                i = 2131363106;
                                                                                TextView tvCategoryPdfsRo = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(view, 2131363106);
                                                                                if (tvCategoryPdfsRo != null) {
                                                                                    i = 2131363109;
                                                                                    TextView tvCategoryPdfsSamples = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(view, 2131363109);
                                                                                    if (tvCategoryPdfsSamples != null) {
                                                                                        i = 2131363117;
                                                                                        TextView tvCurrentReading = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(view, 2131363117);
                                                                                        if (tvCurrentReading != null) {
                                                                                            i = 2131363118;
                                                                                            TextView tvEpubPdfsSamples = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(view, 2131363118);
                                                                                            if (tvEpubPdfsSamples != null) {
                                                                                                i = 2131363119;
                                                                                                TextView tvEpubPurchases = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(view, 2131363119);
                                                                                                if (tvEpubPurchases != null) {
                                                                                                    i = 2131363127;
                                                                                                    TextView tvEpubSamples = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(view, 2131363127);
                                                                                                    if (tvEpubSamples != null) {
                                                                                                        i = 2131363147;
                                                                                                        TextView tvPdfPurchasesEpub = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(view, 2131363147);
                                                                                                        if (tvPdfPurchasesEpub != null) {
                                                                                                            i = 2131363148;
                                                                                                            TextView tvPdfPurchasesPdf = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(view, 2131363148);
                                                                                                            if (tvPdfPurchasesPdf != null) {
                                                                                                                i = 2131363149;
                                                                                                                TextView tvPdfSamples = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(view, 2131363149);
                                                                                                                if (tvPdfSamples != null) {
                                                                                                                    i = 2131363166;
                                                                                                                    TextView tvPurchasedEpubs = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(view, 2131363166);
                                                                                                                    if (tvPurchasedEpubs != null) {
                                                                                                                        i = 2131363169;
                                                                                                                        TextView tvReadPublications = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(view, 2131363169);
                                                                                                                        if (tvReadPublications != null) {
                                                                                                                            i = 2131363174;
                                                                                                                            TextView tvRentSub = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(view, 2131363174);
                                                                                                                            if (tvRentSub != null) {
                                                                                                                                i = 2131363176;
                                                                                                                                TextView tvSubRO = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(view, 2131363176);
                                                                                                                                if (tvSubRO != null) {
                                                                                                                                    i = 2131363177;
                                                                                                                                    TextView tvSubscriptionText = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(view, 2131363177);
                                                                                                                                    if (tvSubscriptionText != null) {
                                                                                                                                        i = 2131363178;
                                                                                                                                        TextView tvViewAllAmpPub = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(view, 2131363178);
                                                                                                                                        if (tvViewAllAmpPub != null) {
                                                                                                                                            i = 2131363189;
                                                                                                                                            TextView tvViewAllPdfSamples = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(view, 2131363189);
                                                                                                                                            if (tvViewAllPdfSamples != null) {
                                                                                                                                                i = 2131363202;
                                                                                                                                                TextView tvViewAllRental = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(view, 2131363202);
                                                                                                                                                if (tvViewAllRental != null) {
                                                                                                                                                    i = 2131363204;
                                                                                                                                                    if ((TextView) androidx.viewbinding.ViewBindings.findChildViewById(view, 2131363204) != null) {
                                                                                                                                                        // The inflated root must be a ConstraintLayout for
                                                                                                                                                        // this cast. The found views are passed in the order
                                                                                                                                                        // the binding constructor expects.
                                                                                                                                                        binding = new HomeCollectionBinding((ConstraintLayout) view, currentReadingView, gvEpubsSamples, gvPdfsSamples, gvPurchasedEpubs, imgCurrentEbookCover, rowEpubPurchases, rowEpubSamples, rowPurchases, rowSubscriptions, rvBanner, rvEpubsSamples, tvCategoryPdf, tvCategoryPdfsRo, tvCategoryPdfsSamples, tvCurrentReading, tvEpubPdfsSamples, tvEpubPurchases, tvEpubSamples, tvPdfPurchasesEpub, tvPdfPurchasesPdf, tvPdfSamples, tvPurchasedEpubs, tvReadPublications, tvRentSub, tvSubRO, tvSubscriptionText, tvViewAllAmpPub, tvViewAllPdfSamples, tvViewAllRental);
                                                                                                                                                        // ViewModelProvider(this) uses the fragment's view
                                                                                                                                                        // model store, so a recreated view gets the same
                                                                                                                                                        // view model instances for as long as the fragment
                                                                                                                                                        // lives.
                                                                                                                                                        issueViewModel = (ReferralViewModel) new ViewModelProvider(this).get(Reflection.getOrCreateKotlinClass(ReferralViewModel.class));
                                                                                                                                                        libraryViewModel = (ReferCodeViewModel) new ViewModelProvider(this).get(Reflection.getOrCreateKotlinClass(ReferCodeViewModel.class));
                                                                                                                                                        detailViewModel = (RepositoryViewModelB) new ViewModelProvider(this).get(Reflection.getOrCreateKotlinClass(RepositoryViewModelB.class));
                                                                                                                                                        collectionViewModel = (DataSourceViewModel) new ViewModelProvider(this).get(Reflection.getOrCreateKotlinClass(DataSourceViewModel.class));
                                                                                                                                                        // Returned only after every lookup has succeeded.
                                                                                                                                                        return binding.root;
                                                                                                                                                    }
                                                                                                                                                }
                                                                                                                                            }
                                                                                                                                        }
                                                                                                                                    }
                                                                                                                                }
                                                                                                                            }
                                                                                                                        }
                                                                                                                    }
                                                                                                                }
                                                                                                            }
                                                                                                        }
                                                                                                    }
                                                                                                }
                                                                                            }
                                                                                        }
                                                                                    }
                                                                                }
                                                                            }
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a lookup returned null; getResourceName turns the id left in i into
        // its resource name for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    @Override
    public final void onResume() {
        super.onResume();

        // Each call replaces the observers added by the previous one. They are told apart only by
        // index: the refer code uses 1, referral info 0 and referral status 2.
        libraryViewModel.getReferCode().removeObservers(getViewLifecycleOwner());
        // removeObservers with the view lifecycle owner drops every observer bound to that owner
        // on this LiveData, including observers not added here.
        issueViewModel.getReferralInfo().removeObservers(getViewLifecycleOwner());
        issueViewModel.getReferralStatus().removeObservers(getViewLifecycleOwner());
        // Observers bound to the view lifecycle owner stop receiving updates when the view is
        // destroyed, so no update reaches a discarded binding.
        libraryViewModel.getReferCode().observe(getViewLifecycleOwner(), new HomeCollectionObserver(this, 1));
        issueViewModel.getReferralInfo().observe(getViewLifecycleOwner(), new HomeCollectionObserver(this, 0));
        issueViewModel.getReferralStatus().observe(getViewLifecycleOwner(), new HomeCollectionObserver(this, 2));
        // Runs on every resume, so a reading id saved while the fragment was paused is shown on
        // return.
        updateCurrentReading();
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        // Each listed text view gets the font chosen by the session settings.
        AppUtils.applyFont(sessionManager, binding.purchasesViewAll);

        AppUtils.applyFont(sessionManager, binding.samplesTitle);
        AppUtils.applyFont(sessionManager, binding.purchasesTitle);
        AppUtils.applyFont(sessionManager, binding.subscriptionsTitle);
        AppUtils.applyFont(sessionManager, binding.pdfTitle);
        AppUtils.applyFont(sessionManager, binding.epubTitle);
        AppUtils.applyFont(sessionManager, binding.rentalsTitle);
        AppUtils.applyFont(sessionManager, binding.rentalsViewAll);
        AppUtils.applyFont(sessionManager, binding.samplesViewAll);

        AppUtils.applyFont(sessionManager, binding.subscriptionsViewAll);
        AppUtils.applyFont(sessionManager, (TextView) binding.readPublicationsTitle);
        AppUtils.applyFont(sessionManager, binding.currentReadingTitle);
        AppUtils.applyFont(sessionManager, binding.sampleLabel);

        // Create the collection LiveData once, fed from the database
        DataSourceViewModel viewModel = collectionViewModel;
        // The view model outlives the view, so a recreated view reuses the existing
        // MediatorLiveData and only adds a new observer.
        if (viewModel.collection == null) {
            MediatorLiveData liveData = viewModel.collection = new MediatorLiveData();
            LiveData source = viewModel.repository.database.choiceDao().getChoices();
            MediatorLiveData target = viewModel.collection;
            // A MediatorLiveData observes its sources only while it has active observers, so the
            // DAO query is followed only while the observer added next is active.
            liveData.addSource(source, new LiveDataRelay(target, 0));
        }
        // Index 3 sets this observer apart from the referral observers that onResume adds with 0,
        // 1 and 2.
        viewModel.collection.observe(getViewLifecycleOwner(), new HomeCollectionObserver(this, 3));

        ((TextView) binding.pdfViewAll).setOnClickListener(new ButtonClickListener(5));
        // ButtonClickListener receives only an index and no reference to this fragment, unlike
        // HomeCollectionClickListener, which gets this fragment plus its index.
        binding.epubViewAll.setOnClickListener(new ButtonClickListener(6));
        ((TextView) binding.publicationsViewAll).setOnClickListener(new ButtonClickListener(7));
        binding.purchasesViewAll.setOnClickListener(new HomeCollectionClickListener(this, 2));
        binding.subscriptionsViewAll.setOnClickListener(new HomeCollectionClickListener(this, 0));
        binding.samplesViewAll.setOnClickListener(new HomeCollectionClickListener(this, 1));
        binding.rentalsViewAll.setOnClickListener(new ButtonClickListener(8));
    }

    public final void openIssueDetail(String pageType, String issueId, String subscriptionType) {
        // Saved before the activity starts, so the session already holds the page type when
        // IssueDetailActivity is created.
        sessionManager.setPageType(pageType);
        Intent intent = new Intent(getActivity(), IssueDetailActivity.class);
        intent.putExtra("issue_id", issueId);
        intent.putExtra("issue_type", subscriptionType);
        startActivity(intent);
    }

    public final void openIssue(DownloadInfo entity) {
        // True only for the exact string "sample"; null and every other type count as not a
        // sample.
        boolean isSample = "sample".equals(entity.getDownloadType());
        // The ePub branches use this BookDetail, while the PDF branch passes the entity's own
        // fields as extras.
        BookDetail book = new BookDetail();
        book.setBookUniqIdx(entity.getIssueId());
        book.setPrefixCode(entity.getPrefix());
        book.setKeyhash(entity.getKeyhash());

        // The choice between the PDF reader and the ePub paths depends only on the issue id.
        if (AppUtils.isPdf(entity.getIssueId())) {
            String downloadType = entity.getDownloadType();
            String readingIssueType = "";
            // Maps the download type to a reading type: "sample" gives "sample_bok", "rent" gives
            // "rent_bok", and any other value, null included, gives "sell_bok". The initial empty
            // string is therefore always replaced.
            if ("sample".equals(downloadType)) readingIssueType = "sample_bok";
            else if ("rent".equals(downloadType)) readingIssueType = "rent_bok";
            else readingIssueType = "sell_bok";

            // PDF File
            // goto the pdf reader activity
            Intent intent = new Intent(getActivity(), PDFReaderActivity.class);
            // The raw download type is sent as well as the mapped reading type.
            intent.putExtra("download_type", downloadType);
            intent.putExtra("issue_id", entity.getIssueId());
            intent.putExtra("issue_prefix", entity.getPrefix());
            intent.putExtra("reading_issue_type", readingIssueType);
            intent.putExtra("issue_keyhash", entity.getKeyhash());

            startActivity(intent);
        } else {
            if (isSample) {
                // If no sample ePub is found, nothing opens and nothing is shown.
                if (AppUtils.hasSampleEpub(entity.getIssueId())) {
                    // ePub File
                    Intent intent = new Intent(getActivity(), BookViewActivity.class);
                    intent.putExtra("issue", book);
                    startActivity(intent);
                }
            } else {
                // ePub File that is not a sample
                if (AppUtils.hasEpubArchive(entity.getIssueId())) {
                    // Without a context the open is skipped, since both F_2 and EpubBook are built
                    // from it.
                    if (getContext() != null) {
                        if (downloadManager == null) {
                            downloadManager = new android.support.v4.media.session.F_2(getContext(), sessionManager);
                        }
                        // Called on every open, with a string resource and true, before extraction
                        // starts.
                        downloadManager.W(getResources().getString(2132017479), true);

                        // prepare data
                        final String epubFilePath = "/data/data/com.bit.obtano/obtano/" + book.getBookUniqIdx() + ".zip";
                        // The archive path and the unzip folder both come from the book id: id
                        // "123" gives .../obtano/123.zip, extracted into .../obtano/epub/123.
                        final String epubUnzipPath = "/data/data/com.bit.obtano/obtano/epub/" + book.getBookUniqIdx();

                        // TextUtils.isEmpty treats null and "" alike, so a book without a key hash
                        // derives its key from the prefix alone; otherwise the prefix and hash are
                        // combined.
                        String keyHash = TextUtils.isEmpty(book.getKeyhash())
                                ? AppUtils.keyFromPrefix(book.getPrefixCode())
                                : AppUtils.keyFromPrefixAndHash(book.getPrefixCode(), book.getKeyhash());
                        EpubBook epubBook = new EpubBook(getContext(), epubFilePath, epubUnzipPath, keyHash);
                        // Registered before startExtraction, so the observer is already in place
                        // for any notification the extraction sends.
                        epubBook.addObserver(new BookOpenObserver(this, book, 2));
                        epubBook.startExtraction();
                    }
                }
            }
        }
    }

    public final void updateCurrentReading() {
        // Defaults to "" when the key is absent, which leads to the hiding branch.
        currentReadingId = sessionManager.preferences.getString("CURRENT_READING_ID", "");
        if (!TextUtils.isEmpty(currentReadingId)) {
            ((LinearLayout) binding.currentReadingLayout).setVisibility(View.VISIBLE);

            ReferralViewModel vm = issueViewModel;
            String id = currentReadingId;
            String referCode = sessionManager.getReferCode();
            // The query takes the current refer code as well as the id. A null result hides the
            // panel again, even though it was just made visible.
            currentReading = vm.repository.database.downloadDao().findDownload(id, referCode);

            if (currentReading != null) {
                // The sample label is shown only when the download type is exactly "sample".
                binding.sampleLabel.setVisibility("sample".equals(currentReading.getDownloadType()) ? View.VISIBLE : View.GONE);
                ((TextView) binding.titleText).setText(AppUtils.convertText(sessionManager, currentReading.getIssueName()));
                // Title and writer both pass through convertText with the session prefs before
                // display.
                binding.writerText.setText(AppUtils.convertText(sessionManager, currentReading.getWriter()));
                // Only IllegalArgumentException and IllegalStateException from the Glide chain are
                // caught. They are printed, the cover keeps whatever it showed, and the title and
                // writer set above stay in place. The same drawable serves as placeholder and
                // error image, and DiskCacheStrategy.RESOURCE caches the decoded, transformed
                // image rather than the source data.
                try {
                    ((RequestBuilder) ((RequestBuilder) ((RequestBuilder) Glide.with(getContext())
                            .load(currentReading.getThumb())
                            .placeholder(2131231359))
                            .error(2131231359))
                            .diskCacheStrategy(DiskCacheStrategy.RESOURCE))
                            .into(binding.coverImage);
                } catch (IllegalArgumentException | IllegalStateException e) {
                    e.printStackTrace();
                }
            } else {
                ((LinearLayout) binding.currentReadingLayout).setVisibility(View.GONE);
            }
        } else
            ((LinearLayout) binding.currentReadingLayout).setVisibility(View.GONE);
    }

    public final void applyPurchaseStatus(List data) {
        // Unchecked cast: each element must be a LatestBook, or iteration throws
        // ClassCastException.
        for (LatestBookResponse.LatestBook pItem : (List<LatestBookResponse.LatestBook>) data) {
            int seriesId = pItem.getSeriesId();
            int isBought = pItem.getStatus();
            // Every issue with a matching series id is updated. When data holds two items with the
            // same series id, the later item's status wins.
            for (DownloadInfo issue : (List<DownloadInfo>) issues) {
                if (issue.getSeriesId() == seriesId) {
                    // Status 0 gives locked true, and any other status, such as 1, gives locked
                    // false. Issues with no matching item keep their current flag.
                    issue.setLocked(isBought == 0);
                }
            }
        }
        // Called once after all updates, and still called when data is empty.
        issueAdapter.notifyDataSetChanged();
    }

    /** A tapped book of the home lists: opens its detail as a book of the given page type. */
    public final void openCollectionItem(String pageType, String issueId, String title) {
        // The issue type is always "book"; openIssueDetail stores pageType in the session.
        openIssueDetail(pageType, issueId, "book");
    }
}
