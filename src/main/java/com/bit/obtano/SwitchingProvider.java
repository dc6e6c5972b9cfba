package com.bit.obtano;

import app.ui.list.CharacterAdapter;
import app.ui.list.SectionAdapter;

import app.sync.*;

import android.content.Context;
import android.content.SharedPreferences;

import account.ProfileStateViewModel;
import viewmodels.ProfileViewModel;

import app.callback.ObtanoRepository;

import app.core.SessionPrefs;

import app.social.handlers.PostAdapter2;

import app.pages.ReviewViewModel;

import profile.ProfileRepository;

import review.ReviewRepository;

import app.review.ui.ReviewAdapter;

import com.bit.obtano.service.ApiService;

import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory;
import dagger.hilt.internal.GeneratedComponent;

import javax.inject.Provider;

import app.social.viewmodel.PostViewModel;
import app.social.SocialCommentViewModel;
import social.SocialDetailViewModel;
import social.SocialFeedViewModel;
import social.SocialViewModel;

/**
 * Creates list adapters and view models, chosen by two numbers: switchGroup picks between adapters
 * and view models, and index picks the class within that group. Index 0 of group 0 reads the
 * parent component as a ViewModelCImpl, while every view model case reads it as a
 * ViewModelComponentImpl, so the parent passed in must match the group. Shared dependencies come
 * from the singleton component's memoized providers. Each get() still constructs a new adapter or
 * view model, and any reuse depends on the provider that wraps this one, as ViewModelCImpl does
 * with DoubleCheck.
 */
public final class SwitchingProvider implements Provider {

    /**
     * Source of the application context and of the app-wide providers that the cases below read.
     */
    public final AppSingletonComponent singletonComponent;

    /**
     * Cast inside get(). Group 0 casts it only for index 0, while other groups cast it before
     * choosing an index. A parent of the wrong type raises ClassCastException at that point.
     */
    public final GeneratedComponent parentComponent;

    /**
     * Position within the group: 0 to 3 in group 0, and 0 to 60 otherwise. Any other value throws
     * AssertionError.
     */
    public final int index;

    /**
     * Only zero is special; every non-zero value selects the view model cases.
     */
    public final int switchGroup;

    /**
     * Only stores its arguments; nothing is built until get().
     */
    public SwitchingProvider(AppSingletonComponent singletonComponent, GeneratedComponent parentComponent, int index, int switchGroup) {
        this.switchGroup = switchGroup;
        this.singletonComponent = singletonComponent;
        this.parentComponent = parentComponent;
        this.index = index;
    }

    // Group 0 builds the adapters of the parent component; any other group builds view models.
    @Override
    public final Object get() {
        switch (switchGroup) {
            case 0:
                switch (index) {
                    case 0: {
                        Context context = ApplicationContextModule_ProvideContextFactory.provideContext(this.singletonComponent.contextModule);
                        // The adapter receives the application context from the context module,
                        // not an activity.
                        PostAdapter2 adapter = new PostAdapter2(context);
                        // SessionPrefs is read through the parent's singleton component.
                        // ViewModelCImpl passes the same component to both places, so either path
                        // reaches the one memoized id 2 instance.
                        adapter.sessionPrefs = (SessionPrefs) ((ViewModelCImpl) this.parentComponent).singletonComponent.repositoryProvider.get();
                        // The rows' like / dislike taps read the same preferences as prefUtil.
                        adapter.prefUtil = adapter.sessionPrefs;
                        return adapter;
                    }
                    // Indexes 1 to 3 need only the application context and never touch the parent
                    // component.
                    case 1:
                        return new ReviewAdapter(ApplicationContextModule_ProvideContextFactory.provideContext(this.singletonComponent.contextModule));
                    case 2:
                        return new SectionAdapter(ApplicationContextModule_ProvideContextFactory.provideContext(this.singletonComponent.contextModule));
                    case 3:
                        return new CharacterAdapter(ApplicationContextModule_ProvideContextFactory.provideContext(this.singletonComponent.contextModule));
                    // An index above 3 in group 0 ends here, with that index in the error.
                    default:
                        throw new AssertionError(this.index);
                }
            default: {
                // The cast happens once, before the switch, so with a wrong parent type even an
                // invalid index fails with ClassCastException first.
                ViewModelComponentImpl viewModelComponent = (ViewModelComponentImpl) this.parentComponent;
                switch (index) {
                    case 0:
                        // seriesRepository, remoteRepository and userPreferenceRepository are
                        // static calls on ViewModelComponentImpl that take this view model
                        // component. Each case combines them with singleton providers as its
                        // constructor needs.
                        return new SearchViewModel2(ViewModelComponentImpl.seriesRepository(viewModelComponent));
                    case 1:
                        // These preferences are the id 0 ones, the same instance every case here
                        // gets from preferencesProvider.
                        return new UserPreferencesViewModel(ViewModelComponentImpl.seriesRepository(viewModelComponent), ((SharedPreferences) singletonComponent.preferencesProvider.get()));
                    case 2:
                        // dataRepositoryProvider yields the ObtanoRepository that singleton id 7
                        // assembles. Most view models below depend on it alone.
                        return new SubscriptionStatusViewModel(((ObtanoRepository) singletonComponent.dataRepositoryProvider.get()));
                    case 3:
                        // The only view model built here with no arguments.
                        return new ProfileStateViewModel();
                    case 4:
                        return new AuthorListViewModel(((ObtanoRepository) singletonComponent.dataRepositoryProvider.get()));
                    case 5:
                        return new BannerViewModel(((ObtanoRepository) singletonComponent.dataRepositoryProvider.get()));
                    case 6:
                        return new ArchiveViewModel(((ObtanoRepository) singletonComponent.dataRepositoryProvider.get()));
                    case 7:
                        return new BookmarkViewModel(((ObtanoRepository) singletonComponent.dataRepositoryProvider.get()));
                    case 8:
                        return new ChapterListViewModel(((ObtanoRepository) singletonComponent.dataRepositoryProvider.get()));
                    case 9:
                        return new SubscriptionViewModel2(((ObtanoRepository) singletonComponent.dataRepositoryProvider.get()));
                    case 10:
                        // Cases such as this one pair the shared ObtanoRepository with a series
                        // repository from the view model component. The argument order follows
                        // each constructor, not a fixed pattern.
                        return new SeriesListViewModel(((ObtanoRepository) singletonComponent.dataRepositoryProvider.get()), ViewModelComponentImpl.seriesRepository(viewModelComponent));
                    case 11:
                        return new RepositoryViewModelB(((ObtanoRepository) singletonComponent.dataRepositoryProvider.get()));
                    case 12:
                        return new RepositoryViewModelD(((ObtanoRepository) singletonComponent.dataRepositoryProvider.get()));
                    case 13:
                        return new BalanceViewModel(((ObtanoRepository) singletonComponent.dataRepositoryProvider.get()));
                    case 14:
                        return new RepositoryViewModelH(((ObtanoRepository) singletonComponent.dataRepositoryProvider.get()));
                    case 15:
                        return new DownloadLinkViewModel(((ObtanoRepository) singletonComponent.dataRepositoryProvider.get()));
                    case 16:
                        return new RepositoryViewModelL(((ObtanoRepository) singletonComponent.dataRepositoryProvider.get()));
                    case 17:
                        return new SearchViewModel(((ObtanoRepository) singletonComponent.dataRepositoryProvider.get()));
                    case 18:
                        return new DataSourceViewModelQ(((ObtanoRepository) singletonComponent.dataRepositoryProvider.get()), ViewModelComponentImpl.seriesRepository(viewModelComponent));
                    case 19:
                        return new LoginViewModel(((ObtanoRepository) singletonComponent.dataRepositoryProvider.get()));
                    case 20:
                        return new FeedViewModel(((ObtanoRepository) singletonComponent.dataRepositoryProvider.get()));
                    case 21:
                        return new AuthorViewModel(((ObtanoRepository) singletonComponent.dataRepositoryProvider.get()));
                    case 22:
                        return new GenreViewModel(((ObtanoRepository) singletonComponent.dataRepositoryProvider.get()));
                    case 23:
                        return new SubscriptionViewModel(((ObtanoRepository) singletonComponent.dataRepositoryProvider.get()), ViewModelComponentImpl.seriesRepository(viewModelComponent));
                    case 24:
                        return new CategoryViewModel(((ObtanoRepository) singletonComponent.dataRepositoryProvider.get()));
                    case 25:
                        return new CatalogViewModel(((ObtanoRepository) singletonComponent.dataRepositoryProvider.get()));
                    case 26:
                        // Cases from 26 onward mostly use the remote repository of the view model
                        // component instead of ObtanoRepository.
                        return new ReaderViewModel(ViewModelComponentImpl.remoteRepository(viewModelComponent));
                    case 27:
                        // The SavedStateHandle belongs to the view model component, so each view
                        // model gets the handle of its own component. Cases 27, 28, 32, 33, 35 and
                        // 41 use it, in differing argument positions.
                        return new SeriesIdViewModel(ViewModelComponentImpl.remoteRepository(viewModelComponent), viewModelComponent.savedStateHandle);
                    case 28:
                        return new ChapterViewModel(((SharedPreferences) singletonComponent.preferencesProvider.get()), ViewModelComponentImpl.remoteRepository(viewModelComponent), viewModelComponent.savedStateHandle);
                    case 29:
                        return new UserViewModel(ViewModelComponentImpl.remoteRepository(viewModelComponent));
                    case 30:
                        return new OspSetupViewModel(ViewModelComponentImpl.remoteRepository(viewModelComponent));
                    case 31:
                        return new RepositoryViewModelD0(((ObtanoRepository) singletonComponent.dataRepositoryProvider.get()));
                    case 32:
                        return new SavedStateRepositoryViewModelH0(viewModelComponent.savedStateHandle, ViewModelComponentImpl.remoteRepository(viewModelComponent));
                    case 33:
                        return new CategoryViewModelM0(viewModelComponent.savedStateHandle, ViewModelComponentImpl.remoteRepository(viewModelComponent));
                    case 34:
                        return new OspSetupViewModelP0(ViewModelComponentImpl.remoteRepository(viewModelComponent));
                    case 35:
                        return new CategoriesViewModel(ViewModelComponentImpl.remoteRepository(viewModelComponent), viewModelComponent.savedStateHandle);
                    case 36:
                        // Both preference arguments come from the same memoized provider, so they
                        // are one and the same object.
                        return new PrefsViewModelX0(((SharedPreferences) singletonComponent.preferencesProvider.get()), ViewModelComponentImpl.remoteRepository(viewModelComponent), ((SharedPreferences) singletonComponent.preferencesProvider.get()));
                    case 37:
                        return new SeriesViewModel(ViewModelComponentImpl.remoteRepository(viewModelComponent));
                    case 38:
                        return new SeriesDetailViewModel(ViewModelComponentImpl.remoteRepository(viewModelComponent));
                    case 39:
                        return new TagViewModel(((ObtanoRepository) singletonComponent.dataRepositoryProvider.get()));
                    case 40:
                        // userPreferenceRepository also feeds the view models in cases 52 to 55
                        // and 58.
                        return new PostViewModel(ViewModelComponentImpl.userPreferenceRepository(viewModelComponent));
                    case 41:
                        // A new ProfileRepository is built on every call, from the ApiService and
                        // preferences of the view model component's singleton component. The
                        // SessionPrefs come from this provider's own singleton component.
                        return new ProfileViewModel(new ProfileRepository(((ApiService) viewModelComponent.singletonComponent.apiServiceProvider.get()), ((SharedPreferences) viewModelComponent.singletonComponent.preferencesProvider.get())), ((SessionPrefs) singletonComponent.repositoryProvider.get()), viewModelComponent.savedStateHandle);
                    case 42:
                        return new CheckoutViewModel(((ObtanoRepository) singletonComponent.dataRepositoryProvider.get()), ViewModelComponentImpl.seriesRepository(viewModelComponent));
                    case 43:
                        return new NoticeViewModel(((ObtanoRepository) singletonComponent.dataRepositoryProvider.get()));
                    case 44:
                        return new ReferCodeViewModel(ViewModelComponentImpl.seriesRepository(viewModelComponent), ((SharedPreferences) singletonComponent.preferencesProvider.get()));
                    case 45:
                        return new ShelfViewModel(ViewModelComponentImpl.seriesRepository(viewModelComponent), ((ObtanoRepository) singletonComponent.dataRepositoryProvider.get()));
                    case 46:
                        // A fresh ReviewRepository is built on each call, from the view model
                        // component's ApiService and preferences.
                        return new ReviewViewModel(new ReviewRepository(((ApiService) viewModelComponent.singletonComponent.apiServiceProvider.get()), ((SharedPreferences) viewModelComponent.singletonComponent.preferencesProvider.get())));
                    case 47:
                        return new ReferralViewModel(ViewModelComponentImpl.seriesRepository(viewModelComponent), ((SharedPreferences) singletonComponent.preferencesProvider.get()));
                    case 48:
                        return new SeriesViewModel2(ViewModelComponentImpl.seriesRepository(viewModelComponent), ((ObtanoRepository) singletonComponent.dataRepositoryProvider.get()));
                    case 49:
                        return new BookListViewModel(((ObtanoRepository) singletonComponent.dataRepositoryProvider.get()));
                    case 50:
                        return new ShelfViewModel2(((ObtanoRepository) singletonComponent.dataRepositoryProvider.get()));
                    case 51:
                        return new RepositoryViewModelB1(((ObtanoRepository) singletonComponent.dataRepositoryProvider.get()));
                    case 52:
                        return new SocialCommentViewModel(ViewModelComponentImpl.userPreferenceRepository(viewModelComponent));
                    case 53:
                        return new SocialFeedViewModel(ViewModelComponentImpl.userPreferenceRepository(viewModelComponent));
                    case 54:
                        return new SocialDetailViewModel(ViewModelComponentImpl.userPreferenceRepository(viewModelComponent));
                    case 55:
                        return new SocialViewModel(ViewModelComponentImpl.userPreferenceRepository(viewModelComponent));
                    case 56:
                        return new RepositoryViewModelD1(((ObtanoRepository) singletonComponent.dataRepositoryProvider.get()));
                    case 57:
                        return new ItemsViewModelG1(((ObtanoRepository) singletonComponent.dataRepositoryProvider.get()));
                    case 58:
                        return new RangeViewModelM1(ViewModelComponentImpl.userPreferenceRepository(viewModelComponent));
                    case 59:
                        return new OtpViewModel(((ObtanoRepository) singletonComponent.dataRepositoryProvider.get()));
                    case 60:
                        return new DataSourceViewModelQ1(((ObtanoRepository) singletonComponent.dataRepositoryProvider.get()), ViewModelComponentImpl.seriesRepository(viewModelComponent));
                    // Any index above 60 outside group 0 ends here, with that index in the error.
                    default:
                        throw new AssertionError(this.index);
                }
            }
        }
    }
}
