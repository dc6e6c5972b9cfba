/*
 * Lists the view models that the Hilt view-model factory serves and maps each class name to a
 * provider that builds it. VIEW_MODELS lines up by position with the provider0 to provider60
 * fields of ViewModelComponentImpl, and getHiltViewModelMap pairs them by index.
 * SCREEN_VIEW_MODELS are instead built by lambdas over the singleton graph's repository provider.
 * viewModelKeys returns the same names the map uses as keys, so the two arrays and the map must
 * change together.
 */
package com.bit.obtano;

import account.ProfileStateViewModel;
import viewmodels.ProfileViewModel;

import app.pages.ReviewViewModel;
import app.sync.*;

import androidx.lifecycle.ViewModel;

import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.internal.lifecycle.HiltViewModelFactory;
import dagger.hilt.internal.GeneratedComponent;

import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.Map;
import java.util.Set;

import javax.inject.Provider;

import app.social.viewmodel.PostViewModel;
import app.social.SocialCommentViewModel;
import social.SocialDetailViewModel;
import social.SocialFeedViewModel;
import social.SocialViewModel;

/**
 * The view-model component as the Hilt runtime sees it: the map from each view model's class name
 * to its provider. VIEW_MODELS[i] is the class that SwitchingProvider index i (group 1) builds.
 */
public abstract class BaseViewModelComponent implements ViewModelComponent, GeneratedComponent,
        HiltViewModelFactory.ViewModelFactoriesEntryPoint {

    /**
     * Order is the contract here. Entry i is stored under the key for provider i in
     * getHiltViewModelMap, so inserting, removing or reordering an entry attaches classes to the
     * wrong providers. The array holds 61 entries, matching the 61 providers. If it held fewer,
     * the loop there would throw ArrayIndexOutOfBoundsException. If it held more, the extra
     * classes would be listed here but left out of the map.
     */
    public static final Class<?>[] VIEW_MODELS = {
            SearchViewModel2.class, UserPreferencesViewModel.class, SubscriptionStatusViewModel.class, ProfileStateViewModel.class,
            AuthorListViewModel.class, BannerViewModel.class, ArchiveViewModel.class, BookmarkViewModel.class,
            ChapterListViewModel.class, SubscriptionViewModel2.class, SeriesListViewModel.class, RepositoryViewModelB.class,
            RepositoryViewModelD.class, BalanceViewModel.class, RepositoryViewModelH.class, DownloadLinkViewModel.class,
            RepositoryViewModelL.class, SearchViewModel.class, DataSourceViewModelQ.class, LoginViewModel.class,
            FeedViewModel.class, AuthorViewModel.class, GenreViewModel.class, SubscriptionViewModel.class,
            CategoryViewModel.class, CatalogViewModel.class, ReaderViewModel.class, SeriesIdViewModel.class,
            ChapterViewModel.class, UserViewModel.class, OspSetupViewModel.class, RepositoryViewModelD0.class,
            SavedStateRepositoryViewModelH0.class, CategoryViewModelM0.class, OspSetupViewModelP0.class, CategoriesViewModel.class,
            PrefsViewModelX0.class, SeriesViewModel.class, SeriesDetailViewModel.class, TagViewModel.class,
            PostViewModel.class, ProfileViewModel.class, CheckoutViewModel.class, NoticeViewModel.class,
            ReferCodeViewModel.class, ShelfViewModel.class, ReviewViewModel.class, ReferralViewModel.class,
            SeriesViewModel2.class, BookListViewModel.class, ShelfViewModel2.class, RepositoryViewModelB1.class,
            SocialCommentViewModel.class, SocialFeedViewModel.class, SocialDetailViewModel.class, SocialViewModel.class,
            RepositoryViewModelD1.class, ItemsViewModelG1.class, RangeViewModelM1.class, OtpViewModel.class,
            DataSourceViewModelQ1.class
    };

    // Screen view models that SwitchingProvider has no case for; the map below builds them.
    public static final Class<?>[] SCREEN_VIEW_MODELS = {
            viewmodel.CollectionViewModel.class, sync.DataSourceViewModel.class, sync.RepositoryViewModel.class,
            viewmodel.DiamondViewModel.class, app.sync.MessageViewModel.class,
            app.sync.SeriesBookListViewModel.class
    };

    // The class names the Hilt factory serves; any other view model goes to the default factory.
    public static Set<String> viewModelKeys() {
        // LinkedHashSet keeps the declaration order and drops a class listed twice. It holds
        // exactly the key set of getHiltViewModelMap because both are built from the same two
        // arrays.
        Set<String> keys = new LinkedHashSet<>();
        for (Class<?> viewModel : VIEW_MODELS) {
            keys.add(viewModel.getName());
        }
        for (Class<?> viewModel : SCREEN_VIEW_MODELS) {
            keys.add(viewModel.getName());
        }
        // Callers get a read-only view, and an add or remove on it throws
        // UnsupportedOperationException.
        return Collections.unmodifiableSet(keys);
    }

    @Override
    @SuppressWarnings("unchecked")
    public Map<String, Provider<ViewModel>> getHiltViewModelMap() {
        // The provider fields are read from ViewModelComponentImpl, so this cast throws
        // ClassCastException unless the runtime object is that class or a subclass of it.
        ViewModelComponentImpl c = (ViewModelComponentImpl) this;
        // Array position must match VIEW_MODELS. For example, provider7 sits at index 7 and is
        // therefore stored under the name of VIEW_MODELS[7], BookmarkViewModel.
        SwitchingProvider[] providers = {
                c.provider0, c.provider1, c.provider2, c.provider3, c.provider4, c.provider5, c.provider6, c.provider7,
                c.provider8, c.provider9, c.provider10, c.provider11, c.provider12, c.provider13, c.provider14, c.provider15,
                c.provider16, c.provider17, c.provider18, c.provider19, c.provider20, c.provider21, c.provider22, c.provider23,
                c.provider24, c.provider25, c.provider26, c.provider27, c.provider28, c.provider29, c.provider30, c.provider31,
                c.provider32, c.provider33, c.provider34, c.provider35, c.provider36, c.provider37, c.provider38, c.provider39,
                c.provider40, c.provider41, c.provider42, c.provider43, c.provider44, c.provider45, c.provider46, c.provider47,
                c.provider48, c.provider49, c.provider50, c.provider51, c.provider52, c.provider53, c.provider54, c.provider55,
                c.provider56, c.provider57, c.provider58, c.provider59, c.provider60
        };
        // A fresh map, with fresh lambda providers for the screen view models, is built on every
        // call. The SwitchingProvider entries are the same field objects each time.
        Map<String, Provider<ViewModel>> map = new HashMap<>();
        for (int i = 0; i < providers.length; i++) {
            // Casting through Provider<?> lets the compiler accept the conversion to
            // Provider<ViewModel>. The cast is unchecked, so a provider yielding some other type
            // only fails when its result is used as a ViewModel.
            map.put(VIEW_MODELS[i].getName(), (Provider<ViewModel>) (Provider<?>) providers[i]);
        }
        // All five lambda entries below draw on this one provider. Each lambda calls get() when
        // the factory asks for that view model, not while the map is built.
        Provider<app.callback.ObtanoRepository> repository = c.singletonComponent.dataRepositoryProvider;
        // get() runs twice here, once for the constructor's repository argument and once to read
        // its store field. Whether both return one instance depends on that provider's scope.
        map.put(viewmodel.CollectionViewModel.class.getName(),
                () -> new viewmodel.CollectionViewModel(repository.get(), repository.get().store));
        map.put(sync.DataSourceViewModel.class.getName(), () -> new sync.DataSourceViewModel(repository.get().store));
        map.put(sync.RepositoryViewModel.class.getName(), () -> new sync.RepositoryViewModel(repository.get()));
        map.put(viewmodel.DiamondViewModel.class.getName(), () -> new viewmodel.DiamondViewModel(repository.get()));
        map.put(app.sync.SeriesBookListViewModel.class.getName(), () -> new app.sync.SeriesBookListViewModel(repository.get()));
        // One app-wide instance (the singleton graph's), so the main screen hears the language the
        // settings screen sets.
        map.put(app.sync.MessageViewModel.class.getName(), (Provider<ViewModel>) (Provider<?>) c.singletonComponent.serviceManagerProvider);
        // Returned read-only, so the lookup table cannot be altered by whoever receives it.
        return Collections.unmodifiableMap(map);
    }
}
