/*
 * Runs the app's main screen. onCreate inflates the layout and checks that every required view is
 * present, then builds the binding and wires up the view models, navigation, a timed subscription
 * check, a home popup and a lucky-draw button. A NavigationController drives the bottom bar and
 * the toolbar. The current destination, together with the media callbacks this activity receives
 * once onResume registers it with its PlayerController, decides whether the rotating album-art
 * view is shown. showPopup keeps its dialog in popupDialog, and openPopupItem dismisses that
 * dialog before opening another screen. Manage-post and secondary popup actions are passed on to
 * listeners held in fields.
 */
package com.bit.obtano.ui.activity;

import android.app.AlertDialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.graphics.drawable.ColorDrawable;
import android.os.AsyncTask;
import android.os.Bundle;
import android.support.v4.media.MediaBrowserCompat;
import android.support.v4.media.MediaMetadataCompat;
import android.support.v4.media.session.PlaybackStateCompat;
import android.text.TextUtils;
import android.view.Menu;
import android.view.MotionEvent;
import android.view.View;
import android.view.Window;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModelProvider;

import com.bit.obtano.App;
import com.bit.obtano.R;
import com.bit.obtano.model.PopupNotice;
import com.bit.obtano.model.request.AccountRequest;
import com.bit.obtano.social.post.ui.SocialFragment;
import com.bumptech.glide.Glide;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.firebase.messaging.FirebaseMessaging;
import com.skyfishjy.library.RippleBackground;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashSet;
import java.util.Objects;
import java.util.Set;

import javax.inject.Inject;
import javax.inject.Named;

import app.navigation.DestinationIds;
import app.ui.click.DispatchingClickListener;
import app.ui.PlayerController;
import app.databinding.ActivityMainBinding;
import event.MessageEventHelper;
import eventbus.EventBusHelper;
import listener.ManagePostListener;
import listener.PopupActionListener;
import logging.AppLog;
import logging.Logger;
import android.support.v4.media.session.MediaControllerCompat;
import menu.ItemSelectedHandler;
import app.nav.NavControllerProvider;
import navigation.NavigationController;
import navigationui.BottomNavigationUpdater;
import navigationui.NavigationSetup;
import navigationui.ToolbarUpdater;
import media.MediaConnectionListener;
import app.callback.ApiRepository;
import app.callback.ResultCallback;
import app.core.AppUtils;
import app.core.SignatureVerifier;
import app.sync.CheckoutViewModel;
import viewmodel.CollectionViewModel;
import viewmodel.LiveDataSetter;
import app.sync.MessageViewModel;
import app.sync.SubscriptionViewModel2;
import androidx.viewbinding.ViewBindings;
import com.bit.wunzin.ui.activity.MainActivityBase;
import app.sync.GenreViewModel;

@SuppressWarnings({"unused", "Convert2Diamond", "squid:S1250", "sonarjava:S107"})
public class MainActivity extends MainActivityBase implements MediaConnectionListener, ManagePostListener, PopupActionListener, timeline.BaseComponent {

    // Used wherever the class compares with, defaults to or counts from 0.
    public static final int ZERO = 0;
    public CollectionViewModel collectionViewModel;
    public SubscriptionViewModel2 subscriptionViewModel;
    public CheckoutViewModel checkoutViewModel;
    public GenreViewModel popupViewModel;
    public ActivityMainBinding binding;
    // Created by showPopup. openPopupItem calls dismiss on it, so openPopupItem must run only
    // after showPopup has built a dialog.
    public AlertDialog popupDialog;
    // Created on the first onResume and reused afterwards; onDestroy stops it.
    public PlayerController playerController;
    // True only while the last playback state seen was STATE_PLAYING; onResume reads it to choose
    // between showing and hiding the album art.
    public boolean isPlaying;
    public NavigationController navController;
    // Target of onManagePost; while it is null the call does nothing.
    public ManagePostListener primaryListener;
    // Target of onSecondaryAction; while it is null the call does nothing.
    public PopupActionListener secondaryListener;
    public SocialFragment socialFragment;
    // Holds the subscription counters, the langConfig used for menu titles, the lucky-draw flag
    // and the popup_date that showPopup writes.
    @Inject
    @Named("pref_app_wunzinn")
    SharedPreferences preferences;
    // Set by onConfigurationChanged and passed to updateAudioCapabilities on every resume; no
    // shown code sets it back to false.
    public boolean configurationChanged = false;
    // Epoch milliseconds of the latest subscription check; onCreate saves it as oldTime.
    public long currentTime = 0L;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Each lookup below first stores its ID in missingId. The first view that is not found
        // therefore drops control out of the nested ifs to the exception at the end, which names
        // that view.
        View view = getLayoutInflater().inflate(2131558450, null, false);
        int missingId = 2131362070;
        BottomNavigationView bottomNavigation = (BottomNavigationView) ViewBindings.findChildViewById(view, 2131362070);
        if (bottomNavigation != null) {
            missingId = 2131362545;
            ImageView firstImage = (ImageView) ViewBindings.findChildViewById(view, 2131362545);
            if (firstImage != null) {
                missingId = 2131362558;
                ImageView secondImage = (ImageView) ViewBindings.findChildViewById(view, 2131362558);
                if (secondImage != null) {
                    missingId = 2131362560;
                    ImageView thirdImage = (ImageView) ViewBindings.findChildViewById(view, 2131362560);
                    if (thirdImage != null) {
                        missingId = 2131362561;
                        ImageView fourthImage = (ImageView) ViewBindings.findChildViewById(view, 2131362561);
                        if (fourthImage != null) {
                            missingId = 2131362571;
                            ImageView fifthImage = (ImageView) ViewBindings.findChildViewById(view, 2131362571);
                            if (fifthImage != null) {
                                missingId = 2131362798;
                                ImageView sixthImage = (ImageView) ViewBindings.findChildViewById(view, 2131362798);
                                if (sixthImage != null) {
                                    missingId = 2131362860;
                                    RippleBackground rippleBackground = (RippleBackground) ViewBindings.findChildViewById(view, 2131362860);
                                    if (rippleBackground != null) {
                                        missingId = 2131363073;
                                        Toolbar toolbarView = (Toolbar) ViewBindings.findChildViewById(view, 2131363073);
                                        if (toolbarView != null) {
                                            missingId = 2131363189;
                                            TextView titleText = (TextView) ViewBindings.findChildViewById(view, 2131363189);
                                            if (titleText != null) {
                                                CoordinatorLayout rootLayout = (CoordinatorLayout) view;
                                                // The binding is built only once all ten views
                                                // exist, so later code can cast its fields without
                                                // null checks.
                                                binding = new ActivityMainBinding(rootLayout, bottomNavigation, firstImage, secondImage,
                                                        thirdImage, fourthImage, fifthImage, sixthImage, rippleBackground, toolbarView, titleText);
                                                setContentView(rootLayout);

                                                // Every ViewModelProvider(this) lookup is scoped to
                                                // this activity, so a configuration change returns
                                                // the same view-model instances. The messages
                                                // LiveData is observed with MainActivityObserver in
                                                // mode 1.
                                                LiveData messages = new ViewModelProvider(this).get(MessageViewModel.class).messages;
                                                Objects.toString(messages);
                                                messages.observe(this, new MainActivityObserver(this, 1));
                                                checkoutViewModel = new ViewModelProvider(this).get(CheckoutViewModel.class);
                                                collectionViewModel = new ViewModelProvider(this).get(CollectionViewModel.class);
                                                subscriptionViewModel = new ViewModelProvider(this).get(SubscriptionViewModel2.class);
                                                popupViewModel = new ViewModelProvider(this).get(GenreViewModel.class);

                                                EventBusHelper.setup(this);
                                                MessageEventHelper.setup(this);

                                                SignatureVerifier.verifySignature(this);

                                                // show_sub_count (-1 when unset) is only used to
                                                // reset sub_count_to_show when subscription display
                                                // is off.
                                                int defaultSubCount = preferences.getInt("show_sub_count", -1);
                                                int defaultSubCountToShow = preferences.getInt("sub_count_to_show", 200);
                                                // The check runs only when show_subscription is 1,
                                                // when more than sub_check_interval ms (one day by
                                                // default) have passed since oldTime, and when the
                                                // remaining count is positive. On a first run
                                                // oldTime is 0, so the difference is the whole
                                                // current epoch time, the check fires and the count
                                                // drops from 200 to 199.
                                                if (preferences.getInt("show_subscription", ZERO) == 1) {

                                                    currentTime = Calendar.getInstance().getTime().getTime();
                                                    long difference = currentTime - preferences.getLong("oldTime", ZERO);
                                                    Logger logger = AppLog.instance;
                                                    logger.tag("MainActivity");
                                                    logger.log(difference);
                                                    if (difference > preferences.getLong("sub_check_interval", 86400000L) && defaultSubCountToShow > ZERO) {
                                                        // The time and the lower count are saved before the
                                                        // request is sent, so a request that fails still
                                                        // uses up one check and one interval.
                                                        preferences.edit().putLong("oldTime", currentTime).apply();
                                                        preferences.edit().putInt("sub_count_to_show", defaultSubCountToShow - 1).apply();
                                                        AccountRequest request = new AccountRequest(this, preferences);
                                                        subscriptionViewModel.checkSubscription(request).observe(this, new MainActivityObserver(this, 2));
                                                    }

                                                } else preferences.edit().putInt("sub_count_to_show", defaultSubCount).apply();

                                                // The myanLang test reads langConfig from
                                                // userSession.preferences, defaulting to myanLang.
                                                // The else branch reads it from the injected
                                                // preferences with engLang as the default.
                                                if (userSession.preferences.getString("langConfig", "myanLang").equals("myanLang")) {
                                                    BottomNavigationView navigationBar = (BottomNavigationView) binding.bottomNavigation;
                                                    AppUtils.applyLanguage(navigationBar, userSession);
                                                } else {
                                                    setMenuLanguage(preferences.getString("langConfig", "engLang"));
                                                }

                                                // The five bottom-bar destinations become the
                                                // DestinationIds handed to both the toolbar updater
                                                // and the toolbar's navigation click listener.
                                                int[] ids = { R.id.navigation_collection, R.id.navigation_rent, R.id.navigation_social, R.id.navigation_sale, R.id.navigation_osp };
                                                Set<Integer> topLevelDestinations = new HashSet<Integer>();
                                                for (int index = ZERO; index < ids.length; index++) topLevelDestinations.add(ids[index]);

                                                DestinationIds appBarConfiguration = new DestinationIds(topLevelDestinations);

                                                // DestinationListener is attached before the
                                                // bottom-bar and toolbar listeners, so it is the
                                                // first of the three added to this controller.
                                                navController = NavControllerProvider.find(this);
                                                navController.addListener(new DestinationListener(this));
                                                BottomNavigationView bottomNavigationView = (BottomNavigationView) binding.bottomNavigation;
                                                NavigationController bottomNavController = navController;
                                                int navigationSetupValue = NavigationSetup.value;
                                                // Bottom-bar selections are routed through
                                                // ItemSelectedHandler (mode 4) to the same
                                                // controller that the updater below keeps in sync.
                                                bottomNavigationView.setOnItemSelectedListener(new ItemSelectedHandler(4, bottomNavController));
                                                // The updater keeps only a weak reference to the
                                                // bar, so the controller's listener list does not
                                                // keep the view alive on its own.
                                                WeakReference reference = new WeakReference<>(bottomNavigationView);
                                                bottomNavController.addListener(new BottomNavigationUpdater(reference, bottomNavController));
                                                Toolbar toolbar = (Toolbar) binding.toolbar;
                                                NavigationController toolbarNavController = navController;
                                                toolbarNavController.addListener(new ToolbarUpdater(toolbar, appBarConfiguration));
                                                // The toolbar's navigation icon dispatches through
                                                // DispatchingClickListener (mode 15), using the same
                                                // controller and top-level set as ToolbarUpdater.
                                                toolbar.setNavigationOnClickListener(new DispatchingClickListener(toolbarNavController, 15, appBarConfiguration));

                                                ((BottomNavigationView) binding.bottomNavigation).setOnItemReselectedListener(new NavigationListener(this));

                                                ((ImageView) binding.headerButton).setOnClickListener(new MainClickListener(this, 1));
                                                // Network work starts only when online:
                                                // HomeDataLoader in mode 0 runs on AsyncTask's
                                                // executor, a Firebase token is requested when
                                                // App.isMessagingEnabled is false, and the popup is
                                                // fetched. The popup URL comes from home_popup,
                                                // falling back to the default. ResultCallback fills
                                                // popupResponse, LiveDataSetter copies it into
                                                // popupData, and MainActivityObserver in mode 0
                                                // receives it.
                                                if (AppUtils.isOnline()) {
                                                    AsyncTask.execute(new HomeDataLoader(this, ZERO));
                                                    if (!App.isMessagingEnabled) FirebaseMessaging.getInstance().getToken().addOnCompleteListener(new NavigationListener(this));
                                                    CollectionViewModel viewModel = collectionViewModel;
                                                    MediatorLiveData popupData = new MediatorLiveData();
                                                    ApiRepository repository = viewModel.repository;
                                                    String popupUrl = repository.preferences.getString("home_popup",
                                                            "https://api.reader.example/api/popup");
                                                    MutableLiveData popupResponse = new MutableLiveData();
                                                    repository.api.getPopupInfo(popupUrl).enqueue(new ResultCallback(popupResponse, 2));
                                                    popupData.addSource(popupResponse, new LiveDataSetter(popupData, 4));
                                                    popupData.observe(this, new MainActivityObserver(this, ZERO));
                                                }

                                                // Runs whether or not the device is online, whenever
                                                // App.isLuckyDrawEnabled is false.
                                                if (!App.isLuckyDrawEnabled) AsyncTask.execute(new HomeDataLoader(this, 1));

                                                ((ImageView) binding.albumArt).setOnClickListener(new MainClickListener(this, 2));
                                                // luckydraw equal to 1 shows the ripple, loads its
                                                // icon and starts the animation; any other value
                                                // hides the ripple.
                                                if (preferences.getInt("luckydraw", 0) == 1) {
                                                    ((RippleBackground) binding.luckyDrawRipple).setVisibility(View.VISIBLE);
                                                    Glide.with(getApplicationContext()).load("http://cdn.reader.example/luckydraw/luckydraw_icon.png").into((ImageView) binding.luckyDrawIcon);
                                                    // Start the ripple animation if it is not already running
                                                    RippleBackground ripple = (RippleBackground) binding.luckyDrawRipple;
                                                    ripple.startRippleAnimation();

                                                    ((ImageView) binding.luckyDrawIcon).setOnClickListener(new LuckyDrawClickListener(this, 2));
                                                } else {
                                                    ((RippleBackground) binding.luckyDrawRipple).setVisibility(View.GONE);
                                                }
                                                // Leaves onCreate before the missing-view exception,
                                                // which is reached only when a lookup failed.
                                                return;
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
        // Turns the stored ID into its resource name so that the exception message names the
        // absent view.
        String missingName = "Missing required view with ID: ".concat(view.getResources().getResourceName(missingId));
        throw new NullPointerException(missingName);
    }

    public void navigateToOspMyCollection(View view) {
        navController.navigate(R.id.navigation_ospMy, null, null);
    }

    // The notice type picks the session book type: only "rentbook" gives "rent", and every other
    // value, including null, gives "sale". A popupType of 1 opens SeeAllActivity for the group;
    // any other value opens IssueDetailActivity for the issue. For example, type "salebook" with
    // popupType 2 sets "sale" and opens the detail screen with screen "popup".
    public final void openPopupItem(PopupNotice popupNotice) {
        String type = popupNotice.getType();
        String issueId = popupNotice.getIssueId();
        int popupType = popupNotice.getPopupType();
        String groupId = popupNotice.getGroupId();
        String groupType = popupNotice.getGroupType();
        if ("rentbook".equals(type)) {
            userSession.setBookType("rent");
        } else {
            userSession.setBookType("sale");
        }
        // The dialog is not cancelable, so it has to be dismissed here before the next screen
        // starts.
        popupDialog.dismiss();
        if (popupType == 1) {
            Intent intent = new Intent(this, SeeAllActivity.class);
            intent.putExtra("group_id", groupId);
            intent.putExtra("group_type", groupType);
            startActivity(intent);
        } else {
            Intent intent = new Intent(this, IssueDetailActivity.class);
            intent.putExtra("issue_id", issueId);
            intent.putExtra("issue_type", "book");
            intent.putExtra("screen", "popup");
            startActivity(intent);
        }
    }

    // Inflates the popup layout and runs the same missing-view check as onCreate, with i holding
    // the ID currently being looked up. It then fills the views, shows a dialog that cannot be
    // cancelled and saves the notice's date.
    public final void showPopup(PopupNotice popupNotice) {
        String title = popupNotice.getTitle();
        String body = popupNotice.getBody();
        String imgUrl = popupNotice.getImgUrl();
        String btnText = popupNotice.getBtnText();

        View view = getLayoutInflater().inflate(R.layout.popup_dialog, null, false);
        int i = R.id.action;
        TextView action = (TextView) ViewBindings.findChildViewById(view, R.id.action);
        if (action != null) {
            i = R.id.albumArt;
            android.widget.ImageView albumArt = (android.widget.ImageView)ViewBindings.findChildViewById(view, R.id.albumArt);
            if (albumArt != null) {
                i = R.id.desc;
                TextView desc = (TextView)ViewBindings.findChildViewById(view, R.id.desc);
                if (desc != null) {
                    i = R.id.heading;
                    TextView heading = (TextView)ViewBindings.findChildViewById(view, R.id.heading);
                    if (heading != null) {
                        i = R.id.popupClose;
                        android.widget.ImageView popupClose = (android.widget.ImageView)ViewBindings.findChildViewById(view, R.id.popupClose);
                        if (popupClose != null) {
                            android.widget.ImageView closeBtn = (ImageView)popupClose;
                            CardView cardView = (CardView)view;

                            // Title and button text always go through AppUtils.localize; the body
                            // is localized only when it is not empty.
                            heading.setText(AppUtils.localize(userSession, title));
                            action.setText(AppUtils.localize(userSession, btnText));

                            // An empty or null body hides the description, and an empty or null
                            // image URL hides the image, so the card shrinks to what it has.
                            if (TextUtils.isEmpty(body)) {
                                desc.setVisibility(View.GONE);
                            } else {
                                desc.setText(AppUtils.localize(userSession, body));
                            }

                            if (TextUtils.isEmpty(imgUrl)) {
                                albumArt.setVisibility(View.GONE);
                            } else {
                                Glide.with(this).load(imgUrl)
                                        .into(albumArt);
                            }

                            // The image (mode 0) and the button (mode 1) both go to
                            // ItemClickListener for this notice; the close icon uses
                            // MainClickListener in mode 0.
                            albumArt.setOnClickListener(new ItemClickListener(this, popupNotice, 0));
                            action.setOnClickListener(new ItemClickListener(this, popupNotice, 1));
                            closeBtn.setOnClickListener(new MainClickListener(this, 0));

                            AlertDialog.Builder builder = new AlertDialog.Builder(this);
                            builder.setView(cardView);
                            // With setCancelable(false), the back key and outside taps do not
                            // close the dialog; only the popup's own controls do.
                            builder.setCancelable(false);
                            popupDialog = builder.create();
                            Window window = popupDialog.getWindow();

                            if (window != null) {
                                // A fully transparent background lets the CardView's own shape
                                // show instead of the default dialog frame.
                                window.setBackgroundDrawable(new ColorDrawable(0));
                            }
                            popupDialog.show();

                            // popup_date is written only after the dialog has been shown.
                            preferences.edit().putString("popup_date", popupNotice.getDate()).apply();
                            return;
                        }
                    }
                }
            }
        }

        String missingId = view.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // Opens search with the platform fade-in and fade-out transitions instead of the default
    // animation.
    public void navigateToSearchActivity(View view) {
        Intent intent = new Intent(this, SearchActivity.class);
        startActivity(intent);
        overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
    }

    @Override
    public final void onResume() {
        super.onResume();

        // The controller is built only once and survives later pauses; the listener is set again
        // on each resume.
        if (playerController == null) {
            playerController = new PlayerController(this);
        }
        // Passes true after any configuration change this activity has seen, and false until then.
        playerController.updateAudioCapabilities(configurationChanged);

        playerController.listener = this;
        // The art is hidden when the current destination has ID 2131362039, when App holds no
        // media items, or when nothing is playing; it is shown otherwise.
        if (navController.getCurrentEntry() != null && navController.getCurrentEntry().destinationId == 2131362039 ||
                App.getInstance().getMediaItems().isEmpty() || !isPlaying) {
            hideAlbumArt();
        } else {
            showAlbumArt();
        }
    }

    // Uses only the first media item. Its ID selects the metadata entry, whose DISPLAY_ICON_URI is
    // loaded as a circle-cropped image. The rotate animation keeps its end state through
    // setFillAfter. When there are no items, or when the current destination has ID 2131362039, it
    // falls back to hideAlbumArt.
    public final void showAlbumArt() {
        if (!App.getInstance().getMediaItems().isEmpty() && navController.getCurrentEntry().destinationId != 2131362039) {
            MediaBrowserCompat.MediaItem mediaItem = (MediaBrowserCompat.MediaItem) App.getInstance().getMediaItems().get(0);
            // Get the metadata for the current media item
            MediaMetadataCompat metadata = (MediaMetadataCompat) App.getInstance().getMetadataMap().get(mediaItem.getDescription().getMediaId());

            ((ImageView) binding.albumArt).setVisibility(View.VISIBLE);
            Glide.with(this).load(metadata.getString("android.media.metadata.DISPLAY_ICON_URI")).circleCrop().into((ImageView) binding.albumArt);


            Animation animation = AnimationUtils.loadAnimation(this, R.anim.rotate);
            animation.setFillAfter(true);
            ((ImageView) binding.albumArt).startAnimation(animation);
        } else {
            hideAlbumArt();
        }
    }

    // Clearing the animation as well as hiding the view keeps the rotation from continuing once
    // the art is gone.
    public final void hideAlbumArt() {
        ((ImageView) binding.albumArt).setVisibility(View.GONE);
        ((ImageView) binding.albumArt).setAnimation(null);
    }

    // A null playback state hides the art. Playing, buffering and paused show it. Any other state
    // hides it. isPlaying is true only for STATE_PLAYING.
    @Override
    public final void onMediaControllerConnected(MediaControllerCompat holder) {
        if (holder.getPlaybackState() != null) {
            int state = holder.getPlaybackState().getState();
            isPlaying = state == PlaybackStateCompat.STATE_PLAYING;
            if (state == PlaybackStateCompat.STATE_PLAYING || state == PlaybackStateCompat.STATE_BUFFERING || state == PlaybackStateCompat.STATE_PAUSED) {
                showAlbumArt();
            } else {
                hideAlbumArt();
            }
        } else {
            hideAlbumArt();
        }
    }

    @Override
    public final void onPlaybackStateChanged(PlaybackStateCompat state) {
        // A null state counts as not playing. Unlike onMediaControllerConnected, paused and
        // buffering hide the art here.
        this.isPlaying = (state != null && state.getState() == PlaybackStateCompat.STATE_PLAYING);
        if (!isPlaying) {
            hideAlbumArt();
        } else if (navController.getCurrentEntry().destinationId != 2131362039) {
            ((ImageView) binding.albumArt).setVisibility(View.VISIBLE);
        } else {
            hideAlbumArt();
        }

    }

    // A NullPointerException raised while a touch is dispatched is caught, and the event is
    // reported as unhandled.
    @Override
    public final boolean dispatchTouchEvent(MotionEvent motionEvent) {
        try {
            return super.dispatchTouchEvent(motionEvent);
        } catch (NullPointerException exception) {
            return false;
        }
    }

    @Override
    public final void onBackPressed() {
        // Navigates up in the navigation graph first; the default back handling runs only when
        // there is no destination to go up to.
        NavigationController navController = NavControllerProvider.find(this);
        if (!navController.navigateUp()) {
            super.onBackPressed();
        }
    }

    @Override
    public final void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        // Read on the next onResume, which passes it to the player controller.
        this.configurationChanged = true;
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // The controller exists only after a first onResume, hence the null check.
        if (playerController != null) {
            playerController.stop();

        }
    }

    // myanLang applies AppUtils.applyLanguage and uses the escaped titles; any other value,
    // including null, uses the English titles. The five menu items must exist in the bottom bar's
    // menu, because each findItem result is used directly.
    public final void setMenuLanguage(String lang) {
        Menu menu = ((BottomNavigationView) binding.bottomNavigation).getMenu();
        String collectionTitle;
        String rentTitle;
        String socialTitle;
        String saleTtitle;
        String ospTitle;
        if ("myanLang".equals(lang)) {
            BottomNavigationView navigationBar = (BottomNavigationView) binding.bottomNavigation;
            AppUtils.applyLanguage(navigationBar, userSession);
            collectionTitle = "\u1019\u102d\u1019\u102d\u1005\u102c\u1021\u102f\u1015\u1039\u1019\u103a\u102c\u1038";
            rentTitle = "\u1021\u1004\u103d\u102c\u1038";
            socialTitle = "\u1006\u102d\u102f\u101b\u103d\u101a\u1039";
            saleTtitle = "\u1021\u1031\u101b\u102c\u1004\u1039\u1038";
            ospTitle = "\u1021\u103c\u1014\u1039\u101c\u102d\u102f\u1004\u1039\u1038\u1005\u102c\u1031\u1015";
        } else {
            collectionTitle = "My Collection";
            rentTitle = "Rent";
            socialTitle = "Social";
            saleTtitle = "Sale";
            ospTitle = "OSP";

        }
        menu.findItem(R.id.navigation_collection).setTitle(collectionTitle);
        menu.findItem(R.id.navigation_rent).setTitle(rentTitle);
        menu.findItem(R.id.navigation_social).setTitle(socialTitle);
        menu.findItem(R.id.navigation_sale).setTitle(saleTtitle);
        menu.findItem(R.id.navigation_osp).setTitle(ospTitle);

        ((BottomNavigationView) binding.bottomNavigation).invalidate();
    }

    public final void setHeaderText(String text) {
        // Localizes the text before it is set, as the popup texts are.
        binding.headerTitle.setText(AppUtils.localize(userSession, text));
    }

    /** An author's profile started: the timeline tabs (PostFragment) it shows load their first page again. */
    @Override
    public final void reloadTimeline() {
        for (androidx.fragment.app.Fragment fragment : getSupportFragmentManager().getFragments()) {
            // Skips PostFragment instances without a view, so only fragments that are currently
            // displayed reload.
            if (fragment instanceof com.bit.obtano.social.post.ui.PostFragment && fragment.getView() != null) {
                ((com.bit.obtano.social.post.ui.PostFragment) fragment).reload();
            }
        }
    }

    @Override
    public final void onManagePost() {
        // Copies the field into a local before the null check, and calls through only when a
        // listener is set.
        ManagePostListener primaryListener = this.primaryListener;
        if (primaryListener != null) primaryListener.onManagePost();
    }

    @Override
    public final void onSecondaryAction() {
        // Same pattern as onManagePost: the call is dropped when no secondary listener is set.
        PopupActionListener secondaryListener = this.secondaryListener;
        if (secondaryListener != null) {
            secondaryListener.onSecondaryAction();
        }
    }


    /** The popup's image and button (ItemClickListener) open the item the popup names. */
    public final void handlePopupAction(PopupNotice popupNotice) {
        openPopupItem(popupNotice);
    }

    /** The audio book screen's back button, after it stopped the playback: hides the player art and leaves the screen. */
    public final void closePlayer() {
        // The art is hidden before leaving, so it does not stay on the screen that back navigation
        // reaches.
        hideAlbumArt();
        onBackPressed();
    }
}
