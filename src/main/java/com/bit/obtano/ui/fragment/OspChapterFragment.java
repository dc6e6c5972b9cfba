/*
 * Shows one chapter of a book in an AreTextView, for the chapter, book and series named by the
 * fragment arguments. onViewCreated reads the refer code and the ids, wires the click listeners,
 * calls loadChapter and then observes the chapter view model's state. loadChapter is the single
 * path to a load: offline it shows a retry dialog, online it asks ChapterViewModel for the
 * chapter. confirmChapter, openChapter and purchaseChapter all funnel into it. They differ only in
 * which of the bookId and chapterId fields they update first.
 */
package com.bit.obtano.ui.fragment;

import androidx.lifecycle.LifecycleOwner;
import com.bit.wunzin.ui.fragment.OspChapterStateHandler;
import android.content.SharedPreferences;
import android.os.BaseBundle;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.core.widget.ContentLoadingProgressBar;

import android.support.v4.media.session.F_2;

import androidx.viewbinding.ViewBindings;
import com.bit.obtano.R;
import app.core.AppUtils;
import app.core.SessionPrefs;
import app.ui.list.ButtonClickListener;
import androidx.lifecycle.ViewModelLazy;
import app.review.ui.ComponentProvider;
import app.review.ui.CreationExtrasLambda;
import app.review.ui.PreferencesFileProvider;
import app.review.ui.ViewModelStoreLambda;
import app.sync.ChapterViewModel;
import app.sync.SeriesViewModel;
import app.ui.PlayerController;
import observer.LambdaObserver;

import com.chinalwb.are.render.AreTextView;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

import com.bit.obtano.databinding.FragmentChapterBinding;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

import javax.inject.Inject;
import javax.inject.Named;

public final class OspChapterFragment extends InjectableFragmentBase2 {
    public String bookId;
    public String seriesId;
    public FragmentChapterBinding binding;
    /**
     * Starting text size; each new fragment instance starts again at 16f.
     */
    public float fontSize = 16.0f;
    /** The chapter text (HTML, in the user's font) the content view shows. */
    public String detailText;
    public String chapterId;
    /** The id purchases are made under: the signed-in user's refer code. */
    public String digitalId;
    public String bookIdList;
    @Inject
    public SharedPreferences sharedPreferences;
    @Inject
    public SessionPrefs prefUtil;
    public F_2 progressHelper;
    /**
     * Two view models, each from its own lazy built in the constructor. Neither is created until
     * its getValue is first called, at the latest when onViewCreated attaches the observer.
     */
    public final ViewModelLazy chapterViewModelLazy;
    public final ViewModelLazy seriesViewModelLazy;

    public OspChapterFragment() {
        // Each ViewModelLazy gets its own owner lazy, so the chapter and series view models are
        // resolved independently. NONE locking means they must only be accessed from the main
        // thread.
        Lazy chapterLazy = LazyKt.lazy(LazyThreadSafetyMode.NONE, new PreferencesFileProvider(new ComponentProvider(4, this), 5));
        this.chapterViewModelLazy = new ViewModelLazy(Reflection.getOrCreateKotlinClass(ChapterViewModel.class), new CreationExtrasLambda(chapterLazy, 8), new ViewModelStoreLambda(this, chapterLazy, 5), new CreationExtrasLambda(chapterLazy, 9));
        Lazy seriesLazy = LazyKt.lazy(LazyThreadSafetyMode.NONE, new PreferencesFileProvider(new ComponentProvider(5, this), 6));
        this.seriesViewModelLazy = new ViewModelLazy(Reflection.getOrCreateKotlinClass(SeriesViewModel.class), new CreationExtrasLambda(seriesLazy, 10), new ViewModelStoreLambda(this, seriesLazy, 4), new CreationExtrasLambda(seriesLazy, 11));
    }

    /**
     * Looks up each child view in turn, keeping the id in progress in i for the error message. The
     * Guideline, fab_add and fab_menu views are not passed to FragmentChapterBinding. They are still
     * required, so a layout without them fails here.
     */
    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup viewGroup, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        View inflate = inflater.inflate(R.layout.chapter, viewGroup, false);
        int i = R.id.button;
        Button button = (Button) ViewBindings.findChildViewById(inflate, R.id.button);
        if (button != null) {
            i = R.id.controller;
            RelativeLayout relativeLayout = (RelativeLayout) ViewBindings.findChildViewById(inflate, R.id.controller);
            if (relativeLayout != null) {
                i = R.id.dx;
                Guideline guideline = (Guideline) ViewBindings.findChildViewById(inflate, R.id.dx);
                if (guideline != null) {
                    i = R.id.fab1;
                    FloatingActionButton floatingActionButton = (FloatingActionButton) ViewBindings.findChildViewById(inflate, R.id.fab1);
                    if (floatingActionButton != null) {
                        i = R.id.fab2;
                        FloatingActionButton floatingActionButton2 = (FloatingActionButton) ViewBindings.findChildViewById(inflate, R.id.fab2);
                        if (floatingActionButton2 != null) {
                            i = R.id.fab3;
                            FloatingActionButton floatingActionButton3 = (FloatingActionButton) ViewBindings.findChildViewById(inflate, R.id.fab3);
                            if (floatingActionButton3 != null) {
                                i = R.id.fab_add;
                                ImageView imageView = (ImageView) ViewBindings.findChildViewById(inflate, R.id.fab_add);
                                if (imageView != null) {
                                    i = R.id.fab_menu;
                                    ImageView imageView2 = (ImageView) ViewBindings.findChildViewById(inflate, R.id.fab_menu);
                                    if (imageView2 != null) {
                                        i = R.id.content_loading;
                                        ContentLoadingProgressBar contentLoadingProgressBar = (ContentLoadingProgressBar) ViewBindings.findChildViewById(inflate, R.id.content_loading);
                                        if (contentLoadingProgressBar != null) {
                                            i = R.id.post_controller;
                                            RelativeLayout relativeLayout2 = (RelativeLayout) ViewBindings.findChildViewById(inflate, R.id.post_controller);
                                            if (relativeLayout2 != null) {
                                                i = R.id.previous_post;
                                                RelativeLayout relativeLayout3 = (RelativeLayout) ViewBindings.findChildViewById(inflate, R.id.previous_post);
                                                if (relativeLayout3 != null) {
                                                    i = R.id.tv_next_current;
                                                    TextView textView = (TextView) ViewBindings.findChildViewById(inflate, R.id.tv_next_current);
                                                    if (textView != null) {
                                                        i = R.id.tv_pre_current;
                                                        TextView textView2 = (TextView) ViewBindings.findChildViewById(inflate, R.id.tv_pre_current);
                                                        if (textView2 != null) {
                                                            i = R.id.webView;
                                                            AreTextView areTextView = (AreTextView) ViewBindings.findChildViewById(inflate, R.id.webView);
                                                            if (areTextView != null) {
                                                                // Besides the views the method comment lists,
                                                                // tv_pre_current is also required but left out. So
                                                                // the binding takes eleven arguments: the root, then
                                                                // ten of the found views in lookup order.
                                                                this.binding = new FragmentChapterBinding((ConstraintLayout) inflate, button, relativeLayout, floatingActionButton, floatingActionButton2, floatingActionButton3, contentLoadingProgressBar, relativeLayout2, relativeLayout3, textView, areTextView);
                                                                ConstraintLayout root = (ConstraintLayout) getBinding().root;
                                                                Intrinsics.checkNotNullExpressionValue(root, "getRoot(...)");
                                                                return root;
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
        // Only reached when a lookup returned null; i then holds that view's id, for example
        // R.id.webView when the AreTextView is missing.
        String resourceName = inflate.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    // Carries the qualifier of the injected SharedPreferences
    @Named("pref_app_wunzinn")
    public static void providePrefsWunzinn() {
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        // Read again from the session prefs each time the view is created; getPrefUtil throws if
        // injection has not run.
        this.digitalId = getPrefUtil().getReferCode();
        BaseBundle bundle = this.getArguments();
        // With no arguments, all ids keep their current values (null on a fresh instance). Inside
        // the block, getArguments returns the same bundle each time, so the checkNotNull calls
        // pass.
        if (bundle != null) {
            this.chapterId = bundle.getString("chapter_id");
            BaseBundle bundle2 = this.getArguments();
            Intrinsics.checkNotNull(bundle2);
            this.seriesId = bundle2.getString("series_id");
            BaseBundle bundle3 = this.getArguments();
            Intrinsics.checkNotNull(bundle3);
            this.bookId = bundle3.getString("book_id");
            BaseBundle bundle4 = this.getArguments();
            Intrinsics.checkNotNull(bundle4);
            bundle4.getString("book_id_list");
        }
        ((Button) getBinding().button).setOnClickListener(new ButtonClickListener(9));
        ((FloatingActionButton) getBinding().fab1).setOnClickListener(new OspChapterZoomClickListener(this, 0));
        ((FloatingActionButton) getBinding().fab2).setOnClickListener(new OspChapterZoomClickListener(this, 1));
        ((FloatingActionButton) getBinding().fab3).setOnClickListener(new OspChapterZoomClickListener(this, 2));
        ((AreTextView) getBinding().webView).setOnClickListener(new OspChapterZoomClickListener(this, 3));
        // Runs after all click listeners are set. The observer below is attached after the load
        // has started, and LiveData still hands it the latest value once the view lifecycle is
        // active.
        loadChapter(this.bookId, this.chapterId);
        // Tied to the view lifecycle, so the observer is removed with the view and not duplicated
        // when the view is recreated.
        LifecycleOwner viewLifecycleOwner = getViewLifecycleOwner();
        ((ChapterViewModel) this.chapterViewModelLazy.getValue()).chapterState.observe(viewLifecycleOwner, new LambdaObserver(5, new OspChapterStateHandler(this)));
    }

    public final FragmentChapterBinding getBinding() {
        FragmentChapterBinding chapterBinding = this.binding;
        if (chapterBinding != null) {
            return chapterBinding;
        }
        // Throws UninitializedPropertyAccessException before onCreateView has run; the following
        // throw is unreachable.
        Intrinsics.throwUninitializedPropertyAccessException("binding");
        throw null;
    }

    public final SessionPrefs getPrefUtil() {
        SessionPrefs sessionPrefs = this.prefUtil;
        if (sessionPrefs != null) {
            return sessionPrefs;
        }
        Intrinsics.throwUninitializedPropertyAccessException("prefUtil");
        throw null;
    }

    public final void loadChapter(String bookId, String chapterId) {
        // Offline, the retry listener gets this fragment plus the ids passed in, not the fields,
        // and nothing is loaded; the ids may still be null at this point.
        if (!AppUtils.isConnected()) {
            String string = getResources().getString(R.string.no_connection_title);
            PlayerController playerController = new PlayerController(getActivity(), false, string, new OspChapterDialogListener(this, bookId, chapterId));
            String string2 = getResources().getString(R.string.no_connection_message);
            SwitchedCallbackAdapter switchedCallbackAdapter = new SwitchedCallbackAdapter(1);
            playerController.connectionCallback = string2;
            playerController.controllerCallback = switchedCallbackAdapter;
            String string3 = getResources().getString(R.string.connection_title);
            playerController.showDialog(string3);
            return;
        }
        ChapterViewModel chapterViewModel = (ChapterViewModel) this.chapterViewModelLazy.getValue();
        // Online, both ids must be non-null: checkNotNull throws NullPointerException before the
        // view model is called, for example when the fragment was opened without a chapter_id. The
        // view model takes chapterId, then the series id as text, then bookId, which is not this
        // method's order. A null seriesId becomes the text "null".
        Intrinsics.checkNotNull(chapterId);
        Intrinsics.checkNotNull(bookId);
        chapterViewModel.loadChapter(chapterId, String.valueOf(this.seriesId), bookId);
    }

    /** A confirmed retry dialog: loads the chapter again (shows the offline dialog if still offline). */
    public final void confirmChapter(String bookId, String chapterId) {
        // Leaves the bookId and chapterId fields unchanged, so a later purchaseChapter still uses
        // the stored chapterId.
        loadChapter(bookId, chapterId);
    }

    /** Opens another chapter of the series (the next or previous one) in this screen. */
    public final void openChapter(String bookId, String chapterId) {
        // The fields are updated before the load, so a later purchaseChapter, which reuses
        // this.chapterId, targets the newly opened chapter.
        this.bookId = bookId;
        this.chapterId = chapterId;
        loadChapter(bookId, chapterId);
    }

    /** The book was bought: its chapter is loaded again, now readable. */
    public final void purchaseChapter(String bookId, String digitalId) {
        // Only bookId is replaced; the chapter loaded is the one stored in the chapterId field.
        this.bookId = bookId;
        loadChapter(bookId, this.chapterId);
    }

    public final android.content.Context getApplicationContext() {
        // requireContext throws IllegalStateException when the fragment is not attached, so this
        // works only between attach and detach.
        return requireContext().getApplicationContext();
    }
}
