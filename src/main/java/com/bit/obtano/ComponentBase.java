/*
 * Gives the activity-level Hilt component its behaviour. It supplies the API service and
 * preferences that profile and review code read from it, the activity's view-model factory, and
 * the builder of fragment components. Every method casts itself to ViewModelComponent and reads
 * that object's singletonComponent, activityRetainedComponent or viewModelFactory(), so the
 * runtime object must be that class. The listed interfaces add no methods here beyond these;
 * implementing them lets this one object be treated as each activity's injector type.
 */
package com.bit.obtano;

import androidx.fragment.app.Fragment;

import com.bit.obtano.reader.pdf.ReaderComponent;
import com.bit.obtano.ui.activity.ActivityMarker;
import com.bit.obtano.ui.activity.EmptyMarker2;
import com.bit.obtano.ui.activity.SeriesActivityModule;
import com.bit.obtano.ui.activity.ShopActivityModule;
import com.bit.obtano.ui.activity.VerifyActivityComponent;
import com.bit.obtano.ui.activity.VisaMasterActivityModule;
import com.bit.obtano.ui.activity.NewspaperListBindings;
import com.bit.obtano.ui.activity.NewspaperListEntryPoint;
import com.bit.obtano.ui.activity.OoredooConsentEntryPoint;
import com.bit.obtano.ui.activity.BookByAuthorComponent;
import com.bit.obtano.ui.activity.BookByCategoryComponent;
import com.bit.obtano.ui.activity.BookByRankComponent;
import com.bit.obtano.ui.activity.ActivityMarker2;
import com.bit.obtano.ui.activity.ActivityMarkerOne;
import com.bit.obtano.ui.activity.ActivityMarkerThree;
import com.bit.obtano.ui.activity.ActivityModuleMarker;
import com.bit.obtano.ui.activity.CartoonActionsListener;
import com.bit.obtano.ui.activity.CustomActionHandler;
import com.bit.obtano.ui.activity.DiamondBuyingGuideEntryPoint;
import com.bit.obtano.ui.activity.EmptyMarker;
import com.bit.obtano.ui.activity.IssueListRefreshListener;
import com.bit.obtano.ui.activity.PaymentWebViewEntryPoint;
import com.bit.obtano.ui.activity.SeeAllActivityComponent;
import com.bit.obtano.ui.activity.SeriesActivityComponent;
import com.bit.obtano.ui.activity.SharedPreferencesHolder;
import com.bit.obtano.ui.activity.ShopActivityComponent;
import com.bit.obtano.ui.activity.VipDiamondActivityComponent;
import com.bit.obtano.ui.activity.VisaMasterActivityComponent;
import com.bit.obtano.ui.activity.VisaMasterActivityEntryPoint;
import com.bit.wunzin.ui.activity.MyTelCodaActivityInjector;
import com.bit.wunzin.ui.activity.NewspaperIssueListActivityInjector;

import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.android.internal.builders.FragmentComponentBuilder;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponent;

/**
 * The activity-level component as the Hilt runtime sees it: every activity's injector type, the
 * view-model factory of the activity, and the builder of its fragments' components.
 */
public abstract class ComponentBase implements ActivityComponent, GeneratedComponent,
        DefaultViewModelFactories.ActivityEntryPoint, FragmentComponentManager.FragmentComponentBuilderEntryPoint,
        ActivityMarker2, ActivityMarkerOne, ActivityMarkerThree, ActivityModuleMarker, CartoonActionsListener,
        CustomActionHandler, DiamondBuyingGuideEntryPoint, EmptyMarker, IssueListRefreshListener,
        PaymentWebViewEntryPoint, SeeAllActivityComponent, SeriesActivityComponent, SharedPreferencesHolder,
        ShopActivityComponent, VipDiamondActivityComponent, VisaMasterActivityComponent,
        VisaMasterActivityEntryPoint, MyTelCodaActivityInjector, NewspaperIssueListActivityInjector,
        ReaderComponent,
        com.bit.obtano.ui.activity.ActivityEntryPoint, app.profile.BaseComponent, app.review.MainComponent,
        ActivityMarker, EmptyMarker2, SeriesActivityModule, ShopActivityModule, VerifyActivityComponent, VisaMasterActivityModule,
        NewspaperListBindings, NewspaperListEntryPoint, OoredooConsentEntryPoint, BookByAuthorComponent, BookByCategoryComponent, BookByRankComponent {

    /** The API service, for the profile and review calls that read it from the component. */
    @Override
    public com.bit.obtano.service.ApiService getApiService() {
        // get() runs on every call, with nothing cached in this class. Whether callers share one
        // ApiService instance depends on the provider's scope in the singleton component.
        return ((ViewModelComponent) this).singletonComponent.apiServiceProvider.get();
    }

    /** The preferences holding the endpoint URLs, for the same calls. */
    @Override
    public android.content.SharedPreferences getPreferences() {
        // Takes the same route as getApiService. The preferences come from the singleton graph's
        // provider on each call, so every activity component returns whatever that provider
        // returns.
        return ((ViewModelComponent) this).singletonComponent.preferencesProvider.get();
    }

    @Override
    public DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
        // Building the factory is left to ViewModelComponent. ViewModelCImplBase also calls
        // viewModelFactory(), through its viewModelComponent field.
        return ((ViewModelComponent) this).viewModelFactory();
    }

    @Override
    public FragmentComponentBuilder fragmentComponentBuilder() {
        // Captured before the anonymous class so that build() can reach the activity's parent
        // components. Each call returns a fresh builder holding its own fragment.
        ViewModelComponent activityComponent = (ViewModelComponent) this;
        return new FragmentComponentBuilder() {
            private Fragment fragment;

            @Override
            public FragmentComponentBuilder fragment(Fragment fragment) {
                // Stores the fragment and returns the builder for chaining; a second call replaces
                // the first fragment.
                this.fragment = fragment;
                return this;
            }

            @Override
            public dagger.hilt.android.components.FragmentComponent build() {
                // Calling build() without calling fragment() first throws. The fragment is only
                // checked for presence here and is not passed to the new component.
                if (fragment == null) {
                    throw new IllegalStateException(Fragment.class.getCanonicalName() + " must be set");
                }
                // Every build() makes a new fragment component over the activity's singleton and
                // retained-activity components, with this activity component as the third
                // argument. Two build() calls therefore give two separate components.
                return new ViewModelCImpl(activityComponent.singletonComponent, activityComponent.activityRetainedComponent, activityComponent);
            }
        };
    }
}
