/*
 * Gives the fragment-level Hilt component its behaviour. It provides the API service and
 * preferences for code that reads this graph as app.review.MainComponent, and the view-model
 * factory that fragments use. Each method casts itself to ViewModelCImpl and reads its
 * singletonComponent or viewModelComponent field, so the runtime object must be that class or a
 * subclass, or a ClassCastException follows. The long interface list adds no methods here; it lets
 * one object be taken as each fragment's injector type. ComponentBase's fragment builder creates
 * these objects from the activity's singleton, retained-activity and activity components. Nothing
 * is cached, so every getter reaches back through the parent graph on each call.
 */
package com.bit.obtano;

import app.profile.hilt.AuthorProfileFragment_GeneratedInjector;
import app.profile.hilt.AuthorTimeLineFragment_GeneratedInjector;
import app.profile.hilt.CreateProfileFragment_GeneratedInjector;
import app.profile.hilt.ProfileFragment_GeneratedInjector;
import app.review.ui.ReviewFragment_GeneratedInjector;
import app.social.handlers.CreditFillCallback;
import app.social.handlers.PostFragmentInjector;
import app.social.handlers.SocialCommentEntryPoint;
import app.social.handlers.SocialDetailEntryPoint;
import app.social.handlers.SocialDetailThumbListEntryPoint;

import com.bit.obtano.ui.fragment.ActionListener;
import com.bit.obtano.ui.fragment.ActionMarker;
import com.bit.obtano.ui.fragment.AudioBookCollectionFragment_GeneratedInjector;
import com.bit.obtano.ui.fragment.DialogCallbacks;
import com.bit.obtano.ui.fragment.FragmentComponentEntryPoint;
import com.bit.obtano.ui.fragment.FragmentMarker;
import com.bit.obtano.ui.fragment.FragmentMarker2;
import com.bit.obtano.ui.fragment.FragmentMarker6;
import com.bit.obtano.ui.fragment.FragmentMarker7;
import com.bit.obtano.ui.fragment.ListenerMarker;
import com.bit.obtano.ui.fragment.FragmentMarker4;
import com.bit.obtano.ui.fragment.FragmentMarker9;
import com.bit.obtano.ui.fragment.FragmentMarkerOne;
import com.bit.obtano.ui.fragment.FragmentMarkerTwo;
import com.bit.obtano.ui.fragment.HomeCollectionFragmentInjector;
import com.bit.obtano.ui.fragment.InjectionMarker;
import com.bit.obtano.ui.fragment.MenuListener;
import com.bit.obtano.ui.fragment.MoreFragmentInjector;
import com.bit.obtano.ui.fragment.OspSeriesComponent;
import com.bit.obtano.ui.fragment.OspTimeLineFragmentInjector;
import com.bit.obtano.ui.fragment.OspVipFragmentMarker;
import com.bit.obtano.ui.fragment.PhysicalBookAuthorFragmentMarker;
import com.bit.obtano.ui.fragment.PhysicalBookCallbacks;
import com.bit.obtano.ui.fragment.PhysicalBookMarker;
import com.bit.obtano.ui.fragment.ReaderFragmentMarker;
import com.bit.obtano.ui.fragment.RentCallbacks;
import com.bit.obtano.ui.fragment.ScreenCallback;
import com.bit.obtano.ui.fragment.ScreenContract;
import com.bit.obtano.ui.fragment.SecondaryFragmentMarker;
import com.bit.obtano.ui.fragment.SeeAllAudioFragmentComponent;
import com.bit.obtano.ui.fragment.SeriesCollectionFragmentComponent;
import com.bit.obtano.ui.fragment.SettingFragmentComponent;
import com.bit.obtano.ui.fragment.ViewStateHolder;
import com.bit.obtano.ui.fragment.VipFragmentMarker;
import com.bit.wunzin.ui.fragment.AudioBooksFragmentMarker;
import com.bit.wunzin.ui.fragment.BookSeriesFragmentMarker;
import com.bit.wunzin.ui.fragment.CollectionListener;
import com.bit.wunzin.ui.fragment.FragmentCallbacks;
import com.bit.wunzin.ui.fragment.FragmentMarker10;
import com.bit.wunzin.ui.fragment.InboxGiftListFragmentInjector;
import com.bit.wunzin.ui.fragment.OspAuthorFragmentInjector;

import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.internal.GeneratedComponent;

/**
 * The fragment-level component as the Hilt runtime sees it: every fragment's injector type and
 * the view-model factory, which is the one of the fragment's activity.
 */
public abstract class ViewModelCImplBase implements FragmentComponent, GeneratedComponent,
        DefaultViewModelFactories.FragmentEntryPoint,
        AuthorProfileFragment_GeneratedInjector, AuthorTimeLineFragment_GeneratedInjector,
        CreateProfileFragment_GeneratedInjector, ProfileFragment_GeneratedInjector, ReviewFragment_GeneratedInjector,
        PostFragmentInjector, CreditFillCallback, SocialCommentEntryPoint, SocialDetailEntryPoint, SocialDetailThumbListEntryPoint,
        ActionListener, ActionMarker, AudioBookCollectionFragment_GeneratedInjector, DialogCallbacks,
        FragmentComponentEntryPoint, FragmentMarker, FragmentMarker4, FragmentMarker9, FragmentMarkerOne,
        FragmentMarkerTwo, HomeCollectionFragmentInjector, InjectionMarker, MenuListener, MoreFragmentInjector,
        OspSeriesComponent, OspTimeLineFragmentInjector, OspVipFragmentMarker, PhysicalBookAuthorFragmentMarker,
        PhysicalBookCallbacks, PhysicalBookMarker, ReaderFragmentMarker, RentCallbacks, ScreenCallback,
        ScreenContract, SecondaryFragmentMarker, SeeAllAudioFragmentComponent, SeriesCollectionFragmentComponent,
        SettingFragmentComponent, ViewStateHolder, VipFragmentMarker, AudioBooksFragmentMarker,
        BookSeriesFragmentMarker, CollectionListener, FragmentCallbacks, FragmentMarker10,
        InboxGiftListFragmentInjector, OspAuthorFragmentInjector, FragmentMarker2, FragmentMarker6, FragmentMarker7, ListenerMarker,
        app.review.MainComponent {

    /** The API service, for the account screen's injection (it reads this graph as a MainComponent). */
    @Override
    public com.bit.obtano.service.ApiService getApiService() {
        // Mirrors ComponentBase.getApiService but goes through ViewModelCImpl's singletonComponent
        // field. get() runs on every call, so whether a fragment and its activity share one
        // ApiService depends on that provider's scope, not on this class.
        return ((ViewModelCImpl) this).singletonComponent.apiServiceProvider.get();
    }

    /** The main preferences, for the same. */
    @Override
    public android.content.SharedPreferences getPreferences() {
        // Reads preferencesProvider from the singleton graph each time it is called. The caller
        // receives exactly what that provider returns, with no copy or cache held by the fragment
        // component.
        return ((ViewModelCImpl) this).singletonComponent.preferencesProvider.get();
    }

    @Override
    public DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
        // Delegates to viewModelFactory() of the viewModelComponent field instead of building a
        // factory here. Fragment-level and activity-level requests thus end in the same kind of
        // factory call, and a change to view-model factory logic is needed in one place only.
        return ((ViewModelCImpl) this).viewModelComponent.viewModelFactory();
    }
}
