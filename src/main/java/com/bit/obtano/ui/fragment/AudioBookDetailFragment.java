/*
 * Shows the detail page of one audiobook, named by the "issue_id" argument, and runs a
 * bottom-sheet mini-player for it. onCreateView binds the layout and gets three fragment-scoped
 * view models; onViewCreated wires the collection queries, the click listeners and, when a network
 * is available, the detail request whose reply AudioBookDetailObserver handles. onResume creates a
 * PlayerController only while the field is still null and sets this fragment as its listener. From
 * then on, onMediaControllerConnected and onPlaybackStateChanged keep isPlaying, the two play
 * icons and the listen button label in step with the media session. The subscription, purchase and
 * download-link requests check the network first and share one lazily created progress dialog.
 */
package com.bit.obtano.ui.fragment;

import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.media.MediaMetadata;
import android.os.Bundle;
import android.os.Parcel;
import android.support.v4.media.MediaBrowserCompat;
import android.support.v4.media.MediaMetadataCompat;
import android.support.v4.media.session.PlaybackStateCompat;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AnimationUtils;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.activity.OnBackPressedDispatcher;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.ContentLoadingProgressBar;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModelProvider;

import com.bit.obtano.App;
import com.bit.obtano.model.BookDetail;
import com.bit.obtano.model.request.AccountRequest;
import com.bit.obtano.model.request.IssueReportRequest2;
import com.bit.obtano.model.request.PurchaseRequest;
import com.bit.obtano.reader.epub.SeekBarListener;
import com.bit.obtano.ui.activity.DismissDialogListener;
import com.bit.obtano.ui.activity.MainActivity;
import com.google.android.material.bottomsheet.BottomSheetBehavior;

import android.support.v4.media.session.MediaControllerCompat;
import app.playback.AudioFocusHelper;
import app.core.AppUtils;
import app.core.SessionPrefs;
import data.IssueRepository;
import app.callback.LiveDataCallback;
import databinding.AudioBookDetailBinding;
import kotlin.jvm.internal.Reflection;
import logging.Logger;
import logging.Logger;
import media.MediaConnectionListener;
import nav.BackPressedCallback;
import app.ui.PlayerController;
import app.resources.DownloadCompleteReceiver;
import app.sync.DownloadLinkViewModel;
import sync.ForwardingObserver;
import app.sync.SubscriptionStatusViewModel;
import app.sync.UserPreferencesViewModel;
import app.model2.DownloadInfo;
import androidx.viewbinding.ViewBindings;

import java.util.ArrayList;
import java.util.Objects;

import javax.inject.Inject;
import javax.inject.Named;

public class AudioBookDetailFragment extends HiltAudioBookDetailFragment implements MediaConnectionListener {

    /**
     * The book's ID, read from the "issue_id" argument in onViewCreated. It is the media ID given
     * to playFromMediaId, the key looked up in the media source's metadata map, and the ID sent
     * with every detail and purchase request.
     */
    public String issueId = "";
    /**
     * Final and set to "" in the constructor, so the detail request built in onViewCreated carries
     * an empty category on every call.
     */
    public final String categoryId;
    /**
     * Final and set to "" in the constructor, so every PurchaseRequest built by buildSaleRequest
     * carries an empty target here.
     */
    public final String saleTarget;
    // What the download button fetches ("audiobook" for the whole book), sent with the download.
    public String downloadType;
    // The download count from the count reply; at 10 or more the click listener allows no download.
    public int downloadCount;
    /**
     * The download record of this book. isDownloaded reads its status. playMedia reads its
     * duration, writer, issue name and thumb whenever audioBook is null and the cached metadata
     * can't be reused.
     */
    public DownloadInfo audioTrack;

    /**
     * Taken from the player sheet in onViewCreated; the sheet callback is attached to this
     * behavior.
     */
    public BottomSheetBehavior bottomSheetBehavior;
    /**
     * When it is non-null, playMedia builds the now-playing metadata from it and ignores
     * audioTrack and the cached metadata.
     */
    public BookDetail audioBook;
    /**
     * Created in onCreateView. Every UI method here dereferences it, so they may only run once the
     * view has been created.
     */
    public AudioBookDetailBinding binding;
    /**
     * Supplies the collection queries in onViewCreated through its repository's DAO.
     */
    public UserPreferencesViewModel collectionViewModel;
    /** The same view model, under the name the download observer writes the record through. */
    public UserPreferencesViewModel viewModel;
    /**
     * fetchDownloadLink on this model serves both purchaseBook and requestDownloadLink. The two
     * replies go to different AudioBookDetailObserver modes, 3 and 2 respectively.
     */
    public DownloadLinkViewModel purchaseViewModel;
    /**
     * Created lazily by getProgressDialog. Callers go through that method, so the field can still
     * be null until the first request.
     */
    public android.support.v4.media.session.F_2 progressDialog;
    /**
     * Replaced with a new instance on every resume, so onPause always unregisters the one
     * registered most recently.
     */
    public DownloadCompleteReceiver broadcastReceiver;
    /**
     * Provides the repository used for the issue detail request and the subscription check in
     * loadPurchaseStatus.
     */
    public SubscriptionStatusViewModel detailViewModel;
    /**
     * Created in the first onResume while it is still null, and kept across later resumes. Its
     * transport controls carry play, pause and playFromMediaId.
     */
    public PlayerController mediaConnection;
    /**
     * Injected named preferences. They hold the "transaction_link_epub" endpoint read by
     * purchaseBook and downloadFree, and every request object built here receives them.
     */
    @Inject
    @Named("pref_app_wunzinn")
    public SharedPreferences preferences;
    /**
     * Its getReferCode value serves as the user ID in the collection queries. It is also passed to
     * AppUtils.convertFont for every text shown from metadata.
     */
    @Inject
    public SessionPrefs sessionManager;
    /**
     * Written in onMediaControllerConnected and onPlaybackStateChanged. togglePlayback reads it to
     * decide between pause and play.
     */
    public boolean isPlaying;
    public String cachedTitle;
    public int displayMode = 0;
    /**
     * Set by onConfigurationChanged. It is read only when onResume first creates the
     * PlayerController, so a change after that has no effect on start.
     */
    public boolean configChanged = false;

    /**
     * A public no-argument constructor lets the framework recreate the fragment. It fixes the two
     * final fields at empty strings.
     */
    public AudioBookDetailFragment() {
        categoryId = "";
        saleTarget = "";
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getActivity() == null || getActivity().isFinishing()) return;
        OnBackPressedDispatcher dispatcher = getActivity().getOnBackPressedDispatcher();
        dispatcher.addCallback(this, new BackPressedCallback(this));
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View root = inflater.inflate(2131558547, container, false);
        // Holds the ID of the view being looked up. It must be updated before each
        // findChildViewById so that the exception at the end names the right view.
        int id = 2131362060;
        ConstraintLayout bookContainer = (ConstraintLayout) ViewBindings.findChildViewById(root, 2131362060);
        if (bookContainer != null) {
            id = 2131362063;
            ConstraintLayout container2 = (ConstraintLayout) ViewBindings.findChildViewById(root, 2131362063);
            if (container2 != null) {
                id = 2131362123;
                TextView dateTxt = (TextView) ViewBindings.findChildViewById(root, 2131362123);
                if (dateTxt != null) {
                    id = 2131362138;
                    TextView descTxt = (TextView) ViewBindings.findChildViewById(root, 2131362138);
                    if (descTxt != null) {
                        id = 2131362506;
                        ImageView headerIv = (ImageView) ViewBindings.findChildViewById(root, 2131362506);
                        if (headerIv != null) {
                            id = 2131362507;
                            ImageView mBackIv = (ImageView) ViewBindings.findChildViewById(root, 2131362507);
                            if (mBackIv != null) {
                                id = 2131362509;
                                ImageView mBackIv2 = (ImageView) ViewBindings.findChildViewById(root, 2131362509);
                                if (mBackIv2 != null) {
                                    id = 2131362511;
                                    ImageView mediaItem_next = (ImageView) ViewBindings.findChildViewById(root, 2131362511);
                                    if (mediaItem_next != null) {
                                        id = 2131362512;
                                        ImageView mediaItem_next2 = (ImageView) ViewBindings.findChildViewById(root, 2131362512);
                                        if (mediaItem_next2 != null) {
                                            id = 2131362513;
                                            ImageView mediaItem_play = (ImageView) ViewBindings.findChildViewById(root, 2131362513);
                                            if (mediaItem_play != null) {
                                                id = 2131362514;
                                                ImageView mediaItem_play2 = (ImageView) ViewBindings.findChildViewById(root, 2131362514);
                                                if (mediaItem_play2 != null) {
                                                    id = 2131362516;
                                                    ImageView mediaItem_prev = (ImageView) ViewBindings.findChildViewById(root, 2131362516);
                                                    if (mediaItem_prev != null) {
                                                        id = 2131362573;
                                                        ImageView playIv = (ImageView) ViewBindings.findChildViewById(root, 2131362573);
                                                        if (playIv != null) {
                                                            id = 2131362799;
                                                            FrameLayout playerDetail = (FrameLayout) ViewBindings.findChildViewById(root, 2131362799);
                                                            if (playerDetail != null) {
                                                                id = 2131362813;
                                                                ContentLoadingProgressBar progress_bar = (ContentLoadingProgressBar) ViewBindings.findChildViewById(root, 2131362813);
                                                                if (progress_bar != null) {
                                                                    id = 2131362945;
                                                                    SeekBar seekBar = (SeekBar) ViewBindings.findChildViewById(root, 2131362945);
                                                                    if (seekBar != null) {
                                                                        id = 2131362976;
                                                                        ConstraintLayout small_container = (ConstraintLayout) ViewBindings.findChildViewById(root, 2131362976);
                                                                        if (small_container != null) {
                                                                            id = 2131363099;
                                                                            TextView tvAuthorName =
                                                                                    (TextView) ViewBindings.findChildViewById(root, 2131363099);
                                                                            if (tvAuthorName != null) {
                                                                                id = 2131363100;
                                                                                TextView tvAuthorName2 =
                                                                                        (TextView) ViewBindings.findChildViewById(root, 2131363100);
                                                                                if (tvAuthorName2 != null) {
                                                                                    id = 2131363101;
                                                                                    TextView tvBookName =
                                                                                            (TextView) ViewBindings.findChildViewById(root, 2131363101);
                                                                                    if (tvBookName != null) {
                                                                                        id = 2131363102;
                                                                                        TextView tvBookName2 =
                                                                                                (TextView) ViewBindings.findChildViewById(root, 2131363102);
                                                                                        if (tvBookName2 != null) {
                                                                                            id = 2131363103;
                                                                                            TextView tvBookType =
                                                                                                    (TextView) ViewBindings.findChildViewById(root, 2131363103);
                                                                                            if (tvBookType != null) {
                                                                                                id = 2131363128;
                                                                                                TextView tvCreator =
                                                                                                        (TextView) ViewBindings.findChildViewById(root, 2131363128);
                                                                                                if (tvCreator != null) {
                                                                                                    id = 2131363132;
                                                                                                    TextView tvPosition =
                                                                                                            (TextView) ViewBindings.findChildViewById(root, 2131363132);
                                                                                                    if (tvPosition != null) {
                                                                                                        id = 2131363145;
                                                                                                        TextView tvPosition2 =
                                                                                                                (TextView) ViewBindings.findChildViewById(root, 2131363145);
                                                                                                        if (tvPosition2 != null) {
                                                                                                            id = 2131363161;
                                                                                                            TextView tvPrice =
                                                                                                                    (TextView) ViewBindings.findChildViewById(root, 2131363161);
                                                                                                            if (tvPrice != null) {
                                                                                                                id = 2131363168;
                                                                                                                TextView tvTitle =
                                                                                                                        (TextView) ViewBindings.findChildViewById(root, 2131363168);
                                                                                                                if (tvTitle != null) {
                                                                                                                    id = 2131363182;
                                                                                                                    TextView tvTitle2 =
                                                                                                                            (TextView) ViewBindings.findChildViewById(root, 2131363182);
                                                                                                                    if (tvTitle2 != null) {
                                                                                                                        id = 2131363184;
                                                                                                                        TextView tvTotalTime =
                                                                                                                                (TextView) ViewBindings.findChildViewById(root, 2131363184);
                                                                                                                        if (tvTotalTime != null) {
                                                                                                                            id = 2131363185;
                                                                                                                            if ((TextView) ViewBindings.findChildViewById(root, 2131363185) != null) {
                                                                                                                                // The constructor arguments follow the lookup order.
                                                                                                                                // The last view is checked for presence but is not
                                                                                                                                // passed into the binding.
                                                                                                                                binding = new AudioBookDetailBinding((CoordinatorLayout) root, bookContainer, container2, dateTxt, descTxt, headerIv, mBackIv, mBackIv2, mediaItem_next, mediaItem_next2, mediaItem_play, mediaItem_play2, mediaItem_prev, playIv, playerDetail, progress_bar, seekBar, small_container, tvAuthorName, tvAuthorName2, tvBookName, tvBookName2, tvBookType, tvCreator, tvPosition, tvPosition2, tvPrice, tvTitle, tvTitle2, tvTotalTime);
                                                                                                                                // ViewModelProvider(this) scopes each model to this
                                                                                                                                // fragment, so it outlives configuration changes.
                                                                                                                                // The Kotlin class reference selects the provider's
                                                                                                                                // KClass-based get.
                                                                                                                                detailViewModel = (SubscriptionStatusViewModel) new ViewModelProvider(this)
                                                                                                                                        .get(Reflection.getOrCreateKotlinClass(SubscriptionStatusViewModel.class));
                                                                                                                                collectionViewModel = (UserPreferencesViewModel) new ViewModelProvider(this)
                                                                                                                                        .get(Reflection.getOrCreateKotlinClass(UserPreferencesViewModel.class));
                                                                                                                                // Both names refer to one instance, so writes
                                                                                                                                // through viewModel and queries through
                                                                                                                                // collectionViewModel share state.
                                                                                                                                viewModel = collectionViewModel;
                                                                                                                                purchaseViewModel = (DownloadLinkViewModel) new ViewModelProvider(this)
                                                                                                                                        .get(Reflection.getOrCreateKotlinClass(DownloadLinkViewModel.class));
                                                                                                                                return (CoordinatorLayout) binding.root;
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
        // Reached only when a lookup failed. getResourceName turns the remembered ID into its
        // resource name for the message.
        String missing = root.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missing));
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        mediaConnection.stop();
    }

    @Override
    public final void onResume() {
        super.onResume();

        if (mediaConnection == null) {
            mediaConnection = new PlayerController(getActivity());
            mediaConnection.start(configChanged);
        }
        mediaConnection.listener = this;
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction(getString(2132017224));

        // A new receiver instance is created and registered on every resume; onPause unregisters it.
        broadcastReceiver = new DownloadCompleteReceiver(5, this);

        FragmentActivity activity = getActivity();
        Objects.requireNonNull(activity);
        // Registration goes through AudioFocusHelper with the activity as context. onPause
        // unregisters the same object through requireActivity, so the two calls must stay paired
        // one to one.
        AudioFocusHelper.registerReceiver(activity, broadcastReceiver, intentFilter);
    }

    @Override
    public final void onPause() {
        super.onPause();
        // Undoes the registration made in the matching onResume; the next onResume builds and
        // registers a fresh receiver.
        requireActivity().unregisterReceiver(broadcastReceiver);
    }

    @Override
    public final void onStop() {
        super.onStop();
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        String issue = issueId = getArguments().getString("issue_id");

        // Watches whether this issue is in the user's collection. The DAO LiveData feeds a
        // mediator through a ForwardingObserver, and the mediator is observed with the view's
        // lifecycle owner, so updates stop when the view is destroyed.
        UserPreferencesViewModel preferencesViewModel = collectionViewModel;
        String userId = sessionManager.getReferCode();
        MediatorLiveData collectionStatus = new MediatorLiveData();
        LiveData collection = preferencesViewModel.repository.database.collectionDao().getCollection(issue, userId);
        Logger log = Logger.root;
        log.tag("CollectionLiveData");
        // Logs whatever value the LiveData holds at this point, before any observer has been
        // attached.
        log.d(String.valueOf(collection.getValue()));
        collectionStatus.addSource(collection, new ForwardingObserver(collectionStatus, 1));
        collectionStatus.observe(getViewLifecycleOwner(), new AudioBookDetailObserver(this, 1));

        // Watches all collections of the same user through a second mediator; its changes reach
        // AudioBookDetailObserver in mode 4.
        UserPreferencesViewModel likesViewModel = collectionViewModel;
        String likesUserId = sessionManager.getReferCode();
        MediatorLiveData likeStatus = new MediatorLiveData();
        likeStatus.addSource(likesViewModel.repository.database.collectionDao().getUserCollections(likesUserId),
                new ForwardingObserver(likeStatus, 2));
        likeStatus.observe(getViewLifecycleOwner(), new AudioBookDetailObserver(this, 4));

        // The sheet callback in mode 0 receives the player sheet's state changes.
        BottomSheetBehavior behavior = bottomSheetBehavior = BottomSheetBehavior.from((FrameLayout) binding.playerSheet);
        AudioBookDetailSheetCallback sheetCallback = new AudioBookDetailSheetCallback(0, this);
        // The list is created empty just above, so the contains check is always false and the
        // callback is added once for each onViewCreated.
        ArrayList callbacks = new ArrayList();
        if (!callbacks.contains(sheetCallback)) {
            behavior.addBottomSheetCallback(sheetCallback);
        }

        // One listener class serves all buttons; the number passed picks which action it runs when
        // clicked.
        binding.backButton.setOnClickListener(new AudioBookDetailClickListener(this, 3));
        ((FrameLayout) binding.playerSheet).setOnClickListener(new AudioBookDetailClickListener(this, 4));
        ((ImageView) binding.previousButton).setOnClickListener(new AudioBookDetailClickListener(this, 5));
        ((ImageView) binding.nextButton).setOnClickListener(new AudioBookDetailClickListener(this, 6));
        ((ImageView) binding.closeButton).setOnClickListener(new AudioBookDetailClickListener(this, 7));
        ((ImageView) binding.playButton).setOnClickListener(new AudioBookDetailClickListener(this, 8));
        ((ImageView) binding.playButton2).setOnClickListener(new AudioBookDetailClickListener(this, 1));
        binding.buyButton.setOnClickListener(new AudioBookDetailClickListener(this, 2));
        binding.listenButton.setOnClickListener(new AudioBookDetailClickListener(this, 0));

        // Offline, only a toast appears, and no detail request is sent. Online, the progress bar
        // shows and the content stays hidden until the detail reply arrives.
        if (!AppUtils.isNetworkAvailable()) {
            Toast.makeText(getActivity(), 2132017600, Toast.LENGTH_SHORT).show();
        } else {
            ((ContentLoadingProgressBar) binding.progressBar).show();
            ((ConstraintLayout) binding.contentLayout).setVisibility(View.GONE);

            // The detail request for this issue is typed "audiobook" and carries the empty
            // categoryId.
            IssueReportRequest2 issueReport = new IssueReportRequest2(getActivity(), preferences, issueId, "audiobook", categoryId, "");
            MediatorLiveData issueDetail = new MediatorLiveData();
            IssueRepository repository = detailViewModel.repository;
            // The endpoint comes from the repository's preferences under "new_issue_detail_link",
            // with a built-in default when the key is absent.
            String url = repository.preferences.getString("new_issue_detail_link", "https://api.bookstore.example/api/issue/detail");
            MutableLiveData response = new MutableLiveData();
            // The call runs asynchronously. LiveDataCallback puts the reply into response, the
            // mediator forwards it, and AudioBookDetailObserver in mode 0 fills the page.
            repository.api.getIssueDetail(url, issueReport).enqueue(new LiveDataCallback(response, 13));
            issueDetail.addSource(response, new ForwardingObserver(issueDetail, 3));
            issueDetail.observe(getViewLifecycleOwner(), new AudioBookDetailObserver(this, 0));
        }
    }

    @Override
    public final void onMediaControllerConnected(MediaControllerCompat mediaController) {
        Logger log = Logger.root;
        log.d("OnMediaController Connected");

        if (getArguments().getString("url") != null && !getArguments().getString("url").equalsIgnoreCase("")) {
            playMedia(getArguments().getString("url"));
        } else if (mediaController.getPlaybackState() != null) {
            int playbackState = mediaController.getPlaybackState().getState();

            // Set before the branches, so togglePlayback has the right state even for states that
            // are only logged below.
            isPlaying = playbackState == PlaybackStateCompat.STATE_PLAYING;
            MediaMetadataCompat metadataCompat = null;
            MediaControllerCompat controller =
                    mediaController;

            if (playbackState == PlaybackStateCompat.STATE_PLAYING) {
                // The compat controller exposes framework MediaMetadata here. It is copied into a
                // MediaMetadataCompat through a Parcel: write it, rewind to position 0 so
                // createFromParcel reads from the start, then recycle the parcel back to its pool.
                MediaMetadata metadata = controller.getMetadata() == null ? null : (MediaMetadata) controller.getMetadata().getMediaMetadata();
                if (metadata != null) {
                    Parcel parcel = Parcel.obtain();
                    metadata.writeToParcel(parcel, 0);
                    parcel.setDataPosition(0);
                    metadataCompat = MediaMetadataCompat.CREATOR.createFromParcel(parcel);
                    parcel.recycle();
                    metadataCompat.getMediaMetadata();
                }
                // Shows the sheet with pause icons, since the session is playing.
                showNowPlaying(metadataCompat, true);
            } else if (playbackState == PlaybackStateCompat.STATE_PAUSED) {
                MediaMetadata metadata = controller.getMetadata() == null ? null : (MediaMetadata) controller.getMetadata().getMediaMetadata();
                if (metadata != null) {
                    Parcel parcel = Parcel.obtain();
                    metadata.writeToParcel(parcel, 0);
                    parcel.setDataPosition(0);
                    metadataCompat = MediaMetadataCompat.CREATOR.createFromParcel(parcel);
                    parcel.recycle();
                    metadataCompat.getMediaMetadata();
                }
                // Same copy as above, but the sheet shows play icons because the session is
                // paused.
                showNowPlaying(metadataCompat, false);
            } else {
                // Any other state, such as none or buffering, is only logged, and the sheet is
                // left as it is.
                log.tag("State");
                log.d(String.valueOf(playbackState));
            }
        }

        ((SeekBar) binding.seekBar).setOnSeekBarChangeListener(new SeekBarListener(1, this));
    }

    /**
     * True when the listen button text differs, ignoring case, from one fixed string resource.
     * Callers use it to rewrite the label only when the button isn't already showing that label.
     */
    public final boolean isActionLabelDifferent() {
        return !getResources().getString(2132017340).equalsIgnoreCase(binding.listenButton.getText().toString());
    }

    @Override
    public final void onPlaybackStateChanged(PlaybackStateCompat state) {

        isPlaying = state != null && state.getState() == PlaybackStateCompat.STATE_PLAYING;

        // On STOPPED the sheet is hidden. The listen label flips back only if it currently shows
        // the "playing" text, so any other label stays as it is.
        if (state != null && state.getState() == PlaybackStateCompat.STATE_STOPPED) {
            ((FrameLayout) binding.playerSheet).setVisibility(View.GONE);
            if (getResources().getString(2132017631).equalsIgnoreCase(binding.listenButton.getText().toString())) {
                binding.listenButton.setText(getResources().getString(2132017644));
            }
        } else {
            Resources resources = getResources();
            ImageView playIcon;
            int icon;
            // The label swaps between two string resources only when it currently shows the
            // opposite one. Both play buttons then get the same icon: one drawable while playing,
            // the other while paused.
            if (isPlaying) {
                if (resources.getString(2132017644).equalsIgnoreCase(binding.listenButton.getText().toString())) {
                    binding.listenButton.setText(getResources().getString(2132017631));
                }
                playIcon = (ImageView) binding.playButton;
                icon = 2131231423;
            } else {
                if (resources.getString(2132017631).equalsIgnoreCase(binding.listenButton.getText().toString())) {
                    binding.listenButton.setText(getResources().getString(2132017644));
                }
                playIcon = (ImageView) binding.playButton;
                icon = 2131231426;
            }
            playIcon.setImageResource(icon);
            ((ImageView) binding.playButton2).setImageResource(icon);
        }
    }

    /**
     * Offline, a dialog with an OK button shows a message, and the method returns without a
     * request. Online, the shared progress dialog appears and the subscription status is fetched.
     * SubscriptionStatusObserver carries isBuy so the reply can choose the next step.
     */
    public final void loadPurchaseStatus(boolean isBuy) {
        if (!AppUtils.isNetworkAvailable()) {
            PlayerController dialog = new PlayerController(getActivity(), true, getResources().getString(android.R.string.ok),
                    new DismissDialogListener(13));
            dialog.show(AppUtils.convertFont(sessionManager, getResources().getString(2132017252)));
            return;
        }

        getProgressDialog().W(getResources().getString(2132017256), true);
        AccountRequest request = new AccountRequest(getActivity(), preferences);
        detailViewModel.checkSubscription(request).observe(getViewLifecycleOwner(), new SubscriptionStatusObserver(this, isBuy));
    }

    /**
     * Asks for the download link of a book. Offline it shows a dialog and returns. Online it logs
     * the URL and request body, then observes the reply with AudioBookDetailObserver in mode 2,
     * bound to the view's lifecycle.
     */
    public final void requestDownloadLink(String url, PurchaseRequest request) {
        if (!AppUtils.isNetworkAvailable()) {
            PlayerController playerController = new PlayerController(getActivity(), true, getString(2132017262), new DismissDialogListener(15));
            playerController.show(getString(2132017600));
            return;
        }

        getProgressDialog().W(getResources().getString(2132017479), true);

        Logger log = Logger.root;
        log.tag("DownloadLinkUrl");
        log.d(url);
        log.tag("DownloadLinkRequest");
        log.d(request.toString());

        purchaseViewModel.fetchDownloadLink(url, request).observe(getViewLifecycleOwner(), new AudioBookDetailObserver(this, 2));
    }

    /**
     * Builds the dialog on the first call and returns the same instance afterwards, so all
     * requests share one dialog. It is created with getActivity(), so the first call must come
     * while the fragment is attached.
     */
    public final android.support.v4.media.session.F_2 getProgressDialog() {
        if (progressDialog == null) {
            progressDialog = new android.support.v4.media.session.F_2(getActivity(), null);
        }
        return progressDialog;
    }

    @Override
    public final void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        configChanged = true;
    }

    /**
     * TextUtils.isEmpty treats null and "" alike. Both build the body without a consent argument;
     * any other value is passed as the extra argument. Both forms send the type "sale", saleTarget
     * and "4".
     */
    public final PurchaseRequest buildSaleRequest(String consent) {
        if (TextUtils.isEmpty(consent)) {
            return new PurchaseRequest(getActivity(), preferences, issueId, "sale", saleTarget, "4");
        }
        return new PurchaseRequest(getActivity(), preferences, issueId, "sale", saleTarget, consent, "4");
    }

    /**
     * Purchases this book. Offline it shows a dialog and returns. Online it posts a sale body
     * without consent to the "transaction_link_epub" endpoint. The reply goes to
     * AudioBookDetailObserver in mode 3, not mode 2 as in requestDownloadLink.
     */
    public final void purchaseBook() {
        if (!AppUtils.isNetworkAvailable()) {
            PlayerController playerController = new PlayerController(getActivity(), true, getString(2132017262), new DismissDialogListener(12));
            playerController.show(getString(2132017600));
            return;
        }

        getProgressDialog().W(getString(2132017479), true);
        String url = preferences.getString("transaction_link_epub", "https://api.bookstore.example/api/transaction");
        PurchaseRequest request = buildSaleRequest("");
        purchaseViewModel.fetchDownloadLink(url, request).observe(getViewLifecycleOwner(), new AudioBookDetailObserver(this, 3));
    }

    /**
     * Picks the metadata to play from one of three sources. A loaded audioBook comes first. Next,
     * an entry already cached under issueId is reused when the media source has no items or its
     * first item has this ID. Otherwise the metadata is built from audioTrack. It then starts
     * playback by media ID and shows the sheet.
     */
    public final void playMedia(String path) {
        ArrayList<MediaMetadataCompat> mediaMetadataCompatList = new ArrayList<>();
        MediaMetadataCompat metadata;

        if (audioBook != null) {
            // duration is given as "minutes:seconds"
            String[] times = audioBook.getDuration().split(":");
            // Example: "12:30" gives 60 * 12 + 30 = 750. A value without ':' makes times[1] throw
            // ArrayIndexOutOfBoundsException, and a non-numeric part throws NumberFormatException.
            // In "1:05:00", only the first two parts count, giving 65.
            long duration = 60 * Integer.parseInt(times[0]) + Integer.parseInt(times[1]);

            android.support.v4.media.t_2 builder = new android.support.v4.media.t_2();
            // The keys are standard android.media.metadata names. showNowPlaying later reads
            // TITLE, ARTIST and DISPLAY_ICON_URI back from the built metadata. The author fills
            // both ARTIST and ALBUM_ARTIST.
            builder.b("android.media.metadata.MEDIA_ID", issueId);
            builder.b("android.media.metadata.DISPLAY_DESCRIPTION", audioBook.getSummary());
            builder.b("android.media.metadata.ARTIST", audioBook.getAuthor());
            builder.b("android.media.metadata.ALBUM_ARTIST", audioBook.getAuthor());
            builder.b("android.media.metadata.TITLE", audioBook.getBookName());
            builder.b("android.media.metadata.MEDIA_URI", path);
            builder.a(duration);
            builder.b("android.media.metadata.DISPLAY_ICON_URI", audioBook.getThumb());

            metadata = builder.build();
            mediaMetadataCompatList.add(metadata);
            // Replaces the media source's list with this single entry, so playFromMediaId(issueId)
            // below resolves to it.
            App.getMediaSource().setMetadataList(mediaMetadataCompatList);

        } else if (!App.getMediaSource().getMetadataMap().isEmpty()) {
            // The cached entry is reused when the source has no media items, or its first item
            // already carries this issue's ID; the comparison ignores case.
            if (App.getMediaSource().getMediaItems().isEmpty()
                    || ((MediaBrowserCompat.MediaItem) App.getMediaSource().getMediaItems().get(0))
                    .getDescription().getMediaId().equalsIgnoreCase(issueId)) {
                // Only a lookup; the media source's list is left unchanged in this case.
                metadata = (MediaMetadataCompat) App.getMediaSource().getMetadataMap().get(issueId);

            } else {
                // The first item belongs to another issue, so metadata is rebuilt from the
                // download record. Its description is empty, and the writer and issue name stand
                // in for author and title.
                String[] times = audioTrack.getDuration().split(":");
                long duration = 60 * Integer.parseInt(times[0]) + Integer.parseInt(times[1]);

                android.support.v4.media.t_2 builder = new android.support.v4.media.t_2();
                builder.b("android.media.metadata.MEDIA_ID", issueId);
                builder.b("android.media.metadata.ARTIST", audioTrack.getWriter());
                builder.b("android.media.metadata.TITLE", audioTrack.getIssueName());
                builder.b("android.media.metadata.DISPLAY_DESCRIPTION", "");
                builder.b("android.media.metadata.MEDIA_URI", path);
                builder.a(duration);
                builder.b("android.media.metadata.DISPLAY_ICON_URI", audioTrack.getThumb());
                metadata = builder.build();

                mediaMetadataCompatList.add(metadata);
                App.getMediaSource().setMetadataList(mediaMetadataCompatList);
            }
        } else {
            // The metadata map is empty, so the same download-record metadata is built and
            // installed as the only list entry.
            String[] times = audioTrack.getDuration().split(":");
            long duration = 60 * Integer.parseInt(times[0]) + Integer.parseInt(times[1]);

            android.support.v4.media.t_2 builder = new android.support.v4.media.t_2();
            builder.b("android.media.metadata.MEDIA_ID", issueId);
            builder.b("android.media.metadata.ARTIST", audioTrack.getWriter());
            builder.b("android.media.metadata.TITLE", audioTrack.getIssueName());
            builder.b("android.media.metadata.DISPLAY_DESCRIPTION", "");
            builder.b("android.media.metadata.MEDIA_URI", path);
            builder.a(duration);
            builder.b("android.media.metadata.DISPLAY_ICON_URI", audioTrack.getThumb());
            metadata = builder.build();

            mediaMetadataCompatList.add(metadata);
            App.getMediaSource().setMetadataList(mediaMetadataCompatList);
        }

        Bundle extras = new Bundle();
        // The ID must match the MEDIA_ID stored above, so the player finds the entry just
        // installed or reused; the extras bundle is empty.
        MediaControllerCompat.TransportControls controls = mediaConnection.getTransportControls();
        controls.playFromMediaId(issueId, extras);

        // Shows the sheet as playing at once, without waiting for the session's state callback.
        showNowPlaying(metadata, true);
    }

    public final void togglePlayback() {

        if (isPlaying) {
            mediaConnection.getTransportControls().pause();
            ((ImageView) binding.playButton2).setImageResource(2131231426);
            ((ImageView) binding.playButton).setImageResource(2131231426);
            // The label is set only when it differs from the compared resource string, so a label
            // already showing that string is left as is.
            if (isActionLabelDifferent()) {
                binding.listenButton.setText(getResources().getString(2132017644));
            }
        } else {
            mediaConnection.getTransportControls().play();
            ((ImageView) binding.playButton).setImageResource(2131231423);
            ((ImageView) binding.playButton2).setImageResource(2131231423);
            if (isActionLabelDifferent()) {
                binding.listenButton.setText(getResources().getString(2132017631));
            }
        }
    }

    /**
     * Reveals the player sheet and fills it from the metadata keys set in playMedia. The cover
     * loads only when the icon URI is non-empty, so an empty URI keeps the previous images. The
     * icons and label follow playing. The host activity is cast to MainActivity, so this fragment
     * only works inside that activity.
     */
    public final void showNowPlaying(MediaMetadataCompat metadata, boolean playing) {
        ((FrameLayout) binding.playerSheet).setVisibility(View.VISIBLE);

        // The cover goes into both image views with Glide; only the first is center-cropped.
        if (!TextUtils.isEmpty(metadata.getString("android.media.metadata.DISPLAY_ICON_URI"))) {
            ((com.bumptech.glide.RequestBuilder) com.bumptech.glide.Glide.with(this)
                    .load(metadata.getString("android.media.metadata.DISPLAY_ICON_URI")).centerCrop()).into((ImageView) binding.coverImage);
            com.bumptech.glide.Glide.with(this).load(metadata.getString("android.media.metadata.DISPLAY_ICON_URI"))
                    .into((ImageView) binding.coverImage2);
        }

        AnimationUtils.loadAnimation(getActivity(), android.R.anim.fade_in).setFillAfter(true);

        // true shows the "playing" icon on both buttons, false the "paused" icon. The label
        // changes only when isActionLabelDifferent allows it.
        if (playing) {
            ((ImageView) binding.playButton2).setImageResource(2131231423);
            ((ImageView) binding.playButton).setImageResource(2131231423);
            if (isActionLabelDifferent()) {
                binding.listenButton.setText(getResources().getString(2132017631));
            }
        } else {
            ((ImageView) binding.playButton2).setImageResource(2131231426);
            ((ImageView) binding.playButton).setImageResource(2131231426);
            if (isActionLabelDifferent()) {
                binding.listenButton.setText(getResources().getString(2132017644));
            }
        }

        // Title and artist go through AppUtils.convertFont with the session, and each appears in
        // both the expanded and collapsed views.
        binding.titleText.setText(AppUtils.convertFont(sessionManager, metadata.getString("android.media.metadata.TITLE")));
        binding.artistText.setText(AppUtils.convertFont(sessionManager, metadata.getString("android.media.metadata.ARTIST")));
        binding.titleText2.setText(AppUtils.convertFont(sessionManager, metadata.getString("android.media.metadata.TITLE")));
        binding.artistText2.setText(AppUtils.convertFont(sessionManager, metadata.getString("android.media.metadata.ARTIST")));

        ((MainActivity) getActivity()).showAlbumArt();
    }

    /** Whether the book's audio has been downloaded completely (then the listen button plays the file). */
    public final boolean isDownloaded() {
        // A null record counts as not downloaded. The status must equal "Complete" exactly; the
        // comparison is case-sensitive.
        return audioTrack != null && "Complete".equals(audioTrack.getStatus());
    }

    /** The play buttons of the player sheet: pause or resume. */
    public final void showBookInfo() {
        // Shares togglePlayback, so both play buttons decide between pause and play from the same
        // isPlaying field.
        togglePlayback();
    }

    /** The download button on a free book: asks for its download link without a purchase. */
    public final void downloadFree() {
        // downloadType is set before the request goes out. The null consent becomes a body without
        // consent, because buildSaleRequest treats null as empty.
        downloadType = "audiobook";
        requestTransaction(preferences.getString("transaction_link_epub", "https://api.bookstore.example/api/transaction"),
                buildTransactionBody(null));
    }

    /** Asks for the download link (the reply starts the download); same as requestDownloadLink. */
    public final void requestTransaction(String url, PurchaseRequest request) {
        requestDownloadLink(url, request);
    }

    /** The purchase body of this book; a null or empty consent sends none. Same as buildSaleRequest. */
    public final PurchaseRequest buildTransactionBody(String consent) {
        return buildSaleRequest(consent);
    }

    /** Plays the audio at the given link (a streamed purchase); same as playMedia. */
    public final void playAudio(String url) {
        playMedia(url);
    }
}
