/*
 * Shows the articles of one issue in a page swiper. onCreate inflates and binds the layout,
 * cancels a notification, and reads the issue id from the launching intent. It then routes that
 * issue's article query through a MediatorLiveData to an observer tied to this activity. Back
 * presses step the pager one page toward the first page before leaving. When the screen is
 * destroyed for good, the issue's folder is deleted and a delete task for the issue is queued on
 * the repository executor. onCreate and onDestroy rely on the fields filled by injectMembers and
 * on issueId.
 */
package com.bit.obtano.reader.newspaper;

import task.DbDeleteTask;

import reflect.ViewModelHelper;

import app.core.AppUtils;
import app.core.NotificationChannelWrapper;
import app.core.SessionPrefs;
import app.callback.AppDataStore;
import app.sync.SearchViewModel2;
import app.sync.ValueObserver;

import androidx.viewbinding.ViewBindings;

import androidx.appcompat.app.ActionBar;

import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.ViewModelProvider;
import androidx.viewpager.widget.ViewPager;

import com.bit.obtano.ui.activity.BaseActivity;
import app.databinding.ActivityArticleViewBinding;

import java.io.File;
import java.util.ArrayList;

import javax.inject.Inject;

public class ArticleViewActivity extends BaseActivity {
    public ActivityArticleViewBinding binding;
    @Inject
    NotificationChannelWrapper loader;
    public final ArrayList titles = new ArrayList();
    public final ArrayList articles = new ArrayList();
    /**
     * Taken from the "issue_id" intent extra; it also names the folder removed in onDestroy.
     */
    public String issueId;
    @Inject
    SessionPrefs contentLoader;
    public SearchViewModel2 viewModel;
    @Inject
    ViewModelProvider.Factory viewModelFactory;

    /**
     * Injects this screen's members (its notification helper, session and view-model factory)
     * besides BaseActivity's; runs once, when the context becomes available.
     */
    @Override
    public void injectMembers() {
        super.injectMembers();
        // Fields are only filled while loader is still null, so a repeated call keeps members that
        // are already set.
        if (this.loader == null) {
            com.bit.obtano.AppSingletonComponent singleton = ((com.bit.obtano.ViewModelComponent) generatedComponent()).singletonComponent;
            // The notification helper gets the application context; the session comes from the
            // singleton's repository provider, and the factory is the activity default.
            this.loader = new NotificationChannelWrapper(dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory.provideContext(singleton.contextModule));
            this.contentLoader = (SessionPrefs) singleton.repositoryProvider.get();
            this.viewModelFactory = getDefaultViewModelProviderFactory();
        }
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        View view = getLayoutInflater().inflate(2131558430, null, false);
        // Tracks the view being looked up, so the exception names the first missing child; for
        // example, if the toolbar is absent, the throw reports the toolbar id.
        int missingId = 2131362134;
        // This child is only checked for presence and is not kept in the binding.
        if ((TextView) ViewBindings.findChildViewById(view, 2131362134) != null) {
            missingId = 2131363073;
            Toolbar toolbar = (Toolbar) ViewBindings.findChildViewById(view, 2131363073);
            if (toolbar != null) {
                missingId = 2131363232;
                ViewPager pager = (ViewPager) ViewBindings.findChildViewById(view, 2131363232);
                if (pager != null) {
                    LinearLayout layout = (LinearLayout) view;
                    this.binding = new ActivityArticleViewBinding(layout, toolbar, pager);
                    setContentView(layout);
                    // Runs only after the layout is in place, once per creation.
                    this.loader.cancelNotification();
                    Intent intent = getIntent();
                    if (intent != null) {
                        try {
                            // If the intent lacks the extra, getStringExtra returns null, so
                            // issueId stays null.
                            this.issueId = intent.getStringExtra("issue_id");
                        } catch (NullPointerException e) {
                            this.issueId = "";
                        }
                    }
                    // Scoped to this activity, so the same view model and repository outlive
                    // configuration changes.
                    SearchViewModel2 model = this.viewModel = (SearchViewModel2) new ViewModelProvider(this, this.viewModelFactory)
                            .get(ViewModelHelper.classOf(SearchViewModel2.class));
                    String id = this.issueId;
                    MediatorLiveData articleData = new MediatorLiveData();
                    // Each query emission passes through ValueObserver into the mediator. The
                    // mediator only delivers to the observer while this activity is at least
                    // started.
                    articleData.addSource(model.repository.database.articleDao().getArticles(id),
                            new ValueObserver(articleData, 0));
                    articleData.observe(this, new ArticleListObserver(this));
                    // The toolbar acts as the action bar, with the up arrow shown and the title
                    // hidden.
                    setSupportActionBar((Toolbar) this.binding.toolbar);
                    ActionBar actionBar = getSupportActionBar();
                    if (actionBar != null) {
                        actionBar.setDisplayHomeAsUpEnabled(true);
                        actionBar.setDisplayShowTitleEnabled(false);
                    }
                    return;
                }
            }
        }
        // Reached only when one of the three lookups failed; the id is turned into its resource
        // name for the message.
        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final void onDestroy() {
        File folder = new File("/data/data/com.bit.obtano/obtano/" + this.issueId);
        // A configuration change recreates the screen, which still reads the files.
        if (!isChangingConfigurations() && folder.exists()) {
            AppUtils.deleteRecursive(folder);
            AppDataStore repository = this.viewModel.repository;
            DbDeleteTask deleteTask = new DbDeleteTask(repository, 20, this.issueId);
            // The delete is queued on the repository's executor instead of running inline during
            // teardown.
            repository.executor.execute(deleteTask);
        }
        super.onDestroy();
    }

    /**
     * Jumps straight to the first page; taking a View fits it to a click handler.
     */
    public void backToContentList(View view) {
        ((ViewPager) this.binding.pager).setCurrentItem(0);
    }

    @Override
    public final void onBackPressed() {
        // On the first page back leaves normally; otherwise it moves one page back, for example
        // from page 3 to page 2.
        if (((ViewPager) this.binding.pager).getCurrentItem() == 0) {
            super.onBackPressed();
            return;
        }
        ViewPager viewPager = (ViewPager) this.binding.pager;
        viewPager.setCurrentItem(viewPager.getCurrentItem() - 1);
    }

    @Override
    public final boolean onOptionsItemSelected(MenuItem item) {
        // Selecting the item with this id finishes the activity, and the superclass still receives
        // every selection, including this one.
        if (item.getItemId() == 16908332) {
            finish();
        }
        return super.onOptionsItemSelected(item);
    }
}
